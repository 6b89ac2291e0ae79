/*
 * A boss that takes several hits. kill() counts hits down, and while any remain it sets the
 * level's bossEnraged and calls the hurt() hook; the last hit beats it through completeLevel(). It
 * never calls Enemy.kill, so its body stays active and enemiesKilled does not change.
 */
package com.dalnera.objects.enemies;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.level.LevelScene;
import com.dalnera.objects.Player;

/** A boss: each hit kill() it survives enrages it and plays hurt(); the last one beats it (dead) and runs completeLevel(). */
public class Boss extends Enemy {
    final LevelScene level;
    int hits;

    public Boss(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld,
                BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int hits, Player player, LevelScene level) {
        super(x, y, region, vbo, physicsWorld, bodyType, fixtureDef, camera);
        this.hits = hits;
        this.level = level;
    }

    @Override
    public void kill() {
        // From 3 hits, kills leave 2, then 1, and the third kill beats it. With 0 or 1 hits, the
        // first kill does.
        if (--hits > 0) {
            level.bossEnraged = true;
            hurt();
            return;
        }
        dead = true;
        completeLevel();
    }

    public void hurt() {
    }

    public void completeLevel() {
    }
}
