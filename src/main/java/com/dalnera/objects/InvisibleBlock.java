/*
 * A Block hidden from construction, with b(false) and an inactive body, until reveal undoes both.
 */
package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A block that stands unseen and bodiless until reveal() shows it as an empty block. */
public class InvisibleBlock extends Block {
    public InvisibleBlock(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(x, y, region, vbo, physicsWorld, fixtureDef);
        b(false);
        body.setActive(false);
    }

    public void reveal() {
        b(true);
        body.setActive(true);
        // Picks the second tile of its style, so style must be set first: style 2 gives tile 7.
        tileIndex = style * 3 + 1;
    }
}
