/*
 * Holds the package's C2D_MESSAGE permission name as a constant string.
 */
package com.jalbeza.game.bubble_smasher;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.jalbeza.game.bubble_smasher.permission.C2D_MESSAGE";
    }
}
