/*
 * Waits for the end of the balloon's drop. The two-argument a() then attaches a
 * BalloonMotionHandler, which keeps this object and so its bonusBlock, and the one-argument a()
 * does nothing.
 */
package com.dalnera.level;

/** Ends a BonusBlock balloon's drop: from then on BalloonMotionHandler checks for the player each frame. */
final class BalloonLandingListener implements org.andengine.c.a.h.a_2 {
    final BonusBlock bonusBlock;
    final org.andengine.c.e.e balloon;

    BalloonLandingListener(BonusBlock outer, org.andengine.c.e.e pBalloon) {
        bonusBlock = outer;
        balloon = pBalloon;
    }

    @Override
    public void a(Object pItem) {}

    @Override
    public void a(org.andengine.g.g.g pModifier, Object pItem) {
        balloon.a(new BalloonMotionHandler(this));
    }
}
