package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.Bullet;
import com.dalnera.objects.enemies.Enemy;

import org.andengine.c.b_2;

final class PatrollingEnemy extends Enemy
{
    final BossDeathListener listener;
    
    @Override
    public final void update() {
        // The same contact rule as the boss: NO_CONTACT clears the boss's attacking flag,
        // TOP_CONTACT and SIDE_CONTACT set it, so boss, waves and minions share one state.
        switch (LevelScene.checkContact(this.listener.bossTrigger.levelScene, this.listener.bossTrigger.levelScene.player, this, this.listener.bossTrigger.attacking, true)) {
            case NO_CONTACT: {
                this.listener.bossTrigger.attacking = false;
                break;
            }
            case TOP_CONTACT: {
                this.listener.bossTrigger.attacking = true;
                break;
            }
            case SIDE_CONTACT: {
                this.listener.bossTrigger.attacking = true;
                break;
            }
        }
        // Every entry in levelScene.shots is cast to Bullet, so the list must hold only
        // the player's shots. An active one overlapping this enemy kills it and is destroyed. hitOffset
        // keeps the player's z() minus this z(), truncated to int.
        for (int i = 0; i < this.listener.bossTrigger.levelScene.shots.size(); ++i) {
            if (!super.dead && ((Bullet) this.listener.bossTrigger.levelScene.shots.get(i)).body.isActive() && this.a((b_2) this.listener.bossTrigger.levelScene.shots.get(i))) {
                super.hitOffset = (int)(this.listener.bossTrigger.levelScene.player.z() - super.z());
                super.kill();
                ((Bullet) this.listener.bossTrigger.levelScene.shots.get(i)).destroy();
            }
        }
    }
    
    PatrollingEnemy(final BossDeathListener listener, final float x, final float y, final org.andengine.opengl.c.c.c region, final org.andengine.opengl.d.e vbo, final org.andengine.d.a.a.e physicsWorld, final BodyDef.BodyType bodyType, final FixtureDef fixtureDef, final org.andengine.b.a.a_2 camera) {
        super(x, y, region, vbo, physicsWorld, bodyType, fixtureDef, camera);
        this.listener = listener;
    }
}
