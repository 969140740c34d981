// Stand-in for the Play in-app billing v3 helper: the setup listener under its readable name.
package com.billing;

public interface SetupFinishedListener extends com.c.n {
    void onSetupFinished(BillingResult result);

    @Override
    default void a(com.c.p result) {
        onSetupFinished((BillingResult) result);
    }
}
