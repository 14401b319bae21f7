// Stand-in for the libGDX engine: random ranges and rounding.
package com.badlogic.gdx.math;

import java.util.Random;

public class MathUtils {
    private static final Random random = new Random();

    /** A random int from start to end, both included. */
    public static int random(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    public static float random(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    public static int c(float value) {
        return (int) value;
    }
}
