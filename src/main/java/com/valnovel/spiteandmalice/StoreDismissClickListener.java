package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Plays the click sound, then dismisses the store's alert dialog.
 */
class StoreDismissClickListener implements View.OnClickListener {
	final Store store;

	StoreDismissClickListener(Store store) {
		this.store = store;
	}

	@Override
	public void onClick(View v) {
		mimelin.SoundManager.playButtonClick();
		store.alertDialog.dismiss();
	}
}
