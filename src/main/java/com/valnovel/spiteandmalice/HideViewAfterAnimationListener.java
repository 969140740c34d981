package com.valnovel.spiteandmalice;

import android.view.animation.Animation;

/** Hides an alt hand card after its animation ends, then calls showChipStack. */
class HideViewAfterAnimationListener implements Animation.AnimationListener {
    final Playing t;
    final int cardIdx;

    HideViewAfterAnimationListener(Playing game, int cardIdx) {
        t = game;
        this.cardIdx = cardIdx;
    }

    public void onAnimationEnd(Animation animation) {
        // 4 is View.INVISIBLE, so the view keeps its layout space.
        t.userStackImages[cardIdx].setVisibility(4);
        // Runs only after the hide, once per finished animation.
        t.showChipStack();
    }

    public void onAnimationRepeat(Animation animation) {}
    public void onAnimationStart(Animation animation) {}
}
