/*
 * Handles the end of consuming a purchase: a failed consume shows the Store's purchase-failed
 * dialog with the error string and result text, and a success does nothing here.
 */
package com.valnovel.spiteandmalice;

import com.billing.BillingResult;
import com.billing.ConsumeFinishedListener;
import com.billing.Purchase;

class StoreConsumeListener implements ConsumeFinishedListener {
	final Store store;

	StoreConsumeListener(Store store) {
		this.store = store;
	}

	@Override
	public void onConsumeFinished(Purchase purchase, BillingResult result) {
		if (!result.isSuccess()) {
			store.showPurchaseFailedDialog(store.getResources().getString(R.string.ErrorConsuming) + ": " + result);
		}
	}
}
