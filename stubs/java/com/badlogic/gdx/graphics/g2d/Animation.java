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
    public TextureRegion getKeyFrame(float stateTime, boolean looping) {
        int index = (int) (stateTime / frameDuration);
        index = looping ? index % frames.size : Math.min(index, frames.size - 1);
        return (TextureRegion) frames.get(index);
    }

    /** True once the time is past the last frame. */
    public boolean isAnimationFinished(float stateTime) {
        return (int) (stateTime / frameDuration) > frames.size - 1;
    }
}
