package com.valnovel.spiteandmalice;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mimelin.CircularImageView;
import mimelin.FontLoader;
import mimelin.GameHelper;
import mimelin.Logger;
import mimelin.PreferenceManager;
import mimelin.SoundManager;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

public class Playing extends Activity implements View.OnClickListener, View.OnTouchListener {

	public static Handler callbackHandler;
	FrameLayout tableFrame;
	FrameLayout cardSlot11;
	FrameLayout cardSlot12;
	GameHelper cache_obj;
	Timer tickTimer;
	ArrayList cardList;
	Dialog exitDialog;
	Dialog dialogoutofChips;
	public Handler handler;
	Context appContext;
	LinearLayout topBarLayout;
	Button actionButton;
	TextView chipsText;
	TextView betText;
	TextView timerText;
	TextView messageText;
	LinearLayout opponentLayout;
	CircularImageView avatarImage;
	ImageView chipIcon;
	ImageView cornerImageS;
	TextView playerNameText;
	FrameLayout playerFrame;
	ImageView playerIcon;
	ImageView playerChipImage;
	TextView playerNameView;
	LinearLayout playerLayout;
	CircularImageView avatarImage3;
	boolean chipsWon;
	int countdownSeconds;

	public void showExitDialog(){

	// The countdown timer is stopped before asking, so it does not keep firing behind the popup;
	// it is not restarted when the player answers No here.
	if (tickTimer != null) {
		if (tickTimer != null) {
			tickTimer.cancel();
			tickTimer = null;
		}
	}
	
		// The first test alone decides this branch; the second half adds nothing. A previous
		// dialog is dismissed before a new one replaces it, so only one exit popup is ever on
		// screen.
		if (exitDialog != null || (exitDialog != null && exitDialog.isShowing())) {

			if (exitDialog.isShowing())
				exitDialog.dismiss();
			exitDialog = null;
		}
		
		exitDialog = new Dialog(Playing.this,  R.style.Theme_Transparent);
		exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exitDialog.setContentView(R.layout.exitpopup);
		exitDialog.setCancelable(false);
		
		exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		TextView title1=(TextView)exitDialog.findViewById(R.id.tvTitle);
		title1.setText("Exit To Lobby");
		title1.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(title1, 28);


		TextView txtLeave=(TextView)exitDialog.findViewById(R.id.txtleave);
		txtLeave.setText("Are you sure you want to \n leave this Table?");
		txtLeave.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(txtLeave, 21);



		Button btnPositive=(Button)exitDialog.findViewById(R.id.btn_positive);
		btnPositive.setTypeface(FontLoader.font);
		FontLoader.setButtonTextScaled(btnPositive, 18);

		Button btnNegative=(Button)exitDialog.findViewById(R.id.btn_negetive);
		btnNegative.setTypeface(FontLoader.font);
		FontLoader.setButtonTextScaled(btnNegative, 18);

		String chipsLossBetText = "If you leave, you will loose your\nbet amount. Are you sure?";
		
		// chipsWon picks the warning that the bet is lost; this replaces the text set a few lines
		// above, so only this one is shown.
		txtLeave.setText(chipsWon?chipsLossBetText:"Are you sure you\nwant to quite?");
		txtLeave.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(txtLeave, 21);
		btnPositive.setText("Yes");
		btnNegative.setText("No");
		
		// computeScaledSize stores its result in the shared GameHelper.scaledWidth and
		// scaledHeight fields, so each read must follow its own compute call; the button sizes
		// below would otherwise take the 661x555 panel size.
		GameHelper.computeScaledSize(661, 555);
		FrameLayout.LayoutParams mainLayout = (android.widget.FrameLayout.LayoutParams) exitDialog
				.findViewById(R.id.frmScreen).getLayoutParams();
		mainLayout.width = GameHelper.scaledWidth;
		mainLayout.height = GameHelper.scaledHeight;



		FrameLayout.LayoutParams txtleave = (android.widget.FrameLayout.LayoutParams) exitDialog.findViewById(R.id.tvTitle)
				.getLayoutParams();
		txtleave.topMargin = GameHelper.scaleWidth(43);

		GameHelper.computeScaledSize(200, 70);
		LinearLayout.LayoutParams btnLayout = (LinearLayout.LayoutParams) exitDialog
				.findViewById(R.id.btn_positive).getLayoutParams();
		btnLayout.width = GameHelper.scaledWidth;
		btnLayout.height = GameHelper.scaledHeight;




		GameHelper.computeScaledSize(200, 70);
		LinearLayout.LayoutParams btnNegLayout = (LinearLayout.LayoutParams) exitDialog
				.findViewById(R.id.btn_negetive).getLayoutParams();
		btnNegLayout.width = GameHelper.scaledWidth;
		btnNegLayout.height = GameHelper.scaledHeight;
		btnNegLayout.leftMargin = GameHelper.scaleWidth(50);

		FrameLayout.LayoutParams linear = (android.widget.FrameLayout.LayoutParams) exitDialog
				.findViewById(R.id.llbtn).getLayoutParams();
		linear.bottomMargin = GameHelper.scaleWidth(100);



		btnPositive.setOnClickListener(new RateDialogClickListener(Playing.this));

		
		btnNegative.setOnClickListener(new DismissDialogClickListener(Playing.this));

		// Showing a dialog on a finishing activity fails because its window is gone, so the popup
		// is only shown while the activity is alive.
		if(!((Activity)Playing.this).isFinishing()){
		exitDialog.show();
		}
	}


	
	
