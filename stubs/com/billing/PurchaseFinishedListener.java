// Stand-in for the Play in-app billing v3 helper: told when a purchase flow has finished.
package com.billing;

public interface PurchaseFinishedListener {
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
