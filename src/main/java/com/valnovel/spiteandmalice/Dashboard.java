/*
 * Runs the main menu screen of the card game: it sets up the ad SDK and interstitial controller,
 * fills the shared GameHelper singleton with today's calendar fields, and decides from stored
 * preferences and saved daily records whether to open the daily-bonus screen and reschedule the
 * 13:00 and 21:00 reminder alarms. It then binds, scales and styles the menu views, routes every
 * tap through one click handler that opens other screens, and starts the in-app billing
 * connection. The daily-bonus check depends on order: records and date fields must be loaded
 * before isDailyBonusCollected runs, and the views must be bound before any layout, font or text
 * call touches them.
 */
package com.valnovel.spiteandmalice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.billing.IabHelper;
import com.billing.InventoryListener;
import com.facebook.ads.AudienceNetworkAds;

import mimelin.CircularImageView;
import mimelin.DailyRewardStore;
import mimelin.FontLoader;
import mimelin.GameHelper;
import mimelin.Logger;
import mimelin.NotifyUser;
import mimelin.PreferenceManager;
import mimelin.ShareTargetAdapter;
import mimelin.SoundManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * One activity serves as the click listener for every tappable view, so onClick tells the views
 * apart by identity.
 */
public class Dashboard extends Activity implements View.OnClickListener {
	/**
	 * Share targets are kept when an app's visible label equals one of these names, ignoring case;
	 * anything else is left out of the share chooser.
	 */
	public static final String[] SHARE_TARGET_NAMES = {"Messaging", "Gmail", "WhatsApp", "Hangouts", "Messenger", "Snapchat", "Instagram", "hike messenger", "Facebook"};
	private ServiceConnection serviceConnection;
	InterstitialAdManager controller;
	/**
	 * Static, so it is replaced on every onCreate and always points at the newest Dashboard's
	 * message callback.
	 */
	public static  Handler  	handler;
	Context appContext;
	PreferenceManager prefs;
	GameHelper gameSession;
	FrameLayout headerFrame, profileFrame, coinFrame, settingFrame;
	ImageButton chipsIcon, coinPlus;
	TextView profileNameText, chipsText, versionText;
	FrameLayout centerFrame, playNowFrame, howToPlayFrame, shareRateFrame;
	ImageButton playTextButton, howToPlayButton;
	Button rateUsButton, removeAdsButton, shareButton;
	CircularImageView profileImage;
	Animation rotateAnim, rotateReverseAnim;
	Dialog messageDialog, exitDialog, purchaseFailedDialog;
	/**
	 * Saved daily-bonus records, loaded in onCreate before isDailyBonusCollected scans them for
	 * today's date.
	 */
	ArrayList<HashMap<String, String>> dailyRecords = new ArrayList<HashMap<String, String>>();
	DailyRewardStore rewardStore;
	String emptyText = "";
	String cachedText = "";
	String lastTitle = "";
	int selectedIndex = -1;
	int[] dailyCounts = new int[5];
	Bundle extras = new Bundle();
	AlarmManager am;
	IInAppBillingService billingService;
	String[] productIds;
	IabHelper billingHelper;
	/**
	 * Inventory callback object bound to this activity; it is built when the field is initialised,
	 * before onCreate runs.
	 */
	InventoryListener mProductDetailsListener = new InventoryQueryListener(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // Both the ad SDK setup and the interstitial controller run before super.onCreate, so the
        // controller exists before anything else on this screen.
        AudienceNetworkAds.initialize(this);
        initController();
		super.onCreate(savedInstanceState);
		appContext = this;
		prefs = new PreferenceManager();
		gameSession = GameHelper.getInstance();
		// The shared GameHelper keeps a reference to this activity as both context and activity,
		// so the newest Dashboard replaces any earlier one.
		gameSession.context = this;
		gameSession.activity = this;
		// The new instance is not stored; the rest of this class calls SoundManager only through
		// its static methods.
		new SoundManager(getApplicationContext());
		// On the first launch the user id is stored, the tutorial flag is cleared so this runs
		// once, and the how-to-play screen opens on top while this screen keeps creating
		// underneath.
		if (PreferenceManager.isTutorial()) {
			PreferenceManager.setUserId(gameSession.secretToken);
			PreferenceManager.setTutorial(false);
			Intent i = new Intent(Dashboard.this, Howtoplay.class);
			startActivity(i);
		}
		int tempDate = Calendar.getInstance().get(Calendar.DATE);
		// Only DATE (day of month) is compared; any change of it, such as the 31st to the 1st,
		// resets the day counter.
		if (PreferenceManager.getPreviousDate() != tempDate) {
			PreferenceManager.setBonusCollectCount(0);
		}
		// Stores today's day of month so that the next launch has a value to compare against.
		PreferenceManager.setPreviousDate(tempDate);
		setContentView(R.layout.dashboard);
		rewardStore = new DailyRewardStore(getApplicationContext());
		dailyRecords = rewardStore.getAllRecords();
		// The day of month goes into pendingCount, the month into retryCount, the year into
		// selectedIndex and the day of year into playerCount; saveDailyRecord and
		// isDailyBonusCollected compare exactly these four fields.
		gameSession.versionCode = PreferenceManager.getDbCount();
		Calendar c = Calendar.getInstance();
		gameSession.pendingCount = c.get(Calendar.DATE);
		PreferenceManager.setOpenDate(gameSession.pendingCount);
		// Calendar.MONTH counts from zero, so adding one stores January as 1 and December as 12.
		gameSession.retryCount = c.get(Calendar.MONTH) + 1;
		gameSession.selectedIndex = c.get(Calendar.YEAR);
		gameSession.playerCount = c.get(Calendar.DAY_OF_YEAR);
		Logger.log("c.currentDate ::", "dash" + gameSession.pendingCount);
		Logger.log("c.currentMonth ::", "dash" + gameSession.retryCount);
		Logger.log("c.currentYear ::", "dash" + gameSession.selectedIndex);
		Logger.log("c.currentDay ::", "dash" + gameSession.playerCount);
		// A stored install day of 0 means it has never been set, because DAY_OF_YEAR is always at
		// least 1.
		if (PreferenceManager.getInstallDay() == 0) {

			PreferenceManager.setInstallDay(gameSession.playerCount);
			PreferenceManager.setInstallYear(gameSession.selectedIndex);
			PreferenceManager.setFirstTime(1);

			cancelDailyAlarm();
		}
		// Computed here because it needs the date fields set above, the loaded records and the
		// install day and year stored on a first run.
		boolean isCollected = isDailyBonusCollected();
		// A stored bonus date of 0 means this is the first check: today is recorded as already
		// collected, so no bonus screen opens on that launch.
		if (PreferenceManager.getDbDate() == 0) {

			PreferenceManager.setDbDate(gameSession.pendingCount);
			PreferenceManager.setDbCollected(true);
			resetDailyState();
		}
		// Example: the stored bonus date is 5, today is 6, and no record matches today, so the
		// reminders are reset and the bonus screen opens with 0 pending chips. If the dates match
		// but the bonus is still marked uncollected, the stored pending chips are passed instead.
		if (gameSession.pendingCount != PreferenceManager.getDbDate()	&& !isCollected) {
			cancelDailyAlarm();
			resetDailyState();
			openDailyBonus(0);
		} else {

			if (!PreferenceManager.isDbCollected()) {
				openDailyBonus(1);
			}
		}
		// Order matters here: fonts must load before they are applied, views must be bound before
		// layout, styling, listeners and text, and the handler must exist before anything posts to
		// it.
		initFonts();
		bindViews();
		layoutViews();
		applyFonts();
		setClickListeners();
		loadAnimations();
		refreshProfile();
		showVersion();
		initHandler();
		initProductIds();
		// Billing setup runs only while no helper exists, and any exception is printed and
		// dropped, so the dashboard still opens if billing fails.
		try {
			if (billingHelper == null) {
				Logger.log("", "_INAPP : initializing");
				initBillingListener();
				initInAppBilling();
			}
		}  catch (Exception e) {
			e.printStackTrace();
		}
		// Needs profileNameText and profileImage, so it must come after bindViews.
		loadProfileImage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	/**
	 * Type 0 passes 0 chips and type 1 passes the stored pending chips; any other type also passes
	 * 0, because chips starts at 0 and no case changes it.
	 */
	private void openDailyBonus(int type) {
		long chips = 0;
		switch (type) {
			case 0 :
				chips = 0L;
				break;
			case 1 :
				chips = PreferenceManager.getPendingChips();
				break;
		}
		Logger.log("For DAily Bonus", ">>>>    get pending chips = "+ chips);
		Intent intent = new Intent(this, DailyBonus.class);
		// Sent as a long extra under the key "PendingChips"; the receiving screen has to read it
		// as a long.
		intent.putExtra("PendingChips", chips);
		this.startActivity(intent);
	}

	/**
	 * May be called from any thread: the price update is wrapped in DashboardPriceLoader and runs
	 * on the main thread.
	 */
	void updateFromBundle(final Bundle extras) {
		runOnUiThread(new DashboardPriceLoader(this, extras));
	}

	public void cancelDailyAlarm() {
		// Uses request code 0, so it is separate from the reminders created with codes 13 and 21;
		// FLAG_CANCEL_CURRENT replaces any existing PendingIntent with this code before the
		// cancel.
		PendingIntent sender = PendingIntent.getBroadcast(this, 0, new Intent(this, NotifyUser.class), PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager alarmManager = (AlarmManager) (getSystemService(Context.ALARM_SERVICE));
		alarmManager.cancel(sender);
	}

	/**
	 * The ad manager gets a DashboardState wrapper around this activity rather than the activity
	 * alone.
	 */
	private void initController()
	{
		DashboardState state = new DashboardState(this);
		controller = new InterstitialAdManager(this, state);
	}

	@Override
	public void finish()
	{
		// Destroying the ad can throw; the exception is printed so that super.finish always runs.
		try {
			controller.destroyAd();
		} catch (Exception e) {
			e.printStackTrace();
		}

		super.finish();
	}

	@Override
	public void onBackPressed() {
		SoundManager.playButtonClick();
		showExitDialog();
	}

	@SuppressLint({"CutPasteId", "SetTextI18n"})
	final void showMessageDialog(String title, String message) {

		// Any earlier message dialog is dismissed and dropped first, so at most one is on screen.
		if (messageDialog != null) {
			if (messageDialog.isShowing()) {
				messageDialog.dismiss();
			}
			messageDialog = null;
		}

		messageDialog = new Dialog(Dashboard.this,R.style.Theme_Transparent);
		messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		messageDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		messageDialog.setContentView(R.layout.alert1);

		TextView tvName = (TextView) messageDialog.findViewById(R.id.tvTitle);
		tvName.setPadding(GameHelper.scaleWidth(20), GameHelper.scaleHeight(20), GameHelper.scaleWidth(20), GameHelper.scaleHeight(20));
		tvName.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(tvName, 15);
		tvName.setText(title);

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageDialog.findViewById(R.id.line).getLayoutParams();
		params.height = GameHelper.scaleHeight(4);
		params.width = GameHelper.scaleWidth(600);

		TextView tvMsg = (TextView) messageDialog.findViewById(R.id.tvMessage);
		tvMsg.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(tvMsg, 15);

		Button button1 = (Button) messageDialog.findViewById(R.id.button1);
		button1.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(button1, 15);
		button1.setText("Ok");

		Button button2 = (Button) messageDialog.findViewById(R.id.button2);
		// The shared alert layout has two buttons; this dialog shows only the OK button.
		button2.setVisibility(View.GONE);

		params = (LinearLayout.LayoutParams) messageDialog.findViewById(R.id.button1).getLayoutParams();
		params.height = GameHelper.scaleHeight(60);
		params.width  = GameHelper.scaleWidth(120);

		params = (LinearLayout.LayoutParams) messageDialog.findViewById(R.id.tvMessage).getLayoutParams();
		params.topMargin = GameHelper.scaleHeight(30);
		params = (LinearLayout.LayoutParams) messageDialog.findViewById(R.id.llButtons).getLayoutParams();
		params.topMargin = GameHelper.scaleHeight(30);

		tvMsg.setText(message);
		button1.setOnClickListener(new DashboardDialogCloseListener(this));


		// Showing a dialog on a finishing activity can throw a window token error, so the dialog
		// is shown only while the activity is still alive.
		if (!isFinishing()) {
			messageDialog.show();
		}
	}
	private void initHandler()
	{
		// Incoming messages go to DashboardMessageHandler, which holds this activity.
		handler = new Handler(new DashboardMessageHandler(this));
	}

    /**
     * Saves today's four calendar values as strings under the key names kept in gameSession;
     * isDailyBonusCollected reads the same keys, so once a record is saved, today counts as
     * collected. Store failures are printed and ignored.
     */
    final void saveDailyRecord() {
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(gameSession.dateSuffix, gameSession.pendingCount + "");
            map.put(gameSession.monthSuffix, gameSession.retryCount + "");
            map.put(gameSession.yearSuffix, gameSession.selectedIndex + "");
            map.put(gameSession.daySuffix, gameSession.playerCount + "");
            rewardStore.insertRecord(map);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
	private void showVersion() {
		try {
			PackageManager pm = getPackageManager();
			PackageInfo packInfo = pm.getPackageInfo(getPackageName(), 0);
			// The version name is also kept in GameHelper.tag for other code; if the package
			// lookup fails, neither the tag nor the label is set.
			GameHelper.tag = packInfo.versionName;

			versionText.setText("" + packInfo.versionName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Clears the code-0 alarm, reschedules both daily reminders and resets the daily notification
	 * count to 0.
	 */
	private void resetDailyState() {
        cancelDailyAlarm();
        scheduleNoonReminder();
        scheduleEveningReminder();
		PreferenceManager.setDailyNotiCount(0);
	}
	private void scheduleNoonReminder() {
		am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		// The trigger is set to 13:00 today; if the app opens after that, the time is already
		// past, and the alarm manager fires such an alarm at once and then every 24 hours.
		calendar.set(Calendar.HOUR_OF_DAY, 13);
		calendar.set(Calendar.MINUTE, 0);

		Intent m13 = new Intent(Dashboard.this, NotifyUser.class);
		// Request code 13 keeps this PendingIntent apart from the 21:00 reminder, which has the
		// same target class.
		PendingIntent pm13 = PendingIntent.getBroadcast(Dashboard.this, 13,
				m13, PendingIntent.FLAG_UPDATE_CURRENT);

		// FLAG_NO_CREATE returns null when no matching PendingIntent exists, so this only checks
		// whether an earlier reminder is still registered, without creating one.
		boolean alarmUp = (PendingIntent.getBroadcast(Dashboard.this, 13,
				m13,
				PendingIntent.FLAG_NO_CREATE) != null);

		if (alarmUp) {
			am.cancel(pm13);
		}
		pm13 = PendingIntent.getBroadcast(this, 13, m13,
				PendingIntent.FLAG_UPDATE_CURRENT);
		// RTC_WAKEUP wakes the device at the wall-clock time, and INTERVAL_DAY repeats the
		// reminder every 24 hours.
		am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
				AlarmManager.INTERVAL_DAY, pm13);
	}

	private void scheduleEveningReminder() {
		am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		// Same steps as the noon reminder, but for 21:00 with request code 21, so each reminder
		// can be replaced without touching the other.
		calendar.set(Calendar.HOUR_OF_DAY, 21);
		calendar.set(Calendar.MINUTE, 0);

		Intent m21 = new Intent(Dashboard.this, NotifyUser.class);
		PendingIntent pm21 = PendingIntent.getBroadcast(Dashboard.this, 21,
				m21, PendingIntent.FLAG_UPDATE_CURRENT);

		boolean alarmUp = (PendingIntent.getBroadcast(Dashboard.this, 21,
				m21,
				PendingIntent.FLAG_NO_CREATE) != null);

		if (alarmUp) {
			am.cancel(pm21);
		}
		pm21 = PendingIntent.getBroadcast(this, 21, m21,
				PendingIntent.FLAG_UPDATE_CURRENT);
		am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
				AlarmManager.INTERVAL_DAY, pm21);

	}

	/**
	 * Names longer than 10 characters use scaled size 8 instead of 15; an 11-character name gets
	 * 8. Any exception, such as a missing view or name, is printed and the old text stays.
	 */
	private void refreshProfile() {
		try {
			chipsText.setText(GameHelper.formatAmount(PreferenceManager.getChips()));
			profileNameText.setText(PreferenceManager.getUsername());
			if (PreferenceManager.getUsername().length() > 10) {
				profileNameText.setTypeface(FontLoader.font);
				FontLoader.setTextViewScaled(profileNameText,8);
			} else {
				profileNameText.setTypeface(FontLoader.font);
				FontLoader.setTextViewScaled(profileNameText,15);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	private void loadAnimations()
	{
		rotateReverseAnim = AnimationUtils.loadAnimation(this,R.anim.rotateanimwithreverce);
		rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotateanim);
	}

	private void bindViews()
	{
		// Each lookup needs the layout set by setContentView, which onCreate runs before this
		// method.
		headerFrame = (FrameLayout) this.findViewById(R.id.header_frame);
		profileFrame = (FrameLayout) this.findViewById(R.id.profile_frame);
		coinFrame = (FrameLayout) this.findViewById(R.id.coin_frame);
		settingFrame = (FrameLayout) this.findViewById(R.id.Setting_frame);

		chipsIcon = (ImageButton) this.findViewById(R.id.chips_icon);
		coinPlus = (ImageButton) this.findViewById(R.id.coin_plaus);

		profileNameText = (TextView) this.findViewById(R.id.txtprofile_name);
		chipsText = (TextView) this.findViewById(R.id.txt_chips);

		centerFrame = (FrameLayout) this.findViewById(R.id.center_frame);
		playNowFrame = (FrameLayout) this.findViewById(R.id.playnow_frame);
		howToPlayFrame = (FrameLayout) this.findViewById(R.id.howtopplay_frame);
		playTextButton = (ImageButton) this.findViewById(R.id.btn_play_txt);
		howToPlayButton = (ImageButton) this.findViewById(R.id.btn_howtoplay_txt);

		profileImage = (CircularImageView) this.findViewById(R.id.profile_image);

		versionText = (TextView) this.findViewById(R.id.version);

		shareRateFrame = (FrameLayout) this.findViewById(R.id.frmsharerate);
		rateUsButton = (Button) this.findViewById(R.id.btn_rateus);
		removeAdsButton = (Button) this.findViewById(R.id.btn_removead);
		shareButton = (Button) this.findViewById(R.id.btn_share);
	}

	private void initFonts()
	{
		FontLoader.init(appContext);
	}

	// computeScaledSize stores its result in GameHelper.scaledWidth / GameHelper.scaledHeight
	@SuppressLint("RtlHardcoded") 
	private void layoutViews()
	{
		// Each computeScaledSize call overwrites the shared scaled values, so each view must read
		// them right after its own call and before the next one.
		FrameLayout.LayoutParams params = (LayoutParams) headerFrame.getLayoutParams();
		params.height = GameHelper.scaleWidth(LayoutParams.WRAP_CONTENT);

		// The design sizes passed in, such as 250 by 150 for the profile frame, are turned into
		// screen pixels by GameHelper.
		GameHelper.computeScaledSize(250, 150);
		params = (LayoutParams) profileFrame.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(20);
		params.topMargin = GameHelper.scaleWidth(20);

		GameHelper.computeScaledSize(170, 60);
		params = (LayoutParams) profileNameText.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(85);
		params.topMargin = GameHelper.scaleWidth(60);

		params = (LayoutParams) coinFrame.getLayoutParams();
		params.height = LayoutParams.WRAP_CONTENT;
		params.width = LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

		GameHelper.computeScaledSize(40, 40);
		params = (LayoutParams) chipsIcon.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.gravity = Gravity.CENTER;
		params.rightMargin = GameHelper.scaleWidth(45);
		params.topMargin = GameHelper.scaleWidth(20);

		GameHelper.computeScaledSize(140, 40);
		params = (LayoutParams) chipsText.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.gravity = Gravity.CENTER;
		params.topMargin = GameHelper.scaleWidth(20);
		params.leftMargin = GameHelper.scaleWidth(50);

		GameHelper.computeScaledSize(40, 40);
		params = (LayoutParams) coinPlus.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.gravity = Gravity.CENTER;
		params.leftMargin = GameHelper.scaleWidth(100);
		params.topMargin = GameHelper.scaleWidth(20);

		params = (LayoutParams) settingFrame.getLayoutParams();
		params.height = LayoutParams.WRAP_CONTENT;
		params.width = LayoutParams.WRAP_CONTENT;
		params.rightMargin = GameHelper.scaleWidth(50);
		params.gravity = Gravity.RIGHT | Gravity.BOTTOM;

		FrameLayout.LayoutParams cframeparams = (LayoutParams) centerFrame.getLayoutParams();
		cframeparams.height = LayoutParams.WRAP_CONTENT;
		cframeparams.topMargin = LayoutParams.WRAP_CONTENT;

		// The play and how-to-play frames sit inside a LinearLayout, so their params are cast to
		// the LinearLayout type, not FrameLayout.
		LinearLayout.LayoutParams lparams = (android.widget.LinearLayout.LayoutParams) playNowFrame.getLayoutParams();
		lparams.height = LayoutParams.WRAP_CONTENT;
		lparams.width = LayoutParams.WRAP_CONTENT;

		GameHelper.computeScaledSize(360, 400);
		params = (LayoutParams) playTextButton.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;

		lparams = (android.widget.LinearLayout.LayoutParams) howToPlayFrame.getLayoutParams();
		lparams.height = LayoutParams.WRAP_CONTENT;
		lparams.width = LayoutParams.WRAP_CONTENT;

		GameHelper.computeScaledSize(360, 400);
		params = (LayoutParams) howToPlayButton.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		
		
		GameHelper.computeScaledSize(120, 120);
		params = (LayoutParams) profileImage.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.topMargin = GameHelper.scaleWidth(18);

		params = (LayoutParams) shareRateFrame.getLayoutParams();
		params.width = LayoutParams.WRAP_CONTENT;
		params.height = GameHelper.scaleHeight(170);
		params.gravity = Gravity.BOTTOM;

		params = (LayoutParams) rateUsButton.getLayoutParams();
		params.height = LayoutParams.WRAP_CONTENT;
		params.width = LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.TOP;
		params.leftMargin = GameHelper.scaleWidth(30);

		params = (LayoutParams) removeAdsButton.getLayoutParams();
		params.height = LayoutParams.WRAP_CONTENT;
		params.width = LayoutParams.WRAP_CONTENT;
		params.rightMargin = GameHelper.scaleWidth(30);
		params.gravity = Gravity.TOP | Gravity.RIGHT;

		params = (LayoutParams) shareButton.getLayoutParams();
		params.height = LayoutParams.WRAP_CONTENT;
		params.width = LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
		params.rightMargin = GameHelper.scaleWidth(150);

	}

	private void applyFonts()
	{
		// All three labels start at scaled size 15; refreshProfile may later shrink a long profile
		// name to 8.
		profileNameText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(profileNameText,15);

		chipsText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(chipsText,15);

		versionText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(versionText,15);
	}

	private void setClickListeners()
	{
		// Every view registered here must have a matching branch in onClick, or taps on it are
		// ignored.
		profileFrame.setOnClickListener(this);
		coinFrame.setOnClickListener(this);
		settingFrame.setOnClickListener(this);
		chipsIcon.setOnClickListener(this);
		coinPlus.setOnClickListener(this);
		profileNameText.setOnClickListener(this);
		chipsText.setOnClickListener(this);
		playNowFrame.setOnClickListener(this);
		howToPlayFrame.setOnClickListener(this);
		playTextButton.setOnClickListener(this);
		howToPlayButton.setOnClickListener(this);
		profileImage.setOnClickListener(this);
		rateUsButton.setOnClickListener(this);
		removeAdsButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The frame, the name and the picture all open the profile screen; the extra is false when
		// it is opened from here.
		if (v == profileFrame || v == profileNameText || v == profileImage) {
			SoundManager.playButtonClick();

			Intent i = new Intent(Dashboard.this, Profile.class);
			i.putExtra("Fromwhere", false);
			startActivity(i);
		} else if (v == coinFrame || v == chipsIcon || v == coinPlus
				|| v == chipsText) {
			SoundManager.playButtonClick();
			Intent i = new Intent(Dashboard.this, Store.class);
			startActivity(i);
		} else if (v == settingFrame) {
			SoundManager.playButtonClick();
			Intent i = new Intent(Dashboard.this, Setting.class);
			i.putExtra("from", "dashboard");
			startActivity(i);
		} else if (v == playNowFrame || v == playTextButton) {
			SoundManager.playButtonClick();
            // Play needs at least 100 chips: with 99, the game does not start,
            // GameHelper.lastUpdateMillis is reset to 0 and no screen transition runs.
            if (PreferenceManager.getChips() < 100) {
				GameHelper.lastUpdateMillis = 0;
				return;
            } else {
                Intent i = new Intent(Dashboard.this, Playing.class);
                startActivity(i);
            }
		} else if (v == howToPlayFrame || v == howToPlayButton) {
			SoundManager.playButtonClick();
			Intent i = new Intent(Dashboard.this, Howtoplay.class);
			startActivity(i);

		} else if (v == rateUsButton) {
			SoundManager.playButtonClick();
			Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.valnovel.spiteandmalice"));
			startActivity(intent);
			// Returns early so the store page opens without the slide-in animation used for in-app
			// screens.
			return;
		} else if (v == removeAdsButton) {
			SoundManager.playButtonClick();
			Intent i = new Intent(this, Store.class);
			startActivity(i);

		} else if (v == shareButton) {
			SoundManager.playButtonClick();
			// Without a network connection an alert is shown and the share chooser never opens.
			if(PreferenceManager.isNetworkConnected() == false){
				gameSession.showAlert("Please check your Internet Connection...",
						"No Internet");
				return;
			}
			shareApp();
			return;
		} else {
			return;
		}
		// Reached only by the branches that open this app's own screens, which slide in from the
		// right.
		overridePendingTransition(R.anim.open_from_right, 0);
	}
	private void shareApp() {
		final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,  "Join me on " + getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + getPackageName() );

		// Lists every activity that accepts plain-text ACTION_SEND and keeps those whose label is
		// in SHARE_TARGET_NAMES; the inner break adds each app at most once. If no label matches,
		// the chooser opens with an empty list.
		final List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(shareIntent, 0);
		List<ResolveInfo> intentList = new ArrayList<>();

		for (ResolveInfo resolveInfo : resInfo) {
			final String name = resolveInfo.loadLabel(getPackageManager()).toString();
			for (String targetName : SHARE_TARGET_NAMES) {
				if (targetName.equalsIgnoreCase(name)) {
					intentList.add(resolveInfo);
					break;
				}
			}
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Share Via...");
		ShareTargetAdapter adapter = new ShareTargetAdapter(this, R.layout.share, intentList.toArray());
		// The chosen row is resolved by DashboardAppChooserListener, which gets the same adapter
		// and the prepared share intent.
		builder.setAdapter(adapter, new DashboardAppChooserListener(this, adapter, shareIntent));

		AlertDialog chooserDialog = builder.create();
		chooserDialog.show();
	}
	@SuppressLint("CutPasteId")
	private void showExitDialog() {

		// Any earlier exit dialog is dismissed and dropped, so pressing back again builds a fresh
		// one.
		if (exitDialog != null) {
			if (exitDialog.isShowing()) {
				exitDialog.dismiss();
			}
			exitDialog = null;
		}
		exitDialog = new Dialog(Dashboard.this,
				R.style.Theme_Transparent);
		exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exitDialog.setContentView(R.layout.exitpopup);
		// Not cancelable, so back and taps outside do nothing; only its two buttons close it.
		exitDialog.setCancelable(false);

		TextView txttitle = (TextView) exitDialog.findViewById(R.id.tvTitle);
		txttitle.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(txttitle, 28);

		TextView txtmessage = (TextView) exitDialog.findViewById(R.id.txtleave);
		txtmessage.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(txtmessage, 25);

		Button btnPositive = (Button) exitDialog.findViewById(R.id.btn_positive);
		btnPositive.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(btnPositive, 18);

		Button btnNegetive = (Button) exitDialog.findViewById(R.id.btn_negetive);
		btnNegetive.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(btnNegetive, 18);

		GameHelper.computeScaledSize(661, 555);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) exitDialog.findViewById(R.id.frmScreen).getLayoutParams();
		params.width = GameHelper.scaledWidth;
		params.height = GameHelper.scaledHeight;

		params = (FrameLayout.LayoutParams) exitDialog.findViewById(R.id.tvTitle).getLayoutParams();
		params.topMargin = GameHelper.scaleWidth(43);

		GameHelper.computeScaledSize(200, 70);
		LinearLayout.LayoutParams params1 = (android.widget.LinearLayout.LayoutParams) exitDialog.findViewById(R.id.btn_positive).getLayoutParams();
		params1.width = GameHelper.scaledWidth;
		params1.height = GameHelper.scaledHeight;

		GameHelper.computeScaledSize(200, 70);
		params1 = (android.widget.LinearLayout.LayoutParams) exitDialog.findViewById(R.id.btn_negetive).getLayoutParams();
		params1.width = GameHelper.scaledWidth;
		params1.height = GameHelper.scaledHeight;
		params1.leftMargin = GameHelper.scaleWidth(50);

		params = (FrameLayout.LayoutParams) exitDialog.findViewById(R.id.llbtn).getLayoutParams();
		params.bottomMargin = GameHelper.scaleWidth(100);

		// The positive button goes to DashboardExitClickListener and the negative button to
		// DashboardCloseClickListener.
		btnPositive.setOnClickListener(new DashboardExitClickListener(this));

		btnNegetive.setOnClickListener(new DashboardCloseClickListener(this));

		if (!isFinishing()) {
			exitDialog.show();
		}
	}

	// True when today lies before the install date or today's bonus is already recorded.
	private boolean isDailyBonusCollected() {
		// selectedIndex holds the year and playerCount the day of year. Example: install in the
		// same year on day 100 and today on day 40 returns true, so no bonus is offered for a date
		// before the install.
		if (gameSession.selectedIndex < PreferenceManager.getInstallYear()) {
			Logger.log("Dashboard  CheckisDatabaseCollected","MMMMMMMMMMMMMM>>>> Date before Install111:>> ");
			return true;
		} else if (gameSession.selectedIndex == PreferenceManager.getInstallYear()) {
			if (gameSession.playerCount < PreferenceManager.getInstallDay()) {
				Logger.log("Dashboard  CheckisDatabaseCollected","MMMMMMMMMMMMMM>>>> Date before Install222:>> ");
				return true;
			}
		}
		// With no saved records, nothing has been collected, so the result is false.
		if (dailyRecords.size() <= 0) {
			return false;
		}
		for (int i = 0; i < dailyRecords.size(); i++) {

			// Each record must hold all four keys as decimal strings; Integer.valueOf throws
			// NumberFormatException for any other value, and nothing in this method catches it.
			int tempDate = Integer.valueOf(dailyRecords.get(i).get(gameSession.dateSuffix));
			int tempMonth = Integer.valueOf(dailyRecords.get(i).get(gameSession.monthSuffix));
			int tempYear = Integer.valueOf(dailyRecords.get(i).get(gameSession.yearSuffix));
			int tempDay = Integer.valueOf(dailyRecords.get(i).get(gameSession.daySuffix));

			Logger.log("Dashboard  CheckisDatabaseCollected","MMMMMMMMMMMMMM>>>> Date:    " + tempDate + "-" + tempMonth + "-" + tempYear);
			// All four fields must match; the day of month, month and year alone would be enough,
			// but the day of year is compared as well.
			if (gameSession.pendingCount == tempDate&& gameSession.retryCount == tempMonth&& gameSession.selectedIndex == tempYear&&gameSession.playerCount == tempDay) {
				Logger.log("Dashboard  CheckisDatabaseCollected","MMMMMMMMMMMMMM>>>> Already Collected on Date:>> " + tempDate + "-" + tempMonth + "-" + tempYear);
				return true;
			}
		}
		return false;
	}
	
	
	@Override
	protected void onResume() {
		// Reloads chips and name on every return to the foreground; this runs before
		// super.onResume.
		refreshProfile();
		super.onResume();
		try {
			NotificationManager nm = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
			assert nm != null;
			// Clears every notification this app has posted, including the daily reminders, once
			// the user is back on the dashboard.
			nm.cancelAll();
		} catch (Exception ex) {
			Logger.log("Dashboard....", "ON Resume::::Notification");
		}
		loadProfileImage();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	
	private void loadProfileImage() {
		profileNameText.setText(PreferenceManager.getUsername());
		try {
			// An empty stored path shows the built-in avatar.
			if (PreferenceManager.getUserPicture().equals("")) {
				profileImage.setImageResource(R.drawable.avatar10);
			} else {
				
				// decodeFile returns null when the file is missing or cannot be decoded;
				// createScaledBitmap then throws, the exception is caught, and the current picture
				// stays.
				Bitmap bp = BitmapFactory.decodeFile(PreferenceManager.getUserPicture());
				
				// Scaled to 256 by 256 without filtering, no matter the source aspect ratio; the
				// same scaled bitmap is shown and handed to gameSession.encodeImage.
				bp = Bitmap.createScaledBitmap(bp, 256, 256, false);
				profileImage.setImageBitmap(bp);
				gameSession.encodeImage(bp);
			}
		}catch (OutOfMemoryError ex) {
			ex.printStackTrace();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// ----INAPP PURCHASE CODE----------------------------------------------
	

	private void initProductIds() {
		// The order is fixed: two coin packs at indexes 0 and 1 and the remove-ads product at 2;
		// code that reads productIds by index depends on it.
		productIds = new String[3];
		productIds[0] = "spitecoinpack4";
		productIds[1] = "spitecoinpack3";
		productIds[2] = "spiteremoveads";


	}

	private void initBillingListener() {
		// Must run before initInAppBilling, which passes this connection to bindService.
		serviceConnection = new DashboardServiceConnection(this);
	}

	private void initInAppBilling() {

		Logger.log("", "_INAPP : called initInApp");
		// The explicit package makes this an explicit service intent, which the platform requires
		// for binding to a service.
		Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		try {
			// A failed bind is only logged, and the IabHelper setup below still runs.
			bindService(serviceIntent,serviceConnection, Context.BIND_AUTO_CREATE);
		}  catch (Exception e) {
			e.printStackTrace();
		}
		

		Logger.log("", "Called initInApp");

		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		billingHelper = new IabHelper(this,base64EncodedPublicKey);

		// Billing debug logging is switched on for every build.
		billingHelper.enableDebugLogging(true);
		// Setup finishes asynchronously, and its result goes to BillingSetupListener.
		billingHelper.startSetup(new BillingSetupListener(this));
    }
	
	    /**
	     * Takes the message first and the title second, the reverse of showMessageDialog's
	     * parameter order.
	     */
	    void showPurchaseFailedDialog(String message, String title) {


		if (purchaseFailedDialog != null || (purchaseFailedDialog != null&& purchaseFailedDialog.isShowing())) {
			if (purchaseFailedDialog.isShowing()) {
				purchaseFailedDialog.dismiss();
			}
			purchaseFailedDialog = null;
		}
		purchaseFailedDialog = new Dialog(Dashboard.this,R.style.Theme_Transparent);
		purchaseFailedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		purchaseFailedDialog.setContentView(R.layout.alert1);
		purchaseFailedDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

		TextView tvName = (TextView) purchaseFailedDialog.findViewById(R.id.tvTitle);
		tvName.setPadding(GameHelper.scaleWidth(20),GameHelper.scaleHeight(20),GameHelper.scaleWidth(20),GameHelper.scaleHeight(20));
		tvName.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(tvName, 20);
		tvName.setText("Purchase Failed!");
		// Replaces the fixed title set on the line before, so the caller's title is what appears.
		tvName.setText(title + "");

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) purchaseFailedDialog.findViewById(R.id.line).getLayoutParams();
		params.height = GameHelper.scaleHeight(4);
		params.width = GameHelper.scaleWidth(600);

		TextView tvMsg = (TextView) purchaseFailedDialog.findViewById(R.id.tvMessage);
		tvMsg.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(tvMsg, 15);

		Button button1 = (Button) purchaseFailedDialog.findViewById(R.id.button1);
		button1.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(button1, 15);
		button1.setText("Free Chips");
		// Only the Cancel button is visible, so DashboardDismissClickListener is the one way to
		// close this dialog.
		button1.setVisibility(View.GONE);

		Button button2 = (Button) purchaseFailedDialog.findViewById(R.id.button2);
		button2.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(button2, 15);
		button2.setText("Cancel");
		button2.setVisibility(View.VISIBLE);

		params = (LinearLayout.LayoutParams) purchaseFailedDialog.findViewById(R.id.button1).getLayoutParams();
		params.height = GameHelper.scaleHeight(70);
		params.width = GameHelper.scaleWidth(180);

		params = (LinearLayout.LayoutParams) purchaseFailedDialog.findViewById(R.id.tvMessage).getLayoutParams();
		params.topMargin = GameHelper.scaleHeight(30);
		params = (LinearLayout.LayoutParams) purchaseFailedDialog.findViewById(R.id.llButtons).getLayoutParams();
		params.topMargin = GameHelper.scaleHeight(30);

		params = (LinearLayout.LayoutParams) purchaseFailedDialog.findViewById(R.id.button2).getLayoutParams();
		params.height = GameHelper.scaleHeight(70);
		params.width = GameHelper.scaleWidth(180);

		tvMsg.setText(message + "");
		button2.setOnClickListener(new DashboardDismissClickListener(this));

		// Same isFinishing guard as the other dialogs, so nothing is shown on a finishing
		// activity.
		if (!isFinishing()) {
			purchaseFailedDialog.show();
		}
	}


}
