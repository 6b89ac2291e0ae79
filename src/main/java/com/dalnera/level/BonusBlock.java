/*
 * Reacts once to the player meeting this block. update() runs a chain of guards, then takes the
 * scene-wide canTrigger flag and, when blockIsFixed is false, writes this block into a 2x2 patch
 * of blockGrid. The first entry of contents.e then picks the reward. A coin is counted and scored
 * on the spot, while a star, diamond, mushroom or balloon is spawned as an object that keeps this
 * block to reach the scene's player and score. After the reward, blocksHit grows and the body is
 * made active. An achievement may then be sent, and fixed blocks finish by calling a().
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.dalnera.manager.ResourcesManager;
import com.dalnera.objects.Block;
import com.dalnera.objects.items.BlockCoin;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

import us.supermariojungel.supermarioAdventure.R;

final class BonusBlock extends Block {
    final LevelScene levelScene;

    /**
     * row and col are the top-left cell of the 2x2 patch written into blockGrid, so row + 1 and
     * col + 1 must also be valid indices.
     */
    final int row;
    final int col;
    /**
     * Only the first entry of contents.e is read, and its a string picks the reward.
     */
    final org.andengine.d.b.d contents;

    /**
     * Set on the first successful hit and never cleared in this class, so each block gives its
     * reward at most once.
     */
    private boolean triggered = false;

    BonusBlock(LevelScene outer, float pX, float pY,
               org.andengine.opengl.c.c.c pTextureRegion,
               org.andengine.opengl.d.e pVertexBufferObjectManager,
               org.andengine.d.a.a.e pPhysicsWorld,
               FixtureDef pFixtureDef,
               int pRow, int pCol, org.andengine.d.b.d pContents) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager,
              pPhysicsWorld, pFixtureDef);
        levelScene = outer;
        row = pRow;
        col = pCol;
        contents = pContents;
    }

    @Override
    public void update() {
        if (a(levelScene.camera)) return;
        // canTrigger is cleared below and never set in this class, so no other block can fire
        // until the scene sets it again.
        if (!levelScene.canTrigger) return;
        if (triggered) return;
        if (!levelScene.player.a(this)) return;
        // A player whose velocity b is below zero is ignored, so only a b of zero or more can
        // trigger the block.
        if (levelScene.player.body.getLinearVelocity().b < 0.0F) return;
        // Example: player A() 100, D() 60 and I() 1 give 100 - 30 + 20 = 90, which passes only if
        // it is below this block's A() minus 32, for instance with a block A() of 130 (threshold
        // 98).
        if (levelScene.player.A() - levelScene.player.D() / 2.0F + levelScene.player.D() / 3.0F * levelScene.player.I() >= this.A() - 32.0F) return;
        // The two z() values must differ by 16 or less: 200 and 214 pass, 200 and 217 return.
        if (Math.abs(levelScene.player.z() - this.z()) > 16.0F) return;
        if (levelScene.player.dead) return;

        triggered = true;
        levelScene.canTrigger = false;

        // A block that is not fixed claims cells [row][col] through [row+1][col+1] and is
        // registered with the scene. A fixed block skips this and calls a() at the end instead.
        if (!levelScene.blockIsFixed) {
            levelScene.blockGrid[row][col] = this;
            levelScene.blockGrid[row][col + 1] = this;
            levelScene.blockGrid[row + 1][col] = this;
            levelScene.blockGrid[row + 1][col + 1] = this;
            levelScene.registerBlock(this, true);
        }

        V = false;
        this.aM = this.ac() - 1;
        this.b(true);

        org.andengine.d.b.i<org.andengine.d.b.g> items = this.contents.e;
        // An empty list gives no reward, but blocksHit, the body activation and the achievement
        // check below still run.
        if (items.size() == 0) {
        } else if (items.get(0).a.equals("coin")) {
            levelScene.coins++;
            levelScene.refreshHud();
            if (levelScene.assets.coinSound != null) levelScene.assets.coinSound.e();
            CoinBounceHandler bounce = new CoinBounceHandler(this);
            this.a(new org.andengine.b.b.b.b(0.1F, bounce));

            float coinSpawnX = z();
            float coinSpawnY = A() + D() / 2.0F + 20.0F + levelScene.assets.coinTexture.c() / 2.0F;
            org.andengine.opengl.c.c.c coinTex = levelScene.assets.coinTexture;
            org.andengine.opengl.d.e coinVbo = levelScene.vbo;
            BlockCoin sideCoin = new BlockCoin(coinSpawnX, coinSpawnY, coinTex, coinVbo);
            levelScene.c(sideCoin);
            levelScene.addScore(50);
        } else {
            // Every non-coin entry plays coinSound first, including a name that matches none of
            // the branches below.
            if (levelScene.assets.coinSound != null) levelScene.assets.coinSound.e();

            if (items.get(0).a.equals("star")) {
                if (levelScene.assets.starSound != null) levelScene.assets.starSound.e();
                float starX = z();
                float starY = A() + 11.0F;
                org.andengine.opengl.c.c.c starTex = levelScene.assets.starTexture;
                org.andengine.opengl.d.e starVbo = levelScene.vbo;
                StarPickupSprite starSprite = new StarPickupSprite(this, starX, starY, starTex, starVbo);
                levelScene.spawnLayer.c(starSprite);
            } else if (items.get(0).a.equals("diamond")) {
                if (levelScene.assets.starSound != null) levelScene.assets.starSound.e();
                float diamondX = z() + 1.0F;
                float diamondY = A() + D() / 2.0F + 20.0F;
                org.andengine.opengl.c.c.c diamondTex = levelScene.assets.diamondTexture;
                org.andengine.opengl.d.e diamondVbo = levelScene.vbo;
                FireFlowerSprite diamondSprite = new FireFlowerSprite(this, diamondX, diamondY, diamondTex, diamondVbo);
                levelScene.c(diamondSprite);
            } else if (items.get(0).a.equals("mush")) {
                if (levelScene.assets.mushSound != null) levelScene.assets.mushSound.e();
                // Only a player at powerLevel 0 gets MushroomSprite; any other level gets
                // GrowthMushroomSprite with upgradeTexture.
                if (levelScene.player.powerLevel == 0) {
                    float mushX = z();
                    float mushY = A() + 10.0F;
                    org.andengine.opengl.c.c.b mushTex = levelScene.assets.mushTexture;
                    org.andengine.opengl.d.e mushVbo = levelScene.vbo;
                    org.andengine.d.a.a.e mushPhysics = levelScene.physicsWorld;
                    FixtureDef mushFixture = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false,
                            (short) 4, (short) 129);
                    MushroomSprite mushSprite = new MushroomSprite(this, mushX, mushY, mushTex, mushVbo, mushPhysics, mushFixture);
                    levelScene.spawnLayer.c(mushSprite);
                } else {
                    float growX = z();
                    float growY = A() + 11.0F;
                    org.andengine.opengl.c.c.c growTex = levelScene.assets.upgradeTexture;
                    org.andengine.opengl.d.e growVbo = levelScene.vbo;
                    GrowthMushroomSprite growSprite = new GrowthMushroomSprite(this, growX, growY, growTex, growVbo);
                    levelScene.spawnLayer.c(growSprite);
                }
            } else if (items.get(0).a.equals("baloon")) {
                float balX = z();
                float balStartY = 800.0F;
                org.andengine.opengl.c.c.b balTex = levelScene.assets.balloonTexture;
                org.andengine.opengl.d.e balVbo = levelScene.vbo;
                org.andengine.c.e.e balloon = new org.andengine.c.e.e(balX, balStartY, balTex, balVbo);
                balloon.J();
                if (levelScene.assets.balloonSound != null) levelScene.assets.balloonSound.e();
                float balFromY = balloon.A();
                float balToY = A() + 160.0F;
                BalloonLandingListener balLand = new BalloonLandingListener(this, balloon);
                l balMoveIn = new l(2.0F, balFromY, balToY, balLand);
                balloon.a(balMoveIn);
                o balGrow = new o(1.0F, 0.95F, 1.05F);
                o balShrink = new o(1.0F, 1.05F, 0.95F);
                org.andengine.c.a.h[] balModifiers = { balGrow, balShrink };
                p balLoop = new p(balModifiers);
                balloon.a(new org.andengine.c.a.i(balLoop));
                levelScene.c(balloon);
            }
        }

        levelScene.blocksHit++;
        this.body.setActive(true);

        // The unlock needs achievementsDisabled false, no stored hiddenFound and a connected
        // client. hiddenFound is committed right after, so later blocks skip the unlock.
        if (!levelScene.assets.achievementsDisabled && !levelScene.prefs.getBoolean("hiddenFound", false)
                && levelScene.assets.googleApiClient.isConnected()) {
            Games.Achievements.unlock(ResourcesManager.getInstance().googleApiClient,
                    ResourcesManager.getInstance().activity.getString(R.string.achievement_first_hidden_block_found));
            levelScene.prefs.edit().putBoolean("hiddenFound", true).commit();
        }

        if (levelScene.blockIsFixed) {
            a();
        }
    }
}
