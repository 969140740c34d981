/*
 * Runnable that plays the card named in cardParams[0] onto centre pile x, collects that pile when
 * it reaches 12 cards, and repaints column2Cards from opponentDiscardPile2. The centre step sets
 * the view's image, appends the name to centerLog1 to centerLog4 by x, and calls
 * host.collectPile(log, x, 1) on the 12th entry. The card is then blanked to "-" in the shared
 * array. The column is redrawn from the list as it stands after collectPile has returned. No hand
 * view is cleared and no handler message is sent.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

import mimelin.Logger;

/**
 * Runnable that shows a card on centre pile x, records it, and redraws column2Cards from
 * opponentDiscardPile2. Its logic matches RobotPlayThirdPileCardCollect except for the list and
 * column it redraws.
 */
class RobotPlaySecondPileCardCollect implements Runnable {
	final Playing host;
	final String[] cardParams;
	final int x;

	RobotPlaySecondPileCardCollect(Playing playing, String[] paramArr, int i) {
		this.host = playing;
		this.cardParams = paramArr;
		this.x = i;
	}

	@Override
	public void run() {
		// getIdentifier gives 0 for an unknown name, which leaves the centre view without a
		// background.
		int cardImage = this.host.getResources()
				.getIdentifier(this.cardParams[0], "drawable",
						this.host.getPackageName());
		this.host.centerCardViews[this.x].setBackgroundResource(cardImage);
		// Each branch uses the log that matches x; an x outside 0 to 3 updates no log and never
		// collects.
		if (this.x == 0) {
			this.host.centerLog1.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "firstcentercard 18 ::"
					+ this.host.centerLog1.toString());
			// Collection needs exactly 12: the 12th add triggers it, but a log that a
			// non-collecting play pushed to 13 is skipped here. The log call comes first, so the
			// logged list still shows all 12 names.
			if (this.host.centerLog1.size() == 12) {
				this.host.collectPile(this.host.centerLog1, this.x, 1);
			}
		} else if (this.x == 1) {
			this.host.centerLog2.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "secondcentercard 18 ::"
					+ this.host.centerLog2.toString());
			if (this.host.centerLog2.size() == 12) {
				this.host.collectPile(this.host.centerLog2, this.x, 1);
			}
		} else if (this.x == 2) {
			this.host.centerLog3.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "thirdcentercard 18 ::"
					+ this.host.centerLog3.toString());
			if (this.host.centerLog3.size() == 12) {
				this.host.collectPile(this.host.centerLog3, this.x, 1);
			}
		} else if (this.x == 3) {
			this.host.centerLog4.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "forthcentercard 18 ::"
					+ this.host.centerLog4.toString());
			if (this.host.centerLog4.size() == 12) {
				this.host.collectPile(this.host.centerLog4, this.x, 1);
			}
		}
		// Writing "-" into the caller's array marks the card as used; it happens after collection,
		// whatever collectPile did.
		this.cardParams[0] = "-";
		// Three or more names: the last three fill slots 2, 1 and 0, newest on top; for size 3
		// that is indices 2, 1 and 0. Only backgrounds change, so a slot hidden by an earlier
		// redraw keeps its visibility here.
		if (this.host.opponentDiscardPile2.size() >= 3) {
			String foundationPileCard3 = this.host.opponentDiscardPile2
					.get(-1 + this.host.opponentDiscardPile2.size());
			int foundationCardImage = this.host.getResources().getIdentifier(
					foundationPileCard3, "drawable",
					this.host.getPackageName());
			this.host.column2Cards[2]
					.setBackgroundResource(foundationCardImage);
			String foundationPileCard4 = this.host.opponentDiscardPile2
					.get(-2 + this.host.opponentDiscardPile2.size());
			foundationCardImage = this.host.getResources().getIdentifier(
					foundationPileCard4, "drawable",
					this.host.getPackageName());
			this.host.column2Cards[1]
					.setBackgroundResource(foundationCardImage);
			String foundationPileCard5 = this.host.opponentDiscardPile2
					.get(-3 + this.host.opponentDiscardPile2.size());
			foundationCardImage = this.host.getResources().getIdentifier(
					foundationPileCard5, "drawable",
					this.host.getPackageName());
			this.host.column2Cards[0]
					.setBackgroundResource(foundationCardImage);
		} else if (this.host.opponentDiscardPile2.size() == 2) {
			this.host.column2Cards[2].setVisibility(View.INVISIBLE);
			String foundationPileCard4 = this.host.opponentDiscardPile2
					.get(-1 + this.host.opponentDiscardPile2.size());
			int foundationCardImage = this.host.getResources().getIdentifier(
					foundationPileCard4, "drawable",
					this.host.getPackageName());
			this.host.column2Cards[1]
					.setBackgroundResource(foundationCardImage);
			String foundationPileCard5 = this.host.opponentDiscardPile2
					.get(-2 + this.host.opponentDiscardPile2.size());
			foundationCardImage = this.host.getResources().getIdentifier(
					foundationPileCard5, "drawable",
					this.host.getPackageName());
			this.host.column2Cards[0]
					.setBackgroundResource(foundationCardImage);
		} else if (this.host.opponentDiscardPile2.size() == 1) {
			this.host.column2Cards[2].setVisibility(View.INVISIBLE);
			this.host.column2Cards[1].setVisibility(View.INVISIBLE);
			String foundationPileCard5 = this.host.opponentDiscardPile2
					.get(-1 + this.host.opponentDiscardPile2.size());
			int foundationCardImage = this.host.getResources().getIdentifier(
					foundationPileCard5, "drawable",
					this.host.getPackageName());
			this.host.column2Cards[0]
					.setBackgroundResource(foundationCardImage);
		} else {
			this.host.column2Cards[2].setVisibility(View.INVISIBLE);
			this.host.column2Cards[1].setVisibility(View.INVISIBLE);
			this.host.column2Cards[0].setVisibility(View.INVISIBLE);
		}
	}
}
