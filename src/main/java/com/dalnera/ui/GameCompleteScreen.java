/*
 * Text entity at (400, 240) in the shared font that starts with empty text. show fills it with a
 * title line and then the level's totals, one per line, and attaches it to the level's HUD. The
 * title comes from title(levelIndex), which subclasses override while show stays the same.
 */
package com.dalnera.ui;

import com.dalnera.level.LevelScene;
import com.dalnera.manager.ResourcesManager;

/** The screen after the last boss: the level's totals, shown on the HUD. */
public class GameCompleteScreen extends org.andengine.c.f.b_2 {
    public GameCompleteScreen(org.andengine.opengl.d.e vbo) {
        super(400, 240, ResourcesManager.getInstance().font, "", vbo);
    }

    /**
     * The index is ignored here, so every level gets the same title.
     */
    String title(int levelIndex) {
        return "Game complete";
    }

    public void show(LevelScene level, org.andengine.b.a.a_2 camera, int levelIndex, int score, int lives, int coins,
                  int lifeBonus, int enemiesKilled, int blocksHit) {
        a(title(levelIndex) + "\nScore " + score + "\nLives " + lives + "\nCoins " + coins + "\nLife bonus " + lifeBonus
                + "\nEnemies " + enemiesKilled + "\nBlocks " + blocksHit);
        level.hud.c(this);
    }
}
