/*
 * Runnable that shows the card named in cardParams[0] on centre pile x, records it in that pile's
 * log, blanks the card with "-", and repaints column3Cards from opponentDiscardPile3. The centre
 * step and the redraw run in that fixed order inside a single run call, each reading playing's
 * shared views and lists directly. Because run changes views, it must execute on the UI thread. No
 * hand view is cleared and no message is sent.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

import mimelin.Logger;

/**
 * Same as RobotPlayThirdPileCardCollect but never calls collectPile, so a centre log can grow past
 * 12 here without being collected.
 */
class RobotPlayThirdPileCard implements Runnable {
	final Playing playing;
	final String[] cardParams;
	final int x;

	RobotPlayThirdPileCard(Playing playing, String[] paramArr, int i) {
		this.playing = playing;
		this.cardParams = paramArr;
		this.x = i;
	}

	@Override
	public void run() {
		// An unrecognised name gives ID 0, and setBackgroundResource(0) then removes the centre
		// view's background rather than throwing.
		int cardImage = this.playing.getResources().getIdentifier(
				this.cardParams[0], "drawable",
				this.playing.getPackageName());
		this.playing.centerCardViews[this.x].setBackgroundResource(cardImage);
		// The log follows x, 0 for centerLog1 through 3 for centerLog4; any other x records
		// nothing, though centerCardViews[x] has already changed.
		if (this.x == 0) {
			this.playing.centerLog1.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "firstcentercard 19 ::"
					+ this.playing.centerLog1.toString());
		} else if (this.x == 1) {
			this.playing.centerLog2.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "secondcentercard 19 ::"
					+ this.playing.centerLog2.toString());
		} else if (this.x == 2) {
			this.playing.centerLog3.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "thirdcentercard 19 ::"
					+ this.playing.centerLog3.toString());
		} else if (this.x == 3) {
			this.playing.centerLog4.add(this.cardParams[0]);
			Logger.log(" ROBOT ", "forthcentercard 19 ::"
					+ this.playing.centerLog4.toString());
		}
		// The "-" marker is written into the array the caller passed, so the caller's copy sees
		// the card as gone after run.
		this.cardParams[0] = "-";
		// Redraws column3Cards from the tail of opponentDiscardPile3, newest in slot 2. For size 4,
		// indices 3, 2 and 1 go to slots 2, 1 and 0.
		if (this.playing.opponentDiscardPile3.size() >= 3) {
			String foundationPileCard3 = this.playing.opponentDiscardPile3
					.get(-1 + this.playing.opponentDiscardPile3.size());
			int foundationCardImage = this
					.playing
					.getResources()
					.getIdentifier(foundationPileCard3, "drawable",
							this.playing.getPackageName());
			// Only backgrounds are set in this branch; a slot hidden by an earlier redraw keeps
			// that visibility.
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
