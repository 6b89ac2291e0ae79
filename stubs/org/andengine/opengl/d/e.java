package org.andengine.opengl.d;

/** Stand-in for the engine's vertex buffer manager, which sprites are handed; nothing draws here. */
public class e {
}
