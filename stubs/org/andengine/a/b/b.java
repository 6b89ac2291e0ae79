package org.andengine.a.b;

/** Stand-in for the engine's sound: e() plays it, which here only counts the plays. */
public class b {
    public int plays;

    public void e() { plays++; }
}
