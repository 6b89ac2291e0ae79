package com.dalnera.level;

import com.dalnera.objects.items.Diamond;

final class FireFlowerSprite extends Diamond {
    final BonusBlock bonusBlock;

    boolean collected = false;

    FireFlowerSprite(BonusBlock outer, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
                     org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        bonusBlock = outer;
    }

    @Override
    public void update() {
        // The one-time guard matches the other pickups. This pickup adds 350 and plays starSound
        // if loaded, and it makes no other call on the player.
        if (collected) return;
        if (!bonusBlock.levelScene.player.a(this)) return;
        if (bonusBlock.levelScene.player.dead) return;

        destroy();
        collected = true;
        if (bonusBlock.levelScene.assets.starSound != null) bonusBlock.levelScene.assets.starSound.e();
        bonusBlock.levelScene.addScore(350);
    }
}
