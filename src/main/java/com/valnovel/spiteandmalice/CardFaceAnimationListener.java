/*
 * Finishes one step of the face-up deal into fiveCardViews. It takes the card name at index from
 * cardNamesFive, marks it "-", resolves the name to a drawable and shows it. It then lowers the
 * draw-pile counter. Until index reaches limit it starts the next slot directly with
 * animateDealCard. After the last slot, if canPlay is set, it clears the flag, starts the
 * right-side pulse and enables the cards.
 */
package com.valnovel.spiteandmalice;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import mimelin.SoundManager;

class CardFaceAnimationListener implements Animation.AnimationListener {
    final Playing playing;
    final int index;
    final int limit;
    CardFaceAnimationListener(Playing playing, int index, int limit) {
        this.playing = playing;
        this.index = index;
        this.limit = limit;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        String cName = playing.cardNamesFive.get(index);
        playing.cardNamesFive.set(index, "-");
        Context ctx = playing.fiveCardViews[index].getContext();
        int res = ctx.getResources().getIdentifier(cName, "drawable", ctx.getPackageName());
        playing.fiveCardViews[index].setBackgroundResource(res);
        playing.fiveCardViews[index].setVisibility(View.VISIBLE);
        int count = Integer.parseInt(playing.drawPileCountText.getText().toString()) - 1;
        playing.drawPileCountText.setText(Integer.toString(count));
        // Unlike the face-down chain, the next step here starts with no delay.
        if (limit > index) {
            playing.animateDealCard(5, index + 1, limit);
        } else {
            if (playing.canPlay) {
                playing.canPlay = false;
                playing.startRightPulse();
                playing.enableCards();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {
        SoundManager.playCardDealing();
    }
}
