/*
 * Receives the timer event and hands it straight back to the bonus block's b(); that is its only
 * step.
 */
package com.dalnera.level;

/** The end of a bonus coin's 0.1-second timer, which leaves the block. */
final class CoinBounceHandler implements org.andengine.b.b.b.a_2 {
    final BonusBlock bonusBlock;

    CoinBounceHandler(BonusBlock outer) {
        bonusBlock = outer;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerEvent) {
        bonusBlock.b(pTimerEvent);
    }
}
