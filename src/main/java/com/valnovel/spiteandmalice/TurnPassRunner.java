/*
 * Passes the turn 800 ms after the robot's last step. It calls autoPlay, then sets canRaise and
 * clears cardPlaced, and logs canBlind, canRaise and cardPlaced.
 */
package com.valnovel.spiteandmalice;

import mimelin.Logger;

class TurnPassRunner implements Runnable {
    final TurnCheckRunner parent;
    TurnPassRunner(TurnCheckRunner parent) { this.parent = parent; }

    @Override
    public void run() {
        parent.game.autoPlay();
        parent.game.canRaise = true;
        parent.game.cardPlaced = false;
        Logger.log("  passturn 3333 >>>>>>>>> ", " printing turn " + parent.game.canBlind);
        Logger.log("  isuserturn 3333 >>>>>>>>> ", " printing turn " + parent.game.canRaise);
        Logger.log("  isrobotturn 3333 >>>>>>>>> ", " printing turn " + parent.game.cardPlaced);
    }
}
