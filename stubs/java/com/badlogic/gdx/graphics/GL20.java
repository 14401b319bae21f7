// Stand-in for the libGDX engine: GL (Gdx.gl). Nothing is drawn.
package com.badlogic.gdx.graphics;

public interface GL20 {
    int GL_COLOR_BUFFER_BIT = 0x4000;

    void glClearColor(float red, float green, float blue, float alpha);

    void glClear(int mask);
}
