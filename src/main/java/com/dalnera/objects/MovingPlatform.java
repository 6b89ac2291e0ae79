/*
 * A platform sprite moved each frame by setPosition, not by physics. onUpdate turns speed into a
 * pixel step and counts the distance travelled, reversing once it passes distance. It records the
 * move in stepX and stepY for others to apply.
 */
package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A platform that goes back and forth over its distance, speed metres a second, in its direction; update() runs each frame. */
public class MovingPlatform extends org.andengine.c.e.e {
    final int speed, distance;
    final MoveDirection direction;
    float travelled;
    boolean back;
    /** How far it moved in the last frame. */
    public float stepX, stepY;

    public MovingPlatform(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld,
                          BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int speed, MoveDirection direction, float travelled, int distance) {
        super(x, y, region, vbo);
        org.andengine.d.a.a.d.a(physicsWorld, x, y, B(), D(), bodyType, fixtureDef);
        this.speed = speed;
        this.direction = direction;
        // A starting travelled above zero lets the platform begin partway through its first leg.
        this.travelled = travelled;
        this.distance = distance;
    }

    public void update() {
    }

    @Override
    public void onUpdate(float seconds) {
        super.onUpdate(seconds);
        float step = speed * org.andengine.d.a.a.d.PIXELS_PER_METRE * seconds;
        // With a 5-pixel step and a distance of 100, the 21st frame reaches 105, resets to 0 and
        // turns. That same frame already moves back by 5.
        if ((travelled += step) > distance) {
            travelled = 0;
            back = !back;
        }
        step = back ? -step : step;
        stepX = direction == MoveDirection.HORIZONTAL ? step : 0;
        // stepY is whatever stepX did not take: horizontal gives (step, 0) and vertical gives (0,
        // step).
        stepY = step - stepX;
        setPosition(z() + stepX, A() + stepY);
        update();
    }
}
