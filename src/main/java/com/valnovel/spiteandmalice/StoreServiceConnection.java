/*
 * Binds the Store to the in-app billing service. On connect it stores the service proxy and hands
 * the lower-cased skus, under ITEM_ID_LIST, to Store.handleResultOnUiThread. On disconnect it sets
 * the proxy to null.
 */
package com.valnovel.spiteandmalice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

class StoreServiceConnection implements ServiceConnection {
	final Store store;

	StoreServiceConnection(Store store) {
		this.store = store;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		store.billingService = IInAppBillingService.Stub.asInterface(service);
		System.out.println(">>>>>>>>>>>SKU onServiceConnected");
		ArrayList<String> skuList = new ArrayList<>();
		for (int i = 0; i < store.skus.length; i++) {
			// Lower-casing fits the case-insensitive matching in StorePriceLoader.
			skuList.add(store.skus[i].toLowerCase());
		}
		Bundle querySkus = new Bundle();
		querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
		store.handleResultOnUiThread(querySkus);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		store.billingService = null;
	}
}
