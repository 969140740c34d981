/*
 * When billing setup ends, a success starts the async inventory query with the Store's inventory
 * listener. A failure, or an exception while starting that query, shows the setup-problem dialog,
 * and only the failure case appends the result text.
 */
package com.valnovel.spiteandmalice;

import com.billing.BillingResult;
import com.billing.SetupFinishedListener;

class StoreSetupListener implements SetupFinishedListener {
	final Store store;

	StoreSetupListener(Store store) {
		this.store = store;
	}

	@Override
	public void onSetupFinished(BillingResult result) {
		mimelin.Logger.log("", "_INAPP : setupFinished");
		mimelin.Logger.log("", "_INAPP : setupFinished == result" + result);
		if (result.isSuccess()) {
			mimelin.Logger.log("", "_INAPP : success");
			try {
				// This return keeps a success from falling through to the not-success dialog.
				store.billingHelper.queryInventoryAsync(store.inventoryListener);
				return;
			} catch (Exception e) {
				store.showPurchaseFailedDialog(store.getResources().getString(R.string.Problem_setting_up_inapp_billing));
				return;
			}
		}
		mimelin.Logger.log("", "_INAPP : not success");
		store.showPurchaseFailedDialog(store.getResources().getString(R.string.Problem_setting_up_inapp_billing) + ": " + result);
	}
}
