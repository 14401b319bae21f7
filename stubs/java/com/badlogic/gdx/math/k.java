// Stand-in for the libGDX engine: a 3D vector; a, b, c are x, y, z.
package com.badlogic.gdx.math;

public class k {
    public float a, b, c;

    public k(float x, float y, float z) {
        a(x, y, z);
    }

    public k a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }
}
