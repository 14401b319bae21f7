// Stand-in for the libGDX engine: the asset manager. The code queues nothing in it, so loading is always done.
package com.badlogic.gdx.assets;

public class AssetManager {
    /** True when all queued loading is done. */
    public boolean a() {
        return true;
    }

    /** Loading progress, 0 to 1. */
    public float c() {
        return 1;
    }

    public void a(AssetErrorListener listener) {
    }

    /** Finishes the queued loading. */
    public void b() {
    }

    public void dispose() {
    }
}
