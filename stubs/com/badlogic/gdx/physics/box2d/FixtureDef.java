package com.badlogic.gdx.physics.box2d;

/** Stand-in for Box2D's fixture definition, which bodies are made with; nothing is simulated. */
public class FixtureDef {
}
