// Stand-in for the Play in-app billing v3 helper: the inventory handed to query listeners.
package com.billing;

import java.util.Map;

public class Inventory extends PurchaseInventory {
    public Inventory(Map<String, Purchase> owned) {
        purchases.putAll(owned);
    }
}
