// Stand-in for the libGDX engine: a map with int keys.
package com.badlogic.gdx.utils;

import java.util.HashMap;
import java.util.Map;

public class IntMap<V> {
    private final Map<Integer, V> map = new HashMap<>();

    public boolean containsKey(int key) {
        return map.containsKey(key);
    }

    public V put(int key, V value) {
        return map.put(key, value);
    }

    public V get(int key) {
        return map.get(key);
    }

    public V remove(int key) {
        return map.remove(key);
    }

    /**
     * A fresh view each call; libGDX reuses one iterator.
     */
    public Iterable<V> values() {
        return map.values();
    }

    public void clear() {
        map.clear();
    }
}
