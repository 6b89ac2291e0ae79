package com.dalnera.level;

import com.dalnera.objects.items.Flower;

final class GrowthMushroomSprite extends Flower {
    final BonusBlock bonusBlock;

    boolean collected = false;

    GrowthMushroomSprite(BonusBlock outer, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
                         org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        bonusBlock = outer;
    }

    @Override
    public void c() {
        if (collected) return;
        if (!bonusBlock.levelScene.player.a(this)) return;
        if (bonusBlock.levelScene.player.dead) return;
        // Beyond overlap, player A() must be at least this A(), and player z() must lie strictly
        // within half of B() plus 10 of this z(). With B() 32 that allows 26 either side.
        if (bonusBlock.levelScene.player.A() < this.A()) return;
        if (bonusBlock.levelScene.player.z() + 10.0F <= this.z() - this.B() / 2.0F) return;
        if (bonusBlock.levelScene.player.z() - 10.0F >= this.z() + this.B() / 2.0F) return;

        b();
        collected = true;
        // Level 0 leads to a(1) and any positive level to a(2). A negative level gets no a() call
        // but still gets d_(), the sound and the score.
        if (bonusBlock.levelScene.player.powerLevel == 0) {
            bonusBlock.levelScene.player.a(1);
        } else if (bonusBlock.levelScene.player.powerLevel > 0) {
            bonusBlock.levelScene.player.a(2);
        }
        bonusBlock.levelScene.player.d_();
        LevelScene.playPowerUpSound();
        bonusBlock.levelScene.addScore(100);
    }
}
