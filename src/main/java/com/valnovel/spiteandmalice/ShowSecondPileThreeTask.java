/*
 * Moves a card onto the third slot of the second column and clears the hand view at handIndex. It
 * makes all three slots visible, not only the third, so the cards beneath it show as well.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class ShowSecondPileThreeTask implements Runnable {

    final Playing playing;
    final String cardName;
    final int handIndex;

    ShowSecondPileThreeTask(Playing playing, String cardName, int handIndex) {
        this.playing = playing;
        this.cardName = cardName;
        this.handIndex = handIndex;
    }

    @Override
    public void run() {
        int id = playing.getResources().getIdentifier(
                cardName, "drawable", playing.getPackageName());
        playing.column2Cards[2].setBackgroundResource(id);
        playing.handViews[handIndex].setBackgroundResource(0);
        playing.column2Cards[0].setVisibility(View.VISIBLE);
        playing.column2Cards[1].setVisibility(View.VISIBLE);
        playing.column2Cards[2].setVisibility(View.VISIBLE);

    }
}
