/*
 * Checks that level 0 places its map objects at their x positions, and that the HUD texts and the
 * countdown behave as frames run through Play.run. Setting timeRemaining directly jumps the
 * countdown straight to the hurry-up and time-out cases.
 */
package com.dalnera.level;

import static com.dalnera.level.Play.find;
import static com.dalnera.level.Play.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalnera.objects.Player;

import org.andengine.c.f.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starting a level, and the level timer. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
    @Test
    public void startPlacesTheMapAndRunsFrames() {
        LevelScene level = Play.start(0);
        // The player starts at x 96.
        assertEquals(96, find(level, Player.class, 96).z(), 0);
        assertNotNull(find(level, QuestionBlock.class, 384));
        assertNotNull(find(level, HiddenBlock.class, 1920));
        assertNotNull(find(level, BonusBlock.class, 3200));
        // The ChaserEnemy at 4608 starts at y 192.
        assertEquals(192, find(level, ChaserEnemy.class, 4608).A(), 0);
        assertNotNull(find(level, PhysicsEntitySpawner.class, Float.NaN));
        run(2.1);
        // 2.1 seconds in, the timer text reads 299, and the coin and score texts still show 0.
        assertEquals("Time\n299", level.timerText.text.toString());
        assertEquals("Coins\n0", level.coinText.text.toString());
        assertEquals("Score\n0", level.scoreText.text.toString());
    }

    @Test
    public void timerHurriesOnceAndEndsTheLevelOnceOnTime() {
        LevelScene level = Play.start(0);
        // Setting the countdown to 51 leaves the hurry-up one tick away.
        level.timeRemaining = 51;
        run(1.1);
        // No hurry-up yet: the HUD still holds three children.
        assertEquals(3, level.hud.children.size());
        run(1);
        assertEquals("Time\n50", level.timerText.text.toString());
        // At 50 the hurry-up text is added as the fourth HUD child.
        b_2 hurryUp = (b_2) level.hud.children.get(3);
        assertEquals("Hurry up!", hurryUp.text.toString());
        run(2);
        assertEquals(1, level.assets.hurryUpSound.plays);
        // Two seconds later the hurry-up sound has played once, and no second text has been added.
        assertEquals(4, level.hud.children.size());
        run(6);
        // After six more seconds the text has faded to alpha 0.
        assertEquals(0, hurryUp.alpha, 0);

        // Time zero kills the player and stops the timer within three seconds. That costs one of 3
        // lives, and the new count is saved to prefs.
        level.timeRemaining = 0;
        run(3);
        assertTrue(level.player.dead);
        assertTrue(level.timerStopped);
        assertEquals(2, level.lives);
        assertEquals(2, level.prefs.getInt("lives", 3));
        int frozen = level.timeRemaining;
        run(2);
        // The stopped timer keeps its value, and running out of time never completes the level.
        assertEquals(frozen, level.timeRemaining);
        assertFalse(level.levelComplete);
    }
}
