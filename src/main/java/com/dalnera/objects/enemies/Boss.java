package com.dalnera.objects.enemies;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.level.LevelScene;
import com.dalnera.objects.Player;

/** A boss: each hit c() it survives enrages it and plays i(); the last one beats it (g) and runs j(). */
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
    public void c() {
        if (--hits > 0) {
            level.bossEnraged = true;
            i();
            return;
        }
        g = true;
        j();
    }

    public void i() {
    }

    public void j() {
    }
}
