/*
 * Block the living player strikes with a velocity b of at least 0, an A() under its own and a z()
 * within half its B(), gated by the level's shared canTrigger flag. Entry 1 of spawnInfo's e list
 * decides the result: a coin paid on each strike while coinAllowed holds, or a star, diamond,
 * mushroom, upgrade or balloon handed out once. With no entry past 0, a powered player gets
 * bump(true), debris and onBlockHit, while an unpowered one only gets bump(false). Spawned pickups
 * keep this block to reach the level's player, assets and score.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.Block;
import com.dalnera.objects.items.CoinPopup;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class QuestionBlock extends Block
{
    final LevelScene level;
    final org.andengine.d.b.d spawnInfo;
    /**
     * row and column index level.blockGrid, used to test the cell at row - 2 before adding an
     * obstacle body.
     */
    final int row;
    final int column;
    /**
     * Once true, the block ignores the player; only this class sets it.
     */
    private boolean hit;
    /**
     * Starts true and is not cleared in this class. While it is true, each coin strike pays a
     * coin; once false, the next strike pays the last coin and sets hit.
     */
    boolean coinAllowed;
    /**
     * Makes the final coin pay only once.
     */
    private boolean lastCoinGiven;
    /**
     * A() captured at construction, compared by exact float equality in update.
     */
    private float initialY;
    
    QuestionBlock(final LevelScene levelScene, final float x, final float y, final org.andengine.opengl.c.c.c region, final org.andengine.opengl.d.e vbo, final org.andengine.d.a.a.e physicsWorld, final FixtureDef fixtureDef, final org.andengine.d.b.d spawnInfo, final int row, final int column) {
        super(x, y, region, vbo, physicsWorld, fixtureDef);
        this.hit = false;
        this.coinAllowed = true;
        this.lastCoinGiven = false;
        this.level = levelScene;
        this.spawnInfo = spawnInfo;
        this.row = row;
        this.column = column;
        this.initialY = super.A();
    }
    
    @Override
    public final void update() {
        // The block only reacts while it rests at its initial height
        if (!this.a(this.level.camera) && this.level.canTrigger && ((this.level.player.powerLevel > 0 && !this.hit && super.A() == this.initialY) || (this.level.player.powerLevel == 0 && !this.hit && super.A() == this.initialY)) && this.level.player.a(this) && this.level.player.body.getLinearVelocity().b >= 0.0f && this.level.player.A() < super.A() && Math.abs(this.level.player.z() - super.z()) < super.B() / 2.0f && !this.level.player.dead) {
            final org.andengine.d.b.i<org.andengine.d.b.g> list = this.spawnInfo.e;
            // Closed before anything spawns, so a block whose update follows this one cannot fire
            // on the same strike.
            this.level.canTrigger = false;
            // A single-entry block hit by a powered player goes inert; with more entries, hit is
            // settled further down.
            if (this.level.player.powerLevel > 0 && list.size() == 1) {
                this.hit = true;
            }
            // The first pass over entry 1 hands out the content; the second pass at the next if
            // bumps the block and sets its tile.
            if (list.size() > 1) {
                if (list.get(1).a.equals("coin")) {
                    if (this.coinAllowed) {
                        if (this.level.assets.coinSound != null) {
                            this.level.assets.coinSound.e();
                        }
                        ++this.level.coins;
                        this.level.refreshHud();
                        // Each coin strike starts a 0.1 QuestionBlockCoinListener here and a 3.0
                        // QuestionBlockEmptyListener further down.
                        this.a(new org.andengine.b.b.b.b(0.1f, new QuestionBlockCoinListener(this)));
                        this.level.c(new CoinPopup(super.z(), super.A() + super.D() / 2.0f + 20.0f + this.level.assets.coinTexture.c() / 2.0f, this.level.assets.coinTexture, this.level.vbo));
                        this.level.addScore(50);
                    }
                    else {
                        // (style + 1) * 3 - 2 equals style * 3 + 1, the tile used below for item
                        // blocks; style 2 gives 7 in both.
                        this.tileIndex = (super.style + 1) * 3 - 2;
                        this.hit = true;
                        if (!this.lastCoinGiven) {
                            ++this.level.coins;
                            this.level.refreshHud();
                            if (this.level.assets.coinSound != null) {
                                this.level.assets.coinSound.e();
                            }
                            // The last coin uses QuestionBlockUpgradeListener instead of
                            // QuestionBlockCoinListener with its 0.1.
                            this.a(new org.andengine.b.b.b.b(0.1f, new QuestionBlockUpgradeListener(this)));
                            this.level.c(new CoinPopup(super.z(), super.A() + super.D() / 2.0f + 20.0f + this.level.assets.coinTexture.c() / 2.0f, this.level.assets.coinTexture, this.level.vbo));
                            this.level.addScore(50);
                            this.lastCoinGiven = true;
                        }
                    }
                }
                else {
                    // Each non-coin entry plays the coin sound, even one that matches none of the
                    // names below.
                    if (this.level.assets.coinSound != null) {
                        this.level.assets.coinSound.e();
                    }
                    if (list.get(1).a.equals("star")) {
                        if (this.level.assets.starSound != null) {
                            this.level.assets.starSound.e();
                        }
                        // Star and upgrade items go through spawnLayer. The diamond, the balloon
                        // and the coin popup are added directly with c().
                        this.level.spawnLayer.c(new StarPickup(this, super.z() + 1.0f, super.A() + 11.0f, this.level.assets.starTexture, this.level.vbo));
                    }
                    else if (list.get(1).a.equals("diamond")) {
                        if (this.level.assets.starSound != null) {
                            this.level.assets.starSound.e();
                        }
                        // The diamond sits at A() plus half D() plus 20; A() 300 and D() 64 give
                        // 352.
                        this.level.c(new DiamondPickup(this, super.z() + 1.0f, super.A() + super.D() / 2.0f + 20.0f, this.level.assets.diamondTexture, this.level.vbo));
                    }
                    else if (list.get(1).a.equals("mush")) {
                        if (this.level.assets.mushSound != null) {
                            this.level.assets.mushSound.e();
                        }
                        if (this.level.player.powerLevel == 0) {
                            // Only the mushroom gets a body in level.physicsWorld.
                            this.level.spawnLayer.c(new MushroomPickup(this, super.z(), super.A() + 10.0f, this.level.assets.mushTexture, this.level.vbo, this.level.physicsWorld, org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short)4, (short)129)));
                        }
                        else {
                            this.level.spawnLayer.c(new MushroomUpgradePickup(this, super.z(), 11.0f + super.A(), this.level.assets.upgradeTexture, this.level.vbo));
                        }
                    }
                    else if (list.get(1).a.equals("baloon")) {
                        final org.andengine.c.e.e balloon = new org.andengine.c.e.e(super.z(), 800.0f, this.level.assets.balloonTexture, this.level.vbo);
                        balloon.J();
                        if (this.level.assets.balloonSound != null) {
                            this.level.assets.balloonSound.e();
                        }
                        // BalloonDrop keeps this block and the balloon, which BalloonDropListener
                        // reads to hand the balloon over.
                        balloon.a(new l(2.0f, balloon.A(), super.A() + 160.0f, new BalloonDrop(this, balloon)));
                        balloon.a(new org.andengine.c.a.i(new p(new org.andengine.c.a.h[] { new o(1.0f, 0.95f, 1.05f), new o(1.0f, 1.05f, 0.95f) })));
                        this.level.c(balloon);
                    }
                }
            }
            if (list.size() > 1) {
                if (list.get(1).a.equals("coin")) {
                    // Coin blocks stay live here; for them, hit is set only by the empty-coin
                    // branch above.
                    this.bump(false);
                    this.a(new org.andengine.b.b.b.b(3.0f, new QuestionBlockEmptyListener(this)));
                }
                else {
                    // Any other entry, including an unmatched name, ends the block after one
                    // strike.
                    this.hit = true;
                    this.bump(false);
                    this.tileIndex = super.style * 3 + 1;
                }
            }
            else if (this.level.player.powerLevel > 0) {
                // Reached with zero or one list entry for a powered player.
                ++this.level.score;
                this.level.addScore(10);
                this.bump(true);
                if (this.level.assets.hitSound != null) {
                    this.level.assets.hitSound.e();
                }
                LevelScene.spawnDebris(this.level, super.z(), super.A(), super.style);
                this.level.onBlockHit(this, false);
                // row > 1 keeps row - 2 a valid index; an empty cell there gets a 64 by 32 static
                // body tagged enemy_obstacle.
                if (this.row > 1 && this.level.blockGrid[this.row - 2][this.column] == null) {
                    // Body centre is this z() and A() plus half B() plus 16; A() 300 and B() 64
                    // give 348.
                    org.andengine.d.a.a.d.a(this.level.physicsWorld, super.z(), super.A() + super.B() / 2.0f + 16.0f, 64.0f, 32.0f, BodyDef.BodyType.StaticBody, LevelScene.obstacleFixtureDef).setUserData("enemy_obstacle");
                }
            }
            else {
                if (this.level.assets.coinSound != null) {
                    this.level.assets.coinSound.e();
                }
                // Unpowered players only bump a plain block; hit stays false, so it can be struck
                // again.
                this.bump(false);
            }
        }
    }
}
