/*
 * Robolectric tests for the Setting screen, opened from the dashboard's settings frame. They check
 * that the sound, vibration and notification switches follow PreferenceManager and change it when
 * clicked, and that sound also changes SoundManager.muted. They also cover the feedback mail
 * chooser, the link to Store, restore of the remove-ads purchase, and leaving the screen. The
 * restore test first runs with no purchase. It then records one through a separate IabHelper on a
 * throwaway activity, and a newly opened Setting finds it.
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

import mimelin.PreferenceManager;
import mimelin.SoundManager;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /** Dashboard, then its settings frame opens Setting. */
    private static Setting open() throws Exception {
        // The cast holds only when Splash hands over to Dashboard.
        Dashboard dashboard = (Dashboard) Start.launch().get();
        dashboard.settingFrame.performClick();
        Intent setting = shadowOf(dashboard).getNextStartedActivity();
        return Robolectric.buildActivity(Setting.class, setting).setup().get();
    }

    /**
     * Clicks restore and reads the message of the screen's own dialog field, so restore must show
     * that dialog before the text is read.
     */
    private static String restoreAnswer(Setting setting) {
        setting.btnRestore.performClick();
        return ((TextView) setting.dialog.findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void theSwitchesShowAndStoreSoundVibrationAndNotifications() throws Exception {
        // Vibration is turned off first, so the three switches start in mixed states: sound on,
        // vibration off, notifications on.
        PreferenceManager.setVibrate(false);
        Setting setting = open();
        assertTrue(setting.chkSound.isChecked());
        assertFalse(setting.chkVibration.isChecked());
        assertTrue(setting.chkNotification.isChecked());

        // Each click flips its switch: sound becomes muted, vibration turns on, notifications turn
        // off.
        setting.chkSound.performClick();
        setting.chkVibration.performClick();
        setting.chkNotification.performClick();

        assertTrue(PreferenceManager.isMute());
        assertTrue(SoundManager.muted);
        assertTrue(PreferenceManager.isVibrate());
        assertFalse(PreferenceManager.isNotification());
    }

    @Test
    public void feedbackAsksForAMailAppAndRemoveAdsOpensTheStore() throws Exception {
        Setting setting = open();

        setting.btnFeedback.performClick();
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Spite And Malice Offline Feedback(Android V1.0)", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        setting.ivRemove.performClick();
        // The remove-ads image starts the Store activity.
        assertEquals(Store.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restoreRemovesAdsOnlyWhenBillingFoundAPurchase() throws Exception {
        Setting setting = open();
        // With no purchase, restore says so, and isAdd stays true.
        assertEquals("You have not purchased any Pack", restoreAnswer(setting));
        assertTrue(PreferenceManager.isAdd());
        setting.dialog.findViewById(R.id.button2).performClick();
        assertFalse(setting.dialog.isShowing());

        Activity somewhere = Robolectric.buildActivity(Activity.class).setup().get();
        // A separate helper on a throwaway activity records the purchase before Setting opens.
        IabHelper earlier = new IabHelper(somewhere, "key");
        earlier.launchPurchaseFlow(somewhere, "spiteremoveads", 5, (result, purchase) -> { });
        // A paid result for request code 5 leaves spiteremoveads owned for helpers created later.
        earlier.handleActivityResult(5, Activity.RESULT_OK, StoreTest.paid("spiteremoveads"));
        Setting after = open();
        // Idling lets the new Setting's billing query finish before restore is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Remove Ads Successfully", restoreAnswer(after));
        // After a found purchase, isAdd turns false and isAd turns true.
        assertFalse(PreferenceManager.isAdd());
        assertTrue(PreferenceManager.isAd());

        Offline.goOffline(after);
        // Offline, the restore frame shows the No Internet alert.
        after.frmRestore.performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("No Internet", ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void theCloseImageAndBackLeaveTheSettings() throws Exception {
        Setting setting = open();
        // Both the close image and the back key finish the activity.
        setting.ivClose.performClick();
        assertTrue(setting.isFinishing());

        Setting again = open();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
