package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.enemies.Enemy;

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
        // An active one of the player's shots overlapping this enemy kills it and is destroyed. hitOffset
        // keeps the player's z() minus this z(), truncated to int.
        for (int i = 0; i < this.listener.bossTrigger.levelScene.shots.size(); ++i) {
            if (!super.dead && this.listener.bossTrigger.levelScene.shots.get(i).body.isActive() && this.a(this.listener.bossTrigger.levelScene.shots.get(i))) {
                super.hitOffset = (int)(this.listener.bossTrigger.levelScene.player.z() - super.z());
                super.kill();
                this.listener.bossTrigger.levelScene.shots.get(i).destroy();
            }
        }
    }
    
    PatrollingEnemy(final BossDeathListener listener, final float x, final float y, final org.andengine.opengl.c.c.c region, final org.andengine.opengl.d.e vbo, final org.andengine.d.a.a.e physicsWorld, final BodyDef.BodyType bodyType, final FixtureDef fixtureDef, final org.andengine.b.a.a_2 camera) {
        super(x, y, region, vbo, physicsWorld, bodyType, fixtureDef, camera);
        this.listener = listener;
    }
}
