package org.andengine.c.a;

/** Stand-in for the engine's loop modifier: repeats its modifier for ever, or a number of times. */
public class i extends h {
    final h modifier;
    final int count;
    int done;

    public i(h modifier) { this(modifier, -1); }

    public i(h modifier, int count) {
        super(0, null);
        this.modifier = modifier;
        this.count = count;
    }

    @Override
    public float run(org.andengine.c.b_2 entity, float seconds) {
        while ((seconds = modifier.run(entity, seconds)) >= 0) {
            modifier.reset();
            if (++done == count) return seconds;
        }
        return -1;
    }
}
