/*
 * Handles the inventory query result. A failure shows an error dialog; otherwise it walks the
 * Store's skus in order and, for the first one owned, starts an async consume unless it is the SKU
 * at index 4.
 */
package com.valnovel.spiteandmalice;

import android.util.Log;

import com.billing.BillingResult;
import com.billing.Inventory;
import com.billing.InventoryListener;

class StoreInventoryListener implements InventoryListener {
	final Store store;

	StoreInventoryListener(Store store) {
		this.store = store;
	}

	@Override
	public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
		try {
			if (result.isFailure()) {
				store.showPurchaseFailedDialog(store.getResources().getString(R.string.Failed_to_query_inventory) + ": " + result);
			} else {
				mimelin.Logger.log("", "<<<<<<< inventory:" + inventory.toString());
				for (String sku : store.skus) {
					mimelin.Logger.log("", ">>>>>>  sku = " + sku);
					mimelin.Logger.log("", ">>>>>>  skuDetail = " + inventory.getSkuDetails(sku));
					if (inventory.hasPurchase(sku)) {
						Log.d("TAG", ">>>>>>>>>>>>     We have gas. Consuming it.");
						mimelin.Logger.log("", ">>>>>>  sku in if coin per condition:" + sku);
						// the SKU at index 4 is never consumed
						if (!sku.equals(store.skus[4])) {
							store.billingHelper.consumeAsync(inventory.getPurchase(sku), store.consumeListener);
						}
						// The return stops at the first owned SKU, even the index-4 one, so any
						// later owned SKUs are left for another query.
						return;
					}
				}
			}
		} catch (Exception e) {
			// Exceptions, such as a null inventory or an skus array shorter than five, are only
			// logged.
			e.printStackTrace();
		}
	}
}
