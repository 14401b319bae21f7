// Stand-in for the libGDX engine: the short name of Texture.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class l extends Texture {
    public l(FileHandle file) {
        super(file);
    }
}
