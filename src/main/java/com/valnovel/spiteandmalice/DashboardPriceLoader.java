/*
 * Queries the in-app billing service for the SKUs in the given bundle and keeps the reply Bundle
 * in dashboard.extras. It then logs the price of each returned product whose id matches a
 * Dashboard product id, ignoring case. Prices are only logged here, not shown.
 */
package com.valnovel.spiteandmalice;

import android.os.Bundle;

import java.util.ArrayList;

import org.json.JSONObject;

class DashboardPriceLoader implements Runnable {
	final Dashboard dashboard;
	final Bundle bundle;

	DashboardPriceLoader(Dashboard dashboard, Bundle bundle) {
		this.dashboard = dashboard;
		this.bundle = bundle;
	}

	@Override
	public void run() {
		try {
			// This uses version 3 of the billing API, and if billingService is still null the
			// exception is caught and only logged.
			dashboard.extras = dashboard.billingService.getSkuDetails(3, dashboard.getPackageName(), "inapp", bundle);
			// Response code 0 means success, and any other code skips parsing.
			if (dashboard.extras.getInt("RESPONSE_CODE") == 0) {
				ArrayList<String> responses = dashboard.extras.getStringArrayList("DETAILS_LIST");
				for (int i = 0; i < responses.size(); i++) {
					JSONObject post = new JSONObject(responses.get(i).toString());
					String price = post.getString("price");
					String sku = post.getString("productId");
					for (int j = 0; j < dashboard.productIds.length; j++) {
						if (sku.equalsIgnoreCase(dashboard.productIds[j])) {
							mimelin.Logger.log("", "_IN_APP_PRICE : InAppSku : " + dashboard.productIds[j] + " , price : " + price);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
