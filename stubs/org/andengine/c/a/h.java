package org.andengine.c.a;

/**
 * Stand-in for the engine's entity modifier: runs over its duration on the entity it is registered
 * on, and tells its listener when it starts and when it ends.
 */
public abstract class h implements org.andengine.g.g.g {
    /** The modifier listener: a(item) started, a(modifier, item) finished. */
    public interface a_2 {
        void a(Object item);
        void a(org.andengine.g.g.g modifier, Object item);
    }

    final float duration;
    final a_2 listener;
    float elapsed;
    boolean started;

    protected h(float duration, a_2 listener) {
        this.duration = duration;
        this.listener = listener;
    }

    /** Runs the given seconds; returns the seconds left over once finished, or -1 while running. */
    public float run(org.andengine.c.b_2 entity, float seconds) {
        if (!started) {
            started = true;
            if (listener != null) listener.a(entity);
        }
        elapsed += seconds;
        apply(entity, Math.min(1, elapsed / duration));
        if (elapsed < duration) return -1;
        if (listener != null) listener.a(this, entity);
        return elapsed - duration;
    }

    /** Sets the entity as it stands at this share (0 to 1) of the duration. */
    protected void apply(org.andengine.c.b_2 entity, float progress) {
    }

    void reset() {
        elapsed = 0;
        started = false;
    }
}
