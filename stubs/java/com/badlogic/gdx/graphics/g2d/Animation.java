// Stand-in for the libGDX engine: a frame animation.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

public class Animation {
    private final float frameDuration;
    private final Array frames;

    public Animation(float frameDuration, Array frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }

    /** The frame shown at that time: looping wraps around, otherwise the last frame stays. */
    public TextureRegion a(float stateTime, boolean looping) {
        int index = (int) (stateTime / frameDuration);
        index = looping ? index % frames.b : Math.min(index, frames.b - 1);
        return (TextureRegion) frames.a(index);
    }

    /** True once the time is past the last frame. */
    public boolean c(float stateTime) {
        return (int) (stateTime / frameDuration) > frames.b - 1;
    }
}
