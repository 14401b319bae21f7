// Stand-in for the libGDX engine: the full name of the sound.
package com.badlogic.gdx.audio;

public class Sound extends com.badlogic.gdx.b.b_2 {
}
