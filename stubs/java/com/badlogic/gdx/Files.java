// Stand-in for the libGDX engine: file access (Gdx.files).
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
    /** An internal file: one of the app's assets. */
    FileHandle b(String path);
}
