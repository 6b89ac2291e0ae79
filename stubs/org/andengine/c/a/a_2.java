package org.andengine.c.a;

/** Stand-in for the engine's alpha modifier. */
public class a_2 extends h {
    final float from, to;

    public a_2(float duration, float from, float to) {
        super(duration, null);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.b_2 entity, float progress) {
        // Linear only; the engine's allows easing.
        entity.alpha = progress < 1 ? from + (to - from) * progress : to;
    }
}
