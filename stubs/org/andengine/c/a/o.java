package org.andengine.c.a;

/** Stand-in for the engine's scale modifier. */
public class o extends h {
    final float from, to;

    public o(float duration, float from, float to) {
        super(duration, null);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.b_2 entity, float progress) {
        // Uniform, linear only; engine's allows easing.
        entity.g(progress < 1 ? from + (to - from) * progress : to);
    }
}