	/**
	 * Pulses the right corner image between 1.0x and 1.8x about its centre, 500 ms each way,
	 * repeating until stopRightPulse clears it.
	 */
	public void startRightPulse() {

		ScaleAnimation scale = new ScaleAnimation((float) 1.0,(float) 1.8, (float) 1.0,(float) 1.8, 
				ScaleAnimation.RELATIVE_TO_SELF, (float) 0.5, ScaleAnimation.RELATIVE_TO_SELF, (float) 0.5);
		scale.setDuration(500);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setRepeatMode(Animation.REVERSE);
		cornerImageS.startAnimation(scale);

	}


	public void stopRightPulse() {

		// Only acts when an animation is attached, so calling stop twice or before start does
		// nothing.
		if(cornerImageS.getAnimation()!=null){
			cornerImageS.getAnimation().cancel();
			cornerImageS.getAnimation().reset();
			cornerImageS.clearAnimation();

		}
	}



	/**
	 * Same endless 500 ms pulse as startRightPulse, applied to chipIcon.
	 */
	public void startLeftPulse() {

		ScaleAnimation scale = new ScaleAnimation((float) 1.0,(float) 1.8, (float) 1.0,(float) 1.8, 
				ScaleAnimation.RELATIVE_TO_SELF, (float) 0.5, ScaleAnimation.RELATIVE_TO_SELF, (float) 0.5);
		scale.setDuration(500);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setRepeatMode(Animation.REVERSE);
		chipIcon.startAnimation(scale);
		
	}


	public void stopLeftPulse() {

		if(chipIcon.getAnimation()!=null){
			
			chipIcon.getAnimation().cancel();
			chipIcon.getAnimation().reset();
			chipIcon.clearAnimation();
			
		}
		
	}



	/**
	 * Builds the popup for a player without enough chips from the same exitpopup layout, with Exit
	 * and Buy Now buttons; any earlier instance is dismissed first.
	 */
	public void showOutOfChipsDialog(){


		if (dialogoutofChips != null || (dialogoutofChips != null && dialogoutofChips.isShowing())) {

			if (dialogoutofChips.isShowing())
				dialogoutofChips.dismiss();
			dialogoutofChips = null;
		}

		dialogoutofChips = new Dialog(Playing.this,   R.style.Theme_Transparent);
		dialogoutofChips.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogoutofChips.setContentView(R.layout.exitpopup);
		dialogoutofChips.setCancelable(false);
		TextView title1=(TextView)dialogoutofChips.findViewById(R.id.tvTitle);
		title1.setText("Out Of Chips");
		title1.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(title1, 28);



		TextView txtLeave=(TextView)dialogoutofChips.findViewById(R.id.txtleave);
		txtLeave.setText("You Don't Have Enough \n Chips To Play Game !!");
		txtLeave.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(txtLeave, 25);



		Button btnPositive=(Button)dialogoutofChips.findViewById(R.id.btn_positive);
		btnPositive.setTypeface(FontLoader.font);
		btnPositive.setText("Exit");
		FontLoader.setButtonTextScaled(btnPositive, 18);

		Button btnNegative=(Button)dialogoutofChips.findViewById(R.id.btn_negetive);
		btnNegative.setTypeface(FontLoader.font);
		btnNegative.setText("Buy Now");
		FontLoader.setButtonTextScaled(btnNegative, 18);

		// Same shared-field rule as the exit dialog: each computeScaledSize call must come right
		// before the layout params that read its result.
		GameHelper.computeScaledSize(661, 555);
		FrameLayout.LayoutParams mainLayout = (android.widget.FrameLayout.LayoutParams) dialogoutofChips
				.findViewById(R.id.frmScreen).getLayoutParams();
		mainLayout.width = GameHelper.scaledWidth;
		mainLayout.height = GameHelper.scaledHeight;



		FrameLayout.LayoutParams txtleave = (android.widget.FrameLayout.LayoutParams) dialogoutofChips.findViewById(R.id.tvTitle)
				.getLayoutParams();
		txtleave.topMargin = GameHelper.scaleWidth(43);

		GameHelper.computeScaledSize(200, 70);
		LinearLayout.LayoutParams btnLayout = (LinearLayout.LayoutParams) dialogoutofChips
				.findViewById(R.id.btn_positive).getLayoutParams();
		btnLayout.width = GameHelper.scaledWidth;
		btnLayout.height = GameHelper.scaledHeight;




		GameHelper.computeScaledSize(200, 70);
		LinearLayout.LayoutParams btnNegLayout = (LinearLayout.LayoutParams) dialogoutofChips
				.findViewById(R.id.btn_negetive).getLayoutParams();
		btnNegLayout.width = GameHelper.scaledWidth;
		btnNegLayout.height = GameHelper.scaledHeight;
		btnNegLayout.leftMargin = GameHelper.scaleWidth(50);

		FrameLayout.LayoutParams linear = (android.widget.FrameLayout.LayoutParams) dialogoutofChips
				.findViewById(R.id.llbtn).getLayoutParams();
		linear.bottomMargin = GameHelper.scaleWidth(100);



		btnPositive.setOnClickListener(new ExitDialogClickListener(Playing.this));


		btnNegative.setOnClickListener(new StoreOpenClickListener(Playing.this));
		if(!((Activity)Playing.this).isFinishing()){
		dialogoutofChips.show();
		}
	}


