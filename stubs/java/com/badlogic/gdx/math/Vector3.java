// Stand-in for the libGDX engine: a 3D vector; a, b, c are x, y, z.
package com.badlogic.gdx.math;

public class Vector3 {
    public float a, b, c;

    public Vector3(float x, float y, float z) {
        a(x, y, z);
    }

    public Vector3 a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }
}
