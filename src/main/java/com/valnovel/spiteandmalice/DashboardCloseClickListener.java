/*
 * Plays the button click sound and dismisses the Dashboard's exit dialog, leaving the Dashboard
 * open.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class DashboardCloseClickListener implements View.OnClickListener {
	final Dashboard dashboard;

	DashboardCloseClickListener(Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	@Override
	public void onClick(View v) {
		mimelin.SoundManager.playButtonClick();
		dashboard.exitDialog.dismiss();
	}
}
