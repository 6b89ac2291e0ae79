package com.dalnera.objects;

/** The axis a moving platform goes back and forth on. */
public enum MoveDirection { HORIZONTAL, VERTICAL }
