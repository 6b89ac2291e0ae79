/*
 * A projectile created by BossAttackListener.c() that reaches the boss and scene only through
 * listener.bossAttackTrigger. Each update() feeds the boss's attacking flag to checkContact and
 * writes the result back to that same flag. The boss's own update() does the same, so both objects
 * steer one shared value. It then lets an active bullet that passes a() end both itself and that
 * bullet.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.enemies.Projectile;

final class BossShockwaveSprite extends Projectile {
    final BossAttackListener listener;

    BossShockwaveSprite(BossAttackListener outer, float pX, float pY,
                        org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager,
                        org.andengine.d.a.a.e pPhysicsWorld, BodyDef.BodyType pBodyType,
                        FixtureDef pFixtureDef, org.andengine.b.a.a_2 pCamera) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager,
              pPhysicsWorld, pBodyType, pFixtureDef, pCamera);
        listener = outer;
    }

    @Override
    public void update() {
        // This follows the same contact rule as BossTrigger.update(): TOP_CONTACT and SIDE_CONTACT set
        // attacking, NO_CONTACT clears it.
        switch (LevelScene.checkContact(listener.bossAttackTrigger.levelScene, listener.bossAttackTrigger.levelScene.player, this, listener.bossAttackTrigger.attacking, true)) {
            case TOP_CONTACT:
                listener.bossAttackTrigger.attacking = true;
                break;
            case SIDE_CONTACT:
                listener.bossAttackTrigger.attacking = true;
                break;
            case NO_CONTACT:
                listener.bossAttackTrigger.attacking = false;
                break;
            default:
                break;
        }
        // This is the same Bullet check as the boss, except hitOffset is set to -1 before kill().
        for (int i = 0; i < listener.bossAttackTrigger.levelScene.shots.size(); ++i) {
            if (!dead && listener.bossAttackTrigger.levelScene.shots.get(i).body.isActive()
                    && a(listener.bossAttackTrigger.levelScene.shots.get(i))) {
                hitOffset = -1;
                kill();
                listener.bossAttackTrigger.levelScene.shots.get(i).destroy();
            }
        }
    }
}
