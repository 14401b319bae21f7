// Stand-in for the libGDX engine's Android backend (not the engine itself): an Activity whose game view drives the
// ApplicationListener on the main looper, about 60 frames a second. Nothing is drawn; sizes, frame time, touches,
// keys, text input, vibration, files and preferences are real.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike libGDX's Android backend, which renders on a separate OpenGL thread, this stub runs
 * create, resize, render, input and posted runnables on the main thread through one Handler.
 */
public class AndroidApplication extends Activity implements Application, Graphics, Input, Files, Audio, GL20 {
    private static final long FRAME_MILLIS = 16;

    public Handler handler = new Handler(Looper.getMainLooper());
    private ApplicationListener listener;
    private View view;
    private InputProcessor processor;
    private boolean catchBack, created, running;
    private long lastFrame;
    private float delta;
    private final List<Runnable> runnables = new ArrayList<>();

    /**
     * Unlike libGDX, frames are not paced by the display but by a 16 ms delay after each render,
     * so the rate falls below 60 as render takes longer.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            delta = lastFrame == 0 ? 0 : (now - lastFrame) / 1000f;
            lastFrame = now;
            List<Runnable> tasks;
            synchronized (runnables) {
                tasks = new ArrayList<>(runnables);
                runnables.clear();
            }
            for (Runnable task : tasks) task.run();
            if (!running) return;
            listener.render();
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    /**
     * Unlike libGDX, the configuration is ignored and the returned view is a plain View with no GL
     * surface.
     */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        Gdx.install(this, this, this, this, this, this);
        view = new View(this) {
            @Override
            protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
                if (!created) {
                    created = true;
                    AndroidApplication.this.listener.create();
                }
                AndroidApplication.this.listener.resize(width, height);
                startLoop();
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                queueTouch(event);
                return true;
            }
        };
        return view;
    }

    private void startLoop() {
        if (!running && created && !isFinishing()) {
            running = true;
            lastFrame = 0;
            handler.post(frame);
        }
    }

    private void stopLoop() {
        running = false;
        handler.removeCallbacks(frame);
    }

    private void queueTouch(MotionEvent event) {
        final int action = event.getActionMasked();
        for (int index = 0; index < event.getPointerCount(); index++) {
            if (action != MotionEvent.ACTION_MOVE && index != event.getActionIndex()) continue;
            final int x = (int) event.getX(index), y = (int) event.getY(index), pointer = event.getPointerId(index);
            postRunnable(new Runnable() {
                @Override
                public void run() {
                    if (processor == null) return;
                    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                        processor.touchDown(x, y, pointer, 0);
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                        processor.touchUp(x, y, pointer, 0);
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        processor.touchDragged(x, y, pointer);
                    }
                }
            });
        }
    }

    private boolean queueKey(final int keyCode, final boolean down) {
        postRunnable(new Runnable() {
            @Override
            public void run() {
                if (processor == null) return;
                if (down) processor.keyDown(keyCode);
                else processor.keyUp(keyCode);
            }
        });
        return keyCode == KeyEvent.KEYCODE_BACK && catchBack;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return created && queueKey(keyCode, true) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return created && queueKey(keyCode, false) || super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (created) {
            listener.resume();
            startLoop();
        }
    }

    @Override
    protected void onPause() {
        stopLoop();
        if (created) listener.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        stopLoop();
        handler.removeCallbacksAndMessages(null);
        if (created) listener.dispose();
        super.onDestroy();
    }

    // Application

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        Log.e(tag, message, exception);
    }

    @Override
    public Preferences getPreferences(String name) {
        return new Preferences(name);
    }

    // Graphics

    @Override
    public int getWidth() {
        return view.getWidth();
    }

    @Override
    public int getHeight() {
        return view.getHeight();
    }

    @Override
    public float getDeltaTime() {
        return delta;
    }

    // Input

    @Override
    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void setCatchBackKey(boolean catchBack) {
        this.catchBack = catchBack;
    }

    @Override
    public void vibrate(int milliseconds) {
        getSystemService(Vibrator.class).vibrate(milliseconds);
    }

    @Override
    public void getTextInput(final Input.TextInputListener listener, final String title, final String text, final String hint) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final EditText input = new EditText(AndroidApplication.this);
                input.setText(text);
                input.setHint(hint);
                new AlertDialog.Builder(AndroidApplication.this)
                        .setTitle(title)
                        .setView(input)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> postRunnable(() -> listener.input(input.getText().toString())))
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> postRunnable(listener::canceled))
                        .setOnCancelListener(dialog -> postRunnable(listener::canceled))
                        .show();
            }
        });
    }

    // Files and audio

    @Override
    public FileHandle b(String path) {
        return new FileHandle(getAssets(), path);
    }

    @Override
    public Sound newSound(FileHandle file) {
        // The file is never opened, so a missing sound asset raises no error here, whereas
        // libGDX's Android audio fails when it cannot load the file.
        return new Sound();
    }

    @Override
    public Music newMusic(FileHandle file) {
        return new Music();
    }

    // GL: nothing is drawn

    @Override
    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    @Override
    public void glClear(int mask) {
    }
}
