// Stand-in for the Play in-app billing v3 helper: told when an inventory query has finished.
package com.billing;

public interface InventoryListener {
    void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
