/*
 * Delayed follow-up after a robot discard step: asks the game to check whether it has ended.
 */
package com.valnovel.spiteandmalice;

class PendingDiscardRunner implements Runnable {
    final TurnCheckRunner parent;
    PendingDiscardRunner(TurnCheckRunner parent) { this.parent = parent; }

    @Override
    public void run() { parent.game.checkGameOver(); }
}
