/*
 * Upgrade item a hidden block gives an already powered player. It is collected only when the
 * living player passes its a() test, the player's A() is at least its own, and the player's z() is
 * strictly within half its B() plus 10 of its z().
 */
package com.dalnera.level;

import com.dalnera.objects.items.UpgradeItem;

final class HiddenMushroomUpgradePickup extends UpgradeItem
{
    final HiddenBlock block;
    boolean collected;
    
    @Override
    public final void update() {
        if (!this.collected && this.block.level.player.a(this) && !this.block.level.player.dead && this.block.level.player.A() >= super.A() && this.block.level.player.z() + 10.0f > super.z() - super.B() / 2.0f && this.block.level.player.z() - 10.0f < super.z() + super.B() / 2.0f) {
            this.destroy();
            this.collected = true;
            // Level 0 rises to 1 and any positive level becomes 2; a negative level stays as it
            // is, yet appearance, sound and points still follow.
            if (this.block.level.player.powerLevel == 0) {
                this.block.level.player.setPowerLevel(1);
            }
            else if (this.block.level.player.powerLevel > 0) {
                this.block.level.player.setPowerLevel(2);
            }
            this.block.level.player.updateAppearance();
            LevelScene.playPickupSound();
            this.block.level.addScore(100);
        }
    }
    
    HiddenMushroomUpgradePickup(final HiddenBlock block, final float x, final float y, final org.andengine.opengl.c.c.c region, final org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
        this.collected = false;
        this.block = block;
    }
}
