/*
 * Draws the named card on the first view of column 1, removes the background of the hand view it
 * came from, and makes that first column view visible.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class ShowFirstPileOneTask implements Runnable {

    final Playing playing;
    final String cardName;
    final int handIndex;

    ShowFirstPileOneTask(Playing playing, String cardName, int handIndex) {
        this.playing = playing;
        this.cardName = cardName;
        this.handIndex = handIndex;
    }

    @Override
    public void run() {
        // The name is looked up among this package's drawables; an unknown name gives id 0, which
        // clears the view's background.
        int id = playing.getResources().getIdentifier(
                cardName, "drawable",playing .getPackageName());
        playing.column1Cards[0].setBackgroundResource(id);
        playing.handViews[handIndex].setBackgroundResource(0);
        playing.column1Cards[0].setVisibility(View.VISIBLE);
    }
}
