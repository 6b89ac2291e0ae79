package org.andengine.opengl.c.c;

/** Stand-in for the engine's texture region: its size only, as nothing draws. */
public class c {
    final float width, height;

    public c(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float b() { return width; }
    public float c() { return height; }
}
