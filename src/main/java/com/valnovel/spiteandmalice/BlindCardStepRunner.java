/*
 * Advances the face-down deal chain by asking revealCard for the slot after the listener's index,
 * keeping the same limit.
 */
package com.valnovel.spiteandmalice;

class BlindCardStepRunner implements Runnable {
    final BlindCardAnimationListener listener;
    BlindCardStepRunner(BlindCardAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.playing.revealCard(5, listener.index + 1, listener.limit);
    }
}
