/*
 * Runs a coin-pack store screen with five purchasable slots, each an in-app billing product.
 * onCreate binds the views, sizes them through GameHelper scaling, fills the product tables and
 * starts billing setup. A click on a slot's button, frame or layout launches a purchase for that
 * index. The result comes back through onActivityResult to the billing helper, whose listener
 * objects hold a reference to this activity. reportPurchase packs a finished order into JSON and
 * posts it to Dashboard's handler. Every per-product array is indexed 0 to 4 in the same order, so
 * index i means the same pack everywhere.
 */
package com.valnovel.spiteandmalice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.billing.ConsumeFinishedListener;
import com.billing.IabHelper;
import com.billing.InventoryListener;
import com.billing.Purchase;
import com.billing.PurchaseFinishedListener;

import mimelin.FontLoader;
import mimelin.GameHelper;
import mimelin.Logger;
import mimelin.MessageKeys;
import mimelin.PreferenceManager;
import mimelin.SoundManager;

import org.json.JSONException;
import org.json.JSONObject;

import static mimelin.GameHelper.scaleHeight;
import static mimelin.GameHelper.scaleWidth;

/**
 * Store screen activity; it also acts as the single click listener for the close button and every
 * purchase slot.
 */
public class Store extends Activity implements View.OnClickListener {

    /**
     * Tag for the debug log written when the billing helper handles an activity result.
     */
    String logTag = "Settings Activity";

    android.content.Context context;
    IInAppBillingService billingService;
    Animation rotateAnimation;
    /**
     * Shared GameHelper singleton; onCreate points its context and activity at this screen.
     */
    GameHelper gameUtils = GameHelper.getInstance();

    /**
     * Six coin frames, layouts, labels and buttons exist in the layout, but only the first five
     * are placed into the purchase arrays below.
     */
    FrameLayout headerLayout, coinFrame1, coinFrame2, coinFrame3, coinFrame4, coinFrame5, coinFrame6;
    LinearLayout topLayout, bottomLayout, storeLayout, coinLayout1, coinLayout2, coinLayout3, coinLayout4, coinLayout5, coinLayout6;
    TextView titleText, coin1Text, coin2Text, coin3Text, coin4Text, coin5Text, coin6Text;
    ImageView closeButton, tagImage1, tagImage2, tagImage3;
    Button coin1Button, coin2Button, coin3Button, coin4Button, coin5Button, coin6Button;
    int buttonIds[] = {R.id.btncoin1, R.id.btncoin2, R.id.btncoin3, R.id.btncoin4, R.id.btncoin5};
    /**
     * Slot views indexed like skus; onClick compares the clicked view against each slot to recover
     * the pack index.
     */
    Button[] purchaseButtons = new Button[5];
    FrameLayout[] purchaseFrames = new FrameLayout[5];
    LinearLayout[] purchaseLayouts = new LinearLayout[5];
    /**
     * Labels written onto the five buttons in onCreate; these differ from planPrices, which is
     * what reportPurchase sends (index 0 shows $12.99 but reports "9.99").
     */
    String[] displayPrices = {"$12.99", "$6.49", "$3.99", "$1.49", "$3.99"};

    /**
     * Dialogs built on demand; onDestroy dismisses any that are still visible.
     */
    Dialog loadingDialog, infoDialog, alertDialog, purchaseFailedDialog;
    Bundle extras = new Bundle();
	/**
	 * Sent under MessageKeys.pathKey in the purchase report; starts empty.
	 */
	String pendingOrderId = "";
    /**
     * Serialized order built by reportPurchase; keeps its previous value (empty at first) if
     * building the JSON throws.
     */
    String purchaseJson = "";
    /**
     * Pack index of the last reported purchase, -1 until reportPurchase runs.
     */
    int packIndex = -1;

    /**
     * Parallel product tables of length 5, created in initProductData.
     */
    String []planIds;
    String []planPrices;
    int []coinAmounts;
    boolean []skuEnabled;

