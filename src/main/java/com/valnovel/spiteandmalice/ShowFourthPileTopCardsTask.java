package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Redraws the three column4 views from the last three names in opponentDiscardPile4, with the
 * newest on view 2. It also clears the hand view the card came from.
 */
class ShowFourthPileTopCardsTask implements Runnable {
    final Playing playing;
    final int handIndex;

    /**
     * handIndex must index handViews. A bad value throws only when run executes.
     */
    ShowFourthPileTopCardsTask(Playing playing, int handIndex) {
        this.playing = playing;
        this.handIndex = handIndex;
    }

    @Override
    public void run() {
        // show the top three cards of the pile, newest on the last view
        String cardNo =  playing.opponentDiscardPile4.get( playing.opponentDiscardPile4.size() - 1);
        // opponentDiscardPile4 must hold at least three names, or get throws. Example: with five
        // names, entries 4, 3 and 2 go to views 2, 1 and 0.
        int id =  playing.getResources().getIdentifier(
                cardNo, "drawable",  playing.getPackageName());
         // A name with no matching drawable gives id 0, which blanks that view.
         playing.column4Cards[2].setBackgroundResource(id);
        cardNo =  playing.opponentDiscardPile4.get( playing.opponentDiscardPile4.size() - 2);
         id =  playing.getResources().getIdentifier(
                cardNo, "drawable",  playing.getPackageName());
         playing.column4Cards[1].setBackgroundResource(id);
        // The third newest goes to view 0. Entries older than that are not drawn.
        cardNo =  playing.opponentDiscardPile4.get( playing.opponentDiscardPile4.size() - 3);
         id =  playing.getResources().getIdentifier(
                cardNo, "drawable", playing.getPackageName());
         playing.column4Cards[0].setBackgroundResource(id);
        // The hand view is cleared after all column art is set. handCards is not changed.
        playing.handViews[handIndex].setBackgroundResource(0);
         // All three views are made visible regardless of their earlier state.
         playing.column4Cards[0].setVisibility(View.VISIBLE);
         playing.column4Cards[1].setVisibility(View.VISIBLE);
         playing.column4Cards[2].setVisibility(View.VISIBLE);
    }
}
