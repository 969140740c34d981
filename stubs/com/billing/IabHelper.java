// Stand-in for the Play in-app billing v3 helper. There is no store here: setup succeeds, nothing is
// owned until a purchase completes, and a purchase completes only through the activity result the
// caller hands to handleActivityResult, read the way the store delivers it (RESPONSE_CODE,
// INAPP_PURCHASE_DATA, INAPP_DATA_SIGNATURE).
package com.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class IabHelper {
    private static final String[] RESPONSES = {"0:OK", "1:User Canceled", "2:Unknown",
            "3:Billing Unavailable", "4:Item unavailable", "5:Developer Error", "6:Error",
            "7:Item Already Owned", "8:Item not owned"};
    /** What the store holds as owned in this process, by sku. */
    static final Map<String, Purchase> owned = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int flowRequestCode = -1;
    private String flowSku;
    private PurchaseFinishedListener flowListener;

    /**
     * The key is ignored and no signature is checked, while the Play helper verifies purchases
     * with it.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    private static BillingResult result(int response) {
        return new BillingResult(response, response >= 0 && response < RESPONSES.length
                ? RESPONSES[response] : response == -1005 ? "User cancelled" : "Unknown error");
    }

    /** Debug logging on or off; the stand-in logs nothing. */
    public void enableDebugLogging(boolean enable) {
    }

    /** Starts setup; it always succeeds and the listener hears so on the main thread. */
    public void startSetup(final SetupFinishedListener listener) {
        main.post(() -> listener.onSetupFinished(result(0)));
    }

    public void queryInventoryAsync(final InventoryListener listener) {
        final Inventory inventory = new Inventory(owned);
        main.post(() -> listener.onQueryInventoryFinished(result(0), inventory));
    }

    /** Opens a purchase flow; it finishes only when its activity result arrives. */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            PurchaseFinishedListener listener) {
        // Only records the flow here, while the Play helper starts the store's buy screen.
        flowSku = sku;
        flowRequestCode = requestCode;
        flowListener = listener;
    }

    /** Finishes the open purchase flow from its activity result; false for any other request. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (flowListener == null || requestCode != flowRequestCode) {
            return false;
        }
        PurchaseFinishedListener listener = flowListener;
        flowListener = null;
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onPurchaseFinished(result(-1005), null);
            return true;
        }
        int response = data.getIntExtra("RESPONSE_CODE", 0);
        if (response != 0) {
            listener.onPurchaseFinished(result(response), null);
            return true;
        }
        try {
            Purchase purchase = new Purchase(data.getStringExtra("INAPP_PURCHASE_DATA"),
                    data.getStringExtra("INAPP_DATA_SIGNATURE"));
            if (!purchase.getSku().equals(flowSku)) {
                listener.onPurchaseFinished(result(5), null);
                return true;
            }
            owned.put(purchase.getSku(), purchase);
            listener.onPurchaseFinished(result(0), purchase);
        } catch (Exception e) {
            listener.onPurchaseFinished(result(6), null);
        }
        return true;
    }

    public void consumeAsync(final Purchase purchase, final ConsumeFinishedListener listener) {
        final boolean wasOwned = owned.remove(purchase.getSku()) != null;
        main.post(() -> listener.onConsumeFinished(purchase, result(wasOwned ? 0 : 8)));
    }

    /** Releases the helper; an open flow is dropped. */
    public void dispose() {
        flowListener = null;
    }
}
