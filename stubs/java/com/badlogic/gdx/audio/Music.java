// Stand-in for the libGDX engine: music. Nothing is played.
package com.badlogic.gdx.audio;

public class Music {
    public void a(boolean looping) {
    }

    public void a(float volume) {
    }

    public void a() {
    }

    public void dispose() {
    }
}
