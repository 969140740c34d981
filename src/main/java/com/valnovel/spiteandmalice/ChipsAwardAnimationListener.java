package com.valnovel.spiteandmalice;

import android.view.View;
import android.view.animation.Animation;

import mimelin.GameHelper;
import mimelin.PreferenceManager;

/**
 * Hides a chip view when its animation ends; after the last one (index 9) sets the win to
 * twice the balance, deducts the balance from the stored chips and deals the cards.
 */
class ChipsAwardAnimationListener implements Animation.AnimationListener {
    final Playing t;
    final int frameIdx;

    ChipsAwardAnimationListener(Playing game, int frameIdx) {
        t = game;
        this.frameIdx = frameIdx;
    }

    public void onAnimationEnd(Animation animation) {
        // Every chip hides, but only index 9 settles the round.
        t.chipViews[frameIdx].setVisibility(View.INVISIBLE);
        if (frameIdx == 9) {
            // The win is doubled in long arithmetic, so a balance of 50 gives a win of 100.
            t.chipWin = t.chipBalance * 2L;
            t.bootValueView.setText(GameHelper.formatAmount(t.chipWin));
            t.chipsWon = true;
            System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>  SetChips222  >>>>>>>>> sant jarukho ......." + (PreferenceManager.getChips() - t.chipBalance));
            // The stored chips drop by the balance, not the win: 1000 stored with a balance of 50
            // leaves 950.
            PreferenceManager.setChips(PreferenceManager.getChips() - t.chipBalance);
            // Cards are dealt only after the chips are settled.
            t.dealCards();
        }
    }

    public void onAnimationRepeat(Animation animation) {}
    public void onAnimationStart(Animation animation) {}
}
