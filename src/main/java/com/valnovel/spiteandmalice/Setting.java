/*
 * Settings screen for sound, vibration and notification toggles, plus feedback, ad-removal and
 * restore actions. onCreate reads the "from" extra, then binds views, sizes them with GameHelper's
 * scaling helpers, applies the shared font and wires listeners. Taps route through onClick, where
 * every branch but restore plays a click sound. When the screen was opened from the playing
 * screen, it closes itself after launching mail or the store. Restore results appear in a dialog
 * built by showDialog, which dismisses any earlier one so only one is open.
 */
package com.valnovel.spiteandmalice;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import mimelin.FontLoader;
import mimelin.GameHelper;
import mimelin.PreferenceManager;
import mimelin.SoundManager;

public class Setting extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    TextView tvTitle, tvRemove, tvFeedback, tvRestore;
    ImageView ivClose;
    FrameLayout frmFeedback, frmRestore, frmRemoveAd;
    LinearLayout btnSound, btnVibration, btnNotification, lnStore, lnRemoveRateRestore;
    ImageView ivRemove, ivRestore, ivFeedback;
    TextView txtSound, txtVibration, txtNotification;
    Button btnRemove, btnRestore, btnFeedback;
    CheckBox chkSound, chkVibration, chkNotification;
    String logTag = "Settings Activity";
    Context context;
    /**
     * Shared GameHelper singleton; onCreate points its context and activity at this screen before
     * any other step uses it.
     */
    GameHelper utils = GameHelper.getInstance();
    /**
     * True only when the "from" extra equals "playing", ignoring case; then the feedback and store
     * actions also close this screen.
     */
    boolean fromPlaying = false;
    /**
     * Current result dialog, replaced on each showDialog call.
     */
    Dialog dialog;
    String fromScreen = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);

        // GameHelper is aimed at this activity before the layout and alert helpers are used below.
        utils.context = this;
        utils.activity = this;
        context = this;

        // The launching intent must carry extras with a "from" string: if getExtras or that string
        // is null, the next lines throw NullPointerException.
        Bundle b1 = getIntent().getExtras();
        fromScreen = b1.getString("from");

        if (fromScreen.equalsIgnoreCase("playing")) {
            fromPlaying = true;
        }

        // Order matters: FontLoader.init runs ahead of applyFonts, and bindViews must fill the
        // fields before layoutViews, applyFonts and setListeners read them.
        initUtils();
        bindViews();
        layoutViews();
        applyFonts();
        setListeners();

    }

    private void initUtils() {
        FontLoader.init(context);
    }

    /**
     * Each found view is cast to its field's type; an id whose view has another type throws
     * ClassCastException here.
     */
    private void bindViews() {
        tvTitle = (TextView) findViewById(R.id.tvTitleSetting);
        ivClose = (ImageView) findViewById(R.id.ivCloseSetting);

        frmFeedback = (FrameLayout) findViewById(R.id.frmfeedback);
        frmRestore = (FrameLayout) findViewById(R.id.frmrestore);
        frmRemoveAd = (FrameLayout) findViewById(R.id.frmremovead);

        lnStore = (LinearLayout) findViewById(R.id.lnstore);
        lnRemoveRateRestore = (LinearLayout) findViewById(R.id.lnremoveraterestore);

        ivRemove = (ImageView) findViewById(R.id.ivremove);
        ivRestore = (ImageView) findViewById(R.id.ivrestore);
        ivFeedback = (ImageView) findViewById(R.id.ivfeedback);

        txtSound = (TextView) findViewById(R.id.txtsound);
        txtVibration = (TextView) findViewById(R.id.txtvibration);
        txtNotification = (TextView) findViewById(R.id.txtnotification);

        tvRestore = (TextView) findViewById(R.id.txtrestore);
        tvFeedback = (TextView) findViewById(R.id.txtfeedback);
        tvRemove = (TextView) findViewById(R.id.txtromove);

        btnRemove = (Button) findViewById(R.id.btnromove);
        btnRestore = (Button) findViewById(R.id.btnrestore);
        btnFeedback = (Button) findViewById(R.id.btnfeedback);

        btnSound = (LinearLayout) findViewById(R.id.btnsound);
        btnVibration = (LinearLayout) findViewById(R.id.btnvibration);
        btnNotification = (LinearLayout) findViewById(R.id.btnnotification);

        chkSound = (CheckBox) findViewById(R.id.chksound);
        chkVibration = (CheckBox) findViewById(R.id.chkvibration);
        chkNotification = (CheckBox) findViewById(R.id.chknotification);

    }

    /**
     * Layout params are edited in place without setLayoutParams, which takes effect because
     * onCreate runs before the first layout pass.
     */
    private void layoutViews() {

        FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) tvTitle.getLayoutParams();
        lParams.topMargin = GameHelper.scaleWidth(40);

        // computeScaledSize fills scaledWidth and scaledHeight for the view sized next
        GameHelper.computeScaledSize(100, 100);
        // The close icon is 100x100 design units, inset 14 from the right and 5 from the top, both
        // scaled by width.
        lParams = (FrameLayout.LayoutParams) ivClose.getLayoutParams();
        lParams.width = GameHelper.scaledWidth;
        lParams.height = GameHelper.scaledHeight;
        lParams.rightMargin = GameHelper.scaleWidth(14);
        lParams.topMargin = GameHelper.scaleWidth(5);


        GameHelper.computeScaledSize(800, 460);
        lParams = (FrameLayout.LayoutParams) lnStore.getLayoutParams();
        lParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        lParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        lParams.topMargin = GameHelper.scaleWidth(55);


        // Each toggle row uses a 360x200 design box, and its checkbox a 100x100 box with a 15-unit
        // bottom margin.
        GameHelper.computeScaledSize(360, 200);
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) btnSound.getLayoutParams();
        llParams.width = GameHelper.scaledWidth;
        llParams.height = GameHelper.scaledHeight;
        llParams.gravity = Gravity.CENTER;


        GameHelper.computeScaledSize(100, 100);
        llParams = (LinearLayout.LayoutParams) chkSound.getLayoutParams();
        llParams.width = GameHelper.scaledWidth;
        llParams.height = GameHelper.scaledHeight;
        llParams.bottomMargin = GameHelper.scaleWidth(15);


        // llParams still refers to chkSound's params here, so this centers the checkbox, not its
        // row.
        llParams.gravity = Gravity.CENTER;

        GameHelper.computeScaledSize(360, 200);
        llParams = (LinearLayout.LayoutParams) btnVibration.getLayoutParams();
        llParams.width = GameHelper.scaledWidth;
        llParams.height = GameHelper.scaledHeight;
        llParams.gravity = Gravity.CENTER;

        GameHelper.computeScaledSize(100, 100);
        llParams = (LinearLayout.LayoutParams) chkVibration.getLayoutParams();
        llParams.width = GameHelper.scaledWidth;
        llParams.height = GameHelper.scaledHeight;
        llParams.bottomMargin = GameHelper.scaleWidth(15);
        llParams.gravity = Gravity.CENTER;

        GameHelper.computeScaledSize(360, 200);
        llParams = (LinearLayout.LayoutParams) btnNotification.getLayoutParams();
        llParams.width = GameHelper.scaledWidth;
        llParams.height = GameHelper.scaledHeight;
        llParams.gravity = Gravity.CENTER;

        GameHelper.computeScaledSize(100, 100);
        llParams = (LinearLayout.LayoutParams) chkNotification.getLayoutParams();
        llParams.width = GameHelper.scaledWidth;
        llParams.height = GameHelper.scaledHeight;
        llParams.bottomMargin = GameHelper.scaleWidth(15);
        // Only the notification checkbox also gets a 20-unit left margin.
        llParams.leftMargin = GameHelper.scaleWidth(20);
        llParams.gravity = Gravity.CENTER;


        // No computeScaledSize call precedes this block because the row wraps its content.
        llParams = (LinearLayout.LayoutParams) lnRemoveRateRestore.getLayoutParams();
        llParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        llParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        llParams.topMargin = GameHelper.scaleWidth(20);


        // The remove, restore and feedback tiles repeat one pattern. Each has a 100x100 icon
        // centered 15 units above a 360x200 button, and the button is pinned to the bottom center
        // of its frame.
        GameHelper.computeScaledSize(100, 100);
        lParams = (FrameLayout.LayoutParams) ivRemove.getLayoutParams();
        lParams.width = GameHelper.scaledWidth;
        lParams.height = GameHelper.scaledHeight;
        lParams.gravity = Gravity.CENTER;
        lParams.bottomMargin = GameHelper.scaleWidth(15);

        GameHelper.computeScaledSize(360, 200);
        lParams = (FrameLayout.LayoutParams) btnRemove.getLayoutParams();
        lParams.width = GameHelper.scaledWidth;
        lParams.height = GameHelper.scaledHeight;
        lParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        GameHelper.computeScaledSize(100, 100);
        lParams = (FrameLayout.LayoutParams) ivRestore.getLayoutParams();
        lParams.width = GameHelper.scaledWidth;
        lParams.height = GameHelper.scaledHeight;
        lParams.gravity = Gravity.CENTER;
        lParams.bottomMargin = GameHelper.scaleWidth(15);


        GameHelper.computeScaledSize(360, 200);
        lParams = (FrameLayout.LayoutParams) btnRestore.getLayoutParams();
        lParams.width = GameHelper.scaledWidth;
        lParams.height = GameHelper.scaledHeight;
        lParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;


        GameHelper.computeScaledSize(100, 100);
        lParams = (FrameLayout.LayoutParams) ivFeedback.getLayoutParams();
        lParams.width = GameHelper.scaledWidth;
        lParams.height = GameHelper.scaledHeight;
        lParams.gravity = Gravity.CENTER;
        lParams.bottomMargin = GameHelper.scaleWidth(15);

        GameHelper.computeScaledSize(360, 200);
        lParams = (FrameLayout.LayoutParams) btnFeedback.getLayoutParams();
        lParams.width = GameHelper.scaledWidth;
        lParams.height = GameHelper.scaledHeight;
        lParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    }

    /**
     * Title text is scaled at 20, labels at 15 and buttons at 14, all using the shared
     * FontLoader.font typeface.
     */
    private void applyFonts() {

        tvTitle.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(tvTitle, 20);


        txtSound.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(txtSound, 15);

        txtVibration.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(txtVibration, 15);

        txtNotification.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(txtNotification, 15);


        tvRemove.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(tvRemove, 15);

        tvFeedback.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(tvFeedback, 15);

        tvRestore.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(tvRestore, 15);


        btnRemove.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(btnRemove, 14);

        btnRestore.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(btnRestore, 14);

        btnFeedback.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(btnFeedback, 14);

    }

    private void setListeners() {
        ivClose.setOnClickListener(this);
        chkSound.setOnCheckedChangeListener(this);
        chkVibration.setOnCheckedChangeListener(this);
        chkNotification.setOnCheckedChangeListener(this);

        // Checkboxes also get click listeners, so a tap plays the click sound while
        // onCheckedChanged stores the value.
        chkSound.setOnClickListener(this);
        chkVibration.setOnClickListener(this);
        chkNotification.setOnClickListener(this);


        // These run after the change listeners are attached. Where a stored value differs from the
        // checkbox's current state, onCheckedChanged fires and writes the same value back. Sound
        // is inverted: checked means not muted.
        chkVibration.setChecked(PreferenceManager.isVibrate());
        chkSound.setChecked(!PreferenceManager.isMute());
        chkNotification.setChecked(PreferenceManager.isNotification());


        // Each action has three tap targets (frame, icon and button), and all three reach the same
        // onClick branch.
        frmFeedback.setOnClickListener(this);
        btnFeedback.setOnClickListener(this);
        ivFeedback.setOnClickListener(this);

        frmRestore.setOnClickListener(this);
        ivRestore.setOnClickListener(this);
        btnRestore.setOnClickListener(this);

        frmRemoveAd.setOnClickListener(this);
        ivRemove.setOnClickListener(this);
        btnRemove.setOnClickListener(this);

    }




    /**
     * When PreferenceManager.isRestored() holds, it calls setAdd(false) and setAd(true) and
     * reports success; otherwise it reports that nothing was purchased. Either way the result
     * appears in a "Restore" dialog.
     */
    private void restorePurchase() {
        String str = "";
        if (PreferenceManager.isRestored()) {
            PreferenceManager.setAdd(false);
            PreferenceManager.setAd(true);

            str = "Remove Ads Successfully";

        } else {
            str = "You have not purchased any Pack";

        }
        showDialog(str, "Restore");

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed so the close-to-right transition replaces the default
        // exit animation; the close branch of onClick uses the same pair.
        overridePendingTransition(R.anim.none, R.anim.close_from_right);
    }

    /**
     * Persists each toggle as it changes, and the branches are matched by view identity.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (buttonView == chkVibration) {
            PreferenceManager.setVibrate(isChecked);
        } else if (buttonView == chkSound) {
            PreferenceManager.setMute(!isChecked);
            // Sound also updates SoundManager.muted directly, so the running sound state changes
            // at once along with the stored preference.
            SoundManager.muted = !isChecked;
        } else if (buttonView == chkNotification) {
            PreferenceManager.setNotification(isChecked);
        }

    }

    /**
     * Compares the tapped view by identity against the fields from bindViews; a view matching no
     * branch does nothing.
     */
    @Override
    public void onClick(View v) {

        if (v == ivClose) {
            SoundManager.playButtonClick();
            finish();
            overridePendingTransition(R.anim.none, R.anim.close_from_right);
        } else if (v == ivFeedback || v == btnFeedback || v == frmFeedback) {

            SoundManager.playButtonClick();

            // Sends an ACTION_SEND mail intent of type message/rfc822 through a chooser. If
            // startActivity throws ActivityNotFoundException, a toast is shown instead.
            try {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);

                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@support-mail.example"});
                // The subject carries GameHelper.tag as the version label.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        "Spite And Malice Offline Feedback(Android V" + GameHelper.tag + ")");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");

                emailIntent.setType("message/rfc822");
                startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
            } catch (ActivityNotFoundException ae) {
                Toast.makeText(getApplicationContext(), "There no app installed to perform this action.",
                        Toast.LENGTH_LONG).show();
                ae.printStackTrace();
            }

            // Opened from the playing screen, this screen closes right away, so returning from
            // mail skips it.
            if (fromPlaying) {
                finish();
            }
        } else if (v == chkSound || v == chkNotification || v == chkVibration) {
            SoundManager.playButtonClick();
        } else if (v == frmRemoveAd || v == ivRemove || v == btnRemove) {
            SoundManager.playButtonClick();
            // Opens the Store screen sliding in from the right; the same fromPlaying rule then
            // closes this screen.
            Intent i = new Intent(this, Store.class);
            startActivity(i);
            overridePendingTransition(R.anim.open_from_right, 0);

            if (fromPlaying) {
                finish();
            }
        } else if (v == frmRestore || v == ivRestore || v == btnRestore) {
            // Restore proceeds only while PreferenceManager reports a network connection;
            // otherwise a GameHelper alert is shown and no flags change.
            if (PreferenceManager.isNetworkConnected()) {
                restorePurchase();
            } else {
                utils.showAlert("Please check your Internet Connection...", "No Internet");
            }

        }

    }

    /**
     * Builds a fresh transparent-theme dialog from layout alert1 on each call, after dismissing
     * and dropping any earlier one. Only the Cancel button is visible, and
     * SettingDismissClickListener receives this activity.
     */
    void showDialog(String message, String title) {
        if (dialog != null || dialog != null && dialog.isShowing()) {
            if (dialog.isShowing())
                dialog.dismiss();
            dialog = null;
        }

        dialog = new Dialog(Setting.this, R.style.Theme_Transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert1);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        tvTitle.setPadding(GameHelper.scaleWidth(20), GameHelper.scaleHeight(20), GameHelper.scaleWidth(20),
                GameHelper.scaleHeight(20));
        tvTitle.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(tvTitle, 20);
        tvTitle.setText("Purchase Failed!");
        tvTitle.setText("" + title);

        LinearLayout.LayoutParams llParams;

        View view1 = (View) dialog.findViewById(R.id.line);
        llParams = (LinearLayout.LayoutParams) view1.getLayoutParams();
        llParams.height = GameHelper.scaleHeight(4);
        llParams.width = GameHelper.scaleWidth(600);

        TextView tvDesc = (TextView) dialog.findViewById(R.id.tvMessage);
        tvDesc.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(tvDesc, 15);

        Button button1 = (Button) dialog.findViewById(R.id.button1);
        button1.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(button1, 15);
        button1.setText("Free Chips");
        // button1 is hidden, so the dialog shows a single Cancel button; its size is still set
        // below.
        button1.setVisibility(View.GONE);

        Button button2 = (Button) dialog.findViewById(R.id.button2);
        button2.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(button2, 15);
        button2.setText("Cancel");
        button2.setVisibility(View.VISIBLE);

        llParams = (LinearLayout.LayoutParams) dialog.findViewById(R.id.button1).getLayoutParams();
        llParams.height = GameHelper.scaleHeight(70);
        llParams.width = GameHelper.scaleWidth(180);

        llParams = (LinearLayout.LayoutParams) dialog.findViewById(R.id.tvMessage).getLayoutParams();
        llParams.topMargin = GameHelper.scaleHeight(30);

        llParams = (LinearLayout.LayoutParams) dialog.findViewById(R.id.llButtons).getLayoutParams();
        llParams.topMargin = GameHelper.scaleHeight(30);

        llParams = (LinearLayout.LayoutParams) dialog.findViewById(R.id.button2).getLayoutParams();
        llParams.height = GameHelper.scaleHeight(70);
        llParams.width = GameHelper.scaleWidth(180);

        tvDesc.setText("" + message);

        button2.setOnClickListener(new SettingDismissClickListener(this));

        // Showing a dialog on a finishing activity can fail with a window error, so show is
        // skipped in that case.
        if (!isFinishing())
            dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
