package org.andengine.b.a;

/** Stand-in for the engine's camera: the centre and size of the part of the level in view. */
public class a_2 {
    public float x, y;
    public final float width, height;

    public a_2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
