// Stand-in for the Play in-app billing v3 helper: the purchase listener under its readable name.
package com.billing;

public interface PurchaseFinishedListener extends com.c.m {
    void onPurchaseFinished(BillingResult result, Purchase purchase);

    @Override
    default void a(com.c.p result, com.c.r purchase) {
        onPurchaseFinished((BillingResult) result, (Purchase) purchase);
    }
}
