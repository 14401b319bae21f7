// Stand-in for the libGDX engine: the running application (Gdx.app).
package com.badlogic.gdx;

public interface Application {
    /** Runs the task on the game loop before the next frame. */
    void postRunnable(Runnable runnable);

    void exit();

    void log(String tag, String message);

    void error(String tag, String message, Throwable exception);

    Preferences getPreferences(String name);
}
