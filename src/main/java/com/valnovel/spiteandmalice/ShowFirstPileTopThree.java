package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Redraws column1Cards from the last three names of opponentDiscardPile1.
 */
class ShowFirstPileTopThree implements Runnable {
	final Playing playing;
	final int slot;

	/**
	 * slot indexes handViews, not column1Cards. It must be in range when run executes.
	 */
	ShowFirstPileTopThree(Playing playing, int slot) {
		this.playing = playing;
		this.slot = slot;
	}

	/**
	 * opponentDiscardPile1 must hold at least 3 names, or get() throws IndexOutOfBoundsException.
	 * There is no smaller-size branch here.
	 */
	@Override
	public void run() {
		// Load the top three cards of the pile into column1Cards
		String foundationPileCard3 = playing.opponentDiscardPile1
				.get(-1 + playing.opponentDiscardPile1.size());
		// With size 5, indices 4, 3 and 2 land in slots 2, 1 and 0, newest on the right. An
		// unknown name gives id 0, which blanks that slot.
		int foundationCardImage = playing.getResources().getIdentifier(
				foundationPileCard3, "drawable",
				playing.getPackageName());
		playing.column1Cards[2]
				.setBackgroundResource(foundationCardImage);

		// The second newest name goes to the middle slot.
		String foundationPileCard4 = playing.opponentDiscardPile1
				.get(-2 + playing.opponentDiscardPile1.size());
		foundationCardImage = playing.getResources().getIdentifier(
				foundationPileCard4, "drawable",
				playing.getPackageName());
		playing.column1Cards[1]
				.setBackgroundResource(foundationCardImage);

		// The third newest name fills slot 0. Entries older than that are not drawn.
		String foundationPileCard5 = playing.opponentDiscardPile1
				.get(-3 + playing.opponentDiscardPile1.size());
		foundationCardImage = playing.getResources().getIdentifier(
				foundationPileCard5, "drawable",
				playing.getPackageName());
		playing.column1Cards[0]
				.setBackgroundResource(foundationCardImage);

		// Clear hand placeholder background
		playing.handViews[slot].setBackgroundResource(0);

		// Make all three column views visible
		playing.column1Cards[0].setVisibility(View.VISIBLE);
		// Unlike the robot loaders, this always shows all three slots.
		playing.column1Cards[1].setVisibility(View.VISIBLE);
		playing.column1Cards[2].setVisibility(View.VISIBLE);
	}
}
