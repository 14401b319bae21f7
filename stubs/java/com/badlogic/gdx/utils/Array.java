// Stand-in for the libGDX engine: an array whose field b is its size. Iteration walks by index over the current
// size, so the spawner thread may add and the game loop may remove inside a for-each.
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;

public class Array<T> implements Iterable<T> {
    public int b;
    private Object[] items = new Object[16];

    public synchronized void a(T value) {
        if (b == items.length) items = Arrays.copyOf(items, b * 2);
        items[b++] = value;
    }

    @SuppressWarnings("unchecked")
    public synchronized T a(int index) {
        if (index >= b) throw new IndexOutOfBoundsException("index " + index + ", size " + b);
        return (T) items[index];
    }

    /** Removes the first equal value, compared with == when identity is set. */
    public synchronized boolean c(T value, boolean identity) {
        for (int index = 0; index < b; index++) {
            if (identity ? items[index] == value : value == null ? items[index] == null : value.equals(items[index])) {
                System.arraycopy(items, index + 1, items, index, --b - index);
                items[b] = null;
                return true;
            }
        }
        return false;
    }

    public synchronized void d() {
        Arrays.fill(items, null);
        b = 0;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < b;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T next() {
                synchronized (Array.this) {
                    return index < b ? (T) items[index++] : null;
                }
            }
        };
    }
}
