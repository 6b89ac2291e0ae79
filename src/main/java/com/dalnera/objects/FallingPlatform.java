/*
 * State for a platform that falls: a kinematic body made at construction, plus the triggered flag
 * and startY. Subclasses read and write these in their update() hook, which runs each frame after
 * the superclass step. PlatformShakeListener and PlatformFallListener move it.
 */
package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

/** A platform that falls once set off (triggered); startY keeps its resting body height, -99 until stored; update() runs each frame. */
public class FallingPlatform extends org.andengine.c.e.a_2 {
    public final Body body;
    public boolean triggered;
    /**
     * Code that stores the body height should treat -99 as the marker for nothing stored yet.
     */
    public float startY = -99.0f;

    public FallingPlatform(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
        body = org.andengine.d.a.a.d.a(null, x, y, B(), D(), BodyDef.BodyType.KinematicBody, null);
    }

    public void update() {
    }

    @Override
    public void onUpdate(float seconds) {
        super.onUpdate(seconds);
        update();
    }
}
