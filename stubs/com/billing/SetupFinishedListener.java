// Stand-in for the Play in-app billing v3 helper: told when setup has finished.
package com.billing;

public interface SetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
