package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.e.a.b.e_2;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.i;
import com.badlogic.gdx.math.j;

/** Holds a camera together with the screen area it is drawn to. */
public abstract class a_2 {
	private com.badlogic.gdx.graphics.a_2 a;
	private int b, c, d, e;
	private Vector3 f = new Vector3(0, 0, 0);

	/** Transforms the specified screen coordinate to world coordinates.
	 * @param vector The position in screen coordinates. The vector is modified in place with the result. */
	public j a (j vector) {
		// The z value is 1 for the converted point, and only the first two components of f are
		// copied back into vector afterwards.
		f.a(vector.d, vector.e, 1);
		// f is one scratch vector shared by every call on this instance, so the result must be
		// copied out before the next call.
		a.unproject(f, b, c, d, e);
		vector.a(f.a, f.b);
		return vector;
	}

	/** Passes the camera and its screen area on to e_2 together with the given matrix and areas. */
	public void a (Matrix4 matrix, i start, i end) {
		e_2.a(a, b, c, d, e, matrix, start, end);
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
