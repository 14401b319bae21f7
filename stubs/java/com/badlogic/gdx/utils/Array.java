// Stand-in for the libGDX engine: an array with a public size field. Iteration walks by index over the current
// size, so the spawner thread may add and the game loop may remove inside a for-each.
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;

public class Array<T> implements Iterable<T> {
    public int size;
    private Object[] items = new Object[16];

    public synchronized void add(T value) {
        if (size == items.length) items = Arrays.copyOf(items, size * 2);
        items[size++] = value;
    }

    @SuppressWarnings("unchecked")
    public synchronized T get(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        return (T) items[index];
    }

    /** Removes the first equal value, compared with == when identity is set. */
    public synchronized boolean removeValue(T value, boolean identity) {
        for (int index = 0; index < size; index++) {
            if (identity ? items[index] == value : value == null ? items[index] == null : value.equals(items[index])) {
                System.arraycopy(items, index + 1, items, index, --size - index);
                items[size] = null;
                return true;
            }
        }
        return false;
    }

    public synchronized void clear() {
        Arrays.fill(items, null);
        size = 0;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T next() {
                synchronized (Array.this) {
                    return index < size ? (T) items[index++] : null;
                }
            }
        };
    }
}
