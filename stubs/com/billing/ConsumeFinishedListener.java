// Stand-in for the Play in-app billing v3 helper: told when a consumption has finished.
package com.billing;

public interface ConsumeFinishedListener {
    void onConsumeFinished(Purchase purchase, BillingResult result);
}
