// Stand-in for the Play in-app billing v3 helper: the consume listener under its readable name.
package com.billing;

public interface ConsumeFinishedListener extends com.c.k {
    void onConsumeFinished(Purchase purchase, BillingResult result);

    @Override
    default void a(com.c.r purchase, com.c.p result) {
        onConsumeFinished((Purchase) purchase, (BillingResult) result);
    }
}
