/*
 * Starts a purchase flow with request code 10001 for the Store SKU at index msg.arg1 when a
 * message with what 2008 arrives; other messages pass through.
 */
package com.valnovel.spiteandmalice;

import android.os.Handler;
import android.os.Message;

class StoreLaunchPurchaseCallback implements Handler.Callback {
	final Store store;

	StoreLaunchPurchaseCallback(Store store) {
		this.store = store;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what != 2008) {
			return false;
		}
		int index = msg.arg1;
		try {
			if (!(store.billingHelper == null || store.purchaseListener == null)) {
				// Empty SKU strings are skipped, and an out-of-range index throws and is only
				// logged.
				if (store.skus[index].length() > 0) {
					store.billingHelper.launchPurchaseFlow(store, store.skus[index], 10001, store.purchaseListener);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
