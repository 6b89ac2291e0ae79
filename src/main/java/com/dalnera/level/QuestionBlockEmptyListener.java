/*
 * Clears coinAllowed first, so the flag is already false when the timer is handed back to the
 * block's b().
 */
package com.dalnera.level;

/** Three seconds after a coin hit the block allows no more coins: its next hit empties it. */
final class QuestionBlockEmptyListener implements org.andengine.b.b.b.a_2 {
    final QuestionBlock block;

    QuestionBlockEmptyListener(final QuestionBlock block) {
        this.block = block;
    }

    @Override
    public void a(final org.andengine.b.b.b.b timer) {
        // The order matters: b() runs only after the block has stopped allowing coins.
        this.block.coinAllowed = false;
        this.block.b(timer);
    }
}
