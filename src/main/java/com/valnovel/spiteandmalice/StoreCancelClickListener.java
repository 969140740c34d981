/*
 * Plays the click sound and dismisses the Store's purchase-failed dialog.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class StoreCancelClickListener implements View.OnClickListener {
	final Store store;

	StoreCancelClickListener(Store store) {
		this.store = store;
	}

	@Override
	public void onClick(View v) {
		mimelin.SoundManager.playButtonClick();
		store.purchaseFailedDialog.dismiss();
	}
}
