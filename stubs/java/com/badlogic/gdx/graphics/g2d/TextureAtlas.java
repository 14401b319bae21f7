// Stand-in for the libGDX engine: the full name of the texture atlas.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class TextureAtlas extends l {
    public TextureAtlas(FileHandle file) {
        super(file);
    }
}
