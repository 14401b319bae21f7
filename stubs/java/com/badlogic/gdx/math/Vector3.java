// Stand-in for the libGDX engine: the full name of the 3D vector.
package com.badlogic.gdx.math;

public class Vector3 extends k {
    public Vector3(float x, float y, float z) {
        super(x, y, z);
    }
}
