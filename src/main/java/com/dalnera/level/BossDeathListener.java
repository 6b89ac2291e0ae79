/*
 * Each callback reaches the scene, assets and camera through the bossTrigger field. b() does
 * nothing, and a() only plays a sound when bossDeathSound is loaded.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

/**
 * Callbacks that BossTrigger.hurt() passes with its eight-entry pattern: a() plays the death sound,
 * a(int) spawns the minion, and c() starts a 160/160 pattern.
 */
final class BossDeathListener implements org.andengine.c.e.a_2.a_3 {
    final BossTrigger bossTrigger;

    BossDeathListener(BossTrigger outer) {
        bossTrigger = outer;
    }

    @Override
    public void a() {
        if (bossTrigger.levelScene.assets.bossDeathSound != null) bossTrigger.levelScene.assets.bossDeathSound.e();
    }

    @Override
    public void b() {}

    @Override
    public void a(int pFrameIndex) {
        // Only pFrameIndex 6 spawns a minion and plays the spawn sound; every other index is
        // ignored.
        if (pFrameIndex == 6) {
            if (bossTrigger.levelScene.assets.bossSpawnSound != null) bossTrigger.levelScene.assets.bossSpawnSound.e();
            // The minion starts at the boss's z() - B()/2 and A() - 40, and it uses the same enemy
            // fixture and camera as the boss.
            PatrollingEnemy minion = new PatrollingEnemy(this,
                    bossTrigger.z() - bossTrigger.B() / 2.0F,
                    bossTrigger.A() - 40.0F,
                    bossTrigger.levelScene.assets.bossMinionRegion,
                    bossTrigger.levelScene.vbo,
                    bossTrigger.levelScene.physicsWorld,
                    BodyDef.BodyType.KinematicBody,
                    LevelScene.enemyFixtureDef,
                    bossTrigger.levelScene.camera);
            bossTrigger.levelScene.c(minion);
        }
    }

    @Override
    public void c() {
        // null is passed in place of a listener, so this new pattern sends no callbacks back to
        // this class.
        long[] hitPattern = {160L, 160L};
        bossTrigger.a(hitPattern, null);
    }
}
