/*
 * A boss bound to a LevelScene. update() keeps the shared attacking flag in step with player
 * contact and lets active bullets kill it. hurt() starts an eight-entry pattern whose callbacks go
 * to a new BossDeathListener, and completeLevel() ends the level. bossIndex selects the boss
 * achievement and chooses between GrowthMushroom-free end screens: GameCompleteScreen for 8, or
 * the scene's levelCompleteScreen otherwise. Every stage reads and writes the scene's fields
 * directly, such as score, coins, timerStopped and levelComplete.
 */
package com.dalnera.level;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.dalnera.manager.ResourcesManager;
import com.dalnera.objects.Player;
import com.dalnera.objects.enemies.Boss;
import com.dalnera.ui.GameCompleteScreen;

import us.supermariojungel.supermarioAdventure.R;

/**
 * When completeLevel() runs, this boss stores the world unlock, sends achievements, adds the end bonuses and
 * shows the completion screen.
 */
final class BossTrigger extends Boss {
    /**
     * The scene passed as outer. pLevelScene goes to Boss, but only this field is used in this
     * class.
     */
    final LevelScene levelScene;

    /**
     * BossShockwaveSprite writes this flag too, and its value is fed back into checkContact on the
     * next update.
     */
    boolean attacking = false;
    /**
     * Read as 1 to 8: it picks the boss achievement, and 8 selects GameCompleteScreen.
     */
    final int bossIndex;

    BossTrigger(LevelScene outer, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
                org.andengine.opengl.d.e pVBO, org.andengine.d.a.a.e pPhysicsWorld, BodyDef.BodyType pBodyType,
                FixtureDef pFixtureDef, org.andengine.b.a.a_2 pCamera, int pInitialHits, Player pPlayer,
                LevelScene pLevelScene, int pBossIndex) {
        super(pX, pY, pTextureRegion, pVBO, pPhysicsWorld, pBodyType,
              pFixtureDef, pCamera, pInitialHits, pPlayer, pLevelScene);
        levelScene = outer;
        bossIndex = pBossIndex;
    }

    @Override
    public void update() {
        // The current attacking flag goes into checkContact and the result replaces it. TOP_CONTACT
        // and SIDE_CONTACT set it, NO_CONTACT clears it, and any other result leaves it as it was.
        switch (LevelScene.checkContact(levelScene, levelScene.player, this, attacking, true)) {
            case TOP_CONTACT:
                attacking = true;
                break;
            case SIDE_CONTACT:
                attacking = true;
                break;
            case NO_CONTACT:
                attacking = false;
                break;
            default:
                break;
        }

        // An active bullet that passes a() while dead is false calls kill() here and destroy() on that bullet.
        for (int i = 0; i < levelScene.shots.size(); ++i) {
            if (!dead && levelScene.shots.get(i).body.isActive() && a(levelScene.shots.get(i))) {
                kill();
                levelScene.shots.get(i).destroy();
            }
        }
    }

