// Stand-in for the libGDX engine: a frame animation.
package com.badlogic.gdx.graphics.g2d;

public class a_2 {
    private final float frameDuration;
    private final com.badlogic.gdx.utils.a_2 frames;

    public a_2(float frameDuration, com.badlogic.gdx.utils.a_2 frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }

    /** The frame shown at that time: looping wraps around, otherwise the last frame stays. */
    public m a(float stateTime, boolean looping) {
        int index = (int) (stateTime / frameDuration);
        index = looping ? index % frames.b : Math.min(index, frames.b - 1);
        return (m) frames.a(index);
    }

    /** True once the time is past the last frame. */
    public boolean c(float stateTime) {
        return (int) (stateTime / frameDuration) > frames.b - 1;
    }
}
