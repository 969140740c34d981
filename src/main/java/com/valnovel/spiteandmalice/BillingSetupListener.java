package com.valnovel.spiteandmalice;

import com.billing.BillingResult;
import com.billing.SetupFinishedListener;

import mimelin.Logger;

/**
 * Listener called when in-app billing setup finishes.
 * On failure, shows an error dialog; it then hands the billing listener
 * to the billing helper and shows an error dialog if that fails.
 */
class BillingSetupListener implements SetupFinishedListener {
    private final Dashboard dashboard;

    BillingSetupListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        Logger.log("", "_INAPP : setupFinished");
        Logger.log("", "_INAPP : setupFinished == result" + result);
        // On a failed setup the error dialog is shown, but the code then goes on to the
        // handing-over step below.
        if (!result.isSuccess()) {
            Logger.log("", "_INAPP : not success");
            dashboard.showPurchaseFailedDialog(dashboard.getResources().getString(R.string.Problem_setting_up_inapp_billing)
                    + ": " + result, "Restore");
        }
        // This line is logged whether or not the setup succeeded.
        Logger.log("", "_INAPP : success");
        try {
            // Any exception here shows the same error dialog without the result text.
            dashboard.billingHelper.queryInventoryAsync(dashboard.mProductDetailsListener);
        } catch (Exception ex) {
            dashboard.showPurchaseFailedDialog(dashboard.getResources().getString(R.string.Problem_setting_up_inapp_billing), "Restore");
        }
    }
}
