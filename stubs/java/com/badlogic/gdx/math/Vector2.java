// Stand-in for the libGDX engine: a 2D vector.
package com.badlogic.gdx.math;

public class Vector2 {
    public float x, y;

    public Vector2(float x, float y) {
        set(x, y);
    }

    /** Adds the other vector. */
    public Vector2 add(Vector2 other) {
        return set(x + other.x, y + other.y);
    }

    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    /** Scales by that factor. */
    public Vector2 scl(float scale) {
        return set(x * scale, y * scale);
    }
}
