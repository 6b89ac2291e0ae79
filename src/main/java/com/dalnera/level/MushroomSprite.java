package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.items.Mushroom;

final class MushroomSprite extends Mushroom {
    final BonusBlock bonusBlock;

    boolean collected = false;

    MushroomSprite(BonusBlock outer, float pX, float pY, org.andengine.opengl.c.c.b pTiledTextureRegion,
                   org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e pPhysicsWorld,
                   FixtureDef pFixtureDef) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, pPhysicsWorld, pFixtureDef);
        bonusBlock = outer;
    }

    @Override
    public void update() {
        // BonusBlock spawns this only while powerLevel is 0. A single pickup sets power level 1 on the
        // player, plays the power-up sound and adds 100.
        if (collected) return;
        if (!bonusBlock.levelScene.player.a(this)) return;
        if (bonusBlock.levelScene.player.dead) return;

        destroy();
        collected = true;
        bonusBlock.levelScene.player.setPowerLevel(1);
        LevelScene.playPickupSound();
        bonusBlock.levelScene.addScore(100);
    }
}
