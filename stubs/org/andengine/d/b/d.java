package org.andengine.d.b;

/** Stand-in for the engine's map object: its type, centre, size and properties e in map order. */
public class d {
    public final String type;
    public final float x, y, width, height;
    public final i<g> e = new i<>();

    public d(String type, float x, float y, float width, float height) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
