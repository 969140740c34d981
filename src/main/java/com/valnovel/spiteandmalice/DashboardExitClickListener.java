/*
 * Confirms leaving the Dashboard by finishing the activity with the close-to-right transition once
 * the exit dialog is dismissed.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class DashboardExitClickListener implements View.OnClickListener {
	final Dashboard dashboard;

	DashboardExitClickListener(Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	@Override
	public void onClick(View v) {
		mimelin.SoundManager.playButtonClick();
		// A failed dismiss is only logged, so finish still runs.
		try {
			dashboard.exitDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
		dashboard.finish();
		dashboard.overridePendingTransition(R.anim.none, R.anim.close_from_right);
	}
}
