/*
 * Lets the player grab a balloon once: the first a_() call that passes every check sets triggered,
 * gives the balloon a new l and calls grabBalloon with the scene's ride anchor, start and end.
 */
package com.dalnera.level;

import org.andengine.c.a.l;

final class BalloonMotionHandler implements org.andengine.b.b.c {
    final BalloonLandingListener listener;

    boolean triggered;

    BalloonMotionHandler(BalloonLandingListener outer) {
        listener = outer;
        triggered = false;
    }

    @Override
    public void b_() {}

    @Override
    public void a_(float pSecondsElapsed) {
        if (triggered) return;
        if (!listener.balloon.a(listener.bonusBlock.levelScene.player)) return;
        // Example: balloon A() 300 and D() 40 give a threshold of 280, so player.A() must be above
        // 280 to go on.
        if (listener.bonusBlock.levelScene.player.A() <= listener.balloon.A() - listener.balloon.D() / 2.0F) return;
        if (listener.bonusBlock.levelScene.player.dead) return;

        triggered = true;
        l heightModifier = new l(2.0F, listener.balloon.A(), 900.0F);
        listener.balloon.a(heightModifier);
        listener.bonusBlock.levelScene.player.grabBalloon(listener.balloon, listener.bonusBlock.levelScene.rideAnchor, listener.bonusBlock.levelScene.rideStart, listener.bonusBlock.levelScene.rideEnd);
    }
}
