// Stand-in for the libGDX engine: the game view's size and frame time (Gdx.graphics).
package com.badlogic.gdx;

public interface Graphics {
    /** Width of the game view in pixels. */
    int getWidth();

    /** Height of the game view in pixels. */
    int getHeight();

    /** Seconds since the last frame. */
    float getDeltaTime();
}
