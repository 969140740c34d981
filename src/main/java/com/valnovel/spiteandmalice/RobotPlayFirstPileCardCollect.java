/*
 * Runnable for a robot move from its first discard pile onto a centre pile, where a full pile is
 * collected. It draws cards[0] on the chosen centre view, appends it to that pile's centre log
 * and, when the log then holds exactly 12 names, passes the log, the slot and 1 to collectPile. It
 * then writes "-" into cards[0] and redraws column1Cards from opponentDiscardPile1 according to
 * the list's size.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

import mimelin.Logger;

/**
 * Combines RobotPlayFirstPileCard with the 12-card collect check. The opponentDiscardPile1 redraw
 * runs after the possible collect.
 */
class RobotPlayFirstPileCardCollect implements Runnable {

    final Playing playing;
    /**
     * Caller's array; element 0 is the card name and is set to "-" after use.
     */
    final String[] cards;
    /**
     * Selects centerLog1 to centerLog4 for values 0 to 3 and is also passed to collectPile.
     */
    final int slot;
    RobotPlayFirstPileCardCollect(Playing playing, String[] cards, int slot) {
        this.playing=playing;
        this.cards=cards;
        this.slot=slot;
    }

    @Override
    public void run() {
        // getIdentifier resolves the card name to a drawable id in this app's package, or 0 if
        // there is no such drawable.
        int drawableId = playing.getResources().getIdentifier(cards[0], "drawable", playing.getPackageName());
        playing.centerCardViews[slot].setBackgroundResource(drawableId);
        // Each branch repeats the same add, log and size check for its own log.
        if (slot == 0) {
            playing.centerLog1.add(cards[0]);
            Logger.log(" ROBOT ", "firstcentercard 16 ::" + playing.centerLog1.toString());
            // Checked after the add, so the twelfth card placed triggers collectPile; with 11
            // names before the move, the size becomes 12 and the pile is collected.
            if (playing.centerLog1.size() == 12) {
                playing.collectPile(playing.centerLog1, slot, 1);
            }
        } else if (slot == 1) {
            playing.centerLog2.add(cards[0]);
            Logger.log(" ROBOT ", "secondcentercard 16 ::" + playing.centerLog2.toString());
            if (playing.centerLog2.size() == 12) {
                playing.collectPile(playing.centerLog2, slot, 1);
            }
        } else if (slot == 2) {
            playing.centerLog3.add(cards[0]);
            Logger.log(" ROBOT ", "thirdcentercard 16 ::" + playing.centerLog3.toString());
            if (playing.centerLog3.size() == 12) {
                playing.collectPile(playing.centerLog3, slot, 1);
            }
        } else if (slot == 3) {
            playing.centerLog4.add(cards[0]);
            Logger.log(" ROBOT ", "forthcentercard 16 ::" + playing.centerLog4.toString());
            if (playing.centerLog4.size() == 12) {
                playing.collectPile(playing.centerLog4, slot, 1);
            }
        }
        // cards[0] is still needed by the log adds above, so it is cleared only here.
        cards[0] = "-";
        // Shows the top three cards of opponentDiscardPile1, newest in column1Cards[2]. For
        // example, with size 4, indexes 3, 2 and 1 go to views 2, 1 and 0.
        if (playing.opponentDiscardPile1.size() >= 3) {
            String top = playing.opponentDiscardPile1.get(playing.opponentDiscardPile1.size() - 1);
            drawableId = playing.getResources().getIdentifier(top, "drawable", playing.getPackageName());
            playing.column1Cards[2].setBackgroundResource(drawableId);
            top = playing.opponentDiscardPile1.get(playing.opponentDiscardPile1.size() - 2);
            drawableId = playing.getResources().getIdentifier(top, "drawable", playing.getPackageName());
            playing.column1Cards[1].setBackgroundResource(drawableId);
            top = playing.opponentDiscardPile1.get(playing.opponentDiscardPile1.size() - 3);
            drawableId = playing.getResources().getIdentifier(top, "drawable", playing.getPackageName());
            playing.column1Cards[0].setBackgroundResource(drawableId);
        } else if (playing.opponentDiscardPile1.size() == 2) {
            playing.column1Cards[2].setVisibility(View.INVISIBLE);
            String top = playing.opponentDiscardPile1.get(playing.opponentDiscardPile1.size() - 1);
            drawableId = playing.getResources().getIdentifier(top, "drawable", playing.getPackageName());
            playing.column1Cards[1].setBackgroundResource(drawableId);
            top = playing.opponentDiscardPile1.get(playing.opponentDiscardPile1.size() - 2);
            drawableId = playing.getResources().getIdentifier(top, "drawable", playing.getPackageName());
            playing.column1Cards[0].setBackgroundResource(drawableId);
        } else if (playing.opponentDiscardPile1.size() == 1) {
            playing.column1Cards[2].setVisibility(View.INVISIBLE);
            playing.column1Cards[1].setVisibility(View.INVISIBLE);
            String top = playing.opponentDiscardPile1.get(playing.opponentDiscardPile1.size() - 1);
            drawableId = playing.getResources().getIdentifier(top, "drawable", playing.getPackageName());
            playing.column1Cards[0].setBackgroundResource(drawableId);
        } else {
            playing.column1Cards[2].setVisibility(View.INVISIBLE);
            playing.column1Cards[1].setVisibility(View.INVISIBLE);
            playing.column1Cards[0].setVisibility(View.INVISIBLE);
        }
    }
}
