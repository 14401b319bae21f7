/*
 * Base class for the game tests. start builds AndroidLauncher through its full lifecycle, finds
 * the libGDX view inside layoutGdxHelper, and runs 65 frames so the loading screen has handed over
 * to the game. A frame is a 16 ms step of the main looper. Private game state is read and written
 * by reflection, searching up the class chain. manager() remembers the last EntityManager so stop
 * can end its spawner. Taps turn world points into view pixels through the camera's viewport, with
 * y flipped.
 */
package com.tellato.smasher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Array;
import com.jalbeza.app.baloonsmasher.AndroidLauncher;
import com.jalbeza.game.bubble_smasher.R;
import com.tellato.smasher.camera.OrthoCamera;
import com.tellato.smasher.entity.Balloon;
import com.tellato.smasher.entity.EntityManager;
import com.tellato.smasher.screen.BubbleSmasherGame;
import com.tellato.smasher.screen.ScreenManager;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/** Runs the game in AndroidLauncher as the app does and drives it with frames, touches and keys. */
public abstract class GameHarness {
    protected ActivityController<AndroidLauncher> controller;
    protected AndroidLauncher launcher;
    protected View gameView;
    /**
     * lastManager is set on every manager() call; stop relies on it to reach the spawner of the
     * disposed game.
     */
    private EntityManager lastManager;

    protected void start() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        launcher = controller.get();
        gameView = ((ViewGroup) launcher.findViewById(R.id.layoutGdxHelper)).getChildAt(0);
        frames(65);
    }

    @After
    public void stop() {
        // Tests that never called start have no controller to tear down.
        if (controller == null) return;
        // The activity is torn down in lifecycle order: pause, then stop, then destroy.
        controller.pause().stop().destroy();
        // The spawner thread runs while lives are left; the disposed game would keep it going.
        if (lastManager != null) set(lastManager, "currentLivesCount", 0);
    }

    protected static void frames(int count) {
        // Each 16 ms step, roughly 60 per second, runs the looper tasks that fall due in that
        // window, and the game's frames are driven this way.
        for (int n = 0; n < count; n++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    protected BubbleSmasherGame game() {
        // The cast fails if the current screen is not the game, for example while loading or after
        // game over.
        return (BubbleSmasherGame) ScreenManager.getInstance().getCurrentScreen();
    }

    protected EntityManager manager() {
        return lastManager = get(game(), "entityManager");
    }

    protected Array<Balloon> balloons() {
        return get(manager(), "entities");
    }

    protected int points() {
        return get(manager(), "totalPoints");
    }

    protected int lives() {
        return get(manager(), "currentLivesCount");
    }

    /**
     * Waits in real time, a frame each step (the spawner's balloons join the field on the game loop), for a balloon
     * of that kind, then runs frames until it has risen into the field with nothing else over its centre.
     */
    protected Balloon poppableBalloon(boolean extraLife) throws InterruptedException {
        Balloon balloon = null;
        // The loop polls in real time for up to 10 s, sleeping 20 ms between frames, because
        // balloons come from a spawner thread.
        for (long end = System.currentTimeMillis() + 10000; balloon == null; Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no balloon came");
            frames(1);
            for (Balloon b : balloons()) {
                // A match must not be an enemy, must be of the wanted kind, and must have its
                // centre still below y 300. If several match, the last one in the array is taken.
                if (b != null && !b.isEnemy() && b.isExtraLifeBalloon() == extraLife && centreY(b) < 300) balloon = b;
            }
        }
        // Frames run until the balloon's centre is at or above y 300 and only one balloon covers
        // that point, namely itself. If the balloon rises past 1000 first, the search fails.
        while (centreY(balloon) < 300 || covering(centreX(balloon), centreY(balloon)) > 1) {
            if (centreY(balloon) > 1000) throw new AssertionError("the balloon stayed covered");
            frames(1);
        }
        return balloon;
    }

    private int covering(float x, float y) {
        int count = 0;
        // The count includes the balloon whose centre is being tested, so 1 means nothing else
        // overlaps it.
        for (Balloon other : balloons()) if (other != null && other.getBounds().contains(x, y)) count++;
        return count;
    }

    protected static float centreX(Balloon b) {
        return b.getPosition().x + b.getBounds().getWidth() / 2;
    }

    protected static float centreY(Balloon b) {
        // The vertical centre is a fixed 30 above the position, not half the bounds height.
        return b.getPosition().y + 30;
    }

    /** Taps the world point through the game view, then runs the frame that handles it. */
    protected void tapWorld(OrthoCamera camera, float x, float y) {
        // Both axes scale from viewport units to view pixels, and y is flipped because view y
        // grows downward. For example, with a viewport height of 800, a view height of 1600 and a
        // world y of 600, sy = 1600 - 1 - 1200 = 399.
        float sx = x / camera.viewportWidth * gameView.getWidth();
        float sy = gameView.getHeight() - 1 - y / camera.viewportHeight * gameView.getHeight();
        long now = SystemClock.uptimeMillis();
        gameView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, sx, sy, 0));
        gameView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, sx, sy, 0));
        // One frame runs so the game processes the queued down and up events.
        frames(1);
    }

    protected void tap(Balloon b) {
        tapWorld(get(manager(), "camera"), centreX(b), centreY(b));
    }

    /** Taps the centre of one of the game screen's own sprites. */
    protected void tapSprite(Object owner, String sprite, OrthoCamera camera) {
        Sprite s = get(owner, sprite);
        tapWorld(camera, s.getX() + s.getWidth() / 2, s.getY() + s.getHeight() / 2);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T get(Object target, String name) {
        try {
            return (T) field(target, name).get(target);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion errors, so callers need no checked exceptions.
            throw new AssertionError(e);
        }
    }

    protected static void set(Object target, String name, Object value) {
        try {
            field(target, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
        // The search walks from the runtime class up to Object, so private fields declared in
        // superclasses are found. If a name is repeated, the nearest subclass wins.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // This is reached only when no class in the chain declares the field.
        throw new NoSuchFieldException(name);
    }
}
