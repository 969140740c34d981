package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Runnable that updates all 3 first-pile card views from the {@code firstPileCards} list.
 * Reads firstPileCards.get(size-1), get(size-2), get(size-3) to set front images.
 */
class RefreshThreeCardsRunnable implements Runnable {
    private final Playing game;
    private final int slotIndex;

    /**
     * Creates a RefreshThreeCardsRunnable.
     *
     * @param game      The Playing Activity
     * @param slotIndex The arena slot index
     */
    RefreshThreeCardsRunnable(Playing game, int slotIndex) {
        this.game = game;
        this.slotIndex = slotIndex;
    }

    @Override
    public void run() {
        // Show TOP card (last)
        String top = game.firstPileCards.get(game.firstPileCards.size() - 1);
        // An unknown drawable name yields id 0, which blanks this view rather than throwing.
        int topId = game.getResources().getIdentifier(top, "drawable", game.getPackageName());
        game.firstPileViews[2].setBackgroundResource(topId);

        // Show MIDDLE card
        String middle = game.firstPileCards.get(game.firstPileCards.size() - 2);
        int middleId = game.getResources().getIdentifier(middle, "drawable", game.getPackageName());
        game.firstPileViews[1].setBackgroundResource(middleId);

        // Show BOTTOM card
        String bottom = game.firstPileCards.get(game.firstPileCards.size() - 3);
        int bottomId = game.getResources().getIdentifier(bottom, "drawable", game.getPackageName());
        game.firstPileViews[0].setBackgroundResource(bottomId);

        // Only the slot view is cleared; slotCards is left unchanged here, unlike the second-pile
        // runnables.
        game.slotViews[slotIndex].setBackgroundResource(0);

        game.firstPileViews[0].setVisibility(View.VISIBLE);
        game.firstPileViews[1].setVisibility(View.VISIBLE);
        game.firstPileViews[2].setVisibility(View.VISIBLE);
    }
}
