/*
 * Delayed follow-up after a robot card play: asks the game to check whether it has ended.
 */
package com.valnovel.spiteandmalice;

class PendingPlayRunner implements Runnable {
    final TurnCheckRunner parent;
    PendingPlayRunner(TurnCheckRunner parent) { this.parent = parent; }

    @Override
    public void run() { parent.game.checkGameOver(); }
}
