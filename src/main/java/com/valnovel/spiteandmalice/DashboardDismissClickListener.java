/*
 * Plays the button click sound and dismisses the Dashboard's purchase-failed dialog, leaving the
 * Dashboard open.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class DashboardDismissClickListener implements View.OnClickListener {
	final Dashboard dashboard;

	DashboardDismissClickListener(Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	@Override
	public void onClick(View v) {
		mimelin.SoundManager.playButtonClick();
		dashboard.purchaseFailedDialog.dismiss();
	}
}
