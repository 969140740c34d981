package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Runnable that sets the top fourth-pile image, clears the slot view,
 * marks the slot entry as empty and makes all 3 fourth-pile card views visible.
 */
class ShowFourthPileThreeCardsClearSlotRunnable implements Runnable {
    private final Playing game;
    private final String drawableName;
    private final int slotIndex;

    /**
     * Creates a ShowFourthPileThreeCardsClearSlotRunnable.
     *
     * @param game         The Playing Activity
     * @param drawableName The card drawable name
     * @param slotIndex    The robot hand slot index to clear
     */
    ShowFourthPileThreeCardsClearSlotRunnable(Playing game, String drawableName, int slotIndex) {
        // slotIndex must index both handViews and handCards. Either lookup throws at run time if
        // it is out of range.
        this.game = game;
        this.drawableName = drawableName;
        this.slotIndex = slotIndex;
    }

    @Override
    public void run() {
        // Id 0 from an unmatched name clears the top view instead of raising an error.
        int resourceId = game.getResources().getIdentifier(
                this.drawableName, "drawable", game.getPackageName());

        // Set top pile image
        game.column4Cards[2].setBackgroundResource(resourceId);
        // This task also writes "-" into handCards just below, so the slot reads as empty in data
        // as well as on screen.
        game.handViews[slotIndex].setBackgroundResource(0);

        // Mark the slot as empty
        game.handCards.set(slotIndex, "-");

        // Make visible
        game.column4Cards[0].setVisibility(View.VISIBLE);
        // Views 0 and 1 are shown with the art they already hold. Only view 2 gets new art.
        game.column4Cards[1].setVisibility(View.VISIBLE);
        game.column4Cards[2].setVisibility(View.VISIBLE);
    }
}
