// Stand-in for the libGDX engine: the scissor stack (plain, nothing is drawn).
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;

public class ScissorStack {
    public static void a(Camera camera, float x, float y, float width, float height, Matrix4 transform, Rectangle area, Rectangle scissor) {
    }
}
