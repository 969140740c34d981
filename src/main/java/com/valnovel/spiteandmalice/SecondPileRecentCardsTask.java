package com.valnovel.spiteandmalice;

import android.view.View;

/** Loads the three most-recent cards placed on the robot's second discard pile and makes
 * all its column slots visible. */
class SecondPileRecentCardsTask implements Runnable {
    final Playing t;
    final int handIdx;

    /**
     * handIdx must index handViews. An out-of-range value throws only when run executes, not here.
     */
    SecondPileRecentCardsTask(Playing game, int handIdx) {
        t = game;
        this.handIdx = handIdx;
    }

    public void run() {
        // opponentDiscardPile2 must hold at least three names, or get throws
        // IndexOutOfBoundsException. The last entry is the newest card and goes to the top slot.
        String card = (String) t.opponentDiscardPile2.get(t.opponentDiscardPile2.size() - 1);
        // A name with no matching drawable gives id 0, which blanks the top slot.
        int drawId = t.getResources().getIdentifier(card, "drawable", t.getPackageName());
        t.column2Cards[2].setBackgroundResource(drawId);

        // Second newest goes to the middle slot. With names [A,B,C,D], slots 2,1,0 show D,C,B.
        card = (String) t.opponentDiscardPile2.get(t.opponentDiscardPile2.size() - 2);
        drawId = t.getResources().getIdentifier(card, "drawable", t.getPackageName());
        t.column2Cards[1].setBackgroundResource(drawId);

        // The third newest goes to the bottom slot. Entries older than that are not drawn.
        card = (String) t.opponentDiscardPile2.get(t.opponentDiscardPile2.size() - 3);
        drawId = t.getResources().getIdentifier(card, "drawable", t.getPackageName());
        t.column2Cards[0].setBackgroundResource(drawId);

        // Clears the played hand card after the column art is set.
        t.handViews[handIdx].setBackgroundResource(0);
        // Visibility is set only after every background is assigned, so no slot shows stale art
        // between steps.
        t.column2Cards[0].setVisibility(View.VISIBLE);
        t.column2Cards[1].setVisibility(View.VISIBLE);
        t.column2Cards[2].setVisibility(View.VISIBLE);
    }
}
