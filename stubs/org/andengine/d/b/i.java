package org.andengine.d.b;

import java.util.ArrayList;

/** Stand-in for the engine's list of map properties. */
public class i<T> extends ArrayList<T> {
}
