/*
 * Only c() does any work; the other three callbacks are empty. c() may play the attack sound, then
 * places a BossShockwaveSprite beside the boss, scales it with g(0.7), adds it to the scene and
 * calls d(0) on the boss.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.dalnera.objects.enemies.Projectile;

final class BossAttackListener implements org.andengine.c.e.a_2.a_3 {
    final BossTrigger bossAttackTrigger;

    BossAttackListener(BossTrigger outer) { bossAttackTrigger = outer; }

    @Override
    public void a() {}

    @Override
    public void b() {}

    @Override
    public void a(int pFrameIndex) {}

    @Override
    public void c() {
        // The attack sound plays only while bossEnraged is set, a(camera) is false and the sound is
        // loaded.
        if (!bossAttackTrigger.a(bossAttackTrigger.levelScene.camera) &&
                bossAttackTrigger.levelScene.bossEnraged &&
                bossAttackTrigger.levelScene.assets.bossAttackSound != null) {
            bossAttackTrigger.levelScene.assets.bossAttackSound.e();
        }
        // The x is z() - B()/2 - bossProjectileRegion.b()/4. Example: boss z() 500, B() 120 and
        // region b() 40 give 500 - 60 - 10 = 430, with the y taken from the boss's A().
        Projectile wave = new BossShockwaveSprite(this,
                bossAttackTrigger.z() - bossAttackTrigger.B() / 2.0F - bossAttackTrigger.levelScene.assets.bossProjectileRegion.b() / 4.0F,
                bossAttackTrigger.A(),
                bossAttackTrigger.levelScene.assets.bossProjectileRegion,
                bossAttackTrigger.levelScene.vbo,
                bossAttackTrigger.levelScene.physicsWorld,
                BodyDef.BodyType.KinematicBody,
                LevelScene.enemyFixtureDef,
                bossAttackTrigger.levelScene.camera);
        wave.g(0.7F);
        bossAttackTrigger.levelScene.c(wave);
        bossAttackTrigger.d(0);
    }
}
