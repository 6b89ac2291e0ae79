package org.andengine.c;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the 2D engine's entity, under the engine's obfuscated member names: a centre-anchored
 * box (y up) with scale, alpha, z-index and visibility, children, update handlers and entity
 * modifiers, all run by {@link #onUpdate(float)} once a frame. Nothing draws.
 */
public class b_2 {
    float x, y, width, height, scale = 1;
    public float alpha = 1;
    public boolean visible = true;
    int zIndex;
    protected boolean ignoreUpdate;
    b_2 parent;
    public final List<b_2> children = new ArrayList<>();
    final List<org.andengine.b.b.c> handlers = new ArrayList<>();
    final List<org.andengine.c.a.h> modifiers = new ArrayList<>();

    public b_2() {
    }

    public b_2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float z() { return x; }
    public float A() { return y; }
    public float B() { return width; }
    public float D() { return height; }
    public float I() { return scale; }
    public void g(float scale) { this.scale = scale; }
    public void b(int zIndex) { this.zIndex = zIndex; }
    public void b(boolean visible) { this.visible = visible; }
    public void c(boolean ignoreUpdate) { this.ignoreUpdate = ignoreUpdate; }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Attaches a child. */
    public void c(b_2 child) {
        // There is no check for an existing parent here, whereas the engine throws
        // IllegalStateException when the child already has one.
        child.parent = this;
        children.add(child);
    }

    /** Detaches this entity from its parent. */
    public void f() {
        if (parent != null) parent.children.remove(this);
        parent = null;
    }

    /** Sorts the children by z-index. */
    public void P() { children.sort(Comparator.comparingInt(child -> child.zIndex)); }

    public void a(org.andengine.b.b.c handler) { handlers.add(handler); }
    public void b(org.andengine.b.b.c handler) { handlers.remove(handler); }
    public void a(org.andengine.c.a.h modifier) { modifiers.add(modifier); }

    /** True when the two scaled boxes overlap. */
    public boolean a(b_2 other) {
        return Math.abs(x - other.x) * 2 < width * scale + other.width * other.scale
                && Math.abs(y - other.y) * 2 < height * scale + other.height * other.scale;
    }

    /** True when this entity lies wholly outside the camera's view (culled). */
    public boolean a(org.andengine.b.a.a_2 camera) {
        return Math.abs(x - camera.x) * 2 >= width * scale + camera.width
                || Math.abs(y - camera.y) * 2 >= height * scale + camera.height;
    }

    /** One frame: update handlers, then modifiers, then children. */
    public void onUpdate(float seconds) {
        if (ignoreUpdate) return;
        // The engine's entity runs its modifiers before its update handlers, the reverse of the
        // order used here.
        for (org.andengine.b.b.c handler : new ArrayList<>(handlers)) handler.a_(seconds);
        for (org.andengine.c.a.h modifier : new ArrayList<>(modifiers)) {
            if (modifier.run(this, seconds) >= 0) modifiers.remove(modifier);
        }
        for (b_2 child : new ArrayList<>(children)) child.onUpdate(seconds);
    }
}
