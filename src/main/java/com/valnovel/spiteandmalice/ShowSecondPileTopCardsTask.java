package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Redraws the three column2 views from the last three names in opponentDiscardPile2, with the
 * newest on view 2, and clears the source hand view.
 */
class ShowSecondPileTopCardsTask implements Runnable {
    final Playing playing;
    final int handIndex;

    ShowSecondPileTopCardsTask(Playing playing, int handIndex) {
        this.playing = playing;
        this.handIndex = handIndex;
    }

    @Override
    public void run() {

        // opponentDiscardPile2 must hold at least three names, or get throws. Example: with six
        // names, entries 5, 4 and 3 go to views 2, 1 and 0.
        String cardNo = playing.opponentDiscardPile2.get( playing.opponentDiscardPile2.size() - 1);
        // A name with no drawable gives id 0, which clears the view instead of throwing.
        int id = playing.getResources().getIdentifier(
                cardNo, "drawable", playing.getPackageName());
        playing.column2Cards[2].setBackgroundResource(id);
        cardNo = playing.opponentDiscardPile2.get( playing.opponentDiscardPile2.size() - 2);
        id = playing.getResources().getIdentifier(
                cardNo, "drawable", playing.getPackageName());
        playing.column2Cards[1].setBackgroundResource(id);
        cardNo = playing.opponentDiscardPile2.get( playing.opponentDiscardPile2.size() - 3);
        id = playing.getResources().getIdentifier(
                cardNo, "drawable", playing.getPackageName());
        playing.column2Cards[0].setBackgroundResource(id);
        // The hand slot is cleared only after all three lookups succeed, so if get throws, the
        // hand card stays drawn.
        playing.handViews[handIndex].setBackgroundResource(0);
        // All three views are shown together, so the column reads as three stacked cards.
        playing.column2Cards[0].setVisibility(View.VISIBLE);
        playing.column2Cards[1].setVisibility(View.VISIBLE);
        playing.column2Cards[2].setVisibility(View.VISIBLE);

    }
}
