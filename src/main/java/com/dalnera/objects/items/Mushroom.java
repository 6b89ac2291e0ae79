/*
 * A mushroom item with a dynamic body made at construction from its position, B() and D() and the
 * given fixture.
 */
package com.dalnera.objects.items;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** The mushroom, an item with a body. */
public class Mushroom extends Item {
    final Body body;

    public Mushroom(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(x, y, region, vbo);
        body = org.andengine.d.a.a.d.a(physicsWorld, x, y, B(), D(), BodyDef.BodyType.DynamicBody, fixtureDef);
    }

    @Override
    public void destroy() {
        // The body is turned off before super.destroy calls f(), so it stops colliding as the
        // sprite goes away.
        body.setActive(false);
        super.destroy();
    }
}
