// Stand-in for the libGDX engine: an orthographic camera; unproject turns view pixels into world units, y flipped.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public abstract class Camera {
    public final Vector3 position = new Vector3(0, 0, 0);
    public float viewportWidth, viewportHeight;
    public final Matrix4 combined = new Matrix4();

    public void update() {
    }

    public Vector3 unproject(Vector3 screen) {
        return unproject(screen, 0, 0, Gdx.graphics.a(), Gdx.graphics.b());
    }

    public Vector3 unproject(Vector3 screen, float viewportX, float viewportY, float width, float height) {
        float x = screen.a - viewportX;
        float y = Gdx.graphics.b() - screen.b - 1 - viewportY;
        screen.a = position.a + (x / width - 0.5f) * viewportWidth;
        screen.b = position.b + (y / height - 0.5f) * viewportHeight;
        return screen;
    }
}
