package org.andengine.opengl.a;

/** Stand-in for the engine's font, which texts are handed; nothing draws here. */
public class a {
}
