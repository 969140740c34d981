package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Runnable that adds a card to the fourth pile ({@code opponentDiscardPile4}), refreshes all 3
 * fourth-pile card views, clears the robot hand slot view, and marks the slot entry as empty.
 */
class PushFourthPileCardRunnable implements Runnable {
    private final Playing game;
    private final String drawableName;
    private final int slotIndex;

    /**
     * Creates a PushFourthPileCardRunnable.
     *
     * @param game         The Playing Activity
     * @param drawableName The drawable name of the card being placed on the pile
     * @param slotIndex    The robot hand slot index to clear
     */
    PushFourthPileCardRunnable(Playing game, String drawableName, int slotIndex) {
        this.game = game;
        this.drawableName = drawableName;
        this.slotIndex = slotIndex;
    }

    /**
     * Adding at index size appends the card. The pile needs at least two names before this, or
     * get(size - 3) throws IndexOutOfBoundsException. With [A,B] plus C, slots 0, 1 and 2 show A,
     * B and C.
     */
    @Override
    public void run() {
        // Place the card on the pile
        game.opponentDiscardPile4.add(game.opponentDiscardPile4.size(), this.drawableName);

        // Update TOP card view
        String top = game.opponentDiscardPile4.get(game.opponentDiscardPile4.size() - 1);
        int topId = game.getResources().getIdentifier(top, "drawable", game.getPackageName());
        // The top slot always shows the card just added.
        game.column4Cards[2].setBackgroundResource(topId);

        // Update MIDDLE card view
        String middle = game.opponentDiscardPile4.get(game.opponentDiscardPile4.size() - 2);
        // An unknown drawable name gives id 0, which leaves that slot blank.
        int middleId = game.getResources().getIdentifier(middle, "drawable", game.getPackageName());
        game.column4Cards[1].setBackgroundResource(middleId);

        // Update BOTTOM card view
        String bottom = game.opponentDiscardPile4.get(game.opponentDiscardPile4.size() - 3);
        int bottomId = game.getResources().getIdentifier(bottom, "drawable", game.getPackageName());
        game.column4Cards[0].setBackgroundResource(bottomId);

        // Clear slot view
        game.handViews[slotIndex].setBackgroundResource(0);

        // Clear the hand slot
        game.handCards.set(slotIndex, "-");

        // Make visible
        game.column4Cards[0].setVisibility(View.VISIBLE);
        // All three slots are shown even if earlier code hid them.
        game.column4Cards[1].setVisibility(View.VISIBLE);
        game.column4Cards[2].setVisibility(View.VISIBLE);
    }
}
