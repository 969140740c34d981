package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Runnable that sets a drawable on the second fourth-pile card view, clears the slot view
 * and makes the first two fourth-pile card views visible.
 */
class ShowFourthPileTwoCardsRunnable implements Runnable {
    private final Playing game;
    private final String drawableName;
    private final int slotIndex;

    /**
     * Creates a ShowFourthPileTwoCardsRunnable for deferred two-card display.
     *
     * @param game         The Playing Activity
     * @param drawableName The card drawable resource name
     * @param slotIndex    The robot hand slot index
     */
    ShowFourthPileTwoCardsRunnable(Playing game, String drawableName, int slotIndex) {
        // slotIndex is only stored here. An out-of-range value throws when run executes.
        this.game = game;
        this.drawableName = drawableName;
        this.slotIndex = slotIndex;
    }

    @Override
    public void run() {
        // An unmatched name gives id 0, which blanks the second view.
        int resourceId = game.getResources().getIdentifier(
                this.drawableName, "drawable", game.getPackageName());
        // Only the second view gets a new image; the first is made visible with the background it
        // already had.
        game.column4Cards[1].setBackgroundResource(resourceId);
        // Only the hand view is blanked. The handCards list is not modified.
        game.handViews[slotIndex].setBackgroundResource(0);
        // Both views are shown so the pile reads as two stacked cards.
        game.column4Cards[0].setVisibility(View.VISIBLE);
        // The third view's visibility is left as it was.
        game.column4Cards[1].setVisibility(View.VISIBLE);
    }
}
