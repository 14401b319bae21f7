// Stand-in for the libGDX engine (not the engine itself): its global state, installed by the Android backend
// stand-in. The code reads it under both names: Gdx.app = g.a, graphics = b, files = e; input and GL only as d and g.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Gdx {
    public static Application app, a;
    public static Graphics graphics, b;
    public static i d;
    public static Files files, e;
    public static GL20 g;
    public static Audio audio;

    public static void install(Application app, Graphics graphics, i input, Files files, GL20 gl, Audio audio) {
        Gdx.app = Gdx.a = app;
        Gdx.graphics = Gdx.b = graphics;
        Gdx.d = input;
        Gdx.files = Gdx.e = files;
        Gdx.g = gl;
        Gdx.audio = audio;
    }
}
