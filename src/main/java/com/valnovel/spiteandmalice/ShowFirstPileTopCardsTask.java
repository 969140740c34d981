package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Redraws the three column1 views from the last three names in opponentDiscardPile1, with the
 * newest on view 2, and clears the source hand view.
 */
class ShowFirstPileTopCardsTask implements Runnable {

	final Playing playing;
    final int handIndex;

	/**
	 * handIndex must index handViews. A bad value throws only when run executes.
	 */
	ShowFirstPileTopCardsTask(Playing playing, int handIndex) {
		this.playing = playing;
        this.handIndex = handIndex;
    }

    @Override
    public void run() {
        // opponentDiscardPile1 must hold at least three names, or get throws. Example: with four
        // names, entries 3, 2 and 1 go to views 2, 1 and 0.
        String cardNo =  playing.opponentDiscardPile1.get( playing.opponentDiscardPile1.size() - 1);
        // A name with no matching drawable gives id 0, which blanks that view.
        int id =  playing.getResources().getIdentifier(
                cardNo, "drawable", playing.getPackageName());
         playing.column1Cards[2].setBackgroundResource(id);
        cardNo = playing.opponentDiscardPile1.get( playing.opponentDiscardPile1.size() - 2);
         id =  playing.getResources().getIdentifier(
                cardNo, "drawable",  playing.getPackageName());
         playing.column1Cards[1].setBackgroundResource(id);
        // The third newest goes to view 0. Anything older stays undrawn.
        cardNo = playing.opponentDiscardPile1.get( playing.opponentDiscardPile1.size() - 3);
         id =  playing.getResources().getIdentifier(
                cardNo, "drawable",  playing.getPackageName());
         playing.column1Cards[0].setBackgroundResource(id);
        // Cleared after all column art is set.
        playing.handViews[handIndex].setBackgroundResource(0);
         // All three views are shown regardless of their earlier visibility.
         playing.column1Cards[0].setVisibility(View.VISIBLE);
         playing.column1Cards[1].setVisibility(View.VISIBLE);
         playing.column1Cards[2].setVisibility(View.VISIBLE);
    }
}
