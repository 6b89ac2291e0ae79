/*
 * Robolectric tests that start level 0 through Play, put the player under blocks found by exact
 * class and x, and run the game for fixed spans. They then check the level's counters, grid cells,
 * children and sound counters. jumpInto is one upward hit, and fall must come between two hits on
 * the same block, because a second jump without a fall counts as no hit. Achievements go into a
 * static list that outlives each test, so the tests that count them empty it first.
 */
package com.dalnera.level;

import static com.dalnera.level.Play.fall;
import static com.dalnera.level.Play.find;
import static com.dalnera.level.Play.jumpInto;
import static com.dalnera.level.Play.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.dalnera.objects.items.BlockCoin;
import com.dalnera.objects.items.CoinPopup;
import com.google.android.gms.games.Games;

import org.andengine.c.e.a_2;
import org.andengine.c.e.e;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Question, hidden and bonus blocks hit from below, and their rewards. */
@RunWith(RobolectricTestRunner.class)
public class BlockTest {
    @Test
    public void coinBlockPaysWhileAllowedThenOneLastCoin() {
        LevelScene level = Play.start(0);
        QuestionBlock block = find(level, QuestionBlock.class, 384);
        jumpInto(level, block);
        assertEquals(1, level.coins);
        // Each coin pays 50 points, which the 150 after three coins confirms.
        assertEquals(50, level.score);
        assertNotNull(find(level, CoinPopup.class, 384));
        // A second jump with no fall in between counts as no hit.
        jumpInto(level, block);
        assertEquals("no hit before the player falls", 1, level.coins);
        fall(level);
        jumpInto(level, block);
        assertEquals(2, level.coins);
        assertEquals("Coins\n2", level.coinText.text.toString());
        // Three seconds close the block's coin window. The next hit still pays one last coin and
        // sets tile 1.
        run(3);
        assertFalse(block.coinAllowed);
        fall(level);
        jumpInto(level, block);
        assertEquals(3, level.coins);
        assertEquals(150, level.score);
        assertEquals(1, block.tileIndex);
        fall(level);
        // An emptied block pays nothing more.
        jumpInto(level, block);
        assertEquals(3, level.coins);
    }

    @Test
    public void blockGivesNothingToAFallingOrDeadPlayer() {
        LevelScene level = Play.start(0);
        QuestionBlock block = find(level, QuestionBlock.class, 384);
        // First a player moving down under the block, then a dead one jumping into it: neither may
        // collect from the block or bump it.
        level.player.setPosition(block.z(), block.A() - 68);
        level.player.body.setLinearVelocity(0, -1);
        run(0.1);
        level.player.dead = true;
        jumpInto(level, block);
        assertEquals(0, level.coins);
        // 288 is the block's resting y, so any bump would have raised it.
        assertEquals(288, block.A(), 0);
    }

    @Test
    public void questionBlockItemsPayWhenTouched() {
        LevelScene level = Play.start(0);
        jumpInto(level, find(level, QuestionBlock.class, 640));
        // The star spawns one pixel right of its block, and in spawnLayer rather than in the
        // scene.
        StarPickup star = find(level.spawnLayer, StarPickup.class, 641);
        level.player.setPosition(star.z(), star.A());
        run(0.05);
        // The star is worth 250 points.
        assertEquals(250, level.score);
        assertTrue(level.player.starPower);
        assertNull(find(level.spawnLayer, StarPickup.class, 641));
        // Star power has ended within these ten seconds.
        run(10);
        assertFalse(level.player.starPower);

        fall(level);
        jumpInto(level, find(level, QuestionBlock.class, 896));
        // The diamond is a scene child rather than a spawnLayer child, again one pixel right of
        // its block.
        DiamondPickup diamond = find(level, DiamondPickup.class, 897);
        level.player.setPosition(diamond.z(), diamond.A());
        run(0.05);
        // 600 is the star's 250 plus 350 for the diamond.
        assertEquals(600, level.score);

        fall(level);
        QuestionBlock balloonBlock = find(level, QuestionBlock.class, 1408);
        jumpInto(level, balloonBlock);
        e balloon = find(level, e.class, 1408);
        run(2.1);
        // After 2.1 seconds the balloon has settled 160 above its block.
        assertEquals(balloonBlock.A() + 160, balloon.A(), 0);
        level.player.setPosition(balloon.z(), balloon.A());
        run(1);
        assertTrue(balloon.A() > 600);
        // While the balloon rises, the player's y stays within 5 of the balloon's y minus
        // rideAnchor.
        assertEquals("hangs under the balloon", balloon.A() - level.rideAnchor, level.player.A(), 5);
        run(1.5);
        // The balloon stops at 900, and the player's y is then exactly rideStart.
        assertEquals(900, balloon.A(), 0);
        assertEquals(level.rideStart, level.player.A(), 0);
    }

    @Test
    public void mushroomPowersUpAnUnpoweredPlayerAndUpgradesAPoweredOne() {
        // Each pass starts a fresh level, so the score and the sound counter begin at zero. Power
        // 0 spawns a MushroomPickup and power 1 spawns a MushroomUpgradePickup.
        for (int power = 0; power < 2; power++) {
            LevelScene level = Play.start(0);
            level.player.setPowerLevel(power);
            jumpInto(level, find(level, QuestionBlock.class, 1152));
            com.dalnera.objects.items.Item item = power == 0 ? find(level.spawnLayer, MushroomPickup.class, 1152) : find(level.spawnLayer, MushroomUpgradePickup.class, 1152);
            // One pixel above the item's y is close enough to collect it within 0.05 seconds.
            level.player.setPosition(1152, item.A() + 1);
            run(0.05);
            assertEquals(power + 1, level.player.powerLevel);
            assertEquals(100, level.score);
            assertEquals(1, level.assets.powerUpSound.plays);
        }
    }

