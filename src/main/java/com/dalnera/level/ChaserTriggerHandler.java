/*
 * Runs once, 0.02 after ChaserEnemy arms. a() clears triggered and stops if the player fails
 * a(platform), has A() at most platform.A() + platform.D(), or is 50 or more away in z().
 * Otherwise it shakes the platform with a c repeated 5 times through i and starts the 0/50/200
 * pattern with a PlatformFallListener.
 */
package com.dalnera.level;

import com.dalnera.objects.FallingPlatform;
import com.dalnera.objects.PlatformFallListener;
import com.dalnera.objects.PlatformShakeListener;
import com.dalnera.objects.Player;

final class ChaserTriggerHandler implements org.andengine.b.b.b.a_2 {
    final ChaserEnemy chaserEnemy;
    final FallingPlatform platform;

    ChaserTriggerHandler(ChaserEnemy pChaserEnemy, FallingPlatform pPlatform) {
        chaserEnemy = pChaserEnemy;
        platform = pPlatform;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerEvent) {
        if (!chaserEnemy.levelScene.player.a(platform)) {
            chaserEnemy.triggered = false;
            return;
        }
        if (chaserEnemy.levelScene.player.A() <= platform.A() + platform.D()) {
            chaserEnemy.triggered = false;
            return;
        }
        if (Math.abs(chaserEnemy.levelScene.player.z() - platform.z()) >= 50.0F) {
            chaserEnemy.triggered = false;
            return;
        }

        // Keeping triggered set stops ChaserEnemy.update() from arming again while the shake and
        // fall run.
        chaserEnemy.triggered = true;
        Player player = chaserEnemy.levelScene.player;
        // -99 marks that the resting height has not been stored yet
        if (platform.startY == -99.0F) {
            platform.startY = platform.body.getPosition().b;
        }
        org.andengine.c.a.c shake = new org.andengine.c.a.c(0.05F, new PlatformShakeListener(platform));
        org.andengine.c.a.i shakes = new org.andengine.c.a.i(shake, 5);
        platform.a(shakes);
        long[] fallPattern = { 0L, 50L, 200L };
        PlatformFallListener fall = new PlatformFallListener(platform, player);
        platform.b(fallPattern, fall);
    }
}
