/*
 * Routes Handler messages for the Dashboard by their what code, and unknown codes are ignored.
 * 7777 announces a daily chip reward and saves the daily record in the background, and 42 copies
 * payment fields parsed from JSON onto the Dashboard. 106 logs chip values and shows an ad when
 * PreferenceManager.isAdd allows it, and 107 simulates a tap on the play-now frame.
 */
package com.valnovel.spiteandmalice;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import mimelin.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

class DashboardMessageHandler implements Handler.Callback {
	final Dashboard dashboard;

	DashboardMessageHandler(Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 7777) {
			String chip = String.valueOf(msg.obj);
			Log.e("data1234567", "" + chip);
			// msg.obj must hold a decimal chip count, for example 5000, and a non-numeric value
			// throws before the dialog or the record task starts.
			dashboard.showMessageDialog("Daily Reward", "You Have Collect " + mimelin.GameHelper.formatAmount(Long.parseLong(chip)) + " Chips...");
			new DashboardLoadTask(dashboard).execute(new String[0]);
		} else {
			if (msg.what == 42) {
				try {
					if (msg.obj != null) {
						mimelin.Logger.log("", ">>>> DashBoard >>> Payment >>> Data :" + msg.obj.toString());
						// A missing key or malformed JSON throws, and any fields set before the
						// failure keep their new values, for example emptyText updated while
						// lastTitle is not.
						JSONObject messageObjects = new JSONObject(msg.obj.toString());
						dashboard.emptyText = messageObjects.getString(mimelin.MessageKeys.dataKey);
						dashboard.lastTitle = messageObjects.getString(mimelin.MessageKeys.pathKey);
						dashboard.selectedIndex = messageObjects.getInt(mimelin.MessageKeys.indexKey);
						mimelin.Logger.log("", "DashBoard ................ " + dashboard.lastTitle);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			} else if (msg.what == 106) {
				try {
					Log.e("Collection 1st log", "" + mimelin.GameHelper.lastUpdateMillis);
					Log.e("ChipBeforePlay 1st log", "" + mimelin.GameHelper.startMillis);
					Log.e("GetChips 1st log", "" + PreferenceManager.getChips());
				} catch (Exception e3) {
					e3.printStackTrace();
				}
				try {
					if (PreferenceManager.isAdd()) {
						dashboard.controller.showAd();
					}
				} catch (Exception e4) {
					e4.printStackTrace();
				}
			} else if (msg.what == 107) {
				// Message 107 is posted by HowtoplayDoneListener when the tutorial's done button
				// is pressed.
				dashboard.playNowFrame.performClick();
			}
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
