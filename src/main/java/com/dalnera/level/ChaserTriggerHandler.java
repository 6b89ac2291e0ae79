package com.dalnera.level;

import com.dalnera.objects.FallingPlatform;
import com.dalnera.objects.PlatformFallListener;
import com.dalnera.objects.PlatformShakeListener;
import com.dalnera.objects.Player;

/**
 * Any failed check clears triggered, so the platform can be set off again later.
 */
final class ChaserTriggerHandler implements org.andengine.b.b.b.a_2 {
    final ChaserEnemy chaserEnemy;
    final FallingPlatform enemy;

    ChaserTriggerHandler(ChaserEnemy pChaserEnemy, FallingPlatform pEnemy) {
        chaserEnemy = pChaserEnemy;
        enemy = pEnemy;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerEvent) {
        if (!chaserEnemy.levelScene.player.a(enemy)) {
            chaserEnemy.triggered = false;
            return;
        }
        if (chaserEnemy.levelScene.player.A() <= enemy.A() + enemy.D()) {
            chaserEnemy.triggered = false;
            return;
        }
        // Player z() must be within 50 of the platform's z().
        if (Math.abs(chaserEnemy.levelScene.player.z() - enemy.z()) >= 50.0F) {
            chaserEnemy.triggered = false;
            return;
        }

        chaserEnemy.triggered = true;
        Player player = chaserEnemy.levelScene.player;
        // -99 marks that the resting height has not been stored yet
        if (enemy.startY == -99.0F) {
            // startY is stored only once, so later triggers keep the first body position.
            enemy.startY = enemy.body.getPosition().b;
        }
        org.andengine.c.a.c redFlash = new org.andengine.c.a.c(0.05F, new PlatformShakeListener(enemy));
        org.andengine.c.a.i chaseAnim = new org.andengine.c.a.i(redFlash, 5);
        enemy.a(chaseAnim);
        long[] chasePattern = { 0L, 50L, 200L };
        // The player is passed to PlatformFallListener, which handles the pattern's callbacks.
        PlatformFallListener deathOnHit = new PlatformFallListener(enemy, player);
        enemy.b(chasePattern, deathOnHit);
    }
}
