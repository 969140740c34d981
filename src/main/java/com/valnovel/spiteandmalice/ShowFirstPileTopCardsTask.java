package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Redraws the three column1 views from the last three names in foundationNames2, with the newest
 * on view 2, and clears the source hand view.
 */
class ShowFirstPileTopCardsTask implements Runnable {

	final Playing playing;
    final int handIndex;

	ShowFirstPileTopCardsTask(Playing playing, int handIndex) {
		this.playing = playing;
        this.handIndex = handIndex;
    }

    @Override
    public void run() {
        // foundationNames2 must hold at least three names, or get throws. Example: with four
        // names, entries 3, 2 and 1 go to views 2, 1 and 0.
        String cardNo =  playing.foundationNames2.get( playing.foundationNames2.size() - 1);
        int id =  playing.getResources().getIdentifier(
                cardNo, "drawable", playing.getPackageName());
         playing.column1Cards[2].setBackgroundResource(id);
        cardNo = playing.foundationNames2.get( playing.foundationNames2.size() - 2);
         id =  playing.getResources().getIdentifier(
                cardNo, "drawable",  playing.getPackageName());
         playing.column1Cards[1].setBackgroundResource(id);
        cardNo = playing.foundationNames2.get( playing.foundationNames2.size() - 3);
         id =  playing.getResources().getIdentifier(
                cardNo, "drawable",  playing.getPackageName());
         playing.column1Cards[0].setBackgroundResource(id);
        playing.handViews[handIndex].setBackgroundResource(0);
         playing.column1Cards[0].setVisibility(View.VISIBLE);
         playing.column1Cards[1].setVisibility(View.VISIBLE);
         playing.column1Cards[2].setVisibility(View.VISIBLE);
    }
}
