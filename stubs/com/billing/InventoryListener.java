// Stand-in for the Play in-app billing v3 helper: the inventory listener under its readable name.
package com.billing;

public interface InventoryListener extends com.c.o {
    void onQueryInventoryFinished(BillingResult result, Inventory inventory);

    @Override
    default void a(com.c.p result, Inventory inventory) {
        onQueryInventoryFinished((BillingResult) result, inventory);
    }
}
