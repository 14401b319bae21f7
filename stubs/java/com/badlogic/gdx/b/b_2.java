// Stand-in for the libGDX engine: a sound. Nothing is played.
package com.badlogic.gdx.b;

public class b_2 {
    public void a(float volume) {
    }

    public void dispose() {
    }
}
