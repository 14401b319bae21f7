// Stand-in for the libGDX engine: names an asset.
package com.badlogic.gdx.assets;

public class AssetDescriptor {
}
