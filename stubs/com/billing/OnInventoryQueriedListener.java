// Stand-in for the Play in-app billing v3 helper: the inventory listener under a second name.
package com.billing;

public interface OnInventoryQueriedListener extends InventoryListener {
    void onInventoryQueried(QueryResult result, PurchaseInventory inventory);

    @Override
    default void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
        onInventoryQueried(result, inventory);
    }
}
