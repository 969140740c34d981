/*
 * Completes the player's side of the deal when the flip animation ends: it reveals a card, shows
 * the top of the user stock pile as the stock card's image, and sets the counters to fixed texts.
 */
package com.valnovel.spiteandmalice;

import android.content.Context;
import android.view.animation.Animation;

import mimelin.SoundManager;

class FlipAnimationListener implements Animation.AnimationListener {
        private final Playing game;

        FlipAnimationListener(Playing game) { this.game = game; }

        @Override
        public void onAnimationStart(Animation animation) {
            // no-op
        }
        @Override
        public void onAnimationEnd(Animation animation) {
            game.revealCard(5, 0, 4);
            // userStockPile must not be empty, or get(size-1) throws.
            String cp = game.userStockPile.get(game.userStockPile.size()-1);
            Context ctx = game.userStockCard.getContext();
            // The top card's string is used as a drawable resource name; getIdentifier returns 0
            // when no drawable has that name.
            int rdy = ctx.getResources().getIdentifier(cp, "drawable", ctx.getPackageName());
            game.userStockCard.setBackgroundResource(rdy);
            // Fixed texts, 15 and 74, not counts taken from the piles.
            game.counterText.setText("15");
            game.drawPileCountText.setText("74");
        }
        @Override
        public void onAnimationRepeat(Animation animation) {
            // Each repeat of the animation plays the dealing sound again.
            SoundManager.playCardDealing();
        }
    }
