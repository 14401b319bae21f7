// Stand-in for the libGDX engine: a timer that runs a task once after a delay, on the game loop.
package com.badlogic.gdx.utils;

import android.os.Handler;

import com.badlogic.gdx.Gdx;

public class al {
    public static a_2 b(a_2 task, float delaySeconds) {
        task.handler = ((com.badlogic.gdx.backends.android.a_2) Gdx.app).handler;
        task.handler.postDelayed(task, (long) (delaySeconds * 1000));
        return task;
    }

    public abstract static class a_2 implements Runnable {
        private Handler handler;

        public abstract void run();

        public void cancel() {
            if (handler != null) handler.removeCallbacks(this);
        }
    }
}
