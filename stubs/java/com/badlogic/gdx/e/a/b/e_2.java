// Stand-in for the libGDX engine: the scissor stack (plain, nothing is drawn).
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.i;

public class e_2 {
    public static void a(a_2 camera, float x, float y, float width, float height, Matrix4 transform, i area, i scissor) {
    }
}
