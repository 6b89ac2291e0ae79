/*
 * Item subclass that adds nothing: its constructor only passes position, region and buffer on to
 * Item.
 */
package com.dalnera.objects.items;

public class Star extends Item {
    public Star(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
    }
}
