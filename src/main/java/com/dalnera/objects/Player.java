/*
 * The player sprite with a dynamic body, the level it plays in, and its counters. setPowerLevel
 * keeps the shown tile in step with powerLevel, and startStarPower sets the starPower guard that
 * checkContact reads. shoot spends level.bullets and registers a Bullet in level.shots. While a
 * balloon is held, onUpdate places the player under it each frame and lets go at releaseY.
 */
package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.dalnera.level.LevelScene;

/** The player: power level and its look, star power, the balloon ride, lives, and the shots it fires. */
public class Player extends org.andengine.c.e.a_2 {
    final LevelScene level;
    public final Body body;
    public int powerLevel, lifeCount;
    public boolean dead, finished, starPower;
    private org.andengine.c.b_2 balloon;
    private float hang, landY, releaseY;

    public Player(LevelScene level, float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
        this.level = level;
        body = org.andengine.d.a.a.d.a(level.physicsWorld, x, y, B(), D(), BodyDef.BodyType.DynamicBody, LevelScene.obstacleFixtureDef);
    }

    public void setPowerLevel(int powerLevel) {
        this.powerLevel = powerLevel;
        updateAppearance();
    }

    /** Shows the tile of the power level. */
    public void updateAppearance() {
        // aM = powerLevel, so power levels 0, 1 and 2 use the three tiles of playerTexture.
        aM = powerLevel;
    }

    /** Nothing hurts the player for 10 seconds. */
    public void startStarPower() {
        starPower = true;
        // Each call sets the flag and adds its own 10-second timer, whose end clears the flag.
        a(new org.andengine.b.b.b.b(10, timer -> starPower = false));
    }

    /** The player hangs hang under the balloon until it rises past releaseY, then stands at height landY. */
    public void grabBalloon(org.andengine.c.b_2 balloon, float hang, float landY, float releaseY) {
        // With hang 70, landY 400 and releaseY 880, like LevelScene's ride values, a balloon at
        // A() 600 puts the player at 530.
        this.balloon = balloon;
        this.hang = hang;
        this.landY = landY;
        this.releaseY = releaseY;
    }

    /** Stops the player. */
    public void stop() {
        body.setLinearVelocity(0, 0);
    }

    /** Fires a shot to the right, spending one of the level's bullets. */
    public void shoot() {
        // No shot when the player is dead or out of bullets; each shot starts at the player's z()
        // and A().
        if (dead || level.bullets == 0) return;
        level.bullets--;
        Bullet shot = new Bullet(z(), A(), level.assets.bulletTexture, level.vbo, level.physicsWorld);
        level.shots.add(shot);
        level.c(shot);
    }

    @Override
    public void onUpdate(float seconds) {
        super.onUpdate(seconds);
        if (balloon == null) return;
        setPosition(balloon.z(), balloon.A() - hang);
        // The player also takes the balloon's z(). On release it keeps that x, while A() jumps to
        // landY.
        if (balloon.A() >= releaseY) {
            balloon = null;
            setPosition(z(), landY);
        }
    }
}
