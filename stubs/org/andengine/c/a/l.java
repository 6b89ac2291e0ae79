package org.andengine.c.a;

/** Stand-in for the engine's move-Y modifier. */
public class l extends h {
    final float from, to;

    public l(float duration, float from, float to) { this(duration, from, to, null); }

    public l(float duration, float from, float to, a_2 listener) {
        super(duration, listener);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.b_2 entity, float progress) {
        // Linear only, unlike the engine's, which allows easing.
        entity.setPosition(entity.z(), progress < 1 ? from + (to - from) * progress : to);
    }
}
