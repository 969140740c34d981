// Stand-in for the Play in-app billing v3 helper: what the store reports as owned.
package com.billing;

import java.util.HashMap;
import java.util.Map;

public class PurchaseInventory {
    final Map<String, Purchase> purchases = new HashMap<>();

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    /** The store's details of a product; the stand-in has none. */
    public String getSkuDetails(String sku) {
        return null;
    }

    @Override
    public String toString() {
        return "Inventory: " + purchases.keySet();
    }
}
