/*
 * Runnable that plays the card named in cards[0] onto centre pile slot and then redraws
 * column2Cards. run sets the centre view's image, appends the name to centerLog1 to centerLog4 by
 * slot, and marks cards[0] as "-". It then repaints column2Cards from the tail of
 * opponentDiscardPile2, hiding slots that have no card. It changes no hand view, sends no handler
 * message and never calls collectPile, so a centre log can pass 12 entries here.
 * opponentDiscardPile2 is only read, so any removal of the played card from it must already have
 * happened when run starts.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

import mimelin.Logger;

/**
 * Same as RobotPlayFirstPileCard, but redraws opponentDiscardPile2 into column2Cards.
 */
class RobotPlaySecondPileCard implements Runnable {

    final Playing playing;
    final String[] cards;
    final int slot;
    RobotPlaySecondPileCard(Playing playing, String[] cards, int slot) {
        this.playing=playing;
        this.cards=cards;
        this.slot=slot;
    }

    @Override
    public void run() {
        // An unknown name makes getIdentifier return 0, which clears the view's background instead
        // of failing.
        int drawableId = playing.getResources().getIdentifier(cards[0], "drawable", playing.getPackageName());
        playing.centerCardViews[slot].setBackgroundResource(drawableId);
        // The slot picks the log, 0 for centerLog1 through 3 for centerLog4; any other slot
        // records nothing.
        if (slot == 0) {
            playing.centerLog1.add(cards[0]);
            Logger.log(" ROBOT ", "firstcentercard 17 ::" + playing.centerLog1.toString());
        } else if (slot == 1) {
            playing.centerLog2.add(cards[0]);
            Logger.log(" ROBOT ", "secondcentercard 17 ::" + playing.centerLog2.toString());
        } else if (slot == 2) {
            playing.centerLog3.add(cards[0]);
            Logger.log(" ROBOT ", "thirdcentercard 17 ::" + playing.centerLog3.toString());
        } else if (slot == 3) {
            playing.centerLog4.add(cards[0]);
            Logger.log(" ROBOT ", "forthcentercard 17 ::" + playing.centerLog4.toString());
        }
        // The marker goes into the caller's array, so the caller sees the card as used once run
        // has finished.
        cards[0] = "-";
        // With three or more names, the newest goes to slot 2 and the two before it to slots 1 and
        // 0; for size 5, indices 4, 3 and 2 fill slots 2, 1 and 0. Visibility isn't changed in
        // this branch.
        if (playing.opponentDiscardPile2.size() >= 3) {
            String top = playing.opponentDiscardPile2.get(playing.opponentDiscardPile2.size() - 1);
            drawableId = playing.getResources().getIdentifier(top, "drawable", playing.getPackageName());
            playing.column2Cards[2].setBackgroundResource(drawableId);
            top = playing.opponentDiscardPile2.get(playing.opponentDiscardPile2.size() - 2);
            drawableId = playing.getResources().getIdentifier(top, "drawable", playing.getPackageName());
            playing.column2Cards[1].setBackgroundResource(drawableId);
            top = playing.opponentDiscardPile2.get(playing.opponentDiscardPile2.size() - 3);
            drawableId = playing.getResources().getIdentifier(top, "drawable", playing.getPackageName());
            playing.column2Cards[0].setBackgroundResource(drawableId);
        } else if (playing.opponentDiscardPile2.size() == 2) {
            playing.column2Cards[2].setVisibility(View.INVISIBLE);
            String top = playing.opponentDiscardPile2.get(playing.opponentDiscardPile2.size() - 1);
            drawableId = playing.getResources().getIdentifier(top, "drawable", playing.getPackageName());
            playing.column2Cards[1].setBackgroundResource(drawableId);
            top = playing.opponentDiscardPile2.get(playing.opponentDiscardPile2.size() - 2);
            drawableId = playing.getResources().getIdentifier(top, "drawable", playing.getPackageName());
            playing.column2Cards[0].setBackgroundResource(drawableId);
        } else if (playing.opponentDiscardPile2.size() == 1) {
            playing.column2Cards[2].setVisibility(View.INVISIBLE);
            playing.column2Cards[1].setVisibility(View.INVISIBLE);
            String top = playing.opponentDiscardPile2.get(playing.opponentDiscardPile2.size() - 1);
            drawableId = playing.getResources().getIdentifier(top, "drawable", playing.getPackageName());
            playing.column2Cards[0].setBackgroundResource(drawableId);
        } else {
            playing.column2Cards[2].setVisibility(View.INVISIBLE);
            playing.column2Cards[1].setVisibility(View.INVISIBLE);
            playing.column2Cards[0].setVisibility(View.INVISIBLE);
        }
    }
}
