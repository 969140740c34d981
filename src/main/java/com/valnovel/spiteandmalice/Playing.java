package com.valnovel.spiteandmalice;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.TranslateAnimation;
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
import java.util.List;
import java.util.Timer;

/**
 * Game screen. Deals and animates cards, moves finished build piles back to the draw pile,
 * collects chips and shows turn notifications. When the app is not in the foreground, each
 * animation step is applied at once instead of animated.
 */
public class Playing extends Activity implements View.OnClickListener, View.OnTouchListener {
	public static Handler callbackHandler;
	public static String[] playerNames = { "Sam P.", "Kensly K.", "Jackey R.",
			"Bruce M.", "Jason B.", "Bob V.", "Jenny M.", "Nikiy B.",
			"Andrew C.", "Dennis S.", "Methew K.", "Paula H.", "Savan N.",
			"Alica M.", "Holder U.", "Terry H.", "Swan V.", "Olivia O.",
			"Lily L.", "Edward Y.", "Stella A.", "Pamella A.", "Nigel W.",
			"Chris H.", "Linda L.", "Smith Z." };
	TextView statusText;
	FrameLayout bottomFrame;
	ImageView userBadgeImage;
	ImageView userStatusImage;
	TextView userScoreText;
	FrameLayout rootFrame;
	FrameLayout userStockFrame;
	FrameLayout opponentStockFrame;
	FrameLayout userDiscardFrame1;
	FrameLayout userDiscardFrame2;
	FrameLayout userDiscardFrame3;
	FrameLayout userDiscardFrame4;
	FrameLayout opponentDiscardFrame1;
	FrameLayout opponentDiscardFrame2;
	FrameLayout opponentDiscardFrame3;
	FrameLayout opponentDiscardFrame4;
	FrameLayout userHandFrame;
	FrameLayout opponentHandFrame;
	FrameLayout deckFrame;
	FrameLayout chipsFrame;
	FrameLayout dialogFrame;
	FrameLayout overlayFrame;
	ImageView deckBackImage;
	ImageView dealCardImage;
	TextView counterText;
	GameHelper avatarCache;
	float offsetX;
	float offsetY;
	float touchStartX;
	float touchStartY;
	float dragStartX;
	float dragStartY;
	float dragCurrentX;
	float dragCurrentY;
	float cardOriginX;
	float cardOriginY;
	int dragSource;
	int pile1TouchState;
	int pile2TouchState;
	int pile3TouchState;
	int pile4TouchState;
	int centerPileX;
	int centerPileY;
	ArrayList drawPile;
	ArrayList userStockPile;
	ArrayList opponentStockPile;
	ArrayList userHandPile;
	ArrayList opponentHandPile;
	ArrayList cardNames;
	ArrayList fiveCardNames;
	ImageView centerCard;
	long chipStake;
	long chipBalance;
	long chipWin;
	Timer tickTimer;
	private NotificationManager notificationManager;
	int turnIndex;
	ArrayList centerCardNames;
	ArrayList userStockNames;
	ArrayList opponentStockNames;
	ArrayList userHandNames;
	ArrayList opponentHandNames;
	int selectedIndex;
	ArrayList userPlayedCards;
	ArrayList opponentPlayedCards;
	ArrayList userSelectedCards;
	ArrayList opponentSelectedCards;
	ArrayList movableCards;
	ArrayList usedCards;
	ArrayList buildPile1;
	ArrayList buildPile2;
	ArrayList buildPile3;
	ArrayList buildPile4;
	Dialog exitDialog;
	Dialog outOfChipsDialog;
	public Handler handler;
	Context appContext;
	LinearLayout playHeaderLayout;
	LinearLayout opponentLayout;
	LinearLayout boardLayout;
	LinearLayout bottomLayout;
	Button actionButton;
	TextView betText;
	TextView chipsText;
	TextView playerNameText;
	TextView bootValueView;
	LinearLayout userAvatarLayout;
	LinearLayout opponentAvatarLayout;
	LinearLayout chatLayout;
	CircularImageView opponentAvatarImage;
	ImageView chipIcon;
	ImageView cornerImage;
	TextView opponentNameText;
	FrameLayout opponentFrame;
	ImageView opponentChipIcon;
	ImageView opponentCornerImage;
	TextView opponentChipsText;
	LinearLayout userLayout;
	CircularImageView avatarImage;
	/**
	 * Two copies of the 52 names, so this list holds 104 entries, one per physical card in the
	 * deck.
	 */
	private final String[] deckNameList = { "c_1", "c_2", "c_3", "c_4", "c_5",
			"c_6", "c_7", "c_8", "c_9", "c_10", "c_11", "c_12", "c_13",

			"k_1", "k_2", "k_3", "k_4", "k_5", "k_6", "k_7", "k_8", "k_9",
			"k_10", "k_11", "k_12", "k_13",

			"l_1", "l_2", "l_3", "l_4", "l_5", "l_6", "l_7", "l_8", "l_9",
			"l_10", "l_11", "l_12", "l_13",

			"f_1", "f_2", "f_3", "f_4", "f_5", "f_6", "f_7", "f_8", "f_9",
			"f_10", "f_11", "f_12", "f_13",

			"c_1", "c_2", "c_3", "c_4", "c_5", "c_6", "c_7", "c_8", "c_9",
			"c_10", "c_11", "c_12", "c_13",

			"k_1", "k_2", "k_3", "k_4", "k_5", "k_6", "k_7", "k_8", "k_9",
			"k_10", "k_11", "k_12", "k_13",

			"l_1", "l_2", "l_3", "l_4", "l_5", "l_6", "l_7", "l_8", "l_9",
			"l_10", "l_11", "l_12", "l_13",

			"f_1", "f_2", "f_3", "f_4", "f_5", "f_6", "f_7", "f_8", "f_9",
			"f_10", "f_11", "f_12", "f_13" };
	/**
	 * A single copy of the 52 names, one per rank and suit.
	 */
	final String[] cardNameList = { "c_1", "c_2", "c_3", "c_4", "c_5", "c_6",
			"c_7", "c_8", "c_9", "c_10", "c_11", "c_12", "c_13", "k_1", "k_2",
			"k_3", "k_4", "k_5", "k_6", "k_7", "k_8", "k_9", "k_10", "k_11",
			"k_12", "k_13", "l_1", "l_2", "l_3", "l_4", "l_5", "l_6", "l_7",
			"l_8", "l_9", "l_10", "l_11", "l_12", "l_13", "f_1", "f_2", "f_3",
			"f_4", "f_5", "f_6", "f_7", "f_8", "f_9", "f_10", "f_11", "f_12",
			"f_13" };

