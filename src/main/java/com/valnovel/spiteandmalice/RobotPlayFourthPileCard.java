/*
 * Runnable that completes a robot move onto centre pile x and then redraws the fourth discard
 * column. It shows cardParams[0] on centerCardViews[x], appends the name to the log for that pile
 * and writes "-" back into the caller's array. The redraw picks one of four branches by
 * opponentDiscardPile4's size, filling up to three views and hiding those the list cannot fill.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

import mimelin.Logger;

/**
 * Records the card on centre pile x and redraws column4Cards from opponentDiscardPile4. Unlike
 * RobotPlayFourthPileCardCollect, it never calls collectPile.
 */
class RobotPlayFourthPileCard implements Runnable {
	final Playing playing;
	/**
	 * Shared with the caller; index 0 holds the drawable name of the moved card and is cleared to
	 * "-" by run.
	 */
	final String[] cardParams;
	/**
	 * Centre pile index 0 to 3, mapped to centerLog1 through centerLog4; it also indexes
	 * centerCardViews.
	 */
	final int x;

	RobotPlayFourthPileCard(Playing playing, String[] paramArr, int i) {
		this.playing = playing;
		this.cardParams = paramArr;
		this.x = i;
	}

	@Override
	public void run() {
		// Resolved in the app's own package; an unknown name gives 0, which leaves the centre view
		// with no background.
		int cardImage = this.playing.getResources().getIdentifier(
				this.cardParams[0], "drawable",
				this.playing.getPackageName());
		this.playing.centerCardViews[this.x].setBackgroundResource(cardImage);
		// A value of x outside 0 to 3 matches no branch, so no log grows.
		if (this.x == 0) {
			this.playing.centerLog1.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "firstcentercard 21 ::"
					+ this.playing.centerLog1.toString());
		} else if (this.x == 1) {
			this.playing.centerLog2.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "secondcentercard 21 ::"
					+ this.playing.centerLog2.toString());
		} else if (this.x == 2) {
			this.playing.centerLog3.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "thirdcentercard 21 ::"
					+ this.playing.centerLog3.toString());
		} else if (this.x == 3) {
			this.playing.centerLog4.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "forthcentercard 21 ::"
					+ this.playing.centerLog4.toString());
		}
		// Cleared only after the view and the log have read the name.
		this.cardParams[0] = "-";
		// The top three names of opponentDiscardPile4 go to column4Cards, newest in slot 2. With
		// size 6, indices 5, 4 and 3 go to slots 2, 1 and 0.
		if (this.playing.opponentDiscardPile4.size() >= 3) {
			String buildcardPile3 = this.playing.opponentDiscardPile4
					.get(-1 + this.playing.opponentDiscardPile4.size());
			int buildCardImage = this.playing.getResources().getIdentifier(
					buildcardPile3, "drawable",
					this.playing.getPackageName());
			this.playing.column4Cards[2]
					.setBackgroundResource(buildCardImage);
			String buildcardPile4 = this.playing.opponentDiscardPile4
					.get(-2 + this.playing.opponentDiscardPile4.size());
			buildCardImage = this.playing.getResources().getIdentifier(
					buildcardPile4, "drawable",
					this.playing.getPackageName());
			this.playing.column4Cards[1]
					.setBackgroundResource(buildCardImage);
			String buildcardPile5 = this.playing.opponentDiscardPile4
					.get(-3 + this.playing.opponentDiscardPile4.size());
			buildCardImage = this.playing.getResources().getIdentifier(
					buildcardPile5, "drawable",
					this.playing.getPackageName());
			this.playing.column4Cards[0]
					.setBackgroundResource(buildCardImage);
		} else if (this.playing.opponentDiscardPile4.size() == 2) {
			this.playing.column4Cards[2].setVisibility(View.INVISIBLE);
			String buildcardPile4 = this.playing.opponentDiscardPile4
					.get(-1 + this.playing.opponentDiscardPile4.size());
			int buildCardImage = this.playing.getResources().getIdentifier(
					buildcardPile4, "drawable",
					this.playing.getPackageName());
			this.playing.column4Cards[1]
					.setBackgroundResource(buildCardImage);
			String buildcardPile5 = this.playing.opponentDiscardPile4
					.get(-2 + this.playing.opponentDiscardPile4.size());
			buildCardImage = this.playing.getResources().getIdentifier(
					buildcardPile5, "drawable",
					this.playing.getPackageName());
			this.playing.column4Cards[0]
					.setBackgroundResource(buildCardImage);
		} else if (this.playing.opponentDiscardPile4.size() == 1) {
			// Size 1: the only name shows in slot 0, and slots 1 and 2 are hidden.
			this.playing.column4Cards[2].setVisibility(View.INVISIBLE);
			this.playing.column4Cards[1].setVisibility(View.INVISIBLE);
			String buildcardPile5 = this.playing.opponentDiscardPile4
					.get(-1 + this.playing.opponentDiscardPile4.size());
			int buildCardImage = this.playing.getResources().getIdentifier(
					buildcardPile5, "drawable",
					this.playing.getPackageName());
			this.playing.column4Cards[0]
					.setBackgroundResource(buildCardImage);
		} else {
			// Empty pile: all three views are hidden. No branch here sets any view visible,
			// including the size-3 branch.
			this.playing.column4Cards[2].setVisibility(View.INVISIBLE);
			this.playing.column4Cards[1].setVisibility(View.INVISIBLE);
			this.playing.column4Cards[0].setVisibility(View.INVISIBLE);
		}
	}
}