    /**
     * Connection object passed to bindService; it must be created before initInAppBilling binds.
     */
    private ServiceConnection serviceConnection;

    // The helper object
    IabHelper billingHelper;

    /**
     * Product IDs passed to launchPurchaseFlow, one per slot index.
     */
    String []skus;

    // request code for the purchase flow
    private static final int RC_REQUEST = 10001;

    /**
     * Static so other classes can post to the current store; each onCreate replaces it with a
     * handler bound to the new instance.
     */
    public static Handler messageHandler;

    /**
     * Empty constructor; the framework instantiates the activity and all setup happens in
     * onCreate.
     */
    public Store() {
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Loads the rotation animation from resources; it is not started here.
     */
    private void loadRotateAnimation() {
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotateanim);
    }

    /**
     * Posts a StorePriceLoader carrying the result bundle to the UI thread, so this can be called
     * from a background callback and still touch views.
     */
    void handleResultOnUiThread(Bundle result) {
        this.runOnUiThread(new StorePriceLoader(this, result));
    }

    /**
     * Shows a single-button "Ok" alert, replacing any earlier alert instance so only one is
     * referenced at a time.
     */
    private void showAlertDialog(String titleString, String message) {
        // When a previous alert exists, it is dismissed if visible and the reference is cleared
        // before a fresh dialog is built.
        if (alertDialog != null
                || (alertDialog != null && alertDialog.isShowing())) {
            if (alertDialog.isShowing())
                alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = new Dialog(this, R.style.Theme_Transparent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.alert1);
        // Not cancelable, so back presses and outside touches do not close it; only the Ok
        // button's StoreDismissClickListener does.
        alertDialog.setCancelable(false);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        TextView tvtitle = (TextView) alertDialog.findViewById(R.id.tvTitle);
        // Padding and sizes go through scaleWidth and scaleHeight so the dialog keeps its
        // proportions across screen sizes.
        tvtitle.setPadding(scaleWidth(20), scaleHeight(20), scaleWidth(20), scaleHeight(20));
        tvtitle.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(tvtitle, 20);
        tvtitle.setText(titleString);
        LinearLayout.LayoutParams alert1layout = (LinearLayout.LayoutParams) alertDialog.findViewById(R.id.line).getLayoutParams();
        alert1layout.height = scaleHeight(4);
        alert1layout.width = scaleWidth(600);

        TextView tvMessage = (TextView) alertDialog.findViewById(R.id.tvMessage);
        tvMessage.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(tvMessage, 15);
        Button button1 = (Button) alertDialog.findViewById(R.id.button1);
        button1.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(button1, 20);
        button1.setText("Ok");
        Button button2 = (Button) alertDialog.findViewById(R.id.button2);
        // The shared alert1 layout has two buttons; hiding the second leaves a single Ok.
        button2.setVisibility(View.GONE);
        LinearLayout.LayoutParams button1layout = (LinearLayout.LayoutParams) alertDialog.findViewById(R.id.button1).getLayoutParams();
        button1layout.height = scaleHeight(60);
        button1layout.width = scaleWidth(120);
        ((LinearLayout.LayoutParams) alertDialog.findViewById(R.id.tvMessage).getLayoutParams()).topMargin = scaleHeight(30);
        ((LinearLayout.LayoutParams) alertDialog.findViewById(R.id.llButtons).getLayoutParams()).topMargin = scaleHeight(30);
        tvMessage.setText(message);
        button1.setOnClickListener(new StoreDismissClickListener(this));
        // Showing a dialog on an activity that is finishing can fail with a bad window token, so
        // the show is skipped then.
        if (!isFinishing())
            alertDialog.show();
    }

    /**
     * FontLoader must be initialized before applyTypefaces and the dialogs read FontLoader.font;
     * it uses context, so onCreate sets context first.
     */
    private void initGameUtils() {
        FontLoader.init(context);
    }

    /**
     * Binds every store view and fills the three slot arrays from slots 1 to 5. The sixth frame
     * and layout still get this listener, but a click on them matches no array slot in onClick, so
     * nothing happens.
     */
    private void findViews() {
        headerLayout = (FrameLayout) findViewById(R.id.header_bg);
        titleText = (TextView) findViewById(R.id.tvTitlestore);
        closeButton = (ImageView) findViewById(R.id.ivClosestore);
        storeLayout = (LinearLayout) findViewById(R.id.store_lin);
        topLayout = (LinearLayout) findViewById(R.id.lntop);
        bottomLayout = (LinearLayout) findViewById(R.id.lnbottom);
        coinLayout1 = (LinearLayout) findViewById(R.id.lncoin1);
        coinLayout2 = (LinearLayout) findViewById(R.id.lncoin2);
        coinLayout3 = (LinearLayout) findViewById(R.id.lncoin3);
        coinLayout4 = (LinearLayout) findViewById(R.id.lncoin4);
        coinLayout5 = (LinearLayout) findViewById(R.id.lncoin5);
        coinLayout6 = (LinearLayout) findViewById(R.id.lncoin6);
        purchaseLayouts[0] = coinLayout1;
        purchaseLayouts[1] = coinLayout2;
        purchaseLayouts[2] = coinLayout3;
        purchaseLayouts[3] = coinLayout4;
        purchaseLayouts[4] = coinLayout5;
        coinFrame1 = (FrameLayout) findViewById(R.id.frmcoin1_store);
        coinFrame2 = (FrameLayout) findViewById(R.id.frmcoin2_store);
        coinFrame3 = (FrameLayout) findViewById(R.id.frmcoin3_store);
        coinFrame4 = (FrameLayout) findViewById(R.id.frmcoin4_store);
        coinFrame5 = (FrameLayout) findViewById(R.id.frmcoin5_store);
        coinFrame6 = (FrameLayout) findViewById(R.id.frmcoin6_store);
        purchaseFrames[0] = coinFrame1;
        purchaseFrames[1] = coinFrame2;
        purchaseFrames[2] = coinFrame3;
        purchaseFrames[3] = coinFrame4;
        purchaseFrames[4] = coinFrame5;
        coin1Text = (TextView) findViewById(R.id.txtcoin1);
        coin2Text = (TextView) findViewById(R.id.txtcoin2);
        coin3Text = (TextView) findViewById(R.id.txtcoin3);
        coin4Text = (TextView) findViewById(R.id.txtcoin4);
        coin5Text = (TextView) findViewById(R.id.txtcoin5);
        coin6Text = (TextView) findViewById(R.id.txtcoin6);
        coin1Button = (Button) findViewById(R.id.btncoin1);
        coin2Button = (Button) findViewById(R.id.btncoin2);
        coin3Button = (Button) findViewById(R.id.btncoin3);
        coin4Button = (Button) findViewById(R.id.btncoin4);
        coin5Button = (Button) findViewById(R.id.btncoin5);
        coin6Button = (Button) findViewById(R.id.btncoin6);
        purchaseButtons[0] = coin1Button;
        purchaseButtons[1] = coin2Button;
        purchaseButtons[2] = coin3Button;
        purchaseButtons[3] = coin4Button;
        purchaseButtons[4] = coin5Button;
        tagImage1 = (ImageView) findViewById(R.id.ivtag1);
        tagImage2 = (ImageView) findViewById(R.id.ivtag2);
        tagImage3 = (ImageView) findViewById(R.id.ivtag3);
    }

    /**
     * Sizes views from design units. Each computeScaledSize call overwrites the static
     * GameHelper.scaledWidth and scaledHeight pair, so each call must come right before the reads
     * that use it.
     */
    private void layoutViews() {
        FrameLayout.LayoutParams headerLayoutParams = (FrameLayout.LayoutParams) headerLayout.getLayoutParams();
        headerLayoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        headerLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        headerLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        FrameLayout.LayoutParams titleTextLayoutParams = (FrameLayout.LayoutParams) titleText.getLayoutParams();
        titleTextLayoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        titleTextLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        titleTextLayoutParams.topMargin = scaleWidth(15);
        titleTextLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        // Close button is a 100x100 design-unit square, pushed in from the right and top.
        GameHelper.computeScaledSize(100, 100);
        FrameLayout.LayoutParams closeButtonLayoutParams = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
        closeButtonLayoutParams.width = GameHelper.scaledWidth;
        closeButtonLayoutParams.height = GameHelper.scaledHeight;
        closeButtonLayoutParams.rightMargin = scaleWidth(14);
        closeButtonLayoutParams.topMargin = scaleWidth(5);

        // Main store panel is 1034x500 design units, placed below the header by a scaled 40 top
        // margin.
        GameHelper.computeScaledSize(1034, 500);
        FrameLayout.LayoutParams storeLayoutLayoutParams = (FrameLayout.LayoutParams) storeLayout.getLayoutParams();
        storeLayoutLayoutParams.width = GameHelper.scaledWidth;
        storeLayoutLayoutParams.height = GameHelper.scaledHeight;
        storeLayoutLayoutParams.topMargin = scaleWidth(40);

        // Each coin frame is 240x260 design units; frames 2, 3 and 5 get a 40-unit left margin to
        // space them from their neighbours.
        GameHelper.computeScaledSize(240, 260);
        LinearLayout.LayoutParams purchaseFrameOneLayoutParams = (LinearLayout.LayoutParams) coinFrame1.getLayoutParams();
        purchaseFrameOneLayoutParams.width = GameHelper.scaledWidth;
        purchaseFrameOneLayoutParams.height = GameHelper.scaledHeight;

        GameHelper.computeScaledSize(240, 260);
        LinearLayout.LayoutParams purchaseFrameTwoLayoutParams = (LinearLayout.LayoutParams) coinFrame2.getLayoutParams();
        purchaseFrameTwoLayoutParams.width = GameHelper.scaledWidth;
        purchaseFrameTwoLayoutParams.height = GameHelper.scaledHeight;
        purchaseFrameTwoLayoutParams.leftMargin = scaleWidth(40);

        GameHelper.computeScaledSize(240, 260);
        LinearLayout.LayoutParams purchaseFrame3Params = (LinearLayout.LayoutParams) coinFrame3.getLayoutParams();
        purchaseFrame3Params.width = GameHelper.scaledWidth;
        purchaseFrame3Params.height = GameHelper.scaledHeight;
        purchaseFrame3Params.leftMargin = scaleWidth(40);

        GameHelper.computeScaledSize(240, 260);
        LinearLayout.LayoutParams purchaseFrame4Params = (LinearLayout.LayoutParams) coinFrame4.getLayoutParams();
        purchaseFrame4Params.width = GameHelper.scaledWidth;
        purchaseFrame4Params.height = GameHelper.scaledHeight;

        GameHelper.computeScaledSize(240, 260);
        LinearLayout.LayoutParams purchaseFrame5Params = (LinearLayout.LayoutParams) coinFrame5.getLayoutParams();
        purchaseFrame5Params.width = GameHelper.scaledWidth;
        purchaseFrame5Params.height = GameHelper.scaledHeight;
        purchaseFrame5Params.leftMargin = scaleWidth(40);

        GameHelper.computeScaledSize(240, 260);
        LinearLayout.LayoutParams purchaseFrame6Params = (LinearLayout.LayoutParams) coinFrame6.getLayoutParams();
        purchaseFrame6Params.width = GameHelper.scaledWidth;
        purchaseFrame6Params.height = GameHelper.scaledHeight;

        // Tag images are 170x50 with a negative left margin of 13 units, so they overhang the left
        // edge of their frame.
        GameHelper.computeScaledSize(170, 50);
        FrameLayout.LayoutParams tag1Layout = (FrameLayout.LayoutParams) tagImage1.getLayoutParams();
        tag1Layout.width = GameHelper.scaledWidth;
        tag1Layout.height = GameHelper.scaledHeight;
        tag1Layout.leftMargin = scaleWidth(-13);

        GameHelper.computeScaledSize(170, 50);
        FrameLayout.LayoutParams tag2Layout = (FrameLayout.LayoutParams) tagImage2.getLayoutParams();
        tag2Layout.width = GameHelper.scaledWidth;
        tag2Layout.height = GameHelper.scaledHeight;
        tag2Layout.leftMargin = scaleWidth(-13);

        GameHelper.computeScaledSize(170, 50);
        FrameLayout.LayoutParams tag3Layout = (FrameLayout.LayoutParams) tagImage3.getLayoutParams();
        tag3Layout.width = GameHelper.scaledWidth;
        tag3Layout.height = GameHelper.scaledHeight;
        tag3Layout.leftMargin = scaleWidth(-13);
        tag3Layout.topMargin = scaleWidth(3);

        // Purchase buttons take a scaled 208-unit width and wrap their height; the top margin
        // pushes them below the frame's artwork.
        GameHelper.computeScaledSize(208, 49);
        LinearLayout.LayoutParams coin1ButtonLayoutParams = (LinearLayout.LayoutParams) coin1Button.getLayoutParams();
        coin1ButtonLayoutParams.width = GameHelper.scaledWidth;
        coin1ButtonLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        coin1ButtonLayoutParams.topMargin = scaleWidth(120);

        GameHelper.computeScaledSize(208, 49);
        LinearLayout.LayoutParams coin2ButtonLayoutParams = (LinearLayout.LayoutParams) coin2Button.getLayoutParams();
        coin2ButtonLayoutParams.width = GameHelper.scaledWidth;
        coin2ButtonLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        coin2ButtonLayoutParams.topMargin = scaleWidth(120);

        GameHelper.computeScaledSize(208, 49);
        LinearLayout.LayoutParams coin3ButtonLayoutParams = (LinearLayout.LayoutParams) coin3Button.getLayoutParams();
        coin3ButtonLayoutParams.width = GameHelper.scaledWidth;
        coin3ButtonLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        coin3ButtonLayoutParams.topMargin = scaleWidth(120);

        GameHelper.computeScaledSize(208, 49);
        LinearLayout.LayoutParams coin4ButtonLayoutParams = (LinearLayout.LayoutParams) coin4Button.getLayoutParams();
        coin4ButtonLayoutParams.width = GameHelper.scaledWidth;
        coin4ButtonLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        coin4ButtonLayoutParams.topMargin = scaleWidth(120);

        GameHelper.computeScaledSize(208, 49);
        LinearLayout.LayoutParams coin5ButtonLayoutParams = (LinearLayout.LayoutParams) coin5Button.getLayoutParams();
        coin5ButtonLayoutParams.width = GameHelper.scaledWidth;
        coin5ButtonLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Button 5 sits higher than the others, with a 50-unit top margin instead of 120.
        coin5ButtonLayoutParams.topMargin = scaleWidth(50);

        GameHelper.computeScaledSize(208, 49);
        LinearLayout.LayoutParams coin6ButtonLayoutParams = (LinearLayout.LayoutParams) coin6Button.getLayoutParams();
        coin6ButtonLayoutParams.width = GameHelper.scaledWidth;
        coin6ButtonLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        coin6ButtonLayoutParams.topMargin = scaleWidth(120);

    }

    /**
     * Applies the loaded font and scaled text sizes: 30 for the title, 18 for coin labels, 22 for
     * purchase buttons.
     */
    private void applyTypefaces() {
        titleText.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(titleText, 30);
        coin1Text.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(coin1Text, 18);

        coin2Text.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(coin2Text, 18);

        coin3Text.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(coin3Text, 18);

        coin4Text.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(coin4Text, 18);

        coin5Text.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(coin5Text, 18);

        coin6Text.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(coin6Text, 18);


        coin1Button.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(coin1Button, 22);

        coin2Button.setTypeface(FontLoader.font);

        FontLoader.setButtonTextScaled(coin2Button, 22);

        coin3Button.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(coin3Button, 22);

        coin4Button.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(coin4Button, 22);

        coin5Button.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(coin5Button, 22);

        coin6Button.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(coin6Button, 22);
    }

    /**
     * Registers this activity on the close button and all six frames and layouts; onCreate
     * registers the first five slots again, which only replaces the same listener.
     */
    private void setClickListeners() {
        closeButton.setOnClickListener(this);
        coinFrame1.setOnClickListener(this);
        coinFrame2.setOnClickListener(this);
        coinFrame3.setOnClickListener(this);
        coinFrame4.setOnClickListener(this);
        coinFrame5.setOnClickListener(this);
        coinFrame6.setOnClickListener(this);
        coinLayout1.setOnClickListener(this);
        coinLayout2.setOnClickListener(this);
        coinLayout3.setOnClickListener(this);
        coinLayout4.setOnClickListener(this);
        coinLayout5.setOnClickListener(this);
        coinLayout6.setOnClickListener(this);
    }

    /**
     * Fills the product tables. Index 0 is the largest pack (5,000,000 coins, spitecoinpack4) down
     * to index 3 (100,000 coins). Index 4 is the ad-removal product, which grants 0 coins. For
     * example, a click on slot 2 (index 1) launches spitecoinpack3, and a report for it sends
     * price "4.99".
     */
    private void initProductData() {

        planIds = new String[5];
        planPrices = new String [5];
        skus = new String [5];
        coinAmounts = new int [5];
        skuEnabled = new boolean[5];

        planIds[0] = "0";
        planIds[1] = "1";
        planIds[2] = "2";
        planIds[3] = "3";
        planIds[4] = "4";

        planPrices[0] = "9.99";
        planPrices[1] = "4.99";
        planPrices[2] = "2.99";
        planPrices[3] = "0.99";
        planPrices[4] = "3.99";

        skus[0] = "spitecoinpack4"; //5m
        skus[1] = "spitecoinpack3"; //1.5m
        skus[2] = "spitecoinpack2"; //.5m
        skus[3] = "spitecoinpack1"; //.1m
        skus[4] = "spiteremoveads";

        coinAmounts[0] = 5000000; //12.99
        coinAmounts[1] = 1500000; //6.49
        coinAmounts[2] = 500000; //3.99
        coinAmounts[3] = 100000; //1.49
        coinAmounts[4] = 0;

        // Every product starts enabled; onClick does not consult this table.
        for(int i=0; i<skuEnabled.length; i++){
            skuEnabled[i] = true;
        }

    }

    /**
     * Builds the static handler whose messages are processed by StoreLaunchPurchaseCallback for
     * this instance.
     */
    private void initHandler(){

        messageHandler = new Handler(new StoreLaunchPurchaseCallback(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store);
        context = this;
        gameUtils.context = this;
        gameUtils.activity = this;

        initGameUtils();
        findViews();
        layoutViews();
        applyTypefaces();
        setClickListeners();
        loadRotateAnimation();
        initProductData();

        // For each of the five slots, shows its display price and routes button, layout and frame
        // clicks to onClick.
        for(int i=0; i<5; i++){
            purchaseButtons[i].setText(""+displayPrices[i]);
            purchaseButtons[i].setOnClickListener(this);
            purchaseLayouts[i].setOnClickListener(this);
            purchaseFrames[i].setOnClickListener(this);
        }

        initHandler();

        try{
            // Always null on a fresh instance, so billing is set up once per creation. If setup
            // throws, the exception is only printed and the screen still opens; onClick then skips
            // purchases while billingHelper is null.
            if (billingHelper == null) {

                Logger.log("", "_INAPP : "+"initializing");
                initServiceConnection();
                initInAppBilling();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Must run before initInAppBilling, which passes this connection to bindService.
     */
    private void initServiceConnection() {
        serviceConnection = new StoreServiceConnection(this);
    }

    /**
     * Binds the billing service with an intent restricted to the store app's package, because
     * newer Android versions reject implicit intents in bindService. A failed bind is printed and
     * ignored. The method then creates the IabHelper with the app's public key and starts its
     * asynchronous setup, which reports to StoreSetupListener.
     */
    private void initInAppBilling() {

        Logger.log("", "_INAPP : called initInApp");
        Intent serviceIntent = new Intent(
                "com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        try{
            this.bindService(serviceIntent, serviceConnection,
                    Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.log("", "Called initInApp");

        gameUtils.getClass();
        billingHelper = new IabHelper(this,
                "YOUR_BASE64_ENCODED_PUBLIC_KEY");

        // Enable debug logging (for a production application, you should set this to false).
        billingHelper.enableDebugLogging(true);

        // Start setup. This is asynchronous and the specified listener
        // will be called once setup completes.
        billingHelper.startSetup( new StoreSetupListener(this));
    }

    /**
     * Package-visible so the billing listeners can show a failure message. It replaces any earlier
     * failure dialog the same way showAlertDialog does. setCancelable is never called, so the back
     * key can also dismiss this one.
     */
    void showPurchaseFailedDialog(String message){
        if (purchaseFailedDialog != null
                || (purchaseFailedDialog != null && purchaseFailedDialog.isShowing())) {
            if (purchaseFailedDialog.isShowing())
                purchaseFailedDialog.dismiss();
            purchaseFailedDialog = null;
        }
        purchaseFailedDialog = new Dialog(this, R.style.Theme_Transparent);
        purchaseFailedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        purchaseFailedDialog.setContentView(R.layout.alert1);
        purchaseFailedDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        TextView tvtitle = (TextView) purchaseFailedDialog
                .findViewById(R.id.tvTitle);
        tvtitle.setPadding(scaleWidth(20), scaleHeight(20), scaleWidth(20),
                scaleHeight(20));
        tvtitle.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(tvtitle, 20);
        tvtitle.setText("Purchase Failed!");
        LinearLayout.LayoutParams alert1layout = (LinearLayout.LayoutParams) purchaseFailedDialog
                .findViewById(R.id.line).getLayoutParams();
        alert1layout.height = scaleHeight(4);
        alert1layout.width = scaleWidth(600);

        TextView tvMessage = (TextView) purchaseFailedDialog
                .findViewById(R.id.tvMessage);
        // Marquee repeat limit only takes effect if the message view uses marquee ellipsizing.
        tvMessage.setMarqueeRepeatLimit(100);
        tvMessage.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(tvMessage, 15);
        Button button1 = (Button) purchaseFailedDialog.findViewById(R.id.button1);
        button1.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(button1, 15);
        // The first button is labelled and then hidden, so only Cancel is visible; its
        // StoreCancelClickListener closes the dialog.
        button1.setText("Free Chips");
        button1.setVisibility(View.GONE);
        Button button2 = (Button) purchaseFailedDialog.findViewById(R.id.button2);
        button2.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(button2, 15);
        button2.setText("Cancel");
        button2.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams button1layout = (LinearLayout.LayoutParams) purchaseFailedDialog
                .findViewById(R.id.button1).getLayoutParams();
        button1layout.height = scaleHeight(70);
        button1layout.width = scaleWidth(180);
        ((LinearLayout.LayoutParams) purchaseFailedDialog
                .findViewById(R.id.tvMessage).getLayoutParams()).topMargin = scaleHeight(30);
        ((LinearLayout.LayoutParams) purchaseFailedDialog
                .findViewById(R.id.llButtons).getLayoutParams()).topMargin = scaleHeight(30);
        LinearLayout.LayoutParams button2layout = (LinearLayout.LayoutParams) purchaseFailedDialog
                .findViewById(R.id.button2).getLayoutParams();
        button2layout.height = scaleHeight(70);
        button2layout.width = scaleWidth(180);
        // The empty-string concatenation turns a null message into the text "null".
        tvMessage.setText("" + message);
        button2.setOnClickListener(new StoreCancelClickListener(this));
        if (!isFinishing())
            purchaseFailedDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SoundManager.playButtonClick();
        finish();
        overridePendingTransition(R.anim.none, R.anim.close_from_right);
    }

    @Override
    public void onClick(final View view) {


        if(view == closeButton){
            SoundManager.playButtonClick();
            finish();
            overridePendingTransition(R.anim.none, R.anim.close_from_right);
        }else {

            for (int i = 0; i < purchaseButtons.length; i++) {
                if (view == purchaseButtons[i] || view == purchaseFrames[i] || view == purchaseLayouts[i]) {
                    SoundManager.playButtonClick();
                    if(PreferenceManager.isNetworkConnected()){
                        try{
                            if(PreferenceManager.isAd() && i == 4){
                                showPurchaseFailedDialog("You have already purchase this package. Please Restore it.");
                            }else {
                                if(billingHelper != null && purchaseListener != null && skus[i].length() > 0){
                                    Logger.log("", "CLick on +++++++++++++++++++ > " + skus[i]);
                                    billingHelper.launchPurchaseFlow(Store.this, skus[i], RC_REQUEST,
                                            purchaseListener);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else{
                        showAlertDialog("No Internet", "Please check your Internet Connection...");
                    }
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Before billing is created there is no helper to pass results to, so they are dropped.
        if (billingHelper == null) return;

        // Pass on the activity result to the helper for handling
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves (here's where you'd
            // perform any handling of activity results not related to in-app
            // billing...
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Log.d(logTag, "onActivityResult handled by IABUtil.");
        }

    }

    // Dispose of the billing helper when the activity is destroyed
    @Override
    protected void onDestroy() {
        super.onDestroy();

        try{
            if (billingHelper != null)
                billingHelper.dispose();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        if (infoDialog != null && infoDialog.isShowing())
            infoDialog.dismiss();
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
        if (purchaseFailedDialog != null && purchaseFailedDialog.isShowing())
            purchaseFailedDialog.dismiss();
    }

    /**
     * Records the pack index, then, only when online, serializes the order. It writes the stored
     * user id, platform, package, game name, order id, SKU as PlanId, planPrices[i] as Price, and
     * the purchase's raw JSON and signature. For example, i = 2 sends Price "2.99". When offline
     * nothing is sent, but packIndex is still updated.
     */
    public void reportPurchase(String orderId, String sku, Purchase purchase, int i){
        packIndex = i;
        if(PreferenceManager.isNetworkConnected()){
            try{
                JSONObject js = new JSONObject();
                js.put("macId", PreferenceManager.getStoredUserId());
                js.put("det", "Android");
                js.put("PackageName", "com.valnovel.spiteandmalice");
                js.put("GameName", "Spite_&_Malice_Offline");
                js.put("OrderId", orderId);
                js.put("PlanId", sku);
                js.put("StoreType", "coin_store");
                js.put("Price", planPrices[i]);
                js.put("PurData", purchase.getOriginalJson());
                js.put("Signature", purchase.getSignature());
                purchaseJson = js.toString();
            }catch (Exception e) {
                e.printStackTrace();
            }
            // Wraps the serialized order with pendingOrderId and the pack index under MessageKeys
            // names for the receiving handler.
            JSONObject js = new JSONObject();

            try {
                js.put(MessageKeys.dataKey, purchaseJson);
                js.put(MessageKeys.pathKey, pendingOrderId);
                js.put(MessageKeys.indexKey, packIndex);
                Message msg = new Message();
                msg.what = 42;
                msg.obj = js;

                // If Dashboard has no live handler, the report is dropped without retry.
                if(Dashboard.handler != null){
                    Dashboard.handler.sendMessage(msg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Billing listeners are created during construction, before onCreate, each holding this
     * activity. purchaseListener is therefore never null when onClick checks it.
     */
    ConsumeFinishedListener consumeListener = new StoreConsumeListener(Store.this);
    PurchaseFinishedListener purchaseListener = new StorePurchaseListener(Store.this);
    InventoryListener inventoryListener = new StoreInventoryListener(Store.this);

    @Override
    protected void onResume() {
        super.onResume();
    }
}
