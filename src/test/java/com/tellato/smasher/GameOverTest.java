/*
 * Tests the game-over screen and its record table. The table is kept in smasher-prefs as
 * record_time_1..5 and record_name_1..5, highest score first. storeRecords writes the table,
 * scores reads it back with 0 for an empty slot, and answerNameDialog fills in and confirms the
 * name dialog if one is showing. The game is over either when the last life escapes or when a
 * fresh BubbleSmasherGameOver is shown with a stored current score.
 */
package com.tellato.smasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalbeza.app.baloonsmasher.activities.RecordsActivity;
import com.jalbeza.game.bubble_smasher.R;
import com.tellato.android.ads.AdsWrapper;
import com.tellato.smasher.screen.BubbleSmasherGame;
import com.tellato.smasher.screen.BubbleSmasherGameOver;
import com.tellato.smasher.screen.ScreenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest extends GameHarness {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("smasher-prefs", Context.MODE_PRIVATE);
    }

    private static void storeRecords(int... scores) {
        SharedPreferences.Editor editor = prefs().edit();
        for (int n = 0; n < scores.length; n++) {
            // Each name is "P" plus its score, so the assertions can tell which entry moved.
            editor.putInt("record_time_" + (n + 1), scores[n]).putString("record_name_" + (n + 1), "P" + scores[n]);
        }
        editor.commit();
    }

    private List<Integer> scores() {
        Integer[] scores = new Integer[5];
        for (int n = 0; n < 5; n++) scores[n] = prefs().getInt("record_time_" + (n + 1), 0);
        return Arrays.asList(scores);
    }

    /** Answers the name dialog, if one shows, and returns whether it did. */
    private boolean answerNameDialog(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returning false means the player was not asked for a name.
        if (dialog == null || !dialog.isShowing()) return false;
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        frames(1);
        return true;
    }

    @Test
    public void losingTheLastLifeSavesATopFiveScoreUnderTheNameTyped() throws Exception {
        storeRecords(50, 40, 30, 20, 10);
        start();
        AdsWrapper.initialise(launcher, null);
        set(manager(), "totalPoints", 35);
        set(manager(), "currentLivesCount", 1);
        // The balloon is moved to y 1500 so it escapes on the next frame, which costs the only
        // life and ends the game.
        poppableBalloon(false).getPosition().y = 1500;
        frames(1);
        BubbleSmasherGameOver over = (BubbleSmasherGameOver) ScreenManager.getInstance().getCurrentScreen();
        assertEquals(35, prefs().getInt("prefsCurrentPoints", 0));
        assertTrue(answerNameDialog("ANNA"));
        // 35 falls between 40 and 30, so it goes third. The lower entries shift down and 10 drops
        // off, which is why slot 4 now holds the former third entry, P30.
        assertEquals(Arrays.asList(50, 40, 35, 30, 20), scores());
        assertEquals("P30", prefs().getString("record_name_4", ""));
        assertTrue((Boolean) get(over, "isAdsReady"));

        RecordsActivity records = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        assertEquals("ANNA", ((TextView) records.findViewById(R.id.textViewName3)).getText().toString());
        assertEquals("35", ((TextView) records.findViewById(R.id.textViewTime3)).getText().toString());

        // Playing again returns to the game with a fresh count of 3 lives.
        tapSprite(over, "spritePlayAgain", get(over, "orthoCamera"));
        assertTrue(ScreenManager.getInstance().getCurrentScreen() instanceof BubbleSmasherGame);
        assertEquals(3, lives());
    }

    @Test
    public void menuAndBackLeaveTheGameOverScreen() {
        start();
        BubbleSmasherGameOver over = (BubbleSmasherGameOver) ScreenManager.getInstance().getScreen(
                com.tellato.smasher.screen.Screen.BUBBLE_SMASHER_GAME_OVER);
        // show is called directly on the registered game-over screen, without switching to it, so
        // its sprites exist for the tap.
        over.show();
        tapSprite(over, "spriteMenu", get(over, "orthoCamera"));
        assertTrue(launcher.isFinishing());

        // stop and start give a fresh launcher for the back-key check.
        stop();
        start();
        over.show();
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(1);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void onlyAScoreAboveAFullTableOrWithAFreeSlotIsAskedForAndInsertedInOrder() {
        start();
        storeRecords(50, 40, 30, 20, 10);
        // A score of 10 only ties the lowest entry of a full table, so no name is asked for and
        // the table is unchanged.
        assertEquals(false, gameOverWith(10, "TIE"));
        assertEquals(true, gameOverWith(60, "TOP"));
        assertEquals(Arrays.asList(60, 50, 40, 30, 20), scores());
        assertEquals("TOP", prefs().getString("record_name_1", ""));

        // Zero scores count as free slots, so a low score of 5 still goes into the first one.
        storeRecords(50, 40, 0, 0, 0);
        assertEquals(true, gameOverWith(5, "LOW"));
        assertEquals(Arrays.asList(50, 40, 5, 0, 0), scores());
        assertEquals(true, gameOverWith(45, "MID"));
        assertEquals(Arrays.asList(50, 45, 40, 5, 0), scores());
    }

    private boolean gameOverWith(int score, String name) {
        prefs().edit().putInt("prefsCurrentPoints", score).commit();
        // Resetting clears the previous dialog, so a stale dialog cannot be answered again.
        ShadowAlertDialog.reset();
        new BubbleSmasherGameOver().show();
        return answerNameDialog(name);
    }
}
