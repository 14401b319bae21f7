// Stand-in for the libGDX engine: an orthographic camera; unproject turns view pixels into world units, y flipped.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public abstract class Camera {
    public final Vector3 position = new Vector3(0, 0, 0);
    public float viewportWidth, viewportHeight;
    public final Matrix4 combined = new Matrix4();

    /**
     * Empty here; libGDX's update rebuilds the combined matrix from position and viewport size.
     */
    public void update() {
    }

    public Vector3 unproject(Vector3 screen) {
        return unproject(screen, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    public Vector3 unproject(Vector3 screen, float viewportX, float viewportY, float width, float height) {
        float x = screen.x - viewportX;
        float y = Gdx.graphics.getHeight() - screen.y - 1 - viewportY;
        screen.x = position.x + (x / width - 0.5f) * viewportWidth;
        screen.y = position.y + (y / height - 0.5f) * viewportHeight;
        return screen;
    }
}
