// Stand-in for the Play in-app billing v3 helper: the inventory listener under a second name.
package com.billing;

public interface OnInventoryQueriedListener extends com.c.o {
    void onInventoryQueried(QueryResult result, PurchaseInventory inventory);

    @Override
    default void a(com.c.p result, Inventory inventory) {
        onInventoryQueried((QueryResult) result, inventory);
    }
}
