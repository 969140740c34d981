package com.valnovel.spiteandmalice;

import android.view.View;

/** Loads the three most-recent cards placed on the robot's fourth discard pile and makes
 * all its column slots visible. */
class FourthPileRecentCardsTask implements Runnable {
    final Playing t;
    final int handIdx;

    FourthPileRecentCardsTask(Playing game, int handIdx) {
        t = game;
        this.handIdx = handIdx;
    }

    /**
     * The pile is only read, never changed. A pile of exactly three names fills every slot.
     */
    public void run() {
        // opponentDiscardPile4 must hold at least three names, or get throws
        // IndexOutOfBoundsException. The last entry is the newest card and goes to the top slot.
        String card = (String) t.opponentDiscardPile4.get(t.opponentDiscardPile4.size() - 1);
        // An unknown drawable name gives id 0, which leaves that slot blank.
        int drawId = t.getResources().getIdentifier(card, "drawable", t.getPackageName());
        t.column4Cards[2].setBackgroundResource(drawId);

        // Second newest goes to the middle slot. With names [A,B,C,D], slots 2,1,0 show D,C,B.
        card = (String) t.opponentDiscardPile4.get(t.opponentDiscardPile4.size() - 2);
        drawId = t.getResources().getIdentifier(card, "drawable", t.getPackageName());
        t.column4Cards[1].setBackgroundResource(drawId);

        card = (String) t.opponentDiscardPile4.get(t.opponentDiscardPile4.size() - 3);
        drawId = t.getResources().getIdentifier(card, "drawable", t.getPackageName());
        t.column4Cards[0].setBackgroundResource(drawId);

        // Clears the played hand card after the column art is set.
        t.handViews[handIdx].setBackgroundResource(0);
        // All three slots are shown even if earlier code hid them.
        t.column4Cards[0].setVisibility(View.VISIBLE);
        t.column4Cards[1].setVisibility(View.VISIBLE);
        t.column4Cards[2].setVisibility(View.VISIBLE);
    }
}
