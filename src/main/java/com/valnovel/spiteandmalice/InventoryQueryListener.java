/*
 * Handles the billing inventory query result for Dashboard: a failed query shows the
 * purchase-failed dialog with the error text appended, and otherwise owning any product in
 * productIds marks the purchase as restored.
 */
package com.valnovel.spiteandmalice;

import com.billing.OnInventoryQueriedListener;
import com.billing.PurchaseInventory;
import com.billing.QueryResult;

import mimelin.PreferenceManager;

class InventoryQueryListener implements OnInventoryQueriedListener {

	final Dashboard dashboard;

	InventoryQueryListener(Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	@Override
	public void onInventoryQueried(QueryResult result, PurchaseInventory inventory) {
		// A null result counts as success and goes on to the product check.
		if (result != null && result.isFailure()) {
			this.dashboard.showPurchaseFailedDialog(this.dashboard.getResources().getString(R.string.Failed_to_query_inventory) + ": " + result , "Restore");

		} else {
			// any owned product restores the purchase
			for (String productId : this.dashboard.productIds) {
				assert inventory != null;
				// The first owned product ends the loop; if none is owned, the restored flag is
				// left as it was.
				if (inventory.hasPurchase(productId)) {
					PreferenceManager.setRestored(true);
					return;
				}

			}

		}
	}
}
