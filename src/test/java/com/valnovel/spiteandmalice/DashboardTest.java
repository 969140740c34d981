/*
 * Robolectric tests of the dashboard, each starting from Start.launch(), which leads from the
 * splash to a Dashboard. The helpers take the next activity the dashboard started and run the main
 * looper, so each test drives the screen by clicks, preference changes or handler messages and
 * then checks what was started or shown. Preferences carry state between launches within a test,
 * for example the first-run flag that makes the first launch open the tutorial, which many tests
 * discard before their own checks.
 */
package com.valnovel.spiteandmalice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import mimelin.DailyRewardStore;
import mimelin.NotifyUser;
import mimelin.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private static Dashboard launch() throws Exception {
        return (Dashboard) Start.launch().get();
    }

    private static Intent started(Dashboard dashboard) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // and returns null once none are left.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    private static void idle() {
        // idle() runs only the messages that are due now; delayed ones need idleFor, as other
        // tests use.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashHandsOverToDashboardShowingStoredChipsAndName() throws Exception {
        PreferenceManager.setChips(123456);
        PreferenceManager.setUsername("Alice");

        Dashboard dashboard = launch();

        // Below a million the full amount shows, grouped by thousands: 123456 becomes "123,456".
        assertEquals("123,456", dashboard.chipsText.getText().toString());
        assertEquals("Alice", dashboard.profileNameText.getText().toString());
        assertEquals("1.0", dashboard.versionText.getText().toString());
    }

    @Test
    public void aMillionChipsOrMoreShowShortAlsoWhereTheDecimalPointIsAComma() throws Exception {
        Locale locale = Locale.getDefault();
        // Germany writes the decimal point as a comma, yet "1.52M" is expected, so the short form
        // must not follow the default locale; 1520000 / 1000000 = 1.52.
        Locale.setDefault(Locale.GERMANY);
        try {
            PreferenceManager.setChips(1520000);
            assertEquals("1.52M", launch().chipsText.getText().toString());
        } finally {
            // Restores the locale so later tests do not run with German formatting.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void firstLaunchOpensTheTutorialOnce() throws Exception {
        // The first launch starts Howtoplay, and a second launch in the same test starts nothing,
        // so the first-run flag is kept between launches.
        assertEquals(Howtoplay.class.getName(), started(launch()).getComponent().getClassName());

        assertNull(started(launch()));
    }

    @Test
    public void dailyBonusOpensWhenDueAndIsRecordedWhenCollected() throws Exception {
        // Discards the tutorial opened on this first launch so the next launch can open the bonus.
        started(launch());
        int today = Calendar.getInstance().get(Calendar.DATE);
        // Yesterday's day of the month, or 2 on the 1st, so the stored bonus date differs from
        // today.
        PreferenceManager.setDbDate(today == 1 ? 2 : today - 1);

        Dashboard dashboard = launch();
        Intent bonus = started(dashboard);
        assertEquals(DailyBonus.class.getName(), bonus.getComponent().getClassName());

        DailyBonus screen = Robolectric.buildActivity(DailyBonus.class, bonus).setup().get();
        // With no earlier streak the first day pays 250 chips, as the dialog text shows.
        screen.collectButton.performClick();
        idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
        assertEquals("You Have Collect 250 Chips...", message.getText().toString());
        DailyRewardStore store = new DailyRewardStore(RuntimeEnvironment.getApplication());
        // The record may be written after the click returns, so the test polls up to 1000 times 20
        // ms until a row appears.
        for (int i = 0; i < 1000 && store.getAllRecords().isEmpty(); i++) {
            Thread.sleep(20);
        }
        // One collection gives exactly one row.
        assertEquals(1, store.getAllRecords().size());

        // the record keeps the bonus from being due again today, whatever the stored bonus day
        PreferenceManager.setDbDate(today == 1 ? 2 : today - 1);
        assertNull(started(launch()));
    }

    @Test
    public void dailyBonusIsNotDueOnFirstRunNorBeforeTheInstallDay() throws Exception {
        // On a first run the only start is the tutorial; the second poll finds nothing, so the
        // bonus is not offered on the first day.
        Dashboard first = launch();
        started(first);
        assertNull(started(first));

        // A stored date unlike today would make the bonus due, but an install year one ahead puts
        // today before the install day, so nothing opens.
        PreferenceManager.setDbDate(Calendar.getInstance().get(Calendar.DATE) == 1 ? 2 : 1);
        PreferenceManager.setInstallYear(Calendar.getInstance().get(Calendar.YEAR) + 1);
        assertNull(started(launch()));
    }

    @Test
    public void remindersAreSetAndPostedUnlessNotificationsAreOff() throws Exception {
        launch();
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // Two alarms, each repeating daily, one at 13:00 and one at 21:00.
        assertEquals(2, scheduled.size());
        List<Integer> hours = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            hours.add(at.get(Calendar.HOUR_OF_DAY));
        }
        assertTrue(hours.contains(13) && hours.contains(21));

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Delivers the first alarm's saved intent to NotifyUser by hand, as the alarm would when
        // it fires.
        Intent fired = shadowOf(scheduled.get(0).operation).getSavedIntent();
        new NotifyUser().onReceive(app, fired);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // Clears the first reminder so the count after the next broadcast shows only what that
        // broadcast posted.
        notifications.cancelAll();
        PreferenceManager.setNotification(false);
        new NotifyUser().onReceive(app, fired);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void headerShowsChangesAgainOnResume() throws Exception {
        ActivityController<? extends android.app.Activity> controller = Start.launch();
        Dashboard dashboard = (Dashboard) controller.get();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a 40x40 PNG that the dashboard will load as the profile picture.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PreferenceManager.setChips(500);
        PreferenceManager.setUsername("Bob");
        PreferenceManager.setUserPicture(picture.getPath());

        // Pause then resume must reload chips, name and picture that changed while the dashboard
        // was running.
        controller.pause().resume();

        assertEquals("500", dashboard.chipsText.getText().toString());
        assertEquals("Bob", dashboard.profileNameText.getText().toString());
        // The 40-pixel file comes back 256 pixels wide, so the picture is scaled to that size when
        // it is loaded.
        assertEquals(256, ((BitmapDrawable) dashboard.profileImage.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void menuButtonsOpenTheirScreens() throws Exception {
        Dashboard dashboard = launch();
        started(dashboard);

        dashboard.profileImage.performClick();
        Intent profile = started(dashboard);
        assertEquals(Profile.class.getName(), profile.getComponent().getClassName());
        // From the dashboard Fromwhere is false; PlayingTest checks that it is true from the
        // table.
        assertFalse(profile.getBooleanExtra("Fromwhere", true));

        // All four of these views open the store.
        for (View store : new View[]{dashboard.chipsIcon, dashboard.coinPlus, dashboard.chipsText, dashboard.removeAdsButton}) {
            store.performClick();
            assertEquals(Store.class.getName(), started(dashboard).getComponent().getClassName());
        }

        dashboard.settingFrame.performClick();
        Intent setting = started(dashboard);
        assertEquals(Setting.class.getName(), setting.getComponent().getClassName());
        // The settings screen is told it came from "dashboard".
        assertEquals("dashboard", setting.getStringExtra("from"));

        dashboard.howToPlayButton.performClick();
        assertEquals(Howtoplay.class.getName(), started(dashboard).getComponent().getClassName());

        dashboard.rateUsButton.performClick();
        Intent rate = started(dashboard);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate us opens the store page for this package with ACTION_VIEW.
        assertEquals("https://play.google.com/store/apps/details?id=com.valnovel.spiteandmalice", rate.getDataString());
    }

    @Test
    public void playNeedsAHundredChips() throws Exception {
        Dashboard dashboard = launch();
        started(dashboard);

        // 99 chips is one short of the minimum, so Play starts nothing; 100 starts Playing.
        PreferenceManager.setChips(99);
        dashboard.playTextButton.performClick();
        assertNull(started(dashboard));

        PreferenceManager.setChips(100);
        dashboard.playTextButton.performClick();
        assertEquals(Playing.class.getName(), started(dashboard).getComponent().getClassName());

        Message fromTutorial = Message.obtain();
        // A message with what 107 on the dashboard's static handler also starts Playing once the
        // looper runs.
        fromTutorial.what = 107;
        Dashboard.handler.sendMessage(fromTutorial);
        idle();
        assertEquals(Playing.class.getName(), started(dashboard).getComponent().getClassName());
    }

    @Test
    public void shareOffersTheShareTargetsWhenOnline() throws Exception {
        // Registers one ACTION_SEND text/plain target so the chooser has exactly one row; the
        // label is set at all three levels so it is found wherever the label is read.
        ResolveInfo gmail = new ResolveInfo();
        gmail.activityInfo = new ActivityInfo();
        gmail.activityInfo.packageName = "com.example.mail";
        gmail.activityInfo.name = "com.example.mail.Send";
        gmail.activityInfo.applicationInfo = new ApplicationInfo();
        gmail.activityInfo.applicationInfo.packageName = "com.example.mail";
        gmail.nonLocalizedLabel = "Gmail";
        gmail.activityInfo.nonLocalizedLabel = "Gmail";
        gmail.activityInfo.applicationInfo.nonLocalizedLabel = "Gmail";
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, gmail);
        Dashboard dashboard = launch();
        started(dashboard);

        dashboard.shareButton.performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, chooser.getListView().getAdapter().getCount());
        // Picking the row sends ACTION_SEND to that package, with the store link in the text.
        shadowOf(chooser).clickOnItem(0);
        Intent shared = started(dashboard);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.example.mail", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details"));

        // Offline, no new alert dialog appears (the latest is still the chooser); a dialog titled
        // "No Internet" shows instead.
        Offline.goOffline(dashboard);
        dashboard.shareButton.performClick();
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == chooser);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle);
        assertEquals("No Internet", title.getText().toString());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        Dashboard dashboard = launch();

        // Back shows the exit dialog; the negative button hides it and the dashboard stays.
        dashboard.onBackPressed();
        assertTrue(dashboard.exitDialog.isShowing());
        dashboard.exitDialog.findViewById(R.id.btn_negetive).performClick();
        assertFalse(dashboard.exitDialog.isShowing());
        assertFalse(dashboard.isFinishing());

        dashboard.onBackPressed();
        // The positive button closes the dashboard.
        dashboard.exitDialog.findViewById(R.id.btn_positive).performClick();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void afterAGameAnInterstitialShowsWhileAdsAreOn() throws Exception {
        Dashboard dashboard = launch();
        final List<String> events = new ArrayList<>();
        // Swaps in a callback that logs every ad event in order.
        dashboard.controller.callback = new InterstitialAdCallback() {
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdError(AdError adError) { events.add("error"); }
            public void onAdClicked() { events.add("clicked"); }
            public void onAdDisplayed() { events.add("displayed"); }
            public void onAdDismissed() { events.add("dismissed"); }
        };
        Message afterGame = Message.obtain();
        afterGame.what = 106;
        // With ads on, message 106 shows an interstitial; it is displayed, dismissed, and then the
        // next one is loaded.
        Dashboard.handler.sendMessage(afterGame);
        idle();
        assertEquals("[displayed, dismissed, loaded]", events.toString());

        events.clear();
        // With ads turned off the same message causes no ad events at all.
        PreferenceManager.setAdd(false);
        Message again = Message.obtain();
        again.what = 106;
        Dashboard.handler.sendMessage(again);
        idle();
        assertTrue(events.isEmpty());
    }

    @Test
    public void billingInventoryMarksAnOwnedProductRestored() throws Exception {
        launch();
        idle();
        // On a fresh install nothing is marked restored.
        assertFalse(PreferenceManager.isRestored());

        Store store = Robolectric.buildActivity(Store.class).setup().get();
        idle();
        // Buys the fifth product; the result for request code 10001 returns purchase data for
        // "spiteremoveads" with a signature.
        store.purchaseButtons[4].performClick();
        store.onActivityResult(10001, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"spiteremoveads\",\"orderId\":\"o-1\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "sig"));
        idle();

        // The next launch reads the inventory, finds the owned product and sets the restored flag.
        launch();
        idle();
        assertTrue(PreferenceManager.isRestored());
    }
}
