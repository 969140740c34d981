package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Runnable that shows a card drawable on the top view of the third pile,
 * clears the slot view and makes all three third-pile views visible.
 */
class ShowThirdPileThreeCardsRunnable implements Runnable {
    /**
     * Only view 2 gets new art here. Views 0 and 1 are made visible with whatever backgrounds
     * earlier tasks gave them.
     */
    private final Playing game;
    private final String drawableName;
    private final int slotIndex;

    /**
     * Creates a ShowThirdPileThreeCardsRunnable for deferred 3-card display.
     *
     * @param game         The Playing Activity
     * @param drawableName The card drawable resource name
     * @param slotIndex    The robot hand slot index
     */
    ShowThirdPileThreeCardsRunnable(Playing game, String drawableName, int slotIndex) {
        this.game = game;
        this.drawableName = drawableName;
        // slotIndex must be a valid index into handViews, or run throws
        // ArrayIndexOutOfBoundsException.
        this.slotIndex = slotIndex;
    }

    @Override
    public void run() {
        // getIdentifier returns 0 when no drawable has this name, and setBackgroundResource(0)
        // then clears the top view instead of failing.
        int resourceId = game.getResources().getIdentifier(
                this.drawableName, "drawable", game.getPackageName());

        // Set the top image and clear the slot
        game.column3Cards[2].setBackgroundResource(resourceId);
        // Resource id 0 removes the slot's background, so the card appears to have left the hand
        // slot for the pile.
        game.handViews[slotIndex].setBackgroundResource(0);

        // Make visible
        game.column3Cards[0].setVisibility(View.VISIBLE);
        game.column3Cards[1].setVisibility(View.VISIBLE);
        game.column3Cards[2].setVisibility(View.VISIBLE);
    }
}
