/*
 * Runnable that shows one named card in column2Cards slot 0, clears handViews[handIdx], and makes
 * slot 0 visible; slots 1 and 2 are not touched.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

/** Places a single card into column 2 (slot 0) and hides its origin view. */
class SecondPileSingleCardTask implements Runnable {
    final Playing t;
    final String drawName;
    final int handIdx;

    SecondPileSingleCardTask(Playing game, String drawName, int handIdx) {
        t = game;
        this.drawName = drawName;
        this.handIdx = handIdx;
    }

    public void run() {
        // An unknown name gives ID 0, which leaves slot 0 blank.
        int drawId = t.getResources().getIdentifier(drawName, "drawable", t.getPackageName());
        t.column2Cards[0].setBackgroundResource(drawId);
        t.handViews[handIdx].setBackgroundResource(0);
        t.column2Cards[0].setVisibility(View.VISIBLE);
    }
}
