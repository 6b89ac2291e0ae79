/*
 * A block sprite backed by a static physics body made at construction from its position, B() and
 * D(). LevelScene sets style and tileIndex (three tiles a style). Each frame onUpdate runs the
 * update() hook after the superclass step, and a hit calls bump to add a short up-and-down
 * modifier.
 */
package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A block: a tiled sprite on a static body, with its tile (three a style) and a bump; update() runs each frame. */
public class Block extends org.andengine.c.e.a_2 {
    public final Body body;
    public int tileIndex;
    public int style;

    public Block(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(x, y, region, vbo);
        // The body is static, so physics never moves it. Turning it on or off goes through
        // body.setActive, as LevelScene.registerBlock and InvisibleBlock do.
        body = org.andengine.d.a.a.d.a(physicsWorld, x, y, B(), D(), BodyDef.BodyType.StaticBody, fixtureDef);
    }

    public void update() {
    }

    /** The block jumps 16 up and back in 0.2 s; a breaking block shatters instead. */
    public void bump(boolean breaking) {
        // A breaking block gets no bump at all.
        if (breaking) return;
        // Starting from an A() of 200, the bump goes to 216 and back to 200.
        a(new org.andengine.c.a.p(new org.andengine.c.a.l(0.1f, A(), A() + 16), new org.andengine.c.a.l(0.1f, A() + 16, A())));
    }

    @Override
    public void onUpdate(float seconds) {
        super.onUpdate(seconds);
        update();
    }
}
