/*
 * Runs Dashboard.saveDailyRecord on an AsyncTask background thread; params are ignored and the
 * null result triggers nothing on completion.
 */
package com.valnovel.spiteandmalice;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

@SuppressLint("StaticFieldLeak")
class DashboardLoadTask extends AsyncTask<String, Integer, String> {
	final Dashboard dashboard;

	DashboardLoadTask(Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	@Override
	protected String doInBackground(String... params) {
		dashboard.saveDailyRecord();
		return null;
	}
}
