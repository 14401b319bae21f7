// Stand-in for the libGDX engine: a texture atlas read from a .pack file (a page image, then each region with its
// size); the regions keep the file's order.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class TextureAtlas {
    private final Array<AtlasRegion> regions = new Array<>();

    public TextureAtlas(FileHandle file) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(file.read()))) {
            boolean inPage = false;
            AtlasRegion region = null;
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.trim().isEmpty()) {
                    inPage = false;
                } else if (!line.contains(":")) {
                    if (inPage) regions.add(region = new AtlasRegion());
                    inPage = true;
                } else if (region != null && Character.isWhitespace(line.charAt(0)) && line.trim().startsWith("size:")) {
                    String[] size = line.substring(line.indexOf(':') + 1).split(",");
                    region.packedWidth = Integer.parseInt(size[0].trim());
                    region.packedHeight = Integer.parseInt(size[1].trim());
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load atlas: " + file.path(), e);
        }
    }

    public Array<AtlasRegion> getRegions() {
        return regions;
    }

    public void dispose() {
    }

    /** A region of the atlas, with its packed size. */
    public static class AtlasRegion extends TextureRegion {
        public int packedWidth, packedHeight;
    }
}
