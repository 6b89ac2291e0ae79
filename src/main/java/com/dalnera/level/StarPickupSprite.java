package com.dalnera.level;

import com.dalnera.objects.items.Star;

final class StarPickupSprite extends Star {
    final BonusBlock bonusBlock;

    boolean collected = false;

    StarPickupSprite(BonusBlock outer, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
                     org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        bonusBlock = outer;
    }

    @Override
    public void update() {
        // A star is collected once, only on overlap and only while the player is alive. It adds
        // 250 and starts the player's star power.
        if (collected) return;
        if (!bonusBlock.levelScene.player.a(this)) return;
        if (bonusBlock.levelScene.player.dead) return;

        destroy();
        collected = true;
        bonusBlock.levelScene.addScore(250);
        bonusBlock.levelScene.player.startStarPower();
    }
}
