/*
 * Plays the game through AndroidLauncher and checks the loading hand-over, the sound setting,
 * scoring, lives, falls, level timing and extra lives. The tests drive fixed balloons added by
 * hand or wait for balloons from the spawner, and they inspect EntityManager fields by reflection.
 */
package com.tellato.smasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.widget.ListView;

import com.badlogic.gdx.Game;
import com.jalbeza.app.baloonsmasher.AndroidLauncher;
import com.jalbeza.app.baloonsmasher.activities.SettingsActivity;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.tellato.smasher.entity.Balloon;
import com.tellato.smasher.entity.Fall;
import com.tellato.smasher.level.Level;
import com.tellato.smasher.screen.BubbleSmasherGame;
import com.tellato.smasher.screen.LoadingScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayTest extends GameHarness {
    @Test
    public void loadingScreenHandsOverToTheGameAfterSixtyFrames() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        // The launcher's listener field holds the libGDX Game, so its screen can be read without
        // start().
        Game smasherGame = get(controller.get(), "listener");
        frames(30);
        assertTrue(smasherGame.getScreen() instanceof LoadingScreen);
        // The game is still loading after 30 frames and has handed over by 65.
        frames(35);
        assertTrue(smasherGame.getScreen() instanceof BubbleSmasherGame);
        // After loading, the first entity's first region is 130 pixels high, and the volume is 1
        // with sound on.
        assertEquals(130, Assets.AllEntities.get(0).getRegions().get(0).packedHeight);
        assertEquals(1f, Assets.Volume, 0);

        // A new LoadingScreen set later also hands over within 62 frames.
        smasherGame.setScreen(new LoadingScreen((SmasherGame) smasherGame, null, true));
        frames(62);
        assertTrue(smasherGame.getScreen() instanceof BubbleSmasherGame);
    }

    @Test
    public void soundSwitchedOffInSettingsSilencesTheGame() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((ListView) settings.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        start();
        assertEquals(0f, Assets.Volume, 0);
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void aTappedBalloonPopsForTenPoints() throws Exception {
        start();
        Balloon balloon = poppableBalloon(false);
        tap(balloon);
        // A single pop scores 10, removes the balloon and leaves one splash.
        assertEquals(10, points());
        assertFalse(contains(balloon));
        assertEquals(1, ((Array<?>) get(manager(), "splashes")).size);
    }

    @Test
    public void eachPopOfAStreakScoresOneMoreAndAMissEndsIt() {
        start();
        ((Level) get(manager(), "level")).setMaxEntityQuantity(0);
        balloons().clear();
        Balloon[] still = new Balloon[3];
        for (int n = 0; n < 3; n++) {
            still[n] = new Balloon(Assets.AllEntities.get(0), new Vector2(100 + 200 * n, 600), new Vector2(0, 0), 1, 0);
            still[n].setCamera(get(manager(), "camera"));
            manager().addEntity(still[n]);
        }
        tap(still[0]);
        tap(still[1]);
        // Consecutive pops score 10 and then 11, giving 21.
        assertEquals(21, points());
        // A tap on an empty point misses and ends the streak, so the next pop scores 10 again: 21
        // + 10 = 31.
        tapWorld(get(manager(), "camera"), 100, 1000);
        tap(still[2]);
        assertEquals(31, points());
    }

    @Test
    public void anEscapedBalloonCostsALifeAndVibrates() throws Exception {
        start();
        Balloon balloon = poppableBalloon(false);
        balloon.getPosition().y = 1500;
        frames(1);
        assertEquals(2, lives());
        assertFalse(contains(balloon));
        // An escaped balloon vibrates the device for 1000 ms.
        assertEquals(1000, shadowOf(launcher.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void aTappedAnimalCostsALifeAndFallsWithItsOwnSound() throws Exception {
        start();
        List<Float> played = new ArrayList<>();
        for (int sound = 3; sound <= 5; sound++) {
            final float id = sound;
            // Sound slots 3 to 5 are replaced by recorders that log their own index as a float.
            Assets.Sounds.set(sound, new Sound() {
                @Override
                public void play(float volume) {
                    played.add(id);
                }
            });
        }
        Balloon animal = new Balloon(Assets.AllEntities.get(8), new Vector2(300, 600), new Vector2(0, 0), 1, 0);
        animal.setCamera(get(manager(), "camera"));
        // The balloon is made an enemy with setEnemyFactors(8, 1), so tapping it costs a life
        // instead of scoring.
        animal.setEnemyFactors(8, 1);
        animal.getPosition().set(300, 600);
        manager().addEntity(animal);
        tap(animal);
        assertEquals(2, lives());
        // The tapped animal's fall plays sound 4 only, and the fall is gone 25 frames later.
        assertEquals(Arrays.asList(4f), played);
        assertEquals(1, ((Array<?>) get(manager(), "falls")).size);
        frames(25);
        assertEquals(0, ((Array<?>) get(manager(), "falls")).size);

        played.clear();
        for (int id = 9; id <= 16; id++) new Fall(id, 0, 0);
        // Building falls directly maps ids 9 to 11 to sound 3 and ids 12 to 16 to sound 5.
        assertEquals(Arrays.asList(3f, 3f, 3f, 5f, 5f, 5f, 5f, 5f), played);
    }

    @Test
    public void aNewLevelStartsEveryFifteenSeconds() {
        start();
        set(manager(), "currentLivesCount", 100);
        Level level = get(manager(), "level");
        assertEquals(1, level.getLevelNumber());
        // 15000 / 16 = 937 frames, plus 2, gives 939 frames, about 15.02 s of fake time. Lives
        // were raised to 100 so the game cannot end first.
        frames(15 * 1000 / 16 + 2);
        assertEquals(2, level.getLevelNumber());
    }

    @Test
    public void pastLevelTenALifeBalloonGivesALifeBack() throws Exception {
        start();
        ((Level) get(manager(), "level")).setLevelNumber(11);
        set(manager(), "currentLivesCount", 2);
        // From level 11 on, extra-life balloons appear, and tapping one raises the lives from 2
        // back to 3.
        Balloon extra = poppableBalloon(true);
        tap(extra);
        assertEquals(3, lives());
    }

    private boolean contains(Balloon balloon) {
        for (Balloon b : balloons()) if (b == balloon) return true;
        return false;
    }
}
