/*
 * Mushroom spawned by a hidden block. The first update where the living player passes its a() test
 * destroys it, sets power level 1, plays the shared pickup sound and adds 100 points.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.items.Mushroom;

final class HiddenMushroomPickup extends Mushroom
{
    final HiddenBlock block;
    boolean collected;
    
    @Override
    public final void update() {
        if (!this.collected && this.block.level.player.a(this) && !this.block.level.player.dead) {
            this.destroy();
            this.collected = true;
            // HiddenBlock creates this only when powerLevel is 0, so a fixed 1 is the step up.
            this.block.level.player.setPowerLevel(1);
            LevelScene.playPickupSound();
            this.block.level.addScore(100);
        }
    }
    
    HiddenMushroomPickup(final HiddenBlock block, final float x, final float y, final org.andengine.opengl.c.c.b region, final org.andengine.opengl.d.e vbo, final org.andengine.d.a.a.e physicsWorld, final FixtureDef fixtureDef) {
        super(x, y, region, vbo, physicsWorld, fixtureDef);
        this.collected = false;
        this.block = block;
    }
}
