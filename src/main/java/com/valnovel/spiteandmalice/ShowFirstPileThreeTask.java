/*
 * Shows the named card on the top view, index 2, of the three column 1 views, removes the source
 * hand view's image, and makes views 0 through 2 visible without redrawing the lower two.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class ShowFirstPileThreeTask implements Runnable {
    final Playing playing;
    final String cardName;
    final int handIndex;

    ShowFirstPileThreeTask(Playing playing, String cardName, int handIndex) {
		this.playing = playing;
        this.cardName = cardName;
        this.handIndex = handIndex;
    }

    @Override
    public void run() {
        int id = playing.getResources().getIdentifier(
                cardName, "drawable",playing.getPackageName());
        // Only index 2 gets a new image; views 0 and 1 are made visible with the images they
        // already have.
        playing.column1Cards[2].setBackgroundResource(id);
        playing.handViews[handIndex].setBackgroundResource(0);
        playing.column1Cards[0].setVisibility(View.VISIBLE);
        playing.column1Cards[1].setVisibility(View.VISIBLE);
        playing.column1Cards[2].setVisibility(View.VISIBLE);
    }
}