    @Override
    public void completeLevel() {
        levelScene.levelComplete = true;

        SharedPreferences prefs = ResourcesManager.getInstance().activity
                .getSharedPreferences("levels", Context.MODE_PRIVATE);
        // Level indices fall into blocks of 21: indices 0 to 20 give world 1 and 21 to 41 give
        // world 2, so levelIndex 25 stores world_unlocked2.
        int worldNum = levelScene.levelIndex / 21 + 1;
        prefs.edit().putBoolean("world_unlocked" + worldNum, true).commit();

        // worldNum 1, 2 and 3 map to the achievements for worlds 2, 3 and 4. Any other worldNum
        // leaves 0, and that also skips both unlocks below.
        int worldUnlockedId = 0;
        if (worldNum == 1) {
            worldUnlockedId = R.string.achievement_world_2_unlocked;
        } else if (worldNum == 2) {
            worldUnlockedId = R.string.achievement_world_3_unlocked;
        } else if (worldNum == 3) {
            worldUnlockedId = R.string.achievement_world_4_unlocked;
        }

        // bossId stays 0 for any bossIndex outside 1 to 8.
        int bossId = 0;
        switch (bossIndex) {
            case 1: bossId = R.string.achievement_1st_boss_killed; break;
            case 2: bossId = R.string.achievement_2nd_boss_killed; break;
            case 3: bossId = R.string.achievement_3rd_boss_killed; break;
            case 4: bossId = R.string.achievement_4th_boss_killed; break;
            case 5: bossId = R.string.achievement_5th_boss_killed; break;
            case 6: bossId = R.string.achievement_6th_boss_killed; break;
            case 7: bossId = R.string.achievement_7th_boss_killed; break;
            case 8: bossId = R.string.achievement_8th_boss_killed; break;
        }

        // The boss achievement is sent only together with a world achievement, so a boss with
        // levelIndex 63 or higher sends neither.
        if (ResourcesManager.getInstance().googleApiClient.isConnected() && worldUnlockedId != 0) {
            Games.Achievements.unlock(ResourcesManager.getInstance().googleApiClient,
                    ResourcesManager.getInstance().activity.getString(worldUnlockedId));
            Games.Achievements.unlock(ResourcesManager.getInstance().googleApiClient,
                    ResourcesManager.getInstance().activity.getString(bossId));
        }
        // With timerStopped set, TimerUpdateHandler returns at once and no longer counts down or
        // calls endLevel.
        levelScene.timerStopped = true;

        // Both branches add 7000, stop the player, add 500 per remaining life and store bullets in
        // the levels preferences. They differ only in the screen shown and the game-finished
        // achievement.
        if (bossIndex == 8) {
            // Last boss - show final end game screen
            final GameCompleteScreen finalScreen = new GameCompleteScreen(levelScene.vbo);
            if (ResourcesManager.getInstance().googleApiClient.isConnected()) {
                Games.Achievements.unlock(ResourcesManager.getInstance().googleApiClient,
                        ResourcesManager.getInstance().activity.getString(R.string.achievement_game_finished));
            }
            levelScene.addScore(7000);
            levelScene.player.stop();
            if (levelScene.endBanner != null) levelScene.endBanner.f();
            if (levelScene.assets.levelCompleteSound != null) levelScene.assets.levelCompleteSound.e();
            levelScene.player.finished = true;
            // Example: lifeCount 3 adds 1500 to score on top of the 7000, and lifeBonus records
            // the same 1500 for the screen.
            levelScene.score += levelScene.player.lifeCount * 500;
            levelScene.lifeBonus = levelScene.player.lifeCount * 500;
            finalScreen.show(levelScene, levelScene.camera, levelScene.levelIndex,
                    levelScene.score, levelScene.lives, levelScene.coins,
                    levelScene.lifeBonus, levelScene.enemiesKilled, levelScene.blocksHit);
            prefs.edit().putInt("bullets", levelScene.bullets).commit();
            c(true);
        } else {
        levelScene.addScore(7000);
        levelScene.player.stop();
        if (levelScene.endBanner != null) levelScene.endBanner.f();
        if (levelScene.assets.levelCompleteSound != null) levelScene.assets.levelCompleteSound.e();
        levelScene.player.finished = true;
        levelScene.score += levelScene.player.lifeCount * 500;
        levelScene.lifeBonus = levelScene.player.lifeCount * 500;
        levelScene.levelCompleteScreen.show(levelScene, levelScene.camera, levelScene.levelIndex,
                levelScene.score, levelScene.lives, levelScene.coins,
                levelScene.lifeBonus, levelScene.enemiesKilled, levelScene.blocksHit);
        prefs.edit().putInt("bullets", levelScene.bullets).commit();
        c(true);
        }
    }

    @Override
    public void hurt() {
        V = false;
        long[] deathPattern = {0L, 0L, 150L, 150L, 150L, 150L, 150L, 150L};
        // A new BossDeathListener bound to this boss is built on each hurt() call.
        b(deathPattern, new BossDeathListener(this));
    }
}
