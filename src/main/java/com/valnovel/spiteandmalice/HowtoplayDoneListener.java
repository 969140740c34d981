/*
 * Ends the tutorial by posting message 107, which makes the Dashboard tap its play-now frame, and
 * then finishing the activity.
 */
package com.valnovel.spiteandmalice;

import android.os.Message;
import android.view.View;

class HowtoplayDoneListener implements View.OnClickListener {
	final Howtoplay howtoplay;

	HowtoplayDoneListener(Howtoplay howtoplay) {
		this.howtoplay = howtoplay;
	}

	@Override
	public void onClick(View v) {
		mimelin.SoundManager.playButtonClick();
		Message msgObj = new Message();
		msgObj.what = 107;
		// If the static handler is null the message is skipped, and the screen still closes.
		if (Dashboard.handler != null) {
			Dashboard.handler.sendMessage(msgObj);
		}
		howtoplay.finish();
	}
}
