// Stand-in for the libGDX engine: a map with int keys.
package com.badlogic.gdx.utils;

import java.util.HashMap;
import java.util.Map;

public class IntMap<V> {
    private final Map<Integer, V> map = new HashMap<>();

    public boolean e(int key) {
        return map.containsKey(key);
    }

    public V a(int key, V value) {
        return map.put(key, value);
    }

    public V a(int key) {
        return map.get(key);
    }

    public V b(int key) {
        return map.remove(key);
    }

    public Iterable<V> c() {
        return map.values();
    }

    public void a() {
        map.clear();
    }
}
