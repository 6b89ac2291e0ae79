/*
 * Totals screen whose title counts levels from 1: index 20 gives "Level 21 complete", and
 * everything else is inherited.
 */
package com.dalnera.ui;

/** The screen after a level's boss: the level's totals. */
public class LevelCompleteScreen extends GameCompleteScreen {
    public LevelCompleteScreen(org.andengine.opengl.d.e vbo) {
        super(vbo);
    }

    @Override
    String title(int levelIndex) {
        return "Level " + (levelIndex + 1) + " complete";
    }
}
