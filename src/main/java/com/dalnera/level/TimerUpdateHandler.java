/*
 * Counts the level clock down by one on each a() call while timerStopped is false, and shows
 * timeRemaining under the time label in timerText. The first time the value is 50 or less, it
 * starts a pulse on timerText, adds a hurry-up text to the HUD and plays its sound. It also
 * schedules an a_2 from 1 to 0 over 5 on that text to run after 2.0. Once timeRemaining is 0 or
 * less, endLevel is called instead.
 */
package com.dalnera.level;

import org.andengine.c.a.o;
import org.andengine.c.a.p;
import org.andengine.c.f.b_2;

import us.supermariojungel.supermarioAdventure.R;

final class TimerUpdateHandler implements org.andengine.b.b.b.a_2 {
    final LevelScene levelScene;

    /**
     * Keeps the pulse, the text and the sound to a single time per handler.
     */
    boolean hurryUpShown;

    TimerUpdateHandler(LevelScene outer) {
        levelScene = outer;
        hurryUpShown = false;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerEvent) {
        if (levelScene.timerStopped) return;

        if (levelScene.timeRemaining > 0) {
            // Example: at timeRemaining 50 the warning starts, the text shows 50, and the value
            // then drops to 49.
            if (levelScene.timeRemaining <= 50 && !hurryUpShown) {
                o scaleUp = new o(0.9F, 1.0F, 1.1F);
                o scaleDown = new o(0.9F, 1.1F, 1.0F);
                p pulse = new p(scaleUp, scaleDown);
                levelScene.timerText.a(new org.andengine.c.a.i(pulse));
                hurryUpShown = true;

                b_2 hurryUp = new b_2(600.0F, 450.0F,
                        levelScene.assets.font, levelScene.assets.activity.getString(R.string.hurry_up),
                        levelScene.vbo);
                levelScene.hud.c(hurryUp);
                if (levelScene.assets.hurryUpSound != null) {
                    levelScene.assets.hurryUpSound.e();
                }
                org.andengine.c.a.c hurryFade = new org.andengine.c.a.c(2.0F, new org.andengine.c.a.h.a_2() {
                    @Override
                    public void a(Object entity) {}

                    @Override
                    public void a(org.andengine.g.g.g pModifier, Object pItem) {
                        hurryUp.a(new org.andengine.c.a.a_2(5.0F, 1.0F, 0.0F));
                    }
                });
                levelScene.a(hurryFade);
            }
            levelScene.timerText.a(levelScene.assets.activity.getString(R.string.time) + "\n" + levelScene.timeRemaining);
        } else {
            LevelScene.endLevel(levelScene, true, true);
        }

        // The decrement also runs on the endLevel path, so timeRemaining can go below 0.
        levelScene.timeRemaining--;
    }
}