	private final int[] avatarResIds = { R.drawable.avatar1, R.drawable.avatar2,
			R.drawable.avatar3, R.drawable.avatar4, R.drawable.avatar5,
			R.drawable.avatar6, R.drawable.avatar7, R.drawable.avatar8,
			R.drawable.avatar9, R.drawable.avatar11, R.drawable.avatar12,
			R.drawable.avatar13, R.drawable.avatar14, R.drawable.avatar15,
			R.drawable.avatar16, R.drawable.avatar17, R.drawable.avatar18,
			R.drawable.avatar19, R.drawable.avatar20, R.drawable.avatar21,
			R.drawable.avatar22, R.drawable.avatar23, R.drawable.avatar24,
			R.drawable.avatar25, R.drawable.avatar26, R.drawable.avatar27 };
	ImageView[] handCards = new ImageView[5];
	ImageView[] column1Cards = new ImageView[3];
	ImageView[] column2Cards = new ImageView[3];
	ImageView[] column3Cards = new ImageView[3];
	ImageView[] column4Cards = new ImageView[3];
	ImageView[] fiveHandCards = new ImageView[5];
	ImageView[] column5Cards = new ImageView[3];
	ImageView[] column6Cards = new ImageView[3];
	ImageView[] column7Cards = new ImageView[3];
	ImageView[] column8Cards = new ImageView[3];
	FrameLayout[] centerFrames = new FrameLayout[4];
	ImageView[] centerCards = new ImageView[4];
	ImageView[] userStackImages = new ImageView[6];
	ImageView[] opponentStackImages = new ImageView[6];
	ImageView[] chips = new ImageView[10];
	boolean canDeal = true;
	boolean canPlay = true;
	boolean canRaise = true;
	boolean cardPlaced = false;
	boolean canBlind = true;
	int[] handCardSizes = new int[5];
	int[] lowCounts = new int[5];
	int[] suiteCountsShow = new int[2];
	int[] highCounts = new int[5];
	int[] lowCardsLeft = new int[5];
	int[] middleCenterYAxis = new int[4];
	int[] centerAxis = new int[2];
	/**
	 * Twelve slots, each with an x and y offset. The slotLeft, slotTop, slotRight and slotBottom
	 * arrays below use the same twelve indices.
	 */
	int[][] cardOffsets = new int[12][2];
	int[] slotLeft = new int[12];
	int[] slotTop = new int[12];
	int[] slotRight = new int[12];
	int[] slotBottom = new int[12];
	Rect hitRect = new Rect();
	int[] screenLocation = new int[2];
	String lastMessage = "";
	boolean chipsWon = false;
	boolean gameOver = false;
	long startTime = 0L;
	boolean gamePaused = false;
	private boolean isBusy = false;
	int countdownSeconds = 0;

