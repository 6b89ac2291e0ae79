/*
 * Receives the timer event and hands it straight back to the hidden block's b(); that is its only
 * step.
 */
package com.dalnera.level;

/** The end of a hidden coin's 0.1-second timer, which leaves the block. */
final class HiddenCoinListener implements org.andengine.b.b.b.a_2 {
    final HiddenBlock block;

    HiddenCoinListener(final HiddenBlock block) {
        this.block = block;
    }

    @Override
    public void a(final org.andengine.b.b.b.b timer) {
        this.block.b(timer);
    }
}
