// Stand-in for the libGDX engine (not the engine itself): its global state, installed by the Android backend
// stand-in.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Input input;
    public static Files files;
    public static GL20 gl;
    public static Audio audio;

    public static void install(Application app, Graphics graphics, Input input, Files files, GL20 gl, Audio audio) {
        Gdx.app = app;
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.gl = gl;
        Gdx.audio = audio;
    }
}
