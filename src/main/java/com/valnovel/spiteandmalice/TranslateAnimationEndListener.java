/*
 * Completes the opponent's side of the deal when an animation ends: it starts the stored translate
 * animation on the shared anchor view, shows the top of the opponent stock pile as the opponent
 * stock card's image, and sets fixed counter texts.
 */
package com.valnovel.spiteandmalice;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import mimelin.SoundManager;

class TranslateAnimationEndListener implements Animation.AnimationListener {
        private final TranslateAnimation anim;
        private final Playing game;

        TranslateAnimationEndListener(Playing game, TranslateAnimation anim) { this.game = game; this.anim = anim; }

        @Override
        public void onAnimationStart(Animation animation) {
            // no-op
        }
        @Override
        public void onAnimationEnd(Animation animation) {
            // The held animation, not the one that just ended, is started, which chains the next
            // step of the deal.
            game.animationAnchor.startAnimation(this.anim);
            // opponentStockPile must not be empty, or get(size-1) throws.
            String hp = game.opponentStockPile.get(game.opponentStockPile.size()-1);
            Context ctx = game.opponentStockCard.getContext();
            // The top card's string is looked up as a drawable name; getIdentifier returns 0 when
            // no such drawable exists.
            int rdy = ctx.getResources().getIdentifier(hp, "drawable", ctx.getPackageName());
            game.opponentStockCard.setBackgroundResource(rdy);
            // Fixed texts, 15 for the opponent count and 89 for the draw pile, not derived from
            // pile sizes.
            game.cardCountText2.setText("15");
            game.drawPileCountText.setText("89");
        }
        @Override
        public void onAnimationRepeat(Animation animation) {
            // Each repeat plays the dealing sound again.
            SoundManager.playCardDealing();
        }
    }
