/*
 * When run, looks up the drawable named drawName, sets it on column4Cards[1], clears the hand view
 * at handIdx, then makes slots 0 and 1 visible. Slot 0 keeps its earlier image and slot 2 is not
 * touched.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

/** Places a card into column 4 (slot 1) and shows slots 0-1. */
class FourthPileTwoCardsTask implements Runnable {
    final Playing t;
    final String drawName;
    final int handIdx;

    FourthPileTwoCardsTask(Playing game, String drawName, int handIdx) {
        t = game;
        this.drawName = drawName;
        this.handIdx = handIdx;
    }

    public void run() {
        int drawId = t.getResources().getIdentifier(drawName, "drawable", t.getPackageName());
        t.column4Cards[1].setBackgroundResource(drawId);
        t.handViews[handIdx].setBackgroundResource(0);
        t.column4Cards[0].setVisibility(View.VISIBLE);
        t.column4Cards[1].setVisibility(View.VISIBLE);
    }
}
