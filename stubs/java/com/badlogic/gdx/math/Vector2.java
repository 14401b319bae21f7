// Stand-in for the libGDX engine: a 2D vector; d, e are x, y.
package com.badlogic.gdx.math;

public class Vector2 {
    public float d, e;

    public Vector2(float x, float y) {
        a(x, y);
    }

    /** Adds the other vector. */
    public Vector2 a(Vector2 other) {
        return a(d + other.d, e + other.e);
    }

    public Vector2 a(float x, float y) {
        d = x;
        e = y;
        return this;
    }

    /** Scales by that factor. */
    public Vector2 a(float scale) {
        return a(d * scale, e * scale);
    }
}