    @Test
    public void emptyBlockBreaksUnderAPoweredPlayerAndOnlyBumpsOtherwise() {
        LevelScene level = Play.start(0);
        QuestionBlock block = find(level, QuestionBlock.class, 1664);
        for (int i = 0; i < 2; i++) {
            jumpInto(level, block);
            // Unpowered hits only raise the block above its resting 288 and score nothing.
            assertTrue("bumped", block.A() > 288);
            fall(level);
        }
        assertEquals(0, level.score);
        level.player.setPowerLevel(1);
        jumpInto(level, block);
        // A powered hit breaks the block for 11 points and clears both its scene entry and its
        // grid cell.
        assertEquals(11, level.score);
        assertFalse(level.children.contains(block));
        assertNull(level.blockGrid[block.row][block.column]);
        // Exactly four children of class a_2 appear once the block breaks.
        assertEquals(4, level.children.stream().filter(child -> child.getClass() == a_2.class).count());
        // The newest body is taken to be the one the break created, tagged enemy_obstacle.
        Body obstacle = level.physicsWorld.bodies.get(level.physicsWorld.bodies.size() - 1);
        assertEquals("enemy_obstacle", obstacle.getUserData());
        // Body positions are in metres, so y is scaled by PIXELS_PER_METRE before it is compared
        // with 48 above the block's centre.
        assertEquals(block.A() + 48, obstacle.getPosition().b * org.andengine.d.a.a.d.PIXELS_PER_METRE, 0);
    }

    @Test
    public void hiddenBlockGivesItsRewardOnceAndShowsItself() {
        LevelScene level = Play.start(0);
        HiddenBlock block = find(level, HiddenBlock.class, 1920);
        assertFalse(block.visible);
        // The block is invisible until hit. The first hit pays a coin, shows the block and sets
        // tile 1; a second hit pays nothing.
        jumpInto(level, block);
        assertEquals(1, level.coins);
        assertTrue(block.visible);
        assertEquals(1, block.tileIndex);
        fall(level);
        jumpInto(level, block);
        assertEquals(1, level.coins);

        fall(level);
        jumpInto(level, find(level, HiddenBlock.class, 2176));
        // The block at 2176 gives a HiddenStarPickup instead, one pixel right of it.
        assertNotNull(find(level.spawnLayer, HiddenStarPickup.class, 2177));
    }

    @Test
    public void bonusBlockClaimsItsCellsCountsAndSendsTheAchievementOnce() {
        // The unlocked list is static and outlives each test, so it is emptied first.
        Games.Achievements.unlocked.clear();
        LevelScene level = Play.start(0);
        BonusBlock block = find(level, BonusBlock.class, 3200);
        // A bonus block's body stays inactive until the block is hit.
        assertFalse(block.body.isActive());
        jumpInto(level, block);
        assertEquals(1, level.coins);
        assertNotNull(find(level, BlockCoin.class, 3200));
        assertTrue(block.visible && block.body.isActive());
        assertEquals(1, level.blocksHit);
        // The hit block fills both its own grid cell and the cell one row and one column on.
        assertSame(block, level.blockGrid[block.row][block.col]);
        assertSame(block, level.blockGrid[block.row + 1][block.col + 1]);
        fall(level);
        jumpInto(level, find(level, BonusBlock.class, 3456));
        assertNotNull(find(level.spawnLayer, StarPickupSprite.class, 3456));
        assertEquals(2, level.blocksHit);
        String id = level.assets.activity.getString(us.supermariojungel.supermarioAdventure.R.string.achievement_first_hidden_block_found);
        // Two bonus blocks were found, yet the achievement id is recorded only once.
        assertEquals(1, Collections.frequency(Games.Achievements.unlocked, id));
    }

    @Test
    public void bonusBlockAchievementWaitsForTheClientFixedBlocksClaimNoCellsAndNoCoinSoundIsNeeded() {
        Games.Achievements.unlocked.clear();
        LevelScene level = Play.start(0);
        // With the client disconnected and blockIsFixed set, the hit still counts, but it claims
        // no grid cell and saves no hiddenFound flag.
        level.assets.googleApiClient.disconnect();
        level.blockIsFixed = true;
        BonusBlock block = find(level, BonusBlock.class, 3200);
        jumpInto(level, block);
        assertEquals(1, level.blocksHit);
        assertNull(level.blockGrid[block.row][block.col]);
        assertFalse(level.prefs.getBoolean("hiddenFound", false));
        level.assets.googleApiClient.connect();
        // With the coin sound removed, the second block must still pay out. The reconnected client
        // then gets the achievement and the flag is saved.
        level.assets.coinSound = null;
        fall(level);
        jumpInto(level, find(level, BonusBlock.class, 3456));
        assertNotNull(find(level.spawnLayer, StarPickupSprite.class, 3456));
        assertTrue(level.prefs.getBoolean("hiddenFound", false));
        // Exactly one unlock is recorded, although two blocks were hit.
        assertEquals(1, Games.Achievements.unlocked.size());
    }
}
