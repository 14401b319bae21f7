/*
 * Plays through the pause menu. The pause icon and the back key both pause the game, and resume
 * sets it running again. Restart zeroes the points and changes the stored background, and menu
 * finishes the activity. Tap points are the centres of the game's own sprites, mapped through the
 * game camera.
 */
package com.tellato.smasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.tellato.smasher.camera.OrthoCamera;
import com.tellato.smasher.entity.Balloon;
import com.tellato.smasher.screen.BubbleSmasherGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest extends GameHarness {
    @Test
    public void pauseIconAndBackPauseTheBoardResumesRestartsAndLeaves() {
        start();
        BubbleSmasherGame game = game();
        OrthoCamera camera = get(game, "camera");
        Sprite icon = get(manager(), "spritePauseIcon");
        // A still balloon is placed at the pause icon's corner, so a tap on the icon would also
        // reach it. Points staying at 0 shows that the icon takes the tap.
        Balloon under = new Balloon(Assets.AllEntities.get(0), new Vector2(icon.getX(), icon.getY()), new Vector2(0, 0), 1, 0);
        under.setCamera(camera);
        manager().addEntity(under);
        tapSprite(manager(), "spritePauseIcon", camera);
        assertEquals(State.PAUSE, get(game, "state"));
        assertEquals(0, points());
        tapSprite(game, "pauseResume", camera);
        assertEquals(State.RUN, get(game, "state"));

        // A full down and up pair of the back key must pause the game rather than leave the
        // activity.
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(1);
        assertEquals(State.PAUSE, get(game, "state"));
        assertFalse(launcher.isFinishing());

        int background = prefs().getInt("prefsCurrentBackGround", -1);
        set(manager(), "totalPoints", 50);
        tapSprite(game, "pauseRestart", camera);
        assertEquals(State.RUN, get(game, "state"));
        assertEquals(0, points());
        // Restart must store a different background than the one saved before.
        assertNotEquals(background, prefs().getInt("prefsCurrentBackGround", -1));

        tapSprite(manager(), "spritePauseIcon", camera);
        tapSprite(game, "pauseMenu", camera);
        assertTrue(launcher.isFinishing());
    }

    private android.content.SharedPreferences prefs() {
        return launcher.getSharedPreferences("smasher-prefs", Context.MODE_PRIVATE);
    }
}
