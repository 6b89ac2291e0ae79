package org.andengine.d.b;

/** Stand-in for the engine's map property: name a, value b. */
public class g {
    public final String a, b;

    public g(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
