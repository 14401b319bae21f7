// Stand-in for the libGDX engine: the asset manager. The code queues nothing in it, so loading is always done.
package com.badlogic.gdx.assets;

public class AssetManager {
    /** True when all queued loading is done. */
    public boolean update() {
        return true;
    }

    /** Loading progress, 0 to 1. */
    public float getProgress() {
        return 1;
    }

    public void setErrorListener(AssetErrorListener listener) {
    }

    /** Finishes the queued loading. */
    public void finishLoading() {
    }

    public void dispose() {
    }
}
