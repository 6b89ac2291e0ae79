/*
 * Robolectric entry point that builds GameActivity with the level index as an Intent extra and
 * advances the main looper by the given span. It then reads the activity's scene and prints text
 * only: one line per HUD child, and one line per scene child whose class is a subclass of the
 * plain entity.
 */
package com.dalnera;

import android.content.Intent;

import com.dalnera.level.LevelScene;

import org.andengine.c.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The host's start (README): launches GameActivity for the level -Dlevel (0 by default), runs
 * -Dseconds (3) of frames and prints what the level holds and shows. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelRun {
    @Test
    public void run() {
        int level = Integer.getInteger("level", 0);
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("level", level)).setup().get();
        // Idling the main looper for that span runs the tasks the game has posted, which is what
        // advances its frames here.
        ShadowLooper.idleMainLooper(Integer.getInteger("seconds", 3), TimeUnit.SECONDS);
        LevelScene scene = activity.scene;
        System.out.println("Level " + level);
        for (b_2 shown : scene.hud.children) {
            // Every HUD child is cast to a text entity, so a HUD child of another type throws
            // ClassCastException. Newlines become spaces to keep each text on one line.
            System.out.println("  HUD: " + ((org.andengine.c.f.b_2) shown).text.toString().replace('\n', ' '));
        }
        for (b_2 object : scene.children) {
            // Plain entities of exact class b_2 are skipped. Positions print rounded to whole
            // pixels, so 95.6 prints as 96.
            if (object.getClass() != b_2.class) System.out.printf("  %s at (%.0f, %.0f)%n", object.getClass().getSimpleName(), object.z(), object.A());
        }
    }
}
