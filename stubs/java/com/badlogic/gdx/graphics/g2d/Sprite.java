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

    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float c() {
        return x;
    }

    public float d() {
        return y;
    }

    public float e() {
        return texture.getWidth();
    }

    public float f() {
        return texture.getHeight();
    }

    /** The sprite's bounds. */
    public Rectangle b() {
        return new Rectangle(x, y, e(), f());
    }

    public void a(SpriteBatch batch) {
        batch.a(this, x, y, e(), f());
    }

    public Texture m() {
        return texture;
    }

    public float i() {
        return 1;
    }

    public float j() {
        return 1;
    }

    public int n() {
        return 0;
    }

    public int o() {
        return 0;
    }
}
