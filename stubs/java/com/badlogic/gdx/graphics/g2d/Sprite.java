// Stand-in for the libGDX engine: a sprite, a texture at a position with the texture's size.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;

public class Sprite extends TextureRegion {
    private final Texture texture;
    private float x, y;

    public Sprite(Texture texture) {
        this.texture = texture;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * Always the texture's width here; libGDX's Sprite keeps its own size, which setSize or
     * setBounds can change.
     */
    public float getWidth() {
        return texture.getWidth();
    }

    public float getHeight() {
        return texture.getHeight();
    }

    /** The sprite's bounds. */
    public Rectangle getBoundingRectangle() {
        return new Rectangle(x, y, getWidth(), getHeight());
    }

    public void draw(SpriteBatch batch) {
        batch.draw(this, x, y, getWidth(), getHeight());
    }

    public Texture getTexture() {
        return texture;
    }

    public float getScaleX() {
        return 1;
    }

    public float getScaleY() {
        return 1;
    }

    public int getRegionX() {
        return 0;
    }

    public int getRegionY() {
        return 0;
    }
}
