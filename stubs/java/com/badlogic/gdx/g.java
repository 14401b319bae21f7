// Stand-in for the libGDX engine: the short name of Gdx, the same engine state.
package com.badlogic.gdx;

public class g extends Gdx {
}
