package org.andengine.c.e;

/**
 * Stand-in for the engine's animated (tiled) sprite: a current tile {@link #aM}, and frame
 * patterns (milliseconds a frame) played once or looped, told to an {@link a_3}.
 */
public class a_2 extends e {
    /** The animation listener: a() started, a(frame) frame changed, b() loop finished, c() finished. */
    public interface a_3 {
        void a();
        void a(int frame);
        void b();
        void c();
    }

    /** True while an animation runs. */
    public boolean V;
    /** The current tile. */
    public int aM;
    final int tiles;
    long[] frames;
    a_3 listener;
    boolean loop;
    float millis;

    public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
        tiles = region instanceof org.andengine.opengl.c.c.b tiled ? tiled.tiles : 1;
    }

    /** The tile count. */
    public int ac() { return tiles; }

    /** Plays the pattern once. */
    public void b(long[] frames, a_3 listener) { animate(frames, listener, false); }

    /** Plays the pattern for ever. */
    public void a(long[] frames, a_3 listener) { animate(frames, listener, true); }

    /** Stops the animation. */
    public void a() { V = false; }

    /** Stops the animation on the given tile. */
    public void d(int tile) {
        V = false;
        aM = tile;
    }

    void animate(long[] frames, a_3 listener, boolean loop) {
        this.frames = frames;
        this.listener = listener;
        this.loop = loop;
        V = true;
        millis = 0;
        aM = -1;
        if (listener != null) listener.a();
        nextFrame();
    }

    void nextFrame() {
        if (++aM == frames.length) {
            if (!loop) {
                V = false;
                aM--;
                if (listener != null) listener.c();
                return;
            }
            aM = 0;
            if (listener != null) listener.b();
        }
        if (listener != null) listener.a(aM);
    }

    @Override
    public void onUpdate(float seconds) {
        super.onUpdate(seconds);
        if (ignoreUpdate) return;
        millis += seconds * 1000;
        while (V && millis >= frames[aM]) {
            millis -= frames[aM];
            nextFrame();
        }
    }
}
