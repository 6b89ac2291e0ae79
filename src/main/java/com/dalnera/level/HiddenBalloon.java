/*
 * Waits for the end of the balloon's drop. The two-argument a() then attaches a
 * HiddenBalloonDropListener, which keeps this object and so its HiddenBlock, and the one-argument
 * a() does nothing.
 */
package com.dalnera.level;

/** Ends a HiddenBlock balloon's drop: from then on HiddenBalloonDropListener checks for the player each frame. */
final class HiddenBalloon implements org.andengine.c.a.h.a_2 {
    final HiddenBlock block;
    final org.andengine.c.e.e balloon;

    HiddenBalloon(final HiddenBlock block, final org.andengine.c.e.e balloon) {
        this.block = block;
        this.balloon = balloon;
    }

    @Override
    public void a(final Object item) {
    }

    @Override
    public void a(final org.andengine.g.g.g modifier, final Object item) {
        this.balloon.a(new HiddenBalloonDropListener(this));
    }
}
