/*
 * Shows the card named by drawName on the second column 2 view, blanks the hand view the card came
 * from, and makes the first two column 2 views visible.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

/** Same as SecondPileTwoCardsTask. */
class SecondPileTwoCardsAltTask implements Runnable {
    final Playing t;
    final String drawName;
    final int handIdx;

    SecondPileTwoCardsAltTask(Playing game, String drawName, int handIdx) {
        t = game;
        this.drawName = drawName;
        this.handIdx = handIdx;
    }

    public void run() {
        // getIdentifier returns 0 when no drawable has this name, and a 0 background leaves the
        // view blank instead of throwing.
        int drawId = t.getResources().getIdentifier(drawName, "drawable", t.getPackageName());
        t.column2Cards[1].setBackgroundResource(drawId);
        t.handViews[handIdx].setBackgroundResource(0);
        t.column2Cards[0].setVisibility(View.VISIBLE);
        t.column2Cards[1].setVisibility(View.VISIBLE);
    }
}
