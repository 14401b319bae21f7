package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

/** Holds a camera together with the screen area it is drawn to. */
public abstract class Viewport {
	private Camera a;
	private int b, c, d, e;
	private Vector3 f = new Vector3(0, 0, 0);

	/** Transforms the specified screen coordinate to world coordinates.
	 * @param vector The position in screen coordinates. The vector is modified in place with the result. */
	public Vector2 a (Vector2 vector) {
		// The z value is 1 for the converted point, and only the first two components of f are
		// copied back into vector afterwards.
		f.set(vector.x, vector.y, 1);
		// f is one scratch vector shared by every call on this instance, so the result must be
		// copied out before the next call.
		a.unproject(f, b, c, d, e);
		vector.set(f.x, f.y);
		return vector;
	}

	/** Passes the camera and its screen area on to ScissorStack together with the given matrix and areas. */
	public void a (Matrix4 matrix, Rectangle start, Rectangle end) {
		ScissorStack.a(a, b, c, d, e, matrix, start, end);
	}
	
	/**
	 * Returns b, the first of the four screen-area values passed along with the camera.
	 */
	public int a () {
		return b;
	}

	public int b () {
		return c;
	}

	public int c () {
		return d;
	}

	public int d () {
		return e;
	}
}
