/*
 * Drives the falling platform (a ChaserEnemy at x 4608) and the moving platform (a
 * PhysicsEntitySpawner) in level 0, by placing the player relative to them and running frames.
 */
package com.dalnera.level;

import static com.dalnera.level.Play.find;
import static com.dalnera.level.Play.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The falling platform and the moving platform. */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    @Test
    public void fallingPlatformReArmsAfterAFailedCheckThenShakesAndFalls() {
        LevelScene level = Play.start(0);
        ChaserEnemy platform = find(level, ChaserEnemy.class, 4608);
        level.player.body.setLinearVelocity(0, -1);
        // 200 pixels to the side and moving down, the player does not trigger the platform: startY
        // is -99 and y stays at 192.
        level.player.setPosition(4608 + 200, 240);
        run(0.5);
        assertEquals(-99, platform.startY, 0);
        assertEquals(192, platform.A(), 0);

        // Right over the platform, the player triggers it within 0.1 seconds: startY becomes 6 and
        // the body is still active.
        level.player.setPosition(4608, 240);
        run(0.1);
        assertTrue(platform.triggered);
        assertEquals(6, platform.startY, 0);
        assertTrue(platform.body.isActive());
        // 1.5 seconds later the platform has fallen 600, its body is off, and its x has ended 3 to
        // the right.
        run(1.5);
        assertFalse(platform.body.isActive());
        assertEquals(192 - 600, platform.A(), 0);
        assertEquals(4608 + 3, platform.z(), 0);
    }

    @Test
    public void movingPlatformCarriesThePlayerStandingOnIt() {
        LevelScene level = Play.start(0);
        PhysicsEntitySpawner platform = find(level, PhysicsEntitySpawner.class, Float.NaN);
        run(0.5);
        // Half a second in, the platform is already past x 5120.
        float start = platform.z();
        assertTrue(start > 5120);
        // The player stands on it at y 235 and is carried: after one second both have moved the
        // same distance, to within 8, and by more than 32.
        level.player.setPosition(start, 235);
        run(1);
        assertEquals(platform.z() - start, level.player.z() - start, 8);
        assertTrue(level.player.z() > start + 32);
    }
}
