/*
 * Makes the same robot move as RobotPlayCard, but once a center pile's log reaches 12 cards it
 * passes that log to collectPile with the slot and 1. The card is drawn on its center view and
 * logged. The opponent stock pile then either loses its top card, with
 * RobotPlayCardCollectRefresher redrawing the new top after 40 ms, or, when only one card is left,
 * ends the game as a loss and finishes the activity. The opponent card counter is decremented at
 * the end in both cases.
 */
package com.valnovel.spiteandmalice;

import android.content.Intent;

import mimelin.Logger;

class RobotPlayCardCollect implements Runnable {
    
    final Playing playing;
    final String card;
    final int slot;
    RobotPlayCardCollect(Playing playing, String card, int slot) {
        this.playing=playing;
        this.card=card;
        this.slot=slot;
    }

    @Override
    public void run() {
        int drawableId1 = playing.getResources().getIdentifier(card, "drawable", playing.getPackageName());
        playing.centerCardViews[slot].setBackgroundResource(drawableId1);
        if (slot == 0) {
            playing.centerLog1.add(card);
            Logger.log(" ROBOT ", "firstcentercard 14 ::" + playing.centerLog1.toString());
            // The check runs right after the add, so the pile is collected on the add that makes
            // exactly 12; a log already past 12 is not collected here.
            if (playing.centerLog1.size() == 12) {
                playing.collectPile(playing.centerLog1, slot, 1);
            }
        } else if (slot == 1) {
            playing.centerLog2.add(card);
            Logger.log(" ROBOT ", "secondcentercard 14 ::" + playing.centerLog2.toString());
            if (playing.centerLog2.size() == 12) {
                playing.collectPile(playing.centerLog2, slot, 1);
            }
        } else if (slot == 2) {
            playing.centerLog3.add(card);
            Logger.log(" ROBOT ", "thirdcentercard 14 ::" + playing.centerLog3.toString());
            if (playing.centerLog3.size() == 12) {
                playing.collectPile(playing.centerLog3, slot, 1);
            }
        } else if (slot == 3) {
            playing.centerLog4.add(card);
            Logger.log(" ROBOT ", "forthcentercard 14 ::" + playing.centerLog4.toString());
            if (playing.centerLog4.size() == 12) {
                playing.collectPile(playing.centerLog4, slot, 1);
            }
        }
        // With 3 cards, one is removed, leaving 2, and the posted refresher draws the new last
        // element; with 1 card the else branch runs and nothing is removed.
        if (playing.opponentStockPile.size() > 1) {
            playing.opponentStockPile.remove(playing.opponentStockPile.size() - 1);
            Logger.log("robot cardsize 3", playing.opponentStockPile.toString() + "");
            if (playing.handler != null) {
                playing.handler.postDelayed(new RobotPlayCardCollectRefresher(this), 40);
            }
        } else {
            Logger.log("robot cardsize 4", playing.opponentStockPile.toString() + "");
            playing.opponentStockCard.setBackgroundResource(0);
            System.out.println("YA Hooooooo Robot Win The Game.4.......");
            playing.cardPlaced = false;
            playing.stopLeftPulse();
            playing.cardCountText2.setText("1");
            // gameOver keeps the result screen from opening twice, while finish() below runs
            // either way.
            if (!playing.gameOver) {
                Intent welcomePage = new Intent(playing, Leval.class);
                if (!playing.isAppInForeground()) {
                    welcomePage.putExtra("GameisOn", true);
                    Logger.log("Playing Activity", "=========  3333 true");
                } else {
                    welcomePage.putExtra("GameisOn", false);
                    Logger.log("Playing Activity", "=========  3333 false");
                }
                welcomePage.putExtra("title", "You Lost");
                welcomePage.putExtra("chips", "" + playing.chipBalance);
                playing.startActivity(welcomePage);
                playing.overridePendingTransition(R.anim.open_from_right, 0);
                playing.gameOver = true;
                playing.cardPlaced = false;
                playing.canBlind = false;
            }
            playing.finish();
        }
        // Parses the counter text, so it must hold a plain integer; after the end branch it goes
        // from 1 to 0.
        int value = Integer.parseInt(playing.cardCountText2.getText().toString());
        value = value - 1;
        playing.cardCountText2.setText(value + "");
    }
}
