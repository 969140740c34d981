/*
 * Redraws the three column 3 views from the last three names in opponentDiscardPile3, newest on
 * view 2, then blanks the hand view at handIdx and shows all three views.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

/** Same as ThirdPileRecentCardsTask. */
class ThirdPileRecentCardsAltTask implements Runnable {
    final Playing t;
    final int handIdx;

    ThirdPileRecentCardsAltTask(Playing game, int handIdx) {
        t = game;
        this.handIdx = handIdx;
    }

    public void run() {
        // opponentDiscardPile3 needs at least three names, or get throws IndexOutOfBoundsException.
        // The newest card goes to the top slot.
        String card = (String) t.opponentDiscardPile3.get(t.opponentDiscardPile3.size() - 1);
        // The name is looked up as a drawable of this package; an unknown name yields 0 and the
        // view is left without a background.
        int drawId = t.getResources().getIdentifier(card, "drawable", t.getPackageName());
        t.column3Cards[2].setBackgroundResource(drawId);

        // Example: with four names, entries 3, 2 and 1 land on views 2, 1 and 0.
        card = (String) t.opponentDiscardPile3.get(t.opponentDiscardPile3.size() - 2);
        drawId = t.getResources().getIdentifier(card, "drawable", t.getPackageName());
        t.column3Cards[1].setBackgroundResource(drawId);

        card = (String) t.opponentDiscardPile3.get(t.opponentDiscardPile3.size() - 3);
        drawId = t.getResources().getIdentifier(card, "drawable", t.getPackageName());
        t.column3Cards[0].setBackgroundResource(drawId);

        // The hand view is cleared only after all three get calls succeed, so a pile that is too
        // short throws before the hand view changes.
        t.handViews[handIdx].setBackgroundResource(0);
        t.column3Cards[0].setVisibility(View.VISIBLE);
        t.column3Cards[1].setVisibility(View.VISIBLE);
        t.column3Cards[2].setVisibility(View.VISIBLE);
    }
}
