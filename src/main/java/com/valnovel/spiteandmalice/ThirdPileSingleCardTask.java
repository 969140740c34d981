/*
 * Shows the named card on column3Cards[0], removes the background of handViews[handIdx], and makes
 * that one column 3 view visible.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

/** Places a single card into column 3 (slot 0) and hides its origin view. */
class ThirdPileSingleCardTask implements Runnable {
    final Playing t;
    final String drawName;
    final int handIdx;

    ThirdPileSingleCardTask(Playing game, String drawName, int handIdx) {
        t = game;
        this.drawName = drawName;
        this.handIdx = handIdx;
    }

    public void run() {
        int drawId = t.getResources().getIdentifier(drawName, "drawable", t.getPackageName());
        t.column3Cards[0].setBackgroundResource(drawId);
        // Resource 0 removes the hand view's background; that view's visibility is not changed.
        t.handViews[handIdx].setBackgroundResource(0);
        t.column3Cards[0].setVisibility(View.VISIBLE);
    }
}
