/*
 * Arms once per approach. When the player is alive, has velocity b below zero and player.A() -
 * player.D()/2 + this.D()/2 + 5 exceeds this.A(), update() sets triggered and schedules a
 * ChaserTriggerHandler after 0.02. That handler may clear triggered again.
 */
package com.dalnera.level;

import com.dalnera.objects.FallingPlatform;

final class ChaserEnemy extends FallingPlatform {
    final LevelScene levelScene;

    ChaserEnemy(LevelScene outer, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
                org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        levelScene = outer;
    }

    @Override
    public void update() {
        if (triggered) return;
        if (levelScene.player.A() - levelScene.player.D() / 2.0F + this.D() / 2.0F + 5.0F <= this.A()) return;
        if (levelScene.player.body.getLinearVelocity().b >= 0.0F) return;
        if (levelScene.player.dead) return;

        triggered = true;
        ChaserTriggerHandler triggerHandler = new ChaserTriggerHandler(this, this);
        this.a(new org.andengine.b.b.b.b(0.02F, triggerHandler));
    }
}
