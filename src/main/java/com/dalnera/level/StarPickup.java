/*
 * Star from a question block. Once the living player passes its a() test, it is destroyed and
 * flagged collected, the level gains 250 points and the player's star power starts.
 */
package com.dalnera.level;

import com.dalnera.objects.items.Star;

final class StarPickup extends Star
{
    final QuestionBlock block;
    boolean collected;
    
    @Override
    public final void update() {
        if (!this.collected && this.block.level.player.a(this) && !this.block.level.player.dead) {
            this.destroy();
            this.collected = true;
            this.block.level.addScore(250);
            this.block.level.player.startStarPower();
        }
    }
    
    StarPickup(final QuestionBlock block, final float x, final float y, final org.andengine.opengl.c.c.c region, final org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
        this.collected = false;
        this.block = block;
    }
}
