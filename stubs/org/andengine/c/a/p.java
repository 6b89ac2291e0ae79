package org.andengine.c.a;

/** Stand-in for the engine's sequence modifier: runs its modifiers one after another. */
public class p extends h {
    final h[] modifiers;
    int current;

    public p(h... modifiers) {
        // Takes no listener here, unlike the engine's sequence modifier.
        super(0, null);
        this.modifiers = modifiers;
    }

    @Override
    public float run(org.andengine.c.b_2 entity, float seconds) {
        for (; current < modifiers.length; current++) {
            seconds = modifiers[current].run(entity, seconds);
            if (seconds < 0) return -1;
        }
        return seconds;
    }

    @Override
    void reset() {
        current = 0;
        for (h modifier : modifiers) modifier.reset();
    }
}
