/*
 * Finishes one step of a face-down deal chain. After each slot's animation it marks that slot's
 * name as "-" and shows the blind-card back. It then lowers the draw-pile counter by one. Until
 * index reaches limit, it schedules the next slot through BlindCardStepRunner after 100 ms.
 */
package com.valnovel.spiteandmalice;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import mimelin.SoundManager;

class BlindCardAnimationListener implements Animation.AnimationListener {
    final Playing playing;
    final int index;
    final int limit;
    BlindCardAnimationListener(Playing playing, int index, int limit) {
        this.playing = playing;
        this.index = index;
        this.limit = limit;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        String cName = playing.cardNames.get(index);
        playing.cardNames.set(index, "-");
        Context ctx = playing.handViews[index].getContext();
        int res = ctx.getResources().getIdentifier(cName, "drawable", ctx.getPackageName());
        playing.handViews[index].setBackgroundResource(R.drawable.blind_card);
        playing.handViews[index].setVisibility(View.VISIBLE);
        // The counter label must hold a plain integer, or parseInt throws; "12" becomes "11".
        int count = Integer.parseInt(playing.drawPileCountText.getText().toString()) - 1;
        playing.drawPileCountText.setText(Integer.toString(count));
        // With index 0 and limit 4, slots 0 to 3 each post a further step and slot 4 ends the
        // chain.
        if (limit > index) {
            if (playing.handler != null) {
                playing.handler.postDelayed(new BlindCardStepRunner(this), 100);
            }
        } else {
            // canDeal guards the hand-off, so the face-up deal of slots 0 to 4 starts only while
            // the flag is still set, and the flag is cleared first.
            if (playing.canDeal) {
                playing.canDeal = false;
                playing.enableCards();
                playing.animateDealCard(5, 0, 4);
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
