/*
 * Shared test helpers. start builds GameActivity through Robolectric with the level index as an
 * Intent extra and returns its scene, and run advances the main looper's clock. find, jumpInto and
 * fall look up entities and move the player's body. A level must be started before the other
 * helpers are used, since they act on that scene and its player.
 */
package com.dalnera.level;

import android.content.Intent;

import com.dalnera.GameActivity;

import org.andengine.c.b_2;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Test helper: starts a level through GameActivity, as Android does, and runs its frames. */
final class Play {
    static LevelScene start(int level) {
        return Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("level", level)).setup().get().scene;
    }

    static void run(double seconds) {
        // Seconds become whole milliseconds, truncated: 0.05 gives 50 and 2.1 gives 2100.
        ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
    }

    /** The first child of the parent of exactly the given type, at x when x is not NaN. */
    static <T> T find(b_2 parent, Class<T> type, float x) {
        for (b_2 child : parent.children) {
            // The class must match exactly, so subclasses never match. x is compared with == on
            // floats, so only an exact position matches.
            if (child.getClass() == type && (Float.isNaN(x) || child.z() == x)) return type.cast(child);
        }
        return null;
    }

    /** The player jumps into the block from below for a frame or two. */
    static void jumpInto(LevelScene level, b_2 block) {
        // 68 below the block's centre and moving up at 5, the player reaches the block within the
        // 0.05 seconds run.
        level.player.setPosition(block.z(), block.A() - 68);
        level.player.body.setLinearVelocity(0, 5);
        run(0.05);
    }

    /** The player falls back, long enough for a bumped block to settle. */
    static void fall(LevelScene level) {
        level.player.body.setLinearVelocity(0, -1);
        // Two jumpInto calls on one block need this fall between them, or the second jump counts
        // as no hit.
        run(0.3);
    }
}
