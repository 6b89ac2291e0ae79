package org.andengine.c.f;

/** Stand-in for the engine's text: an entity holding the text it shows. */
public class b_2 extends org.andengine.c.b_2 {
    public CharSequence text;

    public b_2(float x, float y, org.andengine.opengl.a.a font, CharSequence text, org.andengine.opengl.d.e vbo) {
        super(x, y, 0, 0);
        this.text = text;
    }

    public void a(CharSequence text) { this.text = text; }
}
