package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Runnable that adds a card to the second pile ({@code secondPileCards}), refreshes all 3
 * second-pile card views, clears the arena slot view, and marks the slot entry as empty.
 */
class PushCardThreeRunnable implements Runnable {
    private final Playing game;
    private final String drawableName;
    private final int slotIndex;

    /**
     * Creates a PushCardThreeRunnable.
     *
     * @param game         The Playing Activity
     * @param drawableName The drawable name of the card being placed on the pile
     * @param slotIndex    The arena slot index to clear
     */
    PushCardThreeRunnable(Playing game, String drawableName, int slotIndex) {
        this.game = game;
        this.drawableName = drawableName;
        this.slotIndex = slotIndex;
    }

    @Override
    public void run() {
        // Place the card on the pile
        game.secondPileCards.add(game.secondPileCards.size(), this.drawableName);

        // Update TOP card view
        String top = game.secondPileCards.get(game.secondPileCards.size() - 1);
        int topId = game.getResources().getIdentifier(top, "drawable", game.getPackageName());
        game.secondPileViews[2].setBackgroundResource(topId);

        // Update MIDDLE card view
        String middle = game.secondPileCards.get(game.secondPileCards.size() - 2);
        int middleId = game.getResources().getIdentifier(middle, "drawable", game.getPackageName());
        game.secondPileViews[1].setBackgroundResource(middleId);

        // Update BOTTOM card view
        String bottom = game.secondPileCards.get(game.secondPileCards.size() - 3);
        int bottomId = game.getResources().getIdentifier(bottom, "drawable", game.getPackageName());
        game.secondPileViews[0].setBackgroundResource(bottomId);

        // Clear slot view
        game.slotViews[slotIndex].setBackgroundResource(0);

        // Clear arena slot
        game.slotCards.set(slotIndex, "-");

        // Make visible
        game.secondPileViews[0].setVisibility(View.VISIBLE);
        game.secondPileViews[1].setVisibility(View.VISIBLE);
        game.secondPileViews[2].setVisibility(View.VISIBLE);
    }
}