	/**
	 * Only the top task is checked. True only when its top activity belongs to this package.
	 */
	final boolean isAppInForeground() {
		ActivityManager activityManager = (ActivityManager) getSystemService("activity");
		List tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
		ActivityManager.RunningTaskInfo runningTask = (ActivityManager.RunningTaskInfo) tasks
				.get(0);
		ComponentName componentInfo = runningTask.topActivity;
		return componentInfo.getPackageName().equalsIgnoreCase(
				getPackageName());
	}

	private void updateProfileView() {
		statusText.setText(PreferenceManager.getUserName());

		// Names longer than 11 characters get the smaller text size of 10 so they fit. Shorter
		// names use 14.
		if (PreferenceManager.getUserName().length() > 11) {
			statusText.setTypeface(FontLoader.font);
			FontLoader.setTextViewScaled(statusText, 10);

		} else {
			statusText.setTypeface(FontLoader.font);
			FontLoader.setTextViewScaled(statusText, 14);
		}

		try {

			// An empty path means no profile picture has been chosen, so the default avatar is
			// shown.
			if (PreferenceManager.getProfileImagePath().equals("")) {

				avatarImage
						.setImageResource(R.drawable.avatar10);

			} else {
				Bitmap b1 = BitmapFactory.decodeFile(PreferenceManager
						.getProfileImagePath());
				// Scaled to a fixed 256 by 256 before it is shown and cached. Any error, including
				// running out of memory, is only printed, and the view keeps whatever image it
				// had.
				Bitmap bitmap = Bitmap
						.createScaledBitmap(b1, 256, 256, false);
				avatarImage.setImageBitmap(bitmap);
				avatarCache.setBitmap(bitmap);

			}

		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Adds up the left offsets of the view and each parent until the parent is the root view. For
	 * example, a view at left 10 inside a parent at left 30 gives 40.
	 */
	private int getAbsoluteLeft(View v) {
		if (v.getParent() == v.getRootView())
			return v.getLeft();
		else
			return v.getLeft() + getAbsoluteLeft((View) v.getParent());
	}

	private Notification buildNotification(Context context, String msg,
			PendingIntent pi) {
		Notification.Builder notificationBuilder = null;
		// The large icon is only set from Lollipop onward. Older builders get the small icon
		// alone.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.mipmap.ic_app_launcher);
			notificationBuilder = new Notification.Builder(this)
					.setSmallIcon(R.mipmap.ic_app_launcher)
					.setLargeIcon(bitmap);

		} else {
			notificationBuilder = new Notification.Builder(this)
					.setSmallIcon(R.mipmap.ic_app_launcher);

		}
		notificationBuilder.setContentTitle("Spite And Malice Offline")
				.setContentText(msg).setWhen(System.currentTimeMillis())
				.setContentIntent(pi).setAutoCancel(true);
		// Auto-cancel is set on the builder and again on the flags. Sound and vibration use the
		// system defaults.
		Notification notification = notificationBuilder.getNotification();
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		return notification;
	}

	private void vibrate(int miliSec) {
		Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vib.vibrate(miliSec);
	}

	/**
	 * Deals hand slot s and then continues with the next step until s reaches count. Cards stay
	 * disabled while this runs.
	 */
	private void revealCard(int delay, final int s, final int count) {
		disableCards();
		int orgCoords[] = { 0, 0 }, dstCoords[] = { 0, 0 };
		dealCardImage.getLocationInWindow(orgCoords);
		int x1 = orgCoords[0];
		int y1 = orgCoords[1];
		handCards[s].getLocationOnScreen(dstCoords);
		int x2 = dstCoords[0];
		int y2 = dstCoords[1];
		// Distance from the deal image to the target slot, which is the offset the translate
		// animation moves by.
		int px = x2 - x1;
		int py = y2 - y1;
		TranslateAnimation anim = new TranslateAnimation(0, px, 0, py);
		anim.setDuration(100);
		anim.setFillAfter(false);
		// In the background the card is placed at once instead of animated
		final boolean isPaused = isAppInForeground() ? false : true;
		// The card name is consumed by setting it to "-", and a face-down card back is shown. The
		// remaining-card counter is stored as text, so it is parsed, reduced by one and written
		// back.
		if (isPaused) {
			final String cardName = (String) cardNames.get(s);
			cardNames.set(s, "-");
			Context ctx = handCards[s].getContext();
			String backgroundName = cardName;
			ctx.getResources().getIdentifier(backgroundName,
					"drawable", ctx.getPackageName());
			handCards[s].setBackgroundResource(R.drawable.blind_card);
			handCards[s].setVisibility(View.VISIBLE);
			final int cards = Integer.parseInt(counterText.getText().toString()) - 1;
			counterText.setText(Integer.toString(cards));
			// The next step runs on the handler after 100 ms. Once the last slot is done, canDeal
			// is cleared so the follow-up five-card deal, slots 0 to 4, starts only once.
			if (count > s) {
				if (handler != null) {
					handler.postDelayed(new PlayingStepRunner(this, s,
							count), 100L);
				}
			} else if (canDeal) {
				canDeal = false;
				enableCards();
				animateDealCard(5, 0, 4);

			}
		} else {
			dealCardImage.startAnimation(anim);
			anim.setAnimationListener(new BlindCardAnimationListener(this, s, count));
		}
	}

	/**
	 * Only acts when notifications are enabled. The fixed id 0 means each turn notification
	 * replaces the one before.
	 */
	private void showTurnNotification(String player) {
		Logger.log("", ">>>>>>>>>>NNNNNNNNNNNNN>>>>>>>>>>");
		if (PreferenceManager.isNotificationEnabled()) {
			Logger.log("", ">>>>>>>>>>NNNNNNNNNNNNN>>>>>>>>>>" + PreferenceManager.isNotificationEnabled());
			SoundManager.playUserTurn();
			Intent intent = new Intent(this, Playing.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
			PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent,
					0);

			Notification noti = buildNotification(this, player, pIntent);
			noti.flags |= Notification.FLAG_AUTO_CANCEL;

			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

			notificationManager.notify(0, noti);
		}

	}

	// Moves the twelve cards of a finished build pile back under the draw pile
	private void collectPile(ArrayList pile, int index, int flag) {
		// Each of the twelve cards is taken from the top of the pile and inserted at index 0, so
		// it goes under the existing draw pile. The counter goes up by one per card.
		if (pile.size() > 0) {
			for (int i = 1; i < 13; i++) {

				drawPile.add(0, pile.get(pile.size() - 1));
				pile.remove(pile.size() - 1);
				int cards = Integer.parseInt(counterText.getText().toString()) + 1;
				counterText.setText(Integer.toString(cards));
			}
			// A flag of 0 re-enables the cards afterwards. Any other value leaves them disabled
			// for the caller.
			if (flag == 0) {
				enableCards();
			}
			if (index == 0) {
				buildPile1.clear();
			} else if (index == 1) {
				buildPile2.clear();
			} else if (index == 2) {
				buildPile3.clear();
			} else if (index == 3) {
				buildPile4.clear();
			}
			// The center slot is emptied both on screen and in centerCardNames, using "-" as the
			// empty marker.
			centerCards[index].setBackgroundResource(0);
			centerCardNames.set(index, "-");

		}

	}

	/**
	 * getDrawingRect is in the view's own coordinates. Offsetting it by the on-screen location
	 * lets it be tested against raw screen coordinates sx and sy.
	 */
	private boolean isPointInView(View view, int sx, int sy) {
		view.getDrawingRect(hitRect);
		view.getLocationOnScreen(screenLocation);
		hitRect.offset(screenLocation[0], screenLocation[1]);
		return hitRect.contains(sx, sy);
	}

	private int getAbsoluteTop(View v) {
		if (v.getParent() == v.getRootView())
			return v.getTop();
		else
			return v.getTop() + getAbsoluteTop((View) v.getParent());
	}

	/**
	 * Deals five-card slots s through max. In the background, the method calls itself with s + 1
	 * until s reaches max.
	 */
	final void animateDealCard(int delay, final int s, final int max) {

		disableCards();
		int orgCoords[] = { 0, 0 }, dstCoords[] = { 0, 0 };
		dealCardImage.getLocationInWindow(orgCoords);
		int x1 = orgCoords[0];
		int y1 = orgCoords[1];
		fiveHandCards[s].getLocationOnScreen(dstCoords);
		int x2 = dstCoords[0];
		int y2 = dstCoords[1];
		int px = x2 - x1;
		int py = y2 - y1;
		TranslateAnimation anim = new TranslateAnimation(0, px, 0, py);
		anim.setDuration(100);
		anim.setFillAfter(false);
		// In the background the card is placed at once instead of animated
		final boolean isPaused = isAppInForeground() ? false : true;
		if (isPaused) {
			Logger.log("anim", "Animation CAlled  2222 ");
			final String cardName = (String) fiveCardNames.get(s);
			Logger.log("lastcard", "" + cardName);
			fiveCardNames.set(s, "-");
			Logger.log("user_  userfivecardanim after show",
					"" + fiveCardNames.toString());
			Context ctx = fiveHandCards[s].getContext();
			// The drawable is looked up by the card's name, so every name in fiveCardNames must
			// match a drawable resource.
			int id = ctx.getResources().getIdentifier(cardName, "drawable",
					ctx.getPackageName());
			fiveHandCards[s].setBackgroundResource(id);
			fiveHandCards[s].setVisibility(View.VISIBLE);
			int cards = Integer.parseInt(counterText.getText().toString()) - 1;
			counterText.setText(Integer.toString(cards));
			if (max > s) {
				animateDealCard(5, s + 1, max);
			} else {
				// canPlay guards the end of the deal, so the pulse, sound and card enabling happen
				// only once.
				if (canPlay) {
					canPlay = false;
					startRightPulse();
					SoundManager.playChaal();
					enableCards();
				}
			}
		} else {
			dealCardImage.startAnimation(anim);
			Logger.log("anim", "Animation CAlled  1111 ");
			anim.setAnimationListener(new CardFaceAnimationListener(this, s, max));
		}
	}

	private void animateChipCollect(final int s, final int duration) {
		int orgCoords[] = { 0, 0 }, dstCoords[] = { 0, 0 };
		centerCard.getLocationOnScreen(orgCoords);
		int x1 = orgCoords[0];
		int y1 = orgCoords[1];
		chips[s].getLocationOnScreen(dstCoords);
		int x2 = dstCoords[0];
		int y2 = dstCoords[1];
		// The direction is reversed compared with dealing: the chip moves from its own position
		// toward the center card.
		int px = x1 - x2;
		int py = y1 - y2;

		TranslateAnimation anim = new TranslateAnimation(0, px, 0, py);
		anim.setFillAfter(false);
		anim.setDuration(duration);
		// In the background the chip is collected at once instead of animated
		final boolean isPaused = isAppInForeground() ? false : true;
		if (isPaused) {
			chips[s].setVisibility(View.INVISIBLE);
			// Index 9 is the last of the ten chips, so the pot is settled only once. The win is
			// twice the balance, so a balance of 500 shows 1000. The stored chips drop by the
			// balance, and the next deal starts.
			if (s == 9) {
				chipWin = (long) (chipBalance * 2);
				bootValueView.setText(GameHelper
						.formatAmount(chipWin));
				chipsWon = true;
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>  SetChips111  >>>>>>>>> sant jarukho ......." + (PreferenceManager.getChips() - chipBalance));
				PreferenceManager.setChips(PreferenceManager
						.getChips() - chipBalance);

				dealCards();
			}
		} else {
			chips[s].startAnimation(anim);
			anim.setAnimationListener(new ChipsAwardAnimationListener(this, s));

		}
	}

	final void startTimer() {
		tickTimer = new Timer();
		// Ticks every 1000 ms, with the first tick right away. Each call creates a new Timer.
		tickTimer.scheduleAtFixedRate(new PlayingCountdownTask(this), 0, 1000);
	}

}
