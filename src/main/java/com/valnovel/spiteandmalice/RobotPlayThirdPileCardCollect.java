/*
 * Runnable that plays the card named in cardParams[0] onto centre pile x and repaints
 * column3Cards. It shows the card on centerCardViews[x], appends the name to the matching log, and
 * passes that log to playing.collectPile when the append makes it exactly 12 long. The card is
 * then blanked in the caller's array. column3Cards is rebuilt from the tail of
 * opponentDiscardPile3, hiding slots that have no card. The redraw reads the list after
 * collectPile has returned, and no hand view or handler message is involved.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

import mimelin.Logger;

/**
 * Places the card on centre pile x, logs it, collects the pile at 12 cards, then redraws
 * column3Cards from opponentDiscardPile3.
 */
class RobotPlayThirdPileCardCollect implements Runnable {
	final Playing playing;
	final String[] cardParams;
	final int x;

	RobotPlayThirdPileCardCollect(Playing playing, String[] paramArr, int i) {
		this.playing = playing;
		this.cardParams = paramArr;
		this.x = i;
	}

	@Override
	public void run() {
		// An unknown name resolves to 0, so the centre view ends up with no background.
		int cardImage = this.playing.getResources()
				.getIdentifier(this.cardParams[0], "drawable",
						this.playing.getPackageName());
		this.playing.centerCardViews[this.x].setBackgroundResource(cardImage);
		// x picks the log, 0 for centerLog1 through 3 for centerLog4; any other x records nothing
		// and never collects.
		if (this.x == 0) {
			this.playing.centerLog1.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "firstcentercard 20 ::"
					+ this.playing.centerLog1.toString());
			// Collection fires only on equality: the 12th add triggers collectPile(centerLog1, 0,
			// 1), while a log already past 12 is never collected here. Logging comes first, so the
			// log line shows all 12 names before collection.
			if (this.playing.centerLog1.size() == 12) {
				this.playing.collectPile(this.playing.centerLog1, this.x, 1);
			}
		} else if (this.x == 1) {
			this.playing.centerLog2.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "secondcentercard 20 ::"
					+ this.playing.centerLog2.toString());
			if (this.playing.centerLog2.size() == 12) {
				this.playing.collectPile(this.playing.centerLog2, this.x, 1);
			}
		} else if (this.x == 2) {
			this.playing.centerLog3.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "thirdcentercard 20 ::"
					+ this.playing.centerLog3.toString());
			if (this.playing.centerLog3.size() == 12) {
				this.playing.collectPile(this.playing.centerLog3, this.x, 1);
			}
		} else if (this.x == 3) {
			this.playing.centerLog4.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "forthcentercard  20 ::"
					+ this.playing.centerLog4.toString());
			if (this.playing.centerLog4.size() == 12) {
				this.playing.collectPile(this.playing.centerLog4, this.x, 1);
			}
		}
		// The blank marker goes in after any collection and is seen by whoever holds the array.
		this.cardParams[0] = "-";
		// Three or more names: the last three fill slots 2, 1 and 0, newest in slot 2; for size 6
		// that is indices 5, 4 and 3. Only backgrounds change; visibility is left as it was.
		if (this.playing.opponentDiscardPile3.size() >= 3) {
			String foundationPileCard3 = this.playing.opponentDiscardPile3
					.get(-1 + this.playing.opponentDiscardPile3.size());
			int foundationCardImage = this
					.playing
					.getResources()
					.getIdentifier(foundationPileCard3, "drawable",
							this.playing.getPackageName());
			this.playing.column3Cards[2]
					.setBackgroundResource(foundationCardImage);
			String foundationPileCard4 = this.playing.opponentDiscardPile3
					.get(-2 + this.playing.opponentDiscardPile3.size());
			foundationCardImage = this
					.playing
					.getResources()
					.getIdentifier(foundationPileCard4, "drawable",
							this.playing.getPackageName());
			this.playing.column3Cards[1]
					.setBackgroundResource(foundationCardImage);
			String foundationPileCard5 = this.playing.opponentDiscardPile3
					.get(-3 + this.playing.opponentDiscardPile3.size());
			foundationCardImage = this
					.playing
					.getResources()
					.getIdentifier(foundationPileCard5, "drawable",
							this.playing.getPackageName());
			this.playing.column3Cards[0]
					.setBackgroundResource(foundationCardImage);
		} else if (this.playing.opponentDiscardPile3.size() == 2) {
			this.playing.column3Cards[2].setVisibility(View.INVISIBLE);
			String foundationPileCard4 = this.playing.opponentDiscardPile3
					.get(-1 + this.playing.opponentDiscardPile3.size());
			int foundationCardImage = this
					.playing
					.getResources()
					.getIdentifier(foundationPileCard4, "drawable",
							this.playing.getPackageName());
			this.playing.column3Cards[1]
					.setBackgroundResource(foundationCardImage);
			String foundationPileCard5 = this.playing.opponentDiscardPile3
					.get(-2 + this.playing.opponentDiscardPile3.size());
			foundationCardImage = this
					.playing
					.getResources()
					.getIdentifier(foundationPileCard5, "drawable",
							this.playing.getPackageName());
			this.playing.column3Cards[0]
					.setBackgroundResource(foundationCardImage);
		} else if (this.playing.opponentDiscardPile3.size() == 1) {
			this.playing.column3Cards[2].setVisibility(View.INVISIBLE);
			this.playing.column3Cards[1].setVisibility(View.INVISIBLE);
			String foundationPileCard5 = this.playing.opponentDiscardPile3
					.get(-1 + this.playing.opponentDiscardPile3.size());
			int foundationCardImage = this
					.playing
					.getResources()
					.getIdentifier(foundationPileCard5, "drawable",
							this.playing.getPackageName());
			this.playing.column3Cards[0]
					.setBackgroundResource(foundationCardImage);
		} else {
			this.playing.column3Cards[2].setVisibility(View.INVISIBLE);
			this.playing.column3Cards[1].setVisibility(View.INVISIBLE);
			this.playing.column3Cards[0].setVisibility(View.INVISIBLE);
		}
	}
}
