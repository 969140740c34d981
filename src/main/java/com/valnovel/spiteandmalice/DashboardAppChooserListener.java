/*
 * Handles a pick in an app chooser dialog. The chosen ResolveInfo from the adapter supplies a
 * label, which is stored in Dashboard.cachedText, and a package name, which pins the shared intent
 * to that app before it is launched for a result.
 */
package com.valnovel.spiteandmalice;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import mimelin.ShareTargetAdapter;

class DashboardAppChooserListener implements DialogInterface.OnClickListener {
	final Dashboard dashboard;
	final ShareTargetAdapter adapter;
	final Intent intent;

	DashboardAppChooserListener(Dashboard dashboard, ShareTargetAdapter adapter, Intent intent) {
		this.dashboard = dashboard;
		this.adapter = adapter;
		this.intent = intent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ResolveInfo clicked = (ResolveInfo) adapter.getItem(which);
		dashboard.cachedText = clicked.activityInfo.loadLabel(dashboard.getPackageManager()).toString();
		intent.setPackage(clicked.activityInfo.packageName);
		// The result comes back to the Dashboard under request code 5.
		dashboard.startActivityForResult(intent, 5);
	}
}
