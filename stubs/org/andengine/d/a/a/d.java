package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** Stand-in for the engine's physics factory: fixture definitions and box bodies. */
public final class d {
    /** Pixels to a physics metre. */
    public static final float PIXELS_PER_METRE = 32;

    public static FixtureDef a(float density, float elasticity, float friction, boolean sensor, short category, short mask) {
        // Arguments are ignored here; the engine's factory applies them to the fixture.
        return new FixtureDef();
    }

    /** A box body centred on the given pixel position, kept in the world when one is given. */
    public static Body a(e world, float x, float y, float width, float height, BodyDef.BodyType type, FixtureDef fixtureDef) {
        Body body = new Body(x / PIXELS_PER_METRE, y / PIXELS_PER_METRE);
        if (world != null) world.bodies.add(body);
        return body;
    }
}
