// Stand-in for the libGDX engine: something to release.
package com.badlogic.gdx.utils;

public interface Disposable {
    void dispose();
}
