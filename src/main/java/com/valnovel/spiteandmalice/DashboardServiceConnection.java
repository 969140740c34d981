/*
 * Binds the Dashboard to the in-app billing service. On connect it stores the service proxy and
 * passes the lower-cased product ids, under ITEM_ID_LIST, to Dashboard.updateFromBundle. On
 * disconnect it sets the proxy to null.
 */
package com.valnovel.spiteandmalice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

class DashboardServiceConnection implements ServiceConnection {
	final Dashboard dashboard;

	DashboardServiceConnection(Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		this.dashboard.billingService = IInAppBillingService.Stub.asInterface(service);
		System.out.println(">>>>>>>>>>>SKU onServiceConnected");
		ArrayList<String> skuList = new ArrayList<>();
		for (int i = 0; i < this.dashboard.productIds.length; i++) {
			// Ids are lower-cased, for example Coins_A becomes coins_a, and DashboardPriceLoader
			// matches replies back ignoring case.
			skuList.add(this.dashboard.productIds[i].toLowerCase());
		}
		Bundle querySkus = new Bundle();
		querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
		dashboard.updateFromBundle(querySkus);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		this.dashboard.billingService = null;
	}
}
