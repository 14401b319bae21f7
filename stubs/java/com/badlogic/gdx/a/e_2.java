// Stand-in for the libGDX engine: the short name of the asset manager.
package com.badlogic.gdx.a;

public class e_2 extends com.badlogic.gdx.assets.AssetManager {
}
