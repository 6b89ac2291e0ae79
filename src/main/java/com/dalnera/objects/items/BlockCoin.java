/*
 * A CoinPopup with nothing changed, so it has the same 64-pixel jump and is removed at the top.
 */
package com.dalnera.objects.items;

/** The coin a bonus block gives. */
public class BlockCoin extends CoinPopup {
    public BlockCoin(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
    }
}
