// Stand-in for the libGDX engine: the game view's size and frame time (Gdx.graphics).
package com.badlogic.gdx;

public interface Graphics {
    /** Width of the game view in pixels. */
    int a();

    /** Height of the game view in pixels. */
    int b();

    /** Seconds since the last frame. */
    float e();
}
