/*
 * A player's shot, which Player.shoot creates at the player's point and lists in level.shots. Its
 * kinematic body gets a fixed velocity of 10 along x. Each frame onUpdate moves the sprite by that
 * velocity times PIXELS_PER_METRE times the frame's seconds. destroy deactivates the body before
 * f().
 */
package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.dalnera.level.LevelScene;

/** The player's shot: it flies to the right with its body until destroy() takes it away. */
public class Bullet extends org.andengine.c.e.e {
    public final Body body;

    public Bullet(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld) {
        super(x, y, region, vbo);
        // Uses the enemy fixture rather than the obstacle one, the same definition the boss's body
        // takes.
        body = org.andengine.d.a.a.d.a(physicsWorld, x, y, B(), D(), BodyDef.BodyType.KinematicBody, LevelScene.enemyFixtureDef);
        body.setLinearVelocity(10, 0);
    }

    public void destroy() {
        body.setActive(false);
        f();
    }

    @Override
    public void onUpdate(float seconds) {
        super.onUpdate(seconds);
        // At 0.016 s a frame the sprite moves 0.16 × PIXELS_PER_METRE to the right; only x
        // changes, and A() is kept.
        setPosition(z() + body.getLinearVelocity().a * org.andengine.d.a.a.d.PIXELS_PER_METRE * seconds, A());
    }
}
