package org.andengine.d.b;

/** Stand-in for the engine's map object: its type, centre and properties e in map order. */
public class d {
    public final String type;
    public final float x, y;
    public final i<g> e = new i<>();

    public d(String type, float x, float y) {
        this.type = type;
        this.x = x;
        this.y = y;
    }
}
