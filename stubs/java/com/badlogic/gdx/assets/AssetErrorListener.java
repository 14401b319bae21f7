// Stand-in for the libGDX engine: told when an asset fails to load.
package com.badlogic.gdx.assets;

public interface AssetErrorListener {
    void error(AssetDescriptor asset, Throwable throwable);
}
