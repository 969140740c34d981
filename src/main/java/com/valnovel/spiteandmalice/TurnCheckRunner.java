/*
 * Runs one step of the robot's turn while canBlind is set. It tries playRobotCard, then
 * tryRobotMove, then playRobotCard2. After the first success with the game not over, it posts a
 * game-over check 500 ms later and returns. When none succeeds, it clears canBlind and posts
 * TurnPassRunner at 800 ms and RobotTurnFinishRunner at 2000 ms.
 */
package com.valnovel.spiteandmalice;

class TurnCheckRunner implements Runnable {
    final Playing game;
    TurnCheckRunner(Playing game) { this.game = game; }

    @Override
    public void run() {
        if (game.canBlind) {
            // playRobotCard is always called first; a true result with an empty opponent stock
            // pile still falls through to tryRobotMove.
            if (game.playRobotCard() && game.opponentStockPile.size() > 0 && !game.gameOver) {
                if (game.handler != null) {
                    game.handler.postDelayed(new PendingPlayRunner(this), 500);
                }
                return;
            } else {
                if (game.tryRobotMove() && !game.gameOver) {
                    if (game.handler != null) {
                        game.handler.postDelayed(new PendingPickRunner(this), 500);
                    }
                    return;
                } else {
                    if (game.playRobotCard2() && !game.gameOver) {
                        if (game.handler != null) {
                            game.handler.postDelayed(new PendingDiscardRunner(this), 500);
                        }
                        return;
                    }
                }
            }
        }
        // Clearing canBlind before posting makes this hand-off happen once per turn, even if the
        // runner runs again.
        if (game.canBlind) {
            game.canBlind = false;
            if (game.handler != null) {
                game.handler.postDelayed(new TurnPassRunner(this), 800);
            }
            if (game.handler != null) {
                game.handler.postDelayed(new RobotTurnFinishRunner(this), 2000);
            }
        }
    }
}
