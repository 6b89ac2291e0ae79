package org.andengine.b.b.b;

/** Stand-in for the engine's timer: calls its callback once its seconds have passed, once or each time. */
public class b implements org.andengine.b.b.c {
    final float seconds;
    final boolean repeat;
    final a_2 callback;
    float elapsed;
    boolean fired;

    public b(float seconds, a_2 callback) { this(seconds, false, callback); }

    public b(float seconds, boolean repeat, a_2 callback) {
        this.seconds = seconds;
        this.repeat = repeat;
        this.callback = callback;
    }

    @Override
    public void a_(float seconds) {
        if (fired) return;
        elapsed += seconds;
        // Here the timer fires at most once per frame, whereas the engine's repeating timer loops
        // and fires once for each whole period elapsed.
        if (elapsed >= this.seconds) {
            elapsed -= this.seconds;
            fired = !repeat;
            callback.a(this);
        }
    }

    @Override
    public void b_() {
        elapsed = 0;
        fired = false;
    }
}
