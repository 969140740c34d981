/*
 * Closes the Dashboard's message dialog on click and plays the button click sound after dismissing
 * it.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class DashboardDialogCloseListener implements View.OnClickListener {
	final Dashboard dashboard;

	DashboardDialogCloseListener(Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	@Override
	public void onClick(View v) {
		dashboard.messageDialog.dismiss();
		mimelin.SoundManager.playButtonClick();
	}
}
