// Stand-in for the libGDX engine: a 2D vector; d, e are x, y.
package com.badlogic.gdx.math;

public class j {
    public float d, e;

    public j(float x, float y) {
        a(x, y);
    }

    /** Adds the other vector. */
    public j a(j other) {
        return a(d + other.d, e + other.e);
    }

    public j a(float x, float y) {
        d = x;
        e = y;
        return this;
    }

    /** Scales by that factor. */
    public j a(float scale) {
        return a(d * scale, e * scale);
    }
}
