/*
 * Finishes a purchase flow. An already-owned reply or a failure shows the Store's failure dialog.
 * A success reports the order, adds that pack's coins to the chip balance, and consumes the
 * purchase unless it is index 4, so it can be bought again.
 */
package com.valnovel.spiteandmalice;

import com.billing.BillingResult;
import com.billing.Purchase;
import com.billing.PurchaseFinishedListener;

class StorePurchaseListener implements PurchaseFinishedListener {
	final Store store;

	StorePurchaseListener(Store store) {
		this.store = store;
	}

	@Override
	public void onPurchaseFinished(BillingResult result, Purchase purchase) {
		mimelin.Logger.log("", "INAPP  ==" + result + "  purchase == " + purchase);
		// The already-owned text is tested first, so it gets its own message whatever isFailure
		// reports.
		if (result.getMessage().contains("Item Already Owned")) {
			store.showPurchaseFailedDialog("You have already purchase this package. Please Restore it.");
		} else if (result.isFailure()) {
			store.showPurchaseFailedDialog(store.getResources().getString(R.string.There_is_some_problem_purchasing_this_pack));
		} else {
			mimelin.Logger.log("", "<<<<< INAPP SUCCESSFULL:" + purchase.getSku());
			mimelin.Logger.log("", "<<<<< INAPP SUCCESSFULL ordID:" + purchase.getOrderId());
			for (int i = 0; i < store.skus.length; i++) {
				// The matching index selects planIds and coinAmounts too, so a purchase of skus[1]
				// adds coinAmounts[1] chips.
				if (purchase.getSku().toString().equalsIgnoreCase(store.skus[i])) {
					store.reportPurchase(purchase.getOrderId(), store.planIds[i], purchase, i);
					mimelin.PreferenceManager.setChips(mimelin.PreferenceManager.getChips() + store.coinAmounts[i]);
					// the SKU at index 4 is never consumed
					if (i != 4) {
						try {
							store.billingHelper.consumeAsync(purchase, store.consumeListener);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
}
