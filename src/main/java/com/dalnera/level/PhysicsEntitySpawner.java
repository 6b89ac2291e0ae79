/*
 * MovingPlatform subclass that acts on every update where the living player passes its a() test,
 * has a velocity b of at most 0 and sits high enough. Each such update attaches a new
 * org.andengine.b.b.b.b holding 0.05 and a PhysicsEntitySpawnerListener.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.MoveDirection;
import com.dalnera.objects.MovingPlatform;

final class PhysicsEntitySpawner extends MovingPlatform
{
    final LevelScene level;
    @Override
    public final void update() {
        // Example: a player D() of 64 and own D() of 32 need the player's A() above this A() plus
        // 11.
        if (this.level.player.a(this) && this.level.player.A() - this.level.player.D() / 2.0f + super.D() / 2.0f + 5.0f > super.A() && this.level.player.body.getLinearVelocity().b <= 0.0f && !this.level.player.dead) {
            this.a(new org.andengine.b.b.b.b(0.05f, new PhysicsEntitySpawnerListener(this)));
        }
    }
    
    PhysicsEntitySpawner(final LevelScene levelScene, final float x, final float y, final org.andengine.opengl.c.c.c region, final org.andengine.opengl.d.e vbo, final org.andengine.d.a.a.e physicsWorld, final BodyDef.BodyType bodyType, final FixtureDef fixtureDef, final org.andengine.b.a.a_2 camera, final MoveDirection direction, final int distance) {
        super(x, y, region, vbo, physicsWorld, bodyType, fixtureDef, camera, 2, direction, 0.0f, distance);
        this.level = levelScene;
    }
}
