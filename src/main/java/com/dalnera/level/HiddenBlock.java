/*
 * Invisible block that fires once when the living player hits it while the level's shared
 * canTrigger gate is open. The player must pass its a() test, with a velocity b of at least 0, an
 * A() under its own and a z() within half its B(). Entry 0 of spawnInfo's e list picks the reward:
 * a coin paid at once, or a star, diamond, mushroom, upgrade or balloon that is spawned. reveal()
 * follows in every case. Spawned pickups keep this block to reach the level's player, assets and
 * score.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.InvisibleBlock;
import com.dalnera.objects.items.CoinPopup;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class HiddenBlock extends InvisibleBlock
{
    /**
     * Level whose player, camera, assets and canTrigger flag this block and its pickups read.
     */
    final LevelScene level;
    final org.andengine.d.b.d spawnInfo;
    /**
     * Private and only ever set true here, so each block fires at most once.
     */
    private boolean triggered;
    
    @Override
    public final void update() {
        // Example: with z() 320 and B() 64, the player's z() must lie strictly between 288 and
        // 352.
        if (!this.a(this.level.camera) && this.level.canTrigger && !this.triggered && this.level.player.a(this) && this.level.player.body.getLinearVelocity().b >= 0.0f && this.level.player.A() < super.A() && Math.abs(this.level.player.z() - super.z()) < super.B() / 2.0f && !this.level.player.dead) {
            this.triggered = true;
            // Closed before anything spawns, so any block whose update runs next sees the gate
            // shut and cannot fire on the same contact.
            this.level.canTrigger = false;
            final org.andengine.d.b.i<org.andengine.d.b.g> list = this.spawnInfo.e;
            // An empty list still reaches reveal(), with no reward.
            if (list.size() != 0) {
                // Reads entry 0, where QuestionBlock reads entry 1.
                if (list.get(0).a.equals("coin")) {
                    ++this.level.coins;
                    this.level.refreshHud();
                    if (this.level.assets.coinSound != null) {
                        this.level.assets.coinSound.e();
                    }
                    this.a(new org.andengine.b.b.b.b(0.1f, new HiddenCoinListener(this)));
                    // Popup height is A() plus half D() plus 20 plus half the coin texture's c();
                    // A() 400, D() 64 and c() 32 give 468.
                    this.level.c(new CoinPopup(super.z(), super.A() + super.D() / 2.0f + 20.0f + this.level.assets.coinTexture.c() / 2.0f, this.level.assets.coinTexture, this.level.vbo));
                    this.level.addScore(50);
                }
                else {
                    // Every non-coin entry plays the coin sound, even a name that matches no
                    // branch below and so spawns nothing.
                    if (this.level.assets.coinSound != null) {
                        this.level.assets.coinSound.e();
                    }
                    if (list.get(0).a.equals("star")) {
                        if (this.level.assets.starSound != null) {
                            this.level.assets.starSound.e();
                        }
                        this.level.spawnLayer.c(new HiddenStarPickup(this, super.z() + 1.0f, super.A() + 11.0f, this.level.assets.starTexture, this.level.vbo));
                    }
                    else if (list.get(0).a.equals("diamond")) {
                        if (this.level.assets.starSound != null) {
                            this.level.assets.starSound.e();
                        }
                        this.level.c(new HiddenDiamondPickup(this, super.z() + 1.0f, super.A() + super.D() / 2.0f + 20.0f, this.level.assets.diamondTexture, this.level.vbo));
                    }
                    else if (list.get(0).a.equals("mush")) {
                        if (this.level.assets.mushSound != null) {
                            this.level.assets.mushSound.e();
                        }
                        // An unpowered player's mushroom is added directly with b(0), then P() is
                        // called, instead of going through spawnLayer as in QuestionBlock. A
                        // powered player's upgrade is queued.
                        if (this.level.player.powerLevel == 0) {
                            // Only the mushroom carries a body in level.physicsWorld.
                            final HiddenMushroomPickup hiddenMushroomPickup = new HiddenMushroomPickup(this, super.z(), super.A() + 10.0f, this.level.assets.mushTexture, this.level.vbo, this.level.physicsWorld, org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short)4, (short)129));
                            hiddenMushroomPickup.b(0);
                            this.level.c(hiddenMushroomPickup);
                            this.level.P();
                        }
                        else {
                            this.level.spawnLayer.c(new HiddenMushroomUpgradePickup(this, super.z(), 11.0f + super.A(), this.level.assets.upgradeTexture, this.level.vbo));
                        }
                    }
                    else if (list.get(0).a.equals("baloon")) {
                        final org.andengine.c.e.e balloon = new org.andengine.c.e.e(super.z(), 800.0f, this.level.assets.balloonTexture, this.level.vbo);
                        balloon.J();
                        if (this.level.assets.balloonSound != null) {
                            this.level.assets.balloonSound.e();
                        }
                        // The HiddenBalloon holds this block and the balloon, the fields
                        // HiddenBalloonDropListener reads to hand the balloon over.
                        balloon.a(new l(2.0f, balloon.A(), super.A() + 160.0f, new HiddenBalloon(this, balloon)));
                        balloon.a(new org.andengine.c.a.i(new p(new org.andengine.c.a.h[] { new o(1.0f, 0.95f, 1.05f), new o(1.0f, 1.05f, 0.95f) })));
                        this.level.c(balloon);
                    }
                }
            }
            super.reveal();
        }
    }
    
    /**
     * spawnInfo is kept, and its e list is read only when the block fires.
     */
    HiddenBlock(final LevelScene level, final float x, final float y, final org.andengine.opengl.c.c.c region, final org.andengine.opengl.d.e vbo, final org.andengine.d.a.a.e physicsWorld, final FixtureDef fixtureDef, final org.andengine.d.b.d spawnInfo) {
        super(x, y, region, vbo, physicsWorld, fixtureDef);
        this.triggered = false;
        this.level = level;
        this.spawnInfo = spawnInfo;
    }
}
