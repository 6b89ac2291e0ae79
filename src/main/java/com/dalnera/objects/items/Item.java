/*
 * Base for the items blocks give. Subclasses override update(), which onUpdate runs after the
 * superclass step each frame. destroy calls f(), and Mushroom extends it to deactivate its body
 * first.
 */
package com.dalnera.objects.items;

/** An item a block gives: update() runs each frame until destroy() takes it away. */
public class Item extends org.andengine.c.e.e {
    public Item(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
    }

    public void update() {
    }

    public void destroy() {
        f();
    }

    @Override
    public void onUpdate(float seconds) {
        super.onUpdate(seconds);
        update();
    }
}
