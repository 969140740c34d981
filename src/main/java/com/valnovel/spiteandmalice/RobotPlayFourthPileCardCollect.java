/*
 * Runnable for a robot move onto centre pile x that may complete the pile. It draws cardParams[0]
 * on centerCardViews[x], appends the name to that pile's log, and when the log reaches exactly 12
 * names calls collectPile with the log, x and 1. Then it writes "-" into cardParams[0] and redraws
 * column4Cards from opponentDiscardPile4, newest name on top.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

import mimelin.Logger;

/**
 * Centre-pile update with collection at 12 cards, then a redraw of column4Cards from
 * opponentDiscardPile4.
 */
class RobotPlayFourthPileCardCollect implements Runnable {
	final Playing playing;
	/**
	 * Caller's array; only index 0 is used, as the card name, and run overwrites it with "-".
	 */
	final String[] cardParams;
	/**
	 * Pile index: 0 to 3 choose centerLog1 to centerLog4, and the value is passed on to
	 * collectPile.
	 */
	final int x;

	RobotPlayFourthPileCardCollect(Playing playing, String[] paramArr, int i) {
		this.playing = playing;
		this.cardParams = paramArr;
		this.x = i;
	}

	@Override
	public void run() {
		// A missing drawable name yields id 0.
		int cardImage = this.playing.getResources()
				.getIdentifier(this.cardParams[0], "drawable",
						this.playing.getPackageName());
		this.playing.centerCardViews[this.x].setBackgroundResource(cardImage);
		// Each branch adds the name, logs the whole list, then tests its own size.
		if (this.x == 0) {
			this.playing.centerLog1.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "firstcentercard 22 ::"
					+ this.playing.centerLog1.toString());
			// The test follows the add: a log holding 11 names before this move reaches 12 and is
			// collected; sizes above 12 do not match.
			if (this.playing.centerLog1.size() == 12) {
				this.playing.collectPile(this.playing.centerLog1, this.x, 1);
			}
		} else if (this.x == 1) {
			this.playing.centerLog2.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "secondcentercard 22 ::"
					+ this.playing.centerLog2.toString());
			if (this.playing.centerLog2.size() == 12) {
				this.playing.collectPile(this.playing.centerLog2, this.x, 1);
			}
		} else if (this.x == 2) {
			this.playing.centerLog3.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "thirdcentercard 22 ::"
					+ this.playing.centerLog3.toString());
			if (this.playing.centerLog3.size() == 12) {
				this.playing.collectPile(this.playing.centerLog3, this.x, 1);
			}
		} else if (this.x == 3) {
			this.playing.centerLog4.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "forthcentercard 22 ::"
					+ this.playing.centerLog4.toString());
			if (this.playing.centerLog4.size() == 12) {
				this.playing.collectPile(this.playing.centerLog4, this.x, 1);
			}
		}
		// Cleared after every read of the name above.
		this.cardParams[0] = "-";
		// Size 3 or more: with size 4, indices 3, 2 and 1 fill slots 2, 1 and 0. Visibility is not
		// changed in this branch.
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
			// Size 2: slot 2 is hidden and the two names fill slots 1 and 0.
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
			// Size 1: only slot 0 keeps an image; slots 1 and 2 are hidden.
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
			// Empty list: every view in the column is hidden.
			this.playing.column4Cards[2].setVisibility(View.INVISIBLE);
			this.playing.column4Cards[1].setVisibility(View.INVISIBLE);
			this.playing.column4Cards[0].setVisibility(View.INVISIBLE);
		}
	}
}
