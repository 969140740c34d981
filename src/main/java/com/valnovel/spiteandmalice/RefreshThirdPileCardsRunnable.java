package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Runnable that updates all 3 third-pile card views from the {@code opponentDiscardPile3} list.
 * Reads opponentDiscardPile3.get(size-1), get(size-2), get(size-3) to set front images.
 */
class RefreshThirdPileCardsRunnable implements Runnable {
    private final Playing game;
    private final int slotIndex;

    /**
     * Creates a RefreshThirdPileCardsRunnable.
     *
     * @param game      The Playing Activity
     * @param slotIndex The robot hand slot index
     */
    RefreshThirdPileCardsRunnable(Playing game, int slotIndex) {
        this.game = game;
        this.slotIndex = slotIndex;
    }

    /**
     * opponentDiscardPile3 needs at least three names, or get throws IndexOutOfBoundsException.
     * The pile is only read. With [A,B,C,D], slots 2, 1 and 0 show D, C and B.
     */
    @Override
    public void run() {
        // Show TOP card (last)
        String top = game.opponentDiscardPile3.get(game.opponentDiscardPile3.size() - 1);
        // An unknown drawable name yields id 0, which blanks this view rather than throwing.
        int topId = game.getResources().getIdentifier(top, "drawable", game.getPackageName());
        game.column3Cards[2].setBackgroundResource(topId);

        // Show MIDDLE card
        String middle = game.opponentDiscardPile3.get(game.opponentDiscardPile3.size() - 2);
        int middleId = game.getResources().getIdentifier(middle, "drawable", game.getPackageName());
        game.column3Cards[1].setBackgroundResource(middleId);

        // Show BOTTOM card
        String bottom = game.opponentDiscardPile3.get(game.opponentDiscardPile3.size() - 3);
        int bottomId = game.getResources().getIdentifier(bottom, "drawable", game.getPackageName());
        game.column3Cards[0].setBackgroundResource(bottomId);

        // Only the slot view is cleared; handCards is left unchanged here, unlike the fourth-pile
        // runnables.
        game.handViews[slotIndex].setBackgroundResource(0);

        // All three slots are shown even if earlier code hid them.
        game.column3Cards[0].setVisibility(View.VISIBLE);
        game.column3Cards[1].setVisibility(View.VISIBLE);
        game.column3Cards[2].setVisibility(View.VISIBLE);
    }
}
