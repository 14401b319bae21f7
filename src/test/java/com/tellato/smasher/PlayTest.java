package com.tellato.smasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.f_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.jalbeza.app.baloonsmasher.AndroidLauncher;
import com.tellato.smasher.entity.Balloon;
import com.tellato.smasher.screen.BubbleSmasherGame;
import com.tellato.smasher.screen.LoadingScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest extends GameHarness {
    @Test
    public void loadingScreenHandsOverToTheGameAfterSixtyFrames() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        f_2 smasherGame = get(controller.get(), "listener");
        frames(30);
        assertTrue(smasherGame.getScreen() instanceof LoadingScreen);
        frames(35);
        assertTrue(smasherGame.getScreen() instanceof BubbleSmasherGame);
        assertEquals(130, ((l.a_2) Assets.AllEntities.get(0).a().a(0)).f);
    }

    @Test
    public void poppingBalloonsScoresAStreakThatAMissEnds() throws Exception {
        start();
        Balloon first = poppableBalloon(false);
        tap(first);
        assertEquals(10, points());
        assertFalse(balloons().iterator().hasNext() && contains(first));
        tap(poppableBalloon(false));
        assertEquals(21, points());
        tapWorld(get(manager(), "camera"), 5, 200);
        tap(poppableBalloon(false));
        assertEquals(31, points());
    }

    private boolean contains(Balloon balloon) {
        for (Balloon b : balloons()) if (b == balloon) return true;
        return false;
    }
}
