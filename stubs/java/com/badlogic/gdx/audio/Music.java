// Stand-in for the libGDX engine: music. Nothing is played.
package com.badlogic.gdx.audio;

public class Music {
    public void setLooping(boolean looping) {
    }

    public void setVolume(float volume) {
    }

    public void play() {
    }

    public void dispose() {
    }
}
