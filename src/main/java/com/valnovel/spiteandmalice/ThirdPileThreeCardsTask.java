package com.valnovel.spiteandmalice;

import android.view.View;

/** Places a card into column 3 (slot 2) and shows all three slots. */
class ThirdPileThreeCardsTask implements Runnable {
    final Playing t;
    final String drawName;
    final int handIdx;

    ThirdPileThreeCardsTask(Playing game, String drawName, int handIdx) {
        t = game;
        this.drawName = drawName;
        this.handIdx = handIdx;
    }

    public void run() {
        // An unknown name gives id 0, which blanks the top slot instead of failing.
        int drawId = t.getResources().getIdentifier(drawName, "drawable", t.getPackageName());
        // Slots 0 and 1 keep their earlier art; only the top slot changes.
        t.column3Cards[2].setBackgroundResource(drawId);
        // handIdx must index handViews, or run throws. Resource 0 removes the played card's art
        // from the hand.
        t.handViews[handIdx].setBackgroundResource(0);
        // All three slots are made visible.
        t.column3Cards[0].setVisibility(View.VISIBLE);
        t.column3Cards[1].setVisibility(View.VISIBLE);
        t.column3Cards[2].setVisibility(View.VISIBLE);
    }
}
