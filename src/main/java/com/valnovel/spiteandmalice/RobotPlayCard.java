/*
 * Places a robot card on one of the center piles, records it in that pile's log, and then advances
 * the opponent stock pile. If more than one stock card remains, the top card is removed and a
 * delayed RobotTopCardRefresher redraws the new top. Otherwise the robot has emptied its pile:
 * unless gameOver is already set, the Leval screen opens with a loss, and the activity finishes
 * either way. In both cases the opponent card counter then drops by one.
 */
package com.valnovel.spiteandmalice;

import android.content.Intent;

import mimelin.Logger;

class RobotPlayCard implements Runnable {

    final Playing playing;
    final String card;
    final int slot;
    RobotPlayCard(Playing playing, String card, int slot) {
        this.playing=playing;
        this.card=card;
        this.slot=slot;
    }

    @Override
    public void run() {
        // slot indexes centerCardViews and also picks the log, so a slot outside 0 to 3 updates
        // the view but adds to no log.
        int drawableId1 = playing.getResources().getIdentifier(card, "drawable", playing.getPackageName());
        playing.centerCardViews[slot].setBackgroundResource(drawableId1);
        if (slot == 0) {
            playing.centerLog1.add(card);
            Logger.log(" ROBOT ", "firstcentercard 13 ::" + playing.centerLog1.toString());
        } else if (slot == 1) {
            playing.centerLog2.add(card);
            Logger.log(" ROBOT ", "secondcentercard 13 ::" + playing.centerLog2.toString());
        } else if (slot == 2) {
            playing.centerLog3.add(card);
            Logger.log(" ROBOT ", "thirdcentercard 13 ::" + playing.centerLog3.toString());
        } else if (slot == 3) {
            playing.centerLog4.add(card);
            Logger.log(" ROBOT ", "forthcentercard 13 ::" + playing.centerLog4.toString());
        }
        // Removing only while size is above 1 leaves at least one card for the refresher posted 40
        // ms later to read.
        if (playing.opponentStockPile.size() > 1) {
            playing.opponentStockPile.remove(playing.opponentStockPile.size() - 1);
            Logger.log("robot cardsize 1", playing.opponentStockPile.toString() + "");
            if (playing.handler != null) {
                playing.handler.postDelayed(new RobotTopCardRefresher(this), 40);
            }
        } else {
            Logger.log("robot cardsize 2", playing.opponentStockPile.toString() + "");
            playing.opponentStockCard.setBackgroundResource(0);
            System.out.println("YA Hooooooo Robot Win The Game.3.......");
            playing.cardPlaced = false;
            playing.stopLeftPulse();
            // Set to 1 so the decrement at the end of run shows 0 for the emptied pile.
            playing.cardCountText2.setText("1");
            if (!playing.gameOver) {
                Intent welcomePage = new Intent(playing, Leval.class);
                // GameisOn is true when the app is in the background and false when it is in the
                // foreground.
                if (!playing.isAppInForeground()) {
                    welcomePage.putExtra("GameisOn", true);
                    Logger.log("Playing Activity", "=========  2222 true");
                } else {
                    welcomePage.putExtra("GameisOn", false);
                    Logger.log("Playing Activity", "=========  2222 false");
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
        int value = Integer.parseInt(playing.cardCountText2.getText().toString());
        value = value - 1;
        playing.cardCountText2.setText(value + "");
    }
}
