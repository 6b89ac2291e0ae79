/*
 * Waits for the end of the balloon's drop. The two-argument a() then attaches a
 * BalloonDropListener, which keeps this object and so its block, and the one-argument a() does
 * nothing.
 */
package com.dalnera.level;

/** Ends a QuestionBlock balloon's drop: from then on BalloonDropListener checks for the player each frame. */
final class BalloonDrop implements org.andengine.c.a.h.a_2 {
    final QuestionBlock block;
    final org.andengine.c.e.e balloon;

    BalloonDrop(final QuestionBlock block, final org.andengine.c.e.e balloon) {
        this.block = block;
        this.balloon = balloon;
    }

    @Override
    public void a(final Object item) {
    }

    @Override
    public void a(final org.andengine.g.g.g modifier, final Object item) {
        this.balloon.a(new BalloonDropListener(this));
    }
}
