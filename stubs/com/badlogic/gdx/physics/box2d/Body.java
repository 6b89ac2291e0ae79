package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/** Stand-in for a Box2D body: position and linear velocity in metres, active flag, user data; no simulation. */
public class Body {
    final Vector2 position, velocity = new Vector2();
    boolean active = true;
    Object userData;

    /**
     * Box2D creates bodies only through World.createBody; it has no public constructor like this
     * one.
     */
    public Body(float x, float y) {
        position = new Vector2();
        position.a = x;
        position.b = y;
    }

    public Vector2 getPosition() { return position; }
    public Vector2 getLinearVelocity() { return velocity; }

    public void setLinearVelocity(float x, float y) {
        velocity.a = x;
        velocity.b = y;
    }

    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
    public Object getUserData() { return userData; }
    public void setUserData(Object userData) { this.userData = userData; }
}
