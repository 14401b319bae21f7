// Stand-in for the libGDX engine: the orthographic camera.
package com.badlogic.gdx.graphics;

public class OrthographicCamera extends Camera {
}
