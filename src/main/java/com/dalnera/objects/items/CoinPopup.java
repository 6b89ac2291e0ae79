/*
 * The top is fixed at construction as y + 64, so a coin made at y 200 has a top of 264. The
 * 0.3-second modifier reaches it, and onUpdate then calls f().
 */
package com.dalnera.objects.items;

/** A coin that jumps 64 out of a block and is gone at the top of its jump. */
public class CoinPopup extends org.andengine.c.e.e {
    final float top;

    public CoinPopup(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
        top = y + 64;
        a(new org.andengine.c.a.l(0.3f, y, top));
    }

    @Override
    public void onUpdate(float seconds) {
        super.onUpdate(seconds);
        if (A() >= top) f();
    }
}
