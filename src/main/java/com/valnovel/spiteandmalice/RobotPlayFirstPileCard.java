/*
 * Runnable that finishes a robot move from its first discard pile onto one of four centre piles.
 * It draws cards[0] on the chosen centre view, appends that name to the matching centre log, then
 * overwrites cards[0] with "-" in the caller's array. Afterwards it redraws column1Cards from
 * opponentDiscardPile1, choosing a branch by the list's size and hiding the slots the list can no
 * longer fill.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

import mimelin.Logger;

/**
 * Moves cards[0] onto a center slot, then redraws up to three top cards of opponentDiscardPile1 in
 * column1Cards.
 */
class RobotPlayFirstPileCard implements Runnable {

    final Playing playing;
    /**
     * Shared with the caller; only element 0 is read, and it is replaced by "-" once the card is
     * placed.
     */
    final String[] cards;
    /**
     * Centre pile index; 0 to 3 pick centerLog1 to centerLog4, and any other value adds the card
     * to no log.
     */
    final int slot;
    RobotPlayFirstPileCard(Playing playing,String[] cards, int slot) {
        this.playing=playing;
        this.cards=cards;
        this.slot=slot;
    }

    @Override
    public void run() {
        int drawableId = playing.getResources().getIdentifier(cards[0], "drawable", playing.getPackageName());
        playing.centerCardViews[slot].setBackgroundResource(drawableId);
        if (slot == 0) {
            playing.centerLog1.add(cards[0]);
            Logger.log(" ROBOT ", "firstcentercard 15 ::" + playing.centerLog1.toString());
        } else if (slot == 1) {
            playing.centerLog2.add(cards[0]);
            Logger.log(" ROBOT ", "secondcentercard 15 ::" + playing.centerLog2.toString());
        } else if (slot == 2) {
            playing.centerLog3.add(cards[0]);
            Logger.log(" ROBOT ", "thirdcentercard 15 ::" + playing.centerLog3.toString());
        } else if (slot == 3) {
            playing.centerLog4.add(cards[0]);
            Logger.log(" ROBOT ", "forthcentercard 15 ::" + playing.centerLog4.toString());
        }
        // Done after the view and log updates, which both read cards[0].
        cards[0] = "-";
        // Size 3 or more fills all three views, newest in slot 2; visibility is not changed in
        // this branch.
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
