package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.Projectile;
import com.dalnera.objects.enemies.Enemy;

import org.andengine.c.b_2;

final class PatrollingEnemy extends Enemy
{
    final BossDeathListener listener;
    
    @Override
    public final void update() {
        // initAi returns a 1-based value, shifted down by one to index StateOrdinalMap.mapping.
        // Mapped cases 2 and 3 face right, case 1 faces left, and any other value leaves the
        // boss's facing unchanged.
        switch (StateOrdinalMap.mapping[LevelScene.initAi(this.listener.boss.level, this.listener.boss.level.player, this, this.listener.boss.facingRight, true) - 1]) {
            case 1: {
                this.listener.boss.facingRight = false;
                break;
            }
            case 2: {
                this.listener.boss.facingRight = true;
                break;
            }
            case 3: {
                this.listener.boss.facingRight = true;
                break;
            }
        }
        // Every entry in level.entities is cast to Projectile, so the list must hold only
        // projectiles. An active one overlapping this enemy kills it and is destroyed. hitOffset
        // keeps the player's z() minus this z(), truncated to int.
        for (int i = 0; i < this.listener.boss.level.entities.size(); ++i) {
            if (!super.dead && ((Projectile) this.listener.boss.level.entities.get(i)).body.isActive() && this.a((b_2) this.listener.boss.level.entities.get(i))) {
                super.hitOffset = (int)(this.listener.boss.level.player.z() - super.z());
                super.kill();
                ((Projectile) this.listener.boss.level.entities.get(i)).destroy();
            }
        }
    }
    
    PatrollingEnemy(final BossDeathListener listener, final float x, final float y, final org.andengine.opengl.c.c.c region, final org.andengine.opengl.d.e vbo, final org.andengine.d.a.a.e physicsWorld, final BodyDef.BodyType bodyType, final FixtureDef fixtureDef, final org.andengine.b.a.a_2 camera) {
        this.listener = listener;
        super(x, y, region, vbo, physicsWorld, bodyType, fixtureDef, camera);
    }
}
