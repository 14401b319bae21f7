// Stand-in for the libGDX engine: the sprite batch. Nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch {
    public void setProjectionMatrix(Matrix4 projection) {
    }

    public void begin() {
    }

    public void end() {
    }

    public void dispose() {
    }

    /**
     * Unlike libGDX, drawing without begin, or calling begin twice, throws nothing here.
     */
    public void draw(TextureRegion region, float x, float y) {
    }

    public void draw(TextureRegion region, float x, float y, float width, float height) {
    }

    public void draw(Texture texture, float x, float y) {
    }

    public void draw(Texture texture, float x, float y, float originX, float originY, float width, float height,
                  float scaleX, float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight,
                  boolean flipX, boolean flipY) {
    }
}
