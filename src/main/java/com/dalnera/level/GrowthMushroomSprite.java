/*
 * An upgrade pickup that BonusBlock spawns when the player's powerLevel is not 0. update()
 * collects it once, and only when the player overlaps it, is alive, has A() at least this A() and
 * has a z() inside the item's B() span widened by 10 on each side.
 */
package com.dalnera.level;

import com.dalnera.objects.items.UpgradeItem;

final class GrowthMushroomSprite extends UpgradeItem {
    final BonusBlock bonusBlock;

    boolean collected = false;

    GrowthMushroomSprite(BonusBlock outer, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
                         org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        bonusBlock = outer;
    }

    @Override
    public void update() {
        if (collected) return;
        if (!bonusBlock.levelScene.player.a(this)) return;
        if (bonusBlock.levelScene.player.dead) return;
        if (bonusBlock.levelScene.player.A() < this.A()) return;
        // Example: item z() 100 and B() 20 span 90 to 110, so a player z() strictly between 80 and
        // 120 passes both checks.
        if (bonusBlock.levelScene.player.z() + 10.0F <= this.z() - this.B() / 2.0F) return;
        if (bonusBlock.levelScene.player.z() - 10.0F >= this.z() + this.B() / 2.0F) return;

        destroy();
        collected = true;
        // Level 0 leads to power level 1 and any positive level to 2. A negative level gets no change
        // but still gets updateAppearance(), the sound and the score.
        if (bonusBlock.levelScene.player.powerLevel == 0) {
            bonusBlock.levelScene.player.setPowerLevel(1);
        } else if (bonusBlock.levelScene.player.powerLevel > 0) {
            bonusBlock.levelScene.player.setPowerLevel(2);
        }
        bonusBlock.levelScene.player.updateAppearance();
        LevelScene.playPickupSound();
        bonusBlock.levelScene.addScore(100);
    }
}
