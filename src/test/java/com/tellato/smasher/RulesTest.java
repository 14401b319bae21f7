/*
 * Pins the game rules to fixed numbers: a Level's start values, one increase, the range for
 * sending enemies over levels 1 to 10 and restart, then a 720 by 1280 VirtualViewport on three
 * screen shapes.
 */
package com.tellato.smasher;

import static org.junit.Assert.assertEquals;

import com.tellato.smasher.camera.VirtualViewport;
import com.tellato.smasher.level.Level;

import org.junit.Test;

public class RulesTest {
    @Test
    public void levelsCompoundTheirSpeedsAndFrequenciesAndStepThroughTheEnemyTiers() {
        Level level = new Level();
        assertEquals(1, level.getLevelNumber());
        assertEquals(5, level.getMaxEntityQuantity());
        assertEquals(6.25f, level.getMinEntitySpeed(), 1e-4);
        assertEquals(1350f, level.getMaxEntityFrequency(), 1e-3);
        level.increase();
        // These expected values are the level-1 ones scaled: 6.25 × 1.05 = 6.5625 for speed and
        // 1350 × 0.9 = 1215 for frequency.
        assertEquals(6.5625f, level.getMinEntitySpeed(), 1e-4);
        assertEquals(7.875f, level.getMaxEntitySpeed(), 1e-4);
        assertEquals(585f, level.getMinEntityFrequency(), 1e-3);
        assertEquals(1215f, level.getMaxEntityFrequency(), 1e-3);
        assertEquals(6, level.getMaxEntityQuantity());

        // Row n holds the min and max for level n; the loop's update step calls increase, so each
        // pass checks the next level.
        int[][] tiers = {{3, 8}, {3, 8}, {2, 7}, {2, 7}, {2, 7}, {1, 6}, {1, 6}, {1, 6}, {0, 4}, {0, 4}};
        level.restart();
        for (int number = 1; number <= tiers.length; number++, level.increase()) {
            assertEquals(number, level.getLevelNumber());
            assertEquals(tiers[number - 1][0], level.getMinEntityQuantityToSendEnemy());
            assertEquals(tiers[number - 1][1], level.getMaxEntityQuantityToSendEnemy());
        }
        level.restart();
        assertEquals(6.25f, level.getMinEntitySpeed(), 1e-4);
    }

    @Test
    public void theViewportWidensOnWiderScreensAndHeightensOnTallerOnes() {
        VirtualViewport viewport = new VirtualViewport(720, 1280);
        // 1200/1600 = 0.75 is wider than 720/1280 = 0.5625, so width grows to 1280 × 0.75 = 960;
        // 1080/2400 = 0.45 is taller, so height grows to 720 / 0.45 = 1600; an equal ratio keeps
        // 720 by 1280.
        assertEquals(960f, viewport.getWidth(1200, 1600), 0.01);
        assertEquals(1280f, viewport.getHeight(1200, 1600), 0.01);
        assertEquals(720f, viewport.getWidth(1080, 2400), 0.01);
        assertEquals(1600f, viewport.getHeight(1080, 2400), 0.01);
        assertEquals(720f, viewport.getWidth(1080, 1920), 0.01);
        assertEquals(1280f, viewport.getHeight(1080, 1920), 0.01);
    }
}
