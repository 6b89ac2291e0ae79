/*
 * An enemy whose sprite follows its body's horizontal velocity. A kinematic body starts at -2
 * along x. Each frame onUpdate moves the sprite by that velocity times PIXELS_PER_METRE times the
 * seconds, then runs update(). kill() stops both and counts the kill on the running scene.
 */
package com.dalnera.objects.enemies;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.manager.ResourcesManager;

/**
 * An enemy: a tiled sprite whose body, when kinematic, walks it to the left. update() runs each frame
 * while it lives; kill() kills it (dead), knocked away from the side of hitOffset.
 */
public class Enemy extends org.andengine.c.e.a_2 {
    public final Body body;
    public boolean dead;
    /** The side of the fatal hit: the player's x less this enemy's. */
    public int hitOffset;

    public Enemy(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld,
                 BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(x, y, region, vbo);
        body = org.andengine.d.a.a.d.a(physicsWorld, x, y, B(), D(), bodyType, fixtureDef);
        if (bodyType == BodyDef.BodyType.KinematicBody) body.setLinearVelocity(-2, 0);
    }

    public void update() {
    }

    public void kill() {
        dead = true;
        body.setActive(false);
        // Reaches the scene through the shared activity, so GameActivity's scene must already be
        // in place.
        ResourcesManager.getInstance().activity.scene.enemiesKilled++;
        // Knocks the enemy 32 away from the player: a positive hitOffset moves it left, a negative
        // one right, and zero not at all. It then drops 600 over 1 second.
        setPosition(z() - Math.signum(hitOffset) * 32, A());
        a(new org.andengine.c.a.l(1, A(), A() - 600));
    }

    @Override
    public void onUpdate(float seconds) {
        super.onUpdate(seconds);
        // Dead enemies, and those with ignoreUpdate set, neither move nor run update().
        if (ignoreUpdate || dead) return;
        setPosition(z() + body.getLinearVelocity().a * org.andengine.d.a.a.d.PIXELS_PER_METRE * seconds, A());
        update();
    }
}
