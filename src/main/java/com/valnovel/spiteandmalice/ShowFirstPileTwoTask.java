/*
 * Shows the named card on the second column 1 view, blanks the hand view at handIndex, and makes
 * the first two column 1 views visible.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class ShowFirstPileTwoTask implements Runnable {
    final Playing playing;
    final String cardName;
    final int handIndex;

    ShowFirstPileTwoTask(Playing playing, String cardName, int handIndex) {
        this.playing = playing;
        this.cardName = cardName;
        this.handIndex = handIndex;
    }

    @Override
    public void run() {
        int id = playing.getResources().getIdentifier(
                cardName, "drawable", playing.getPackageName());
        // Index 1 is the second of column1Cards; view 0 keeps its current image and is only made
        // visible below.
        playing.column1Cards[1].setBackgroundResource(id);
        playing.handViews[handIndex].setBackgroundResource(0);
        playing.column1Cards[0].setVisibility(View.VISIBLE);
        playing.column1Cards[1].setVisibility(View.VISIBLE);
    }
}
