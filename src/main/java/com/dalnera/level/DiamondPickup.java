/*
 * Diamond spawned by a question block. On the first update where the living player passes its a()
 * test, it destroys itself, plays the star sound when loaded and adds 350 points through the
 * block's level.
 */
package com.dalnera.level;

import com.dalnera.objects.items.Diamond;

final class DiamondPickup extends Diamond
{
    final QuestionBlock block;
    boolean collected;
    
    @Override
    public final void update() {
        if (!this.collected && this.block.level.player.a(this) && !this.block.level.player.dead) {
            this.destroy();
            // Blocks a second payout on later updates.
            this.collected = true;
            if (this.block.level.assets.starSound != null) {
                this.block.level.assets.starSound.e();
            }
            this.block.level.addScore(350);
        }
    }
    
    DiamondPickup(final QuestionBlock block, final float x, final float y, final org.andengine.opengl.c.c.c region, final org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
        this.collected = false;
        this.block = block;
    }
}
