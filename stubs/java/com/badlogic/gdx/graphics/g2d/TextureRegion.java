// Stand-in for the libGDX engine: a region of a texture.
package com.badlogic.gdx.graphics.g2d;

public class TextureRegion {
}
