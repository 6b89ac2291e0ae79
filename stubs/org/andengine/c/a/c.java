package org.andengine.c.a;

/** Stand-in for the engine's delay modifier: changes nothing, then tells its listener. */
public class c extends h {
    public c(float duration, a_2 listener) {
        super(duration, listener);
    }
}
