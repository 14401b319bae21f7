// Stand-in for the libGDX engine: a timer that runs a task once after a delay, on the game loop.
package com.badlogic.gdx.utils;

import android.os.Handler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;

public class Timer {
    public static Task schedule(Task task, float delaySeconds) {
        task.handler = ((AndroidApplication) Gdx.app).handler;
        task.handler.postDelayed(task, (long) (delaySeconds * 1000));
        return task;
    }

    public abstract static class Task implements Runnable {
        private Handler handler;

        public abstract void run();

        public void cancel() {
            if (handler != null) handler.removeCallbacks(this);
        }
    }
}
