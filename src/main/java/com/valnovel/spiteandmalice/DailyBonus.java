/*
 * Runs a seven-slot daily chip bonus screen. onCreate inflates the layout, binds and scales the
 * views, and decides whether the streak continues. It compares the stored last-collection day with
 * gameData.playerCount, then reads the stored count as the index of today's slot and picks that
 * slot's reward. A tap on the collect button plays a particle burst and advances and stores the
 * count. It adds the reward to the stored chips, records the collection, notifies
 * Dashboard.handler and closes the screen after a delay. State is shared through the GameHelper
 * singleton and PreferenceManager.
 */
package com.valnovel.spiteandmalice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.AlphaModifier;
import com.plattysoft.leonids.modifiers.ScaleModifier;

import mimelin.FontLoader;
import mimelin.GameHelper;
import mimelin.Logger;
import mimelin.PreferenceManager;
import mimelin.SoundManager;

import java.util.Calendar;
import java.util.Timer;

public class DailyBonus extends Activity implements View.OnClickListener {

	Button collectButton;
	/**
	 * coinTextDay1 to coinTextDay7 are only bound, scaled and styled here; their text comes from
	 * the layout.
	 */
	TextView titleText, coinTextDay1,coinTextDay2,coinTextDay3,coinTextDay4,coinTextDay5,coinTextDay6,coinTextDay7;
	ImageView closeImage;
	/**
	 * Both hold the stored streak count (0 to 6) after onCreate. dayIndex bounds the loop in
	 * refreshDays, and todayIndex picks the highlighted slot, coin icon and reward.
	 */
	int todayIndex,dayIndex;
	 
	LinearLayout topLayout,bottomLayout,collectLayout,innerLayout,
				 dayLayout1,coinLayout1,dayLayout2,coinLayout2,dayLayout3,coinLayout3,dayLayout4,coinLayout4,
				 dayLayout5,coinLayout5,dayLayout6,coinLayout6,dayLayout7,coinLayout7;

	FrameLayout dayFrame1,dayFrame2,dayFrame3,dayFrame4,dayFrame5,dayFrame6,dayFrame7;

	/**
	 * Per-slot views indexed 0 to 6, filled by bindViews. Any method that reads them must run
	 * after bindViews or it gets null elements.
	 */
	TextView dayTexts[] = new TextView[7];
	TextView congratulateTexts[] = new TextView[7];
	ImageView todayIcons[] = new ImageView[7], coinIcons[] = new ImageView[7],dayBackgrounds[] = new ImageView[7];

	/**
	 * Chip reward for each slot, indexed by todayIndex and parsed with Long.valueOf in onCreate,
	 * so each entry must be a plain decimal integer. Slot 3, for example, pays 2000 chips.
	 */
	String rewardAmounts[] = {"250","500","1000","2000","3000","4000","5000"};

	Timer timer = new Timer();

