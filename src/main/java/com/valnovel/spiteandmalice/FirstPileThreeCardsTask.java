package com.valnovel.spiteandmalice;

import android.view.View;

/** Places a card into column 1 (slot 2) and shows all three slots. */
class FirstPileThreeCardsTask implements Runnable {
    final Playing t;
    final String drawName;
    final int handIdx;

    FirstPileThreeCardsTask(Playing game, String drawName, int handIdx) {
        t = game;
        this.drawName = drawName;
        this.handIdx = handIdx;
    }

    public void run() {
        // An unknown drawable name gives id 0, which leaves slot 2 blank.
        int drawId = t.getResources().getIdentifier(drawName, "drawable", t.getPackageName());
        // Slots 0 and 1 keep their earlier art; only the top slot changes.
        t.column1Cards[2].setBackgroundResource(drawId);
        // Only the hand view is cleared; handCards is not changed here.
        t.handViews[handIdx].setBackgroundResource(0);
        // All three slots are made visible.
        t.column1Cards[0].setVisibility(View.VISIBLE);
        t.column1Cards[1].setVisibility(View.VISIBLE);
        t.column1Cards[2].setVisibility(View.VISIBLE);
    }
}
