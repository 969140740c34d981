/*
 * Fetches SKU details for the given bundle from the in-app billing service and keeps the reply in
 * store.extras. It then writes each returned price onto the purchase button whose skus entry
 * matches the product id, ignoring case.
 */
package com.valnovel.spiteandmalice;

import android.os.Bundle;

import java.util.ArrayList;

import org.json.JSONObject;

class StorePriceLoader implements Runnable {
	final Store store;
	final Bundle bundle;

	StorePriceLoader(Store store, Bundle bundle) {
		this.store = store;
		this.bundle = bundle;
	}

	@Override
	public void run() {
		try {
			store.extras = store.billingService.getSkuDetails(3, store.getPackageName(), "inapp", bundle);
			// Response code 0 means success, and other codes leave the button texts unchanged.
			if (store.extras.getInt("RESPONSE_CODE") == 0) {
				ArrayList<String> responses = store.extras.getStringArrayList("DETAILS_LIST");
				for (int i = 0; i < responses.size(); i++) {
					JSONObject post = new JSONObject(responses.get(i).toString());
					String price = post.getString("price");
					String sku = post.getString("productId");
					for (int j = 0; j < store.skus.length; j++) {
						// skus and purchaseButtons share indices, so a reply for skus[2] labels
						// purchaseButtons[2].
						if (sku.equalsIgnoreCase(store.skus[j])) {
							mimelin.Logger.log("", "_IN_APP_PRICE : InAppSku : " + store.skus[j] + " , price : " + price);
							store.purchaseButtons[j].setText("" + price);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
