package org.andengine.opengl.c.c;

/** Stand-in for the engine's tiled texture region: the size of one tile and the tile count. */
public class b extends c {
    public final int tiles;

    public b(float width, float height, int tiles) {
        super(width, height);
        this.tiles = tiles;
    }
}
