/*
 * Gives a hidden block's balloon to the living player once: when its a() test on the player passes
 * and the player's A() exceeds its A() less half its D(), it attaches an l and calls grabBalloon
 * with the level's ride anchor, start and end.
 */
package com.dalnera.level;

import org.andengine.c.a.l;

final class HiddenBalloonDropListener implements org.andengine.b.b.c
{
    final HiddenBalloon drop;
    boolean dropped;
    
    @Override
    public final void b_() {
    }
    
    @Override
    public final void a_(final float elapsed) {
        // Example: a balloon with A() 500 and D() 96 needs the player's A() above 452.
        if (!this.dropped && this.drop.balloon.a(this.drop.block.level.player) && this.drop.block.level.player.A() > this.drop.balloon.A() - this.drop.balloon.D() / 2.0f && !this.drop.block.level.player.dead) {
            this.dropped = true;
            this.drop.balloon.a(new l(2.0f, this.drop.balloon.A(), 900.0f));
            this.drop.block.level.player.grabBalloon(this.drop.balloon, this.drop.block.level.rideAnchor, this.drop.block.level.rideStart, this.drop.block.level.rideEnd);
        }
    }
    
    HiddenBalloonDropListener(final HiddenBalloon drop) {
        this.dropped = false;
        this.drop = drop;
    }
}
