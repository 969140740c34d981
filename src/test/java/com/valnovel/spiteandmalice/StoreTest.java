/*
 * Robolectric tests for the Store screen, opened from the dashboard's chips icon. A purchase is
 * simulated by clicking a pack, then calling onActivityResult with request code 10001 and an
 * intent from paid that carries the billing response extras. owned queries the inventory through a
 * given IabHelper and idles the main looper so the answer is in before it is read. The tests cover
 * fallback prices, chips credited and reported to the dashboard, consumption, failure and offline
 * dialogs, and owned packs consumed when the store opens. SettingTest reuses paid.
 */
package com.valnovel.spiteandmalice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.billing.IabHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import mimelin.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Kept so the purchase test can read what the dashboard recorded.
     */
    private Dashboard dashboard;

    /** Dashboard, then its chips icon opens the Store. */
    private Store open() throws Exception {
        dashboard = (Dashboard) Start.launch().get();
        dashboard.chipsIcon.performClick();
        Intent store = shadowOf(dashboard).getNextStartedActivity();
        Store screen = Robolectric.buildActivity(Store.class, store).setup().get();
        // Runs callbacks the billing helper posted to the main looper before the test acts on the
        // screen.
        idle();
        return screen;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the store hands back when the player has paid for the sku. */
    static Intent paid(String sku) {
        // RESPONSE_CODE 0 is the billing API's OK code; the purchase data is JSON whose productId
        // is the sku.
        return new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + sku + "\",\"orderId\":\"GPA.1\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "signature");
    }

    /** Whether the store still holds the sku as owned. */
    private static boolean owned(IabHelper billing, String sku) {
        // A list, because the lambda cannot assign a local; get(0) throws if the callback did not
        // run during idle.
        final List<Boolean> owned = new ArrayList<>();
        billing.queryInventoryAsync((result, inventory) -> owned.add(inventory.hasPurchase(sku)));
        idle();
        return owned.get(0);
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void thePacksShowTheirPricesWhenTheStoreHasNoDetails() throws Exception {
        Store store = open();
        // The fallback prices for buttons 0 to 4, in order, shown when the store returns no
        // details.
        String[] prices = {"$12.99", "$6.49", "$3.99", "$1.49", "$3.99"};
        for (int i = 0; i < 5; i++) {
            assertEquals(prices[i], store.purchaseButtons[i].getText().toString());
        }
    }

    @Test
    public void aCompletedPurchaseIsReportedToTheDashboardAndConsumed() throws Exception {
        Store store = open();
        long chips = PreferenceManager.getChips();

        store.purchaseFrames[1].performClick();
        // The second pack's paid result, for spitecoinpack3, under request code 10001.
        store.onActivityResult(10001, Activity.RESULT_OK, paid("spitecoinpack3"));
        idle();

        // The dashboard records index 1 and a JSON text with PlanId 1 and the sku.
        assertEquals(1, dashboard.selectedIndex);
        assertTrue(dashboard.emptyText.contains("\"PlanId\":\"1\""));
        assertTrue(dashboard.emptyText.contains("spitecoinpack3"));
        assertFalse(owned(store.billingHelper, "spitecoinpack3"));
        // Consuming the pack adds 1,500,000 chips to the stored count.
        assertEquals(chips + 1500000, PreferenceManager.getChips());
    }

    @Test
    public void aCancelledOrFailedPurchaseShowsTheFailureDialog() throws Exception {
        Store store = open();
        long chips = PreferenceManager.getChips();

        store.purchaseButtons[0].performClick();
        // A cancelled result shows the generic failure message.
        store.onActivityResult(10001, Activity.RESULT_CANCELED, null);
        assertEquals("There is some problem purchasing this pack", message(store.purchaseFailedDialog));
        store.purchaseFailedDialog.findViewById(R.id.button2).performClick();
        assertFalse(store.purchaseFailedDialog.isShowing());

        store.purchaseButtons[2].performClick();
        // RESPONSE_CODE 7 is the billing API's already-owned code, which asks the player to
        // restore; chips stay unchanged.
        store.onActivityResult(10001, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 7));
        assertEquals("You have already purchase this package. Please Restore it.", message(store.purchaseFailedDialog));
        assertEquals(chips, PreferenceManager.getChips());
    }

    @Test
    public void removeAdsIsRefusedWhenAdsAreAlreadyRemoved() throws Exception {
        // Marks ads as already removed before the store opens.
        PreferenceManager.setAd(true);
        Store store = open();

        store.purchaseButtons[4].performClick();

        assertEquals("You have already purchase this package. Please Restore it.", message(store.purchaseFailedDialog));
        // false shows the helper was not waiting on request 10001, so no purchase flow had
        // started.
        assertFalse(store.billingHelper.handleActivityResult(10001, Activity.RESULT_OK, paid("spiteremoveads")));
    }

    @Test
    public void withoutNetworkABuySaysSoAndOkClosesIt() throws Exception {
        Store store = open();
        Offline.goOffline(store);

        // Offline, the fourth pack's layout shows the No Internet alert.
        store.purchaseLayouts[3].performClick();

        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("No Internet", ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Please check your Internet Connection...", message(alert));
        alert.findViewById(R.id.button1).performClick();
        assertFalse(alert.isShowing());
        // Again no purchase flow was started.
        assertFalse(store.billingHelper.handleActivityResult(10001, Activity.RESULT_OK, paid("spitecoinpack1")));
    }

    @Test
    public void packsLeftOwnedAreConsumedWhenTheStoreOpens() throws Exception {
        Activity somewhere = Robolectric.buildActivity(Activity.class).setup().get();
        IabHelper earlier = new IabHelper(somewhere, "key");
        // A separate helper leaves spitecoinpack2 owned before the store opens.
        earlier.launchPurchaseFlow(somewhere, "spitecoinpack2", 7, (result, purchase) -> { });
        earlier.handleActivityResult(7, Activity.RESULT_OK, paid("spitecoinpack2"));
        assertTrue(owned(earlier, "spitecoinpack2"));

        Store store = open();

        // Opening the store consumed it, so its own helper no longer finds it owned.
        assertFalse(owned(store.billingHelper, "spitecoinpack2"));
    }

    @Test
    public void theCloseImageAndBackLeaveTheStore() throws Exception {
        Store store = open();
        store.closeButton.performClick();
        assertTrue(store.isFinishing());

        // Built directly, without the dashboard's intent, to check back.
        Store again = Robolectric.buildActivity(Store.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
