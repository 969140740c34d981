/*
 * Delayed follow-up after a robot move step: asks the game to check whether it has ended.
 */
package com.valnovel.spiteandmalice;

class PendingPickRunner implements Runnable {
    final TurnCheckRunner parent;
    PendingPickRunner(TurnCheckRunner parent) { this.parent = parent; }

    @Override
    public void run() { parent.game.checkGameOver(); }
}