	Context context;
	GameHelper gameData;
	/**
	 * Today's reward, set once in onCreate. onClick adds it to the stored chips and passes it to
	 * the dashboard, so it must be set before the collect button can be tapped.
	 */
	private long winChips;

	
	/**
	 * Walks slots 0 through dayIndex: earlier slots are marked collected and slot todayIndex is
	 * marked as today. Slots above dayIndex are not touched, so they keep what the layout file
	 * gives them. With dayIndex 2, slots 0 and 1 read Collected, slot 2 reads Today and slot 3
	 * reads Tomorrow.
	 */
	private void refreshDays() {
		for (int i = 0; i <= dayIndex; i++) {

			if (i == todayIndex) {
				todayIcons[i].setVisibility(View.VISIBLE);
				congratulateTexts[i].setVisibility(View.VISIBLE);
				dayTexts[i].setText("Today");
				
				// After the last slot, tomorrow wraps to slot 0, matching onClick, which resets
				// the count to 0 once it passes 6. Without this branch, dayTexts[7] would throw
				// ArrayIndexOutOfBoundsException.
				if (dayIndex != 6) {
					dayTexts[i + 1].setText("Tomorrow");
					dayTexts[i + 1].setVisibility(View.VISIBLE);
				} else {
					dayTexts[0].setText("Tomorrow");
					dayTexts[0].setVisibility(View.VISIBLE);

				}

				dayBackgrounds[i].setBackgroundResource(R.drawable.bg_collactd);			
				
			}

			else {
				
				// Collected slots also hide the today marker and the congratulation text, so only
				// one slot shows them.
				dayBackgrounds[i].setBackgroundResource(R.drawable.bg_uncollacted);		
				dayTexts[i].setText("Collected");		
                congratulateTexts[i].setVisibility(View.GONE);
                todayIcons[i].setVisibility(View.GONE); 
			
			}

		}
	}

	
	/**
	 * Called once from onCreate, after bindViews has set collectButton.
	 */
	private void shakeCollectButton() {
		Animation shake = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.midle_shake);
		collectButton.startAnimation(shake);

	}

	
	/**
	 * Emits a one-shot particle burst over today's coin and then hides the coin. It reads
	 * todayIndex, so onCreate must have set it first.
	 */
	private void playCoinAnimation() {
		// A coin that still has an animation attached is cleared and hidden first, so that
		// animation doesn't keep running under the burst.
		if (coinIcons[todayIndex].getAnimation() != null) {
			coinIcons[todayIndex].clearAnimation();
			coinIcons[todayIndex].setVisibility(View.INVISIBLE);
		}

		// Four dust particles, each living 1000 ms, drift with small horizontal and upward speeds
		// and start at a random rotation. They fade from alpha 255 to 0 between 750 and 1250 ms
		// and grow from 0.5 to 1.5 scale over 0 to 1250 ms. oneShot emits all four from the coin
		// view's position.
		new ParticleSystem(this, 4, R.drawable.dust, 1000L)
				.setSpeedByComponentsRange(-0.025f, 0.025f, -0.06f, -0.08f)
				.setAcceleration(0.00001f, 30)
				.setInitialRotationRange(0, 360)
				.addModifier(new AlphaModifier(255, 0, 750L, 1250L))
				.addModifier(new ScaleModifier(0.5f, 1.5f, 0L, 1250L))
				.oneShot(coinIcons[todayIndex], 4);

		 
		// The Handler binds to the calling thread's looper; onClick runs on the UI thread, so the
		// visibility change runs there too. The coin is hidden 150 ms in, while the particles are
		// still moving.
		Handler handler = new Handler(); 
	        handler.postDelayed(new Runnable() { 
	             public void run() { 
	            	 coinIcons[todayIndex].setVisibility(View.INVISIBLE);
	             } 
	        }, 150); 
	   

	}
	
	/**
	 * FontLoader.font is read by applyTypefaces, so this must run first; it uses context, which
	 * onCreate assigns beforehand.
	 */
	private void initGameUtils() {
		FontLoader.init(context);
	}

	/**
	 * Must run after setContentView. findViewById returns null for an id not in the inflated
	 * layout, which would surface as a NullPointerException in applyLayoutParams.
	 */
	private void bindViews() {

			
		titleText = (TextView) findViewById(R.id.tvTitledailybonus);
		closeImage = (ImageView) findViewById(R.id.ivClosedailybonus);

		innerLayout = (LinearLayout) findViewById(R.id.llinner);	
		topLayout = (LinearLayout) findViewById(R.id.lltop);
		bottomLayout = (LinearLayout) findViewById(R.id.llbottom);
		collectLayout = (LinearLayout) findViewById(R.id.llcolact);

		dayLayout1 = (LinearLayout)findViewById(R.id.llc1);
		dayLayout2 = (LinearLayout)findViewById(R.id.llc2);
		dayLayout3 = (LinearLayout)findViewById(R.id.llc3);
		dayLayout4 = (LinearLayout)findViewById(R.id.llc4);
		dayLayout5 = (LinearLayout)findViewById(R.id.llc5);
		dayLayout6 = (LinearLayout)findViewById(R.id.llc6);
		dayLayout7 = (LinearLayout)findViewById(R.id.llc7);
		
		coinLayout1 = (LinearLayout)findViewById(R.id.lldataCoin1);
		coinLayout2 = (LinearLayout)findViewById(R.id.lldataCoin2);
		coinLayout3 = (LinearLayout)findViewById(R.id.lldataCoin3);
		coinLayout4 = (LinearLayout)findViewById(R.id.lldataCoin4);
		coinLayout5 = (LinearLayout)findViewById(R.id.lldataCoin5);
		coinLayout6 = (LinearLayout)findViewById(R.id.lldataCoin6);
		coinLayout7 = (LinearLayout)findViewById(R.id.lldataCoin7);

		 
		dayTexts[0] = (TextView)findViewById(R.id.txtday1);
		dayTexts[1] = (TextView)findViewById(R.id.txtday2);
		dayTexts[2] = (TextView)findViewById(R.id.txtday3);
		dayTexts[3] = (TextView)findViewById(R.id.txtday4);
		dayTexts[4] = (TextView)findViewById(R.id.txtday5);
		dayTexts[5] = (TextView)findViewById(R.id.txtday6);
		dayTexts[6] = (TextView)findViewById(R.id.txtday7); 
		 
		congratulateTexts[0] = (TextView)findViewById(R.id.txtcongratulate1);
		congratulateTexts[1] = (TextView)findViewById(R.id.txtcongratulate2);
		congratulateTexts[2] = (TextView)findViewById(R.id.txtcongratulate3);
		congratulateTexts[3] = (TextView)findViewById(R.id.txtcongratulate4);
		congratulateTexts[4] = (TextView)findViewById(R.id.txtcongratulate5);
		congratulateTexts[5] = (TextView)findViewById(R.id.txtcongratulate6);
		congratulateTexts[6] = (TextView)findViewById(R.id.txtcongratulate7);
		
		coinTextDay1 = (TextView)findViewById(R.id.txtcoincollact1);
		coinTextDay2 = (TextView)findViewById(R.id.txtcoincollact2);
		coinTextDay3 = (TextView)findViewById(R.id.txtcoincollact3);
		coinTextDay4 = (TextView)findViewById(R.id.txtcoincollact4);
		coinTextDay5 = (TextView)findViewById(R.id.txtcoincollact5);
		coinTextDay6 = (TextView)findViewById(R.id.txtcoincollact6);
		coinTextDay7 = (TextView)findViewById(R.id.txtcoincollact7);

		dayFrame1 = (FrameLayout)findViewById(R.id.frmday1);
		dayFrame2 = (FrameLayout)findViewById(R.id.frmday2);
		dayFrame3 = (FrameLayout)findViewById(R.id.frmday3);
		dayFrame4 = (FrameLayout)findViewById(R.id.frmday4);
		dayFrame5 = (FrameLayout)findViewById(R.id.frmday5);
		dayFrame6 = (FrameLayout)findViewById(R.id.frmday6);
		dayFrame7 = (FrameLayout)findViewById(R.id.frmday7);


		dayBackgrounds[0] = (ImageView)findViewById(R.id.ivbg1);
		dayBackgrounds[1] = (ImageView)findViewById(R.id.ivbg2);
		dayBackgrounds[2] = (ImageView)findViewById(R.id.ivbg3);
		dayBackgrounds[3] = (ImageView)findViewById(R.id.ivbg4);
		dayBackgrounds[4] = (ImageView)findViewById(R.id.ivbg5);
		dayBackgrounds[5] = (ImageView)findViewById(R.id.ivbg6);
		dayBackgrounds[6] = (ImageView)findViewById(R.id.ivbg7);
		
		todayIcons[0] = (ImageView)findViewById(R.id.ivtoday1);
		todayIcons[1] = (ImageView)findViewById(R.id.ivtoday2);
		todayIcons[2] = (ImageView)findViewById(R.id.ivtoday3);
		todayIcons[3] = (ImageView)findViewById(R.id.ivtoday4);
		todayIcons[4] = (ImageView)findViewById(R.id.ivtoday5);
		todayIcons[5] = (ImageView)findViewById(R.id.ivtoday6);
		todayIcons[6] = (ImageView)findViewById(R.id.ivtoday7);

		coinIcons[0] = (ImageView)findViewById(R.id.ivcoin1);
		coinIcons[1] = (ImageView)findViewById(R.id.ivcoin2);
		coinIcons[2] = (ImageView)findViewById(R.id.ivcoin3);
		coinIcons[3] = (ImageView)findViewById(R.id.ivcoin4);
		coinIcons[4] = (ImageView)findViewById(R.id.ivcoin5);
		coinIcons[5] = (ImageView)findViewById(R.id.ivcoin6);
		coinIcons[6] = (ImageView)findViewById(R.id.ivcoin7);

		collectButton = (Button) findViewById(R.id.btncollact);
	}

	
	/**
	 * Sizes and spaces the views by editing their LayoutParams objects in place. It runs in
	 * onCreate before the first layout pass, so the edits take effect without calling
	 * setLayoutParams.
	 */
	private void applyLayoutParams() {

		LayoutParams params;

		// Each cast matches the view's parent in the layout: FrameLayout.LayoutParams here,
		// LinearLayout.LayoutParams below. A layout change that gives a view a different parent
		// type makes the cast throw ClassCastException.
		params = (LayoutParams) titleText.getLayoutParams();
		params.topMargin = GameHelper.scaleWidth(40);

		params = (LayoutParams) closeImage.getLayoutParams();
		// computeScaledSize leaves its result in the static GameHelper.scaledWidth and
		// scaledHeight, which are read on the next lines. Any other computeScaledSize call placed
		// in between would overwrite them.
		GameHelper.computeScaledSize(100, 100);
		params.width = GameHelper.scaledWidth;
		params.height = GameHelper.scaledHeight;
		// A negative right margin pushes the close image outward past its parent's right edge.
		params.rightMargin = GameHelper.scaleWidth(-20);
		params.topMargin = GameHelper.scaleWidth(20);

		params = (LayoutParams) innerLayout.getLayoutParams();
		GameHelper.computeScaledSize(1030,460);
		params.width = GameHelper.scaledWidth;
		params.height = GameHelper.scaledHeight;
		params.topMargin = GameHelper.scaleWidth(1);

		LinearLayout.LayoutParams param;

		param = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
		GameHelper.computeScaledSize(1030, 230);
		param.width = GameHelper.scaledWidth;
		param.height = GameHelper.scaledHeight;
		param.topMargin = GameHelper.scaleWidth(130);

		param = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
		GameHelper.computeScaledSize(1030,230);
		param.width = GameHelper.scaledWidth;
		param.height = GameHelper.scaledHeight;
		param.topMargin = GameHelper.scaleWidth(15);

		param = (LinearLayout.LayoutParams) collectButton.getLayoutParams();
		GameHelper.computeScaledSize(200, 70);
		param.width = GameHelper.scaledWidth;
		param.height = GameHelper.scaledHeight;

		// collectLayout sits in a FrameLayout, unlike collectButton inside it, hence the
		// FrameLayout params and the bottom margin that lifts it off the bottom edge.
		params = (LayoutParams) collectLayout.getLayoutParams();
		GameHelper.computeScaledSize(1030,70);
		params.width = GameHelper.scaledWidth;
		params.height = GameHelper.scaledHeight;
		params.bottomMargin = GameHelper.scaleWidth(35);
		
		// dayLayout1 and dayLayout5 get no left margin; the other slot layouts get a scaled 30 to
		// space them from their neighbour.
		param = (LinearLayout.LayoutParams) dayLayout1.getLayoutParams();
		GameHelper.computeScaledSize(200, 200);
		param.width = GameHelper.scaledWidth;
		param.height = GameHelper.scaledHeight;
		

		param = (LinearLayout.LayoutParams) dayLayout2.getLayoutParams();
		GameHelper.computeScaledSize(200, 200);
		param.width = GameHelper.scaledWidth;
		param.height = GameHelper.scaledHeight;
		param.leftMargin = GameHelper.scaleWidth(30);
	
		param = (LinearLayout.LayoutParams) dayLayout3.getLayoutParams();
		GameHelper.computeScaledSize(200, 200);
		param.width = GameHelper.scaledWidth;
		param.height = GameHelper.scaledHeight;
		param.leftMargin = GameHelper.scaleWidth(30);

		param = (LinearLayout.LayoutParams) dayLayout4.getLayoutParams();
		GameHelper.computeScaledSize(200, 200);
		param.width = GameHelper.scaledWidth;
		param.height = GameHelper.scaledHeight;
		param.leftMargin = GameHelper.scaleWidth(30);

		param = (LinearLayout.LayoutParams) dayLayout5.getLayoutParams();
		GameHelper.computeScaledSize(200, 200);
		param.width = GameHelper.scaledWidth;
		param.height = GameHelper.scaledHeight;
	
		param = (LinearLayout.LayoutParams) dayLayout6.getLayoutParams();
		GameHelper.computeScaledSize(200, 200);
		param.width = GameHelper.scaledWidth;
		param.height = GameHelper.scaledHeight;
		param.leftMargin = GameHelper.scaleWidth(30);

		param = (LinearLayout.LayoutParams) dayLayout7.getLayoutParams();
		GameHelper.computeScaledSize(200, 200);
		param.width = GameHelper.scaledWidth;
		param.height = GameHelper.scaledHeight;
		param.leftMargin = GameHelper.scaleWidth(30);

		
		 LinearLayout.LayoutParams dayParams;
		
		// Each day label gets the same scaled left margin of 10.
		dayParams = (LinearLayout.LayoutParams)dayTexts[0].getLayoutParams();
		dayParams.leftMargin = GameHelper.scaleWidth(10);
		
		dayParams = (LinearLayout.LayoutParams)dayTexts[1].getLayoutParams();
		dayParams.leftMargin = GameHelper.scaleWidth(10);
		
		dayParams = (LinearLayout.LayoutParams)dayTexts[2].getLayoutParams();
		dayParams.leftMargin = GameHelper.scaleWidth(10);
		
		dayParams = (LinearLayout.LayoutParams)dayTexts[3].getLayoutParams();
		dayParams.leftMargin = GameHelper.scaleWidth(10);
		
		dayParams = (LinearLayout.LayoutParams)dayTexts[4].getLayoutParams();
		dayParams.leftMargin = GameHelper.scaleWidth(10);
		
		dayParams = (LinearLayout.LayoutParams)dayTexts[5].getLayoutParams();
		dayParams.leftMargin = GameHelper.scaleWidth(10);
		
		dayParams = (LinearLayout.LayoutParams)dayTexts[6].getLayoutParams();
		dayParams.leftMargin = GameHelper.scaleWidth(10);

		
		LinearLayout.LayoutParams dayFrameParams; 
		// The frame size is computed again before each frame with the same arguments, so all seven
		// frames get identical dimensions.
		GameHelper.computeScaledSize(200, 180);
		dayFrameParams = (LinearLayout.LayoutParams)dayFrame1.getLayoutParams();
		dayFrameParams.height = GameHelper.scaledHeight;
		dayFrameParams.width = GameHelper.scaledWidth;
		

		GameHelper.computeScaledSize(200, 180);
		dayFrameParams = (LinearLayout.LayoutParams)dayFrame2.getLayoutParams();
		dayFrameParams.height = GameHelper.scaledHeight;
		dayFrameParams.width = GameHelper.scaledWidth;
		
		GameHelper.computeScaledSize(200, 180);
		dayFrameParams = (LinearLayout.LayoutParams)dayFrame3.getLayoutParams();
		dayFrameParams.height = GameHelper.scaledHeight;
		dayFrameParams.width = GameHelper.scaledWidth;
		
		GameHelper.computeScaledSize(200, 180);
		dayFrameParams = (LinearLayout.LayoutParams)dayFrame4.getLayoutParams();
		dayFrameParams.height = GameHelper.scaledHeight;
		dayFrameParams.width = GameHelper.scaledWidth;
		
		GameHelper.computeScaledSize(200, 180);
		dayFrameParams = (LinearLayout.LayoutParams)dayFrame5.getLayoutParams();
		dayFrameParams.height = GameHelper.scaledHeight;
		dayFrameParams.width = GameHelper.scaledWidth;
		
		GameHelper.computeScaledSize(200, 180);
		dayFrameParams = (LinearLayout.LayoutParams)dayFrame6.getLayoutParams();
		dayFrameParams.height = GameHelper.scaledHeight;
		dayFrameParams.width = GameHelper.scaledWidth;
		
		GameHelper.computeScaledSize(200, 180);
		dayFrameParams = (LinearLayout.LayoutParams)dayFrame7.getLayoutParams();
		dayFrameParams.height = GameHelper.scaledHeight;
		dayFrameParams.width = GameHelper.scaledWidth;
		
		// Each slot background is a scaled 180 by 180 square with a left margin of 20 inside its
		// frame.
		GameHelper.computeScaledSize(180, 180);
		params = (LayoutParams)dayBackgrounds[0].getLayoutParams(); 
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(20);
		
		GameHelper.computeScaledSize(180, 180);
		params = (LayoutParams)dayBackgrounds[1].getLayoutParams(); 
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(20);
		
		GameHelper.computeScaledSize(180, 180);
		params = (LayoutParams)dayBackgrounds[2].getLayoutParams(); 
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(20);
		
		GameHelper.computeScaledSize(180, 180);
		params = (LayoutParams)dayBackgrounds[3].getLayoutParams(); 
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(20);
		
		GameHelper.computeScaledSize(180, 180);
		params = (LayoutParams)dayBackgrounds[4].getLayoutParams(); 
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(20);
		
		GameHelper.computeScaledSize(180, 180);
		params = (LayoutParams)dayBackgrounds[5].getLayoutParams(); 
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(20);
		
		GameHelper.computeScaledSize(180, 180);
		params = (LayoutParams)dayBackgrounds[6].getLayoutParams(); 
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(20);
		
		
		// Each coin layout is a scaled 150 by 150 square with a scaled left margin of 10.
		GameHelper.computeScaledSize(150, 150);
		params = (LayoutParams)coinLayout1.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(10);
		
		GameHelper.computeScaledSize(150, 150);
		params = (LayoutParams)coinLayout2.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(10);
		
		GameHelper.computeScaledSize(150, 150);
		params = (LayoutParams)coinLayout3.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(10);
		
		GameHelper.computeScaledSize(150, 150);
		params = (LayoutParams)coinLayout4.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(10);
		
		GameHelper.computeScaledSize(150, 150);
		params = (LayoutParams)coinLayout5.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(10);
		
		GameHelper.computeScaledSize(150, 150);
		params = (LayoutParams)coinLayout6.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(10);
		
		GameHelper.computeScaledSize(150, 150);
		params = (LayoutParams)coinLayout7.getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(10);

		
		LinearLayout.LayoutParams linearParams;
		
		// Each congratulation text sits a scaled 3 below the view above it.
		linearParams = (LinearLayout.LayoutParams)congratulateTexts[0].getLayoutParams();
		linearParams.topMargin = GameHelper.scaleWidth(3);
		
		linearParams = (LinearLayout.LayoutParams)congratulateTexts[1].getLayoutParams();
		linearParams.topMargin = GameHelper.scaleWidth(3);
		
		
		linearParams = (LinearLayout.LayoutParams)congratulateTexts[2].getLayoutParams();
		linearParams.topMargin = GameHelper.scaleWidth(3);
		
		
		linearParams = (LinearLayout.LayoutParams)congratulateTexts[3].getLayoutParams();
		linearParams.topMargin = GameHelper.scaleWidth(3);
		
		
		linearParams = (LinearLayout.LayoutParams)congratulateTexts[4].getLayoutParams();
		linearParams.topMargin = GameHelper.scaleWidth(3);
		
		
		linearParams = (LinearLayout.LayoutParams)congratulateTexts[5].getLayoutParams();
		linearParams.topMargin = GameHelper.scaleWidth(3);
		
		
		linearParams = (LinearLayout.LayoutParams)congratulateTexts[6].getLayoutParams();
		linearParams.topMargin = GameHelper.scaleWidth(3);
		
		// Coin icons take their size from the drawable through WRAP_CONTENT; icons 1 to 6 are also
		// centred horizontally, while icon 0 keeps its layout gravity.
		LinearLayout.LayoutParams coinIconParams;  
		GameHelper.computeScaledSize(70, 70);
		coinIconParams = (LinearLayout.LayoutParams) coinIcons[0].getLayoutParams();
		coinIconParams.height = LayoutParams.WRAP_CONTENT;
		coinIconParams.width = LayoutParams.WRAP_CONTENT; 
		
		GameHelper.computeScaledSize(70, 70);
		coinIconParams = (LinearLayout.LayoutParams) coinIcons[1].getLayoutParams();
		coinIconParams.gravity = Gravity.CENTER_HORIZONTAL;
		coinIconParams.height = LayoutParams.WRAP_CONTENT;
		coinIconParams.width = LayoutParams.WRAP_CONTENT;
		
		GameHelper.computeScaledSize(70, 70);
		coinIconParams = (LinearLayout.LayoutParams) coinIcons[2].getLayoutParams();
		coinIconParams.height = LayoutParams.WRAP_CONTENT;
		coinIconParams.width = LayoutParams.WRAP_CONTENT;
		coinIconParams.gravity = Gravity.CENTER_HORIZONTAL;
		
		GameHelper.computeScaledSize(70, 70);
		coinIconParams = (LinearLayout.LayoutParams) coinIcons[3].getLayoutParams();
		coinIconParams.height = LayoutParams.WRAP_CONTENT;
		coinIconParams.width = LayoutParams.WRAP_CONTENT;
		coinIconParams.gravity = Gravity.CENTER_HORIZONTAL;

		GameHelper.computeScaledSize(70, 70);
		coinIconParams = (LinearLayout.LayoutParams) coinIcons[4].getLayoutParams();
		coinIconParams.height = LayoutParams.WRAP_CONTENT;
		coinIconParams.width = LayoutParams.WRAP_CONTENT;
		coinIconParams.gravity = Gravity.CENTER_HORIZONTAL;

		GameHelper.computeScaledSize(70, 70);
		coinIconParams = (LinearLayout.LayoutParams) coinIcons[5].getLayoutParams();
		coinIconParams.height = LayoutParams.WRAP_CONTENT;
		coinIconParams.width = LayoutParams.WRAP_CONTENT;
		coinIconParams.gravity = Gravity.CENTER_HORIZONTAL;

		GameHelper.computeScaledSize(70, 70);
		coinIconParams = (LinearLayout.LayoutParams) coinIcons[6].getLayoutParams();
		coinIconParams.height = LayoutParams.WRAP_CONTENT;
		coinIconParams.width = LayoutParams.WRAP_CONTENT;
		coinIconParams.gravity = Gravity.CENTER_HORIZONTAL;

		LinearLayout.LayoutParams coinParams;
		
		// Only the first coin text gets a bottom margin; all seven are centred horizontally.
		coinParams = (LinearLayout.LayoutParams)coinTextDay1.getLayoutParams();
		coinParams.bottomMargin = GameHelper.scaleWidth(10);
		coinParams.gravity = Gravity.CENTER_HORIZONTAL;
		
		coinParams = (LinearLayout.LayoutParams)coinTextDay2.getLayoutParams();
		coinParams.gravity = Gravity.CENTER_HORIZONTAL;
		
		coinParams = (LinearLayout.LayoutParams)coinTextDay3.getLayoutParams();
		coinParams.gravity = Gravity.CENTER_HORIZONTAL;
		
		coinParams = (LinearLayout.LayoutParams)coinTextDay4.getLayoutParams();
		coinParams.gravity = Gravity.CENTER_HORIZONTAL;
		
		coinParams = (LinearLayout.LayoutParams)coinTextDay5.getLayoutParams();
		coinParams.gravity = Gravity.CENTER_HORIZONTAL;
		
		coinParams = (LinearLayout.LayoutParams)coinTextDay6.getLayoutParams();
		coinParams.gravity = Gravity.CENTER_HORIZONTAL;
		
		coinParams = (LinearLayout.LayoutParams)coinTextDay7.getLayoutParams();
		coinParams.gravity = Gravity.CENTER_HORIZONTAL;
		
		// The today markers are a scaled 60 wide by 50 high, with a left margin of 15.
		GameHelper.computeScaledSize(60, 50);
		params = (LayoutParams)todayIcons[0].getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(15);

		GameHelper.computeScaledSize(60, 50);
		params = (LayoutParams)todayIcons[1].getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(15);
		
		GameHelper.computeScaledSize(60, 50);
		params = (LayoutParams)todayIcons[2].getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(15);
		
		GameHelper.computeScaledSize(60, 50);
		params = (LayoutParams)todayIcons[3].getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(15);
		
		GameHelper.computeScaledSize(60, 50);
		params = (LayoutParams)todayIcons[4].getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(15);
		
		GameHelper.computeScaledSize(60, 50);
		params = (LayoutParams)todayIcons[5].getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(15);
		
		GameHelper.computeScaledSize(60, 50);
		params = (LayoutParams)todayIcons[6].getLayoutParams();
		params.height = GameHelper.scaledHeight;
		params.width = GameHelper.scaledWidth;
		params.leftMargin = GameHelper.scaleWidth(15);

	}

	
	/**
	 * Gives every text view the shared FontLoader.font and a scaled size: 20 for the title, 13 for
	 * day labels and 12 for the rest. It needs FontLoader.init to have run.
	 */
	private void applyTypefaces() {

		titleText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(titleText, 20);

		dayTexts[0].setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(dayTexts[0], 13);
		
		dayTexts[1].setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(dayTexts[1], 13);
		
		dayTexts[2].setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(dayTexts[2], 13);
		
		dayTexts[3].setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(dayTexts[3], 13);
		
		dayTexts[4].setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(dayTexts[4], 13);
		
		dayTexts[5].setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(dayTexts[5], 13);
		
		dayTexts[6].setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(dayTexts[6], 13);
		
		
		congratulateTexts[0].setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(congratulateTexts[0], 12);
		
		congratulateTexts[1].setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(congratulateTexts[1], 12);
		
		congratulateTexts[2].setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(congratulateTexts[2], 12);
		
		congratulateTexts[3].setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(congratulateTexts[3], 12);
		
		congratulateTexts[4].setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(congratulateTexts[4], 12);
		
		congratulateTexts[5].setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(congratulateTexts[5], 12);
		
		congratulateTexts[6].setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(congratulateTexts[6], 12);
		
		coinTextDay1.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(coinTextDay1, 12);
		
		coinTextDay2.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(coinTextDay2, 12);
		
		coinTextDay3.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(coinTextDay3, 12);
		
		coinTextDay4.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(coinTextDay4, 12);
		
		coinTextDay5.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(coinTextDay5, 12);
		
		coinTextDay6.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(coinTextDay6, 12);
		
		coinTextDay7.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(coinTextDay7, 12);

		
		collectButton.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(collectButton, 12);

	}

	/**
	 * Both views route to onClick, which tells them apart by reference.
	 */
	private void setListeners() {

		closeImage.setOnClickListener(this);
		collectButton.setOnClickListener(this);

	}

	@Override
	public void finish() {
		super.finish();
	 
	}

	/**
	 * Not calling super keeps the default handling from finishing the activity, so back presses
	 * don't leave this screen.
	 */
	@Override
	public void onBackPressed() {
		// back is ignored on this screen
	}

	/**
	 * Collects today's reward: plays the effects, updates the stored streak and chips, and
	 * schedules the close.
	 */
	@Override
	public void onClick(View v) {

		// Only the collect button reaches the collection steps; any other view falls through with
		// no effect.
		if (v != closeImage && v == collectButton) {
			SoundManager.playButtonClick();
			playCoinAnimation();
			new Thread(new DailyBonusRunner(this)).start();
			// Disabling the button stops a second tap from crediting the reward again; onCreate
			// makes it clickable on each new opening.
			collectButton.setClickable(false);
			
			Logger.log("  dailybonus  ", "  c.Dbcollactcount " + gameData.versionCode);

			// The count advances and wraps past 6 to 0. From 6 it becomes 7 and then 0, so the
			// next opening starts again at slot 0 with 250 chips.
			gameData.versionCode++;

			Logger.log("  dailybonus  ", "  c.Dbcollactcount ++  " + gameData.versionCode);

			if (gameData.versionCode > 6)
				gameData.versionCode = 0;

			Logger.log("  dailybonus  ", "  c.Dbcollactcount after if  " + gameData.versionCode);

			Logger.log("  dailybonus  ", "  PreferenceManager.GetChips() + WinChip " + (PreferenceManager.getChips() + winChips));

			// A read, add and write of the stored chip total: with 1200 stored and a 500 reward,
			// 1700 is saved.
			PreferenceManager.setChips(PreferenceManager.getChips() + winChips);

			// The stored count and collect day are what the next onCreate uses to choose the slot
			// and test the streak.
			PreferenceManager.setDbCount(gameData.versionCode);

			Logger.log("  dailybonus  ", "  c.Dbcollactcount....  " + gameData.versionCode);

			// gameData.playerCount is stored as the collection day; the next onCreate compares it
			// with the then-current value.
			PreferenceManager.setDbCollectDay(gameData.playerCount); 

			Logger.log("  dailybonus  ", "  c.currentDay....  " + gameData.playerCount);

			PreferenceManager.setDbCollected(true);
			// Calendar.DATE is the day of the month, so only 1 to 31 is stored here.
			PreferenceManager.setDbDate(Calendar.getInstance().get(Calendar.DATE));
			
			PreferenceManager.setPendingChips(0L);
			
			// The handler is created on the UI thread, so CloseDailyBonusTask runs there 1500 ms
			// after the tap, giving the coin burst time to show.
			new Handler().postDelayed(new CloseDailyBonusTask(this), 1500);

			
			// The dashboard handler can be null, so the message is only sent when one is set. Its
			// obj carries winChips as a boxed Long.
			if(Dashboard.handler != null){
				Message message = new Message();
				message.what = 7777;	
				message.obj = winChips;
				Dashboard.handler.sendMessage(message);
			}			

		}

	}

	
	/**
	 * Setup order matters: the layout must be inflated before binding, and binding must happen
	 * before sizing, styling and listeners. FontLoader must be initialised before styling, and the
	 * streak test must run before the stored count is read.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dailybonus);
	
		// The shared GameHelper instance is pointed at this activity, so other code reading
		// gameData.context or gameData.activity gets this screen while it is open.
		context = this;
		gameData = GameHelper.getInstance();
		gameData.context = this;
		gameData.activity = this;

		initGameUtils();
		bindViews();
		applyLayoutParams();
		applyTypefaces();
		setListeners();

		// SoundManager is constructed with the application context before any tap can reach
		// SoundManager.playButtonClick in onClick.
		new SoundManager(getApplicationContext());
		
		
		collectButton.setClickable(true);

		// With lastCollectedDay 41, a playerCount of 42 keeps the streak, and so do 365 or 366
		// followed by 1. With lastCollectedDay 40 and playerCount 42, the count resets to 0 and is
		// stored.
		int lastCollectedDay=PreferenceManager.getDbCollectDay();
		Logger.log("GEt last Day =>::", "MMMMMMMMMMMMMM>>>> Last Collected Day:  " + lastCollectedDay);
		Logger.log("printing data => ::", "c.currentDay  ::" + gameData.playerCount);
		
		// the streak resets unless the last collection was on the previous day (also across a year end)
		if (((gameData.playerCount-1)!= lastCollectedDay) && !(lastCollectedDay==365 && gameData.playerCount==1) 
				&& !(lastCollectedDay==366 && gameData.playerCount==1)) {
			Logger.log("hello 1", "aftr in else part >>>>>>>>>>>>>>");

			System.out.println("DAILY BONUSH >>>>>>>> 2222");
			// Zeroing both the in-memory count and the stored one means the read below returns 0
			// and today becomes slot 0.
			gameData.versionCode =0;

			PreferenceManager.setDbCount(gameData.versionCode);

		}else{
			System.out.println("DAILY BONUSH >>>>>>>> 2211");

		}

		// The count is read back from storage after the possible reset, so both branches of the
		// streak test feed the same path.
		dayIndex = PreferenceManager.getDbCount();
		Logger.log("hello day", "PRinting Day>>>>>>>>> " + dayIndex);
		
		todayIndex = dayIndex;
		// rewardAmounts has seven entries, so the stored count must lie in 0 to 6. A stored 3
		// gives todayIndex 3 and a reward of 2000.
		winChips = Long.valueOf(rewardAmounts[todayIndex]);
		refreshDays();
		shakeCollectButton();

	}

	@Override
	protected void onResume() {
		
		super.onResume();
		
	}

	/**
	 * A cancelled Timer throws IllegalStateException on any later schedule call, so the field
	 * cannot be used after this.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer's thread ends with the screen.
		timer.cancel();
	}

	
}