	@Override
	public void onBackPressed() {
		
		SoundManager.playButtonClick();
    	showExitDialog();
		
	}

	/**
	 * The leave button and the right-side player views share one listener; the opponent views and
	 * cardSlot12 take clicks but do nothing.
	 */
	@Override
	public void onClick(View v){

		if (v == actionButton) {
			SoundManager.playButtonClick();
			showExitDialog();
		}
		else if((v==cornerImageS)||(v==avatarImage3)||(v==cardSlot11)){
			 SoundManager.playButtonClick();
        	   Intent intent = new Intent(Playing.this, Profile.class);
        	   // The extra tells Profile that it was opened from the table.
        	   intent.putExtra("Fromwhere", true);
        	   startActivity(intent);
        	   overridePendingTransition(R.anim.open_from_right, 0);
		}else if((v==chipIcon)||(v==avatarImage)){
			
		}else if(v==cardSlot12){
			
		}
		
	}

	/**
	 * Sets this activity as GameHelper's current context before any view setup that may read it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playing);
		appContext = this;
		cache_obj = GameHelper.getInstance();
		cache_obj.context = Playing.this;
		cache_obj.activity = Playing.this;
		
		
		// On a fresh onCreate handler is always null, so in practice only the else path runs; both
		// paths end with new handler and callbackHandler.
		if (handler != null) {
			handler.removeCallbacks(null);
			handler = null;
		
			handler = new Handler();
			callbackHandler=new Handler();
		}
		else{
			
			handler = new Handler();
			callbackHandler=new Handler();
		
		}
		
		
	
		// The views must be bound before typefaces, layout and initial state are applied, so these
		// calls keep this order.
		cardList = new ArrayList();
		loadAds();
		
		bindViews();
		applyTypeface();
		initCallbackHandler();
		layoutViews();
		initViews();

		// nextInt(26) gives 0 to 25, so avatarResIds and playerNames must each hold at least 26
		// entries, paired by index.
		Random r = new Random();
    	int Count = r.nextInt(26);
		avatarImage.setImageResource(avatarResIds[Count]);
		playerNameText.setText(playerNames[Count]);
		Logger.log(
				"Playing Activity","Playing  Counter ==========>>>>>>>>>>>   "+	PreferenceManager.getPlayedCounter());


		Logger.log(
				"Playing Activity","Playing  Counter ==========>>>>>>>>>>>   "+	PreferenceManager.isRateUsPopup());
		// The table countdown starts at 5 seconds before startTimer begins ticking.
		countdownSeconds = 5;
		startTimer();
		updateProfileView();
		// Records the chip count at entry; startMillis holds chips here despite its name.
		cache_obj.startMillis = PreferenceManager.getChips();

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Clears the handler and cancels the timer so no tick runs against a destroyed activity.
		if (handler != null) {
			handler.removeCallbacks(null);
			handler = null;
		}

		if (tickTimer != null) {

			tickTimer.cancel();
			tickTimer = null;
		}
	}


	@Override
	protected void onPause() {
		
		super.onPause();
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Opening or returning to the table clears every notification this app has posted.
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancelAll();

		// Refreshes the profile on each resume, so changes made in Profile appear on return.
		updateProfileView();
	}

}
