package com.valnovel.spiteandmalice;

import android.view.View;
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
        // INVISIBLE keeps the view's layout space.
        t.userStackImages[cardIdx].setVisibility(View.INVISIBLE);
        // Runs only after the hide, once per finished animation.
        t.showChipStack();
    }

    public void onAnimationRepeat(Animation animation) {}
    public void onAnimationStart(Animation animation) {}
}
