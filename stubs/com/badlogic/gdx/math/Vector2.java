package com.badlogic.gdx.math;

/** Stand-in for Box2D's vector, whose x and y the code reads as a and b. */
public class Vector2 {
    public float a, b;
}
