/*
 * Starts level 20, whose boss sits at x 640, and level 83. The tests cover shots, minions and the
 * shockwave, the contact rule through LevelScene.checkContact, and what beating the boss saves,
 * unlocks and shows. Sound counters and the achievement list show what fired and how often. The
 * list is static, so it is cleared before the tests that compare it.
 */
package com.dalnera.level;

import static com.dalnera.level.Play.find;
import static com.dalnera.level.Play.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalnera.objects.Bullet;
import com.dalnera.ui.GameCompleteScreen;
import com.dalnera.ui.LevelCompleteScreen;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The boss fight, and the level completed once the boss is beaten. */
@RunWith(RobolectricTestRunner.class)
public class BossTest {
    @Test
    public void shotsHitTheBossWhichAttacksAndSpawnsMinionsThatShotsKill() {
        LevelScene level = Play.start(20);
        BossTrigger boss = find(level, BossTrigger.class, 640);
        level.player.setPosition(300, 112);
        level.player.shoot();
        // The bullet count drops as soon as shoot() returns, before any frame runs.
        assertEquals(9, level.bullets);
        run(1.6);
        // After 1.6 seconds the first shot's body is inactive. The boss is then enraged and the
        // boss death sound has played once.
        assertFalse(level.shots.get(0).body.isActive());
        assertTrue(level.bossEnraged);
        assertEquals(1, level.assets.bossDeathSound.plays);
        run(0.6);
        // NaN makes find take the first PatrollingEnemy anywhere: the minion spawned 0.6 seconds
        // later.
        PatrollingEnemy minion = find(level, PatrollingEnemy.class, Float.NaN);
        assertNotNull(minion);
        assertEquals(1, level.assets.bossSpawnSound.plays);
        assertTrue("the 160/160 pattern runs", boss.V);

        run(1.5);
        BossShockwaveSprite wave = find(level, BossShockwaveSprite.class, Float.NaN);
        // The shockwave appears 1.5 seconds later at scale 0.7, and the attack sound has played
        // once.
        assertEquals(0.7f, wave.I(), 0);
        assertEquals(1, level.assets.bossAttackSound.plays);
        level.player.shoot();
        level.player.shoot();
        // Two more shots kill both the minion and the shockwave, each counted in enemiesKilled,
        // while the boss survives.
        run(2);
        assertTrue(minion.dead && wave.dead);
        assertEquals(2, level.enemiesKilled);
        assertFalse(boss.dead);
    }

    @Test
    public void contactRuleTellsTopSideAndNoContactAndHurtsOnlyUnguarded() {
        LevelScene level = Play.start(20);
        BossTrigger boss = find(level, BossTrigger.class, 640);
        level.player.setPosition(640, 230);
        level.player.body.setLinearVelocity(0, -1);
        // A player above the boss and moving down reads as TOP_CONTACT.
        assertEquals(LevelScene.Contact.TOP_CONTACT, LevelScene.checkContact(level, level.player, boss, false, true));
        level.player.setPosition(580, 128);
        level.player.setPowerLevel(1);
        // From the side, with the third argument true, contact is reported but power stays at 1.
        assertEquals(LevelScene.Contact.SIDE_CONTACT, LevelScene.checkContact(level, level.player, boss, true, true));
        assertEquals("guarded by the contact flag", 1, level.player.powerLevel);
        // With that argument false, side contact drops power from 1 to 0, and a second such
        // contact kills the player.
        LevelScene.checkContact(level, level.player, boss, false, true);
        assertEquals(0, level.player.powerLevel);
        LevelScene.checkContact(level, level.player, boss, false, true);
        assertTrue(level.player.dead);
        level.player.setPosition(96, 112);
        // At x 96 the player is clear of the boss, so the result is NO_CONTACT.
        assertEquals(LevelScene.Contact.NO_CONTACT, LevelScene.checkContact(level, level.player, boss, true, true));
    }

    @Test
    public void beatenBossCompletesTheLevel() {
        Games.Achievements.unlocked.clear();
        LevelScene level = Play.start(20);
        BossTrigger boss = find(level, BossTrigger.class, 640);
        // Coins are set to 4 before the fight. kill() below repeats until dead is set, however
        // many hits the boss needs.
        level.coins = 4;
        while (!boss.dead) boss.kill();
        assertTrue(level.levelComplete && level.timerStopped && level.player.finished);
        assertTrue(level.prefs.getBoolean("world_unlocked1", false));
        // Level 20's boss unlocks world 1 in prefs and sends two achievements, in this order.
        assertEquals(List.of("achievement_world_2_unlocked", "achievement_1st_boss_killed"), Games.Achievements.unlocked);
        assertEquals(8500, level.score);
        // With 3 lives the life bonus is 1500, and the score is 8500.
        assertEquals(1500, level.lifeBonus);
        LevelCompleteScreen screen = find(level.hud, LevelCompleteScreen.class, Float.NaN);
        // The screen lists the title and the totals in show's order, and coins is the 4 set before
        // the fight.
        assertEquals("Level 21 complete\nScore 8500\nLives 3\nCoins 4\nLife bonus 1500\nEnemies 0\nBlocks 0", screen.text.toString());
        // The bullet count saved to prefs is 10.
        assertEquals(10, level.prefs.getInt("bullets", 0));

        level.player.shoot();
        run(2);
        Bullet shot = level.shots.get(0);
        // Once the boss is beaten, a shot keeps its body active two seconds later.
        assertTrue("a beaten boss stops no shot", shot.body.isActive());
    }

    @Test
    public void lastBossFinishesTheGameInTheFourthWorld() {
        Games.Achievements.unlocked.clear();
        LevelScene level = Play.start(83);
        BossTrigger boss = find(level, BossTrigger.class, 640);
        while (!boss.dead) boss.kill();
        assertTrue(level.prefs.getBoolean("world_unlocked4", false));
        // Level 83 unlocks world 4 and sends only the game-finished achievement.
        assertEquals(List.of("achievement_game_finished"), Games.Achievements.unlocked);
        // find matches the exact class, so a LevelCompleteScreen cannot meet the first check; the
        // second check confirms that none was shown.
        assertNotNull(find(level.hud, GameCompleteScreen.class, Float.NaN));
        assertNull(find(level.hud, LevelCompleteScreen.class, Float.NaN));
    }
}
