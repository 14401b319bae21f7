// Stand-in for the libGDX engine: a sound. Nothing is played.
package com.badlogic.gdx.audio;

public class Sound {
    public void play(float volume) {
    }

    public void dispose() {
    }
}
