package org.andengine.b.b;

/** Stand-in for the engine's update handler: a_(seconds) runs once a frame, b_() resets it. */
public interface c {
    void a_(float seconds);
    void b_();
}
