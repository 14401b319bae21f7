// Stand-in for the libGDX engine: a transform matrix, only handed to the sprite batch.
package com.badlogic.gdx.math;

public class Matrix4 {
}
