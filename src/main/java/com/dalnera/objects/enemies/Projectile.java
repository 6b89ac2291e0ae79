/*
 * An Enemy shot with no behaviour of its own. A kinematic one starts at -2 along x like any enemy,
 * and each frame its sprite follows the body's x velocity.
 */
package com.dalnera.objects.enemies;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** An enemy's shot: an enemy that flies with its body. */
public class Projectile extends Enemy {
    public Projectile(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld,
                      BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(x, y, region, vbo, physicsWorld, bodyType, fixtureDef, camera);
    }
}
