// Stand-in for the libGDX engine: a rectangle.
package com.badlogic.gdx.math;

public class Rectangle {
    private final float x, y, width, height;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** True when the point lies inside, edges included. */
    public boolean contains(float px, float py) {
        return px >= x && px <= x + width && py >= y && py <= y + height;
    }

    public float getWidth() {
        return width;
    }
}
