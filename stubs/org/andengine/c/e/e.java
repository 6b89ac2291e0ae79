package org.andengine.c.e;

/** Stand-in for the engine's sprite: an entity the size of its texture region. */
public class e extends org.andengine.c.b_2 {
    public e(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        super(x, y, region.b(), region.c());
    }

    /** Prepares drawing in the engine; nothing draws here. */
    public void J() {
    }
}
