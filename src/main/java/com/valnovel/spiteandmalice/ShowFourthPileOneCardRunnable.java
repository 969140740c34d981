package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Runnable that makes the first fourth-pile card view visible with a specific drawable
 * and clears the slot view.
 */
class ShowFourthPileOneCardRunnable implements Runnable {
    private final Playing game;
    private final String drawableName;
    private final int slotIndex;

    /**
     * Creates a ShowFourthPileOneCardRunnable for deferred single-card display.
     *
     * @param game         The Playing Activity
     * @param drawableName The card drawable resource name
     * @param slotIndex    The robot hand slot index
     */
    ShowFourthPileOneCardRunnable(Playing game, String drawableName, int slotIndex) {
        // slotIndex is only stored here. An out-of-range value throws when run executes, not at
        // construction.
        this.game = game;
        this.drawableName = drawableName;
        this.slotIndex = slotIndex;
    }

    @Override
    public void run() {
        // A name with no matching drawable gives id 0, which clears the view's background.
        int resourceId = game.getResources().getIdentifier(
                this.drawableName, "drawable", game.getPackageName());
        game.column4Cards[0].setBackgroundResource(resourceId);
        // Background 0 empties the hand slot view; the handCards entry itself is not touched.
        game.handViews[slotIndex].setBackgroundResource(0);
        // Only view 0 is made visible. Views 1 and 2 keep whatever visibility and art they had.
        game.column4Cards[0].setVisibility(View.VISIBLE);
    }
}
