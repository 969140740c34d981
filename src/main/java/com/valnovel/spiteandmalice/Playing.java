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
import java.util.Arrays;
import java.util.Collections;
import android.view.Gravity;
import android.os.Message;
import android.graphics.drawable.Drawable;
import java.util.Random;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.MotionEvent;
import android.widget.Toast;

/**
 * Game screen. Deals and animates cards, moves finished build piles back to the draw pile,
 * collects chips and shows turn notifications. When the app is not in the foreground, each
 * animation step is applied at once instead of animated.
 */
@SuppressWarnings({"deprecation", "unchecked"})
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
	int userStockCardX;
	int userStockCardY;
	ArrayList<String> userStockPile;
	ArrayList userHandPile;
	ArrayList opponentHandPile;
	ArrayList<String> cardNames;
	ArrayList fiveCardNames;
	ImageView centerCard;
	long chipStake;
	long chipBalance;
	long chipWin;
	Timer tickTimer;
	private NotificationManager notificationManager;
	int turnIndex;
	ArrayList<String> centerCardNames;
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

	private void updateProfileView() {
		statusText.setText(PreferenceManager.getUsername());

		// Names longer than 11 characters get the smaller text size of 10 so they fit. Shorter
		// names use 14.
		if (PreferenceManager.getUsername().length() > 11) {
			statusText.setTypeface(FontLoader.font);
			FontLoader.setTextViewScaled(statusText, 10);

		} else {
			statusText.setTypeface(FontLoader.font);
			FontLoader.setTextViewScaled(statusText, 14);
		}

		try {

			// An empty path means no profile picture has been chosen, so the default avatar is
			// shown.
			if (PreferenceManager.getUserPicture().equals("")) {

				avatarImage3
						.setImageResource(R.drawable.avatar10);

			} else {
				Bitmap b1 = BitmapFactory.decodeFile(PreferenceManager
						.getUserPicture());
				// Scaled to a fixed 256 by 256 before it is shown and cached. Any error, including
				// running out of memory, is only printed, and the view keeps whatever image it
				// had.
				Bitmap bitmap = Bitmap
						.createScaledBitmap(b1, 256, 256, false);
				avatarImage3.setImageBitmap(bitmap);
				cache_obj.encodeImage(bitmap);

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

	void vibrate(int miliSec) {
		Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vib.vibrate(miliSec);
	}

	/**
	 * Deals hand slot s and then continues with the next step until s reaches count. Cards stay
	 * disabled while this runs.
	 */
	void revealCard(int delay, final int s, final int count) {
		disableCards();
		int orgCoords[] = { 0, 0 }, dstCoords[] = { 0, 0 };
		animationAnchor.getLocationInWindow(orgCoords);
		int x1 = orgCoords[0];
		int y1 = orgCoords[1];
		handViews[s].getLocationOnScreen(dstCoords);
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
		final boolean isPaused = !isAppInForeground();
		// The card name is consumed by setting it to "-", and a face-down card back is shown. The
		// remaining-card counter is stored as text, so it is parsed, reduced by one and written
		// back.
		if (isPaused) {
			final String cardName = (String) cardNames.get(s);
			cardNames.set(s, "-");
			Context ctx = handViews[s].getContext();
			String backgroundName = cardName;
			ctx.getResources().getIdentifier(backgroundName,
					"drawable", ctx.getPackageName());
			handViews[s].setBackgroundResource(R.drawable.blind_card);
			handViews[s].setVisibility(View.VISIBLE);
			final int cards = Integer.parseInt(drawPileCountText.getText().toString()) - 1;
			drawPileCountText.setText(Integer.toString(cards));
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
			animationAnchor.startAnimation(anim);
			anim.setAnimationListener(new BlindCardAnimationListener(this, s, count));
		}
	}

	/**
	 * Only acts when notifications are enabled. The fixed id 0 means each turn notification
	 * replaces the one before.
	 */
	void showTurnNotification(String player) {
		Logger.log("", ">>>>>>>>>>NNNNNNNNNNNNN>>>>>>>>>>");
		if (PreferenceManager.isNotification()) {
			Logger.log("", ">>>>>>>>>>NNNNNNNNNNNNN>>>>>>>>>>" + PreferenceManager.isNotification());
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
	void collectPile(ArrayList<String> pile, int index, int flag) {
		// Each of the twelve cards is taken from the top of the pile and inserted at index 0, so
		// it goes under the existing draw pile. The counter goes up by one per card.
		if (pile.size() > 0) {
			for (int i = 1; i < 13; i++) {

				drawPile.add(0, pile.get(pile.size() - 1));
				pile.remove(pile.size() - 1);
				int cards = Integer.parseInt(drawPileCountText.getText().toString()) + 1;
				drawPileCountText.setText(Integer.toString(cards));
			}
			// A flag of 0 re-enables the cards afterwards. Any other value leaves them disabled
			// for the caller.
			if (flag == 0) {
				enableCards();
			}
			if (index == 0) {
				centerLog1.clear();
			} else if (index == 1) {
				centerLog2.clear();
			} else if (index == 2) {
				centerLog3.clear();
			} else if (index == 3) {
				centerLog4.clear();
			}
			// The center slot is emptied both on screen and in centerCardNames, using "-" as the
			// empty marker.
			centerCardViews[index].setBackgroundResource(0);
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
		animationAnchor.getLocationInWindow(orgCoords);
		int x1 = orgCoords[0];
		int y1 = orgCoords[1];
		fiveCardViews[s].getLocationOnScreen(dstCoords);
		int x2 = dstCoords[0];
		int y2 = dstCoords[1];
		int px = x2 - x1;
		int py = y2 - y1;
		TranslateAnimation anim = new TranslateAnimation(0, px, 0, py);
		anim.setDuration(100);
		anim.setFillAfter(false);
		// In the background the card is placed at once instead of animated
		final boolean isPaused = !isAppInForeground();
		if (isPaused) {
			Logger.log("anim", "Animation CAlled  2222 ");
			final String cardName = (String) cardNamesFive.get(s);
			Logger.log("lastcard", "" + cardName);
			cardNamesFive.set(s, "-");
			Logger.log("user_  userfivecardanim after show",
					"" + cardNamesFive.toString());
			Context ctx = fiveCardViews[s].getContext();
			// The drawable is looked up by the card's name, so every name in cardNamesFive must
			// match a drawable resource.
			int id = ctx.getResources().getIdentifier(cardName, "drawable",
					ctx.getPackageName());
			fiveCardViews[s].setBackgroundResource(id);
			fiveCardViews[s].setVisibility(View.VISIBLE);
			int cards = Integer.parseInt(drawPileCountText.getText().toString()) - 1;
			drawPileCountText.setText(Integer.toString(cards));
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
			animationAnchor.startAnimation(anim);
			Logger.log("anim", "Animation CAlled  1111 ");
			anim.setAnimationListener(new CardFaceAnimationListener(this, s, max));
		}
	}

	private void animateChipCollect(final int s, final int duration) {
		int orgCoords[] = { 0, 0 }, dstCoords[] = { 0, 0 };
		animatingView.getLocationOnScreen(orgCoords);
		int x1 = orgCoords[0];
		int y1 = orgCoords[1];
		chipViews[s].getLocationOnScreen(dstCoords);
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
		final boolean isPaused = !isAppInForeground();
		if (isPaused) {
			chipViews[s].setVisibility(View.INVISIBLE);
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
			chipViews[s].startAnimation(anim);
			anim.setAnimationListener(new ChipsAwardAnimationListener(this, s));

		}
	}

	final void startTimer() {
		tickTimer = new Timer();
		// Ticks every 1000 ms, with the first tick right away. Each call creates a new Timer.
		tickTimer.scheduleAtFixedRate(new PlayingCountdownTask(this), 0, 1000);
	}
    // ------------ hader  panel ----------------------
    LinearLayout board, bootLayout;
    FrameLayout lobbyFrame, bottomFrame2, leftFrame, playerFourSlot, robotThirdPileFrame, cardSlot1, cardSlot13, cardSlot12, cardSlot11, bottomSlotTwo, bottomSlotThree, bottomSlotFour, userCardBorderFrame;
    FrameLayout bottomSlotOne, backFrame1, backFrame2, backFrame3, backFrame4;
    ImageView animatingView, animationAnchor, cornerImageS, userStockCard, userBlindCardView, deckImage, opponentStockCard, opponentBlindCardView;
    TextView cardCountText2, drawPileCountText;
    LinearLayout avatarLayoutO, avatarLayoutN, bottomPanel;
    TextView cardNameText;
    CircularImageView avatarImage3;
    ImageView[] handViews = new ImageView[5];
    ImageView[] fiveCardViews = new ImageView[5];
    // ------------- center 4 animation card view layout
    ImageView[] centerCardViews = new ImageView[4];
    ArrayList<String> drawPile;
    ArrayList<String> opponentStockPile;
    ArrayList<String> handCards2;
    ArrayList<String> handCards;
    ArrayList<String> cardNamesFive;
    ImageView[] opponentStackImages = new ImageView[6];
    ImageView[] userStackImages = new ImageView[6];
    ImageView[] chipViews = new ImageView[10];
    ArrayList<String> pendingCardsTwo;
    ArrayList<String> pendingCardsThree;
    ArrayList<String> pendingCardsFour;
    ArrayList<String> pendingCardsFive;
    ArrayList<Integer> cardList;
    ArrayList<String> opponentDiscardPile1;
    ArrayList<String> opponentDiscardPile2;
    ArrayList<String> opponentDiscardPile3;
    ArrayList<String> opponentDiscardPile4;
    ArrayList<String> centerLog1;
    ArrayList<String> centerLog2;
    ArrayList<String> centerLog3;
    ArrayList<String> centerLog4;
    // ----------- Reset the game after one compleat match
    final void resetGame() {
        // Inserts four zeros at the front of cardList on every reset. The list is not cleared
        // first, so it grows by four each game.
        for (int i = 0; i < 4; i++) {
            cardList.add(i, 0);
        }
        disableCards();

        userStockCard.setBackgroundResource(R.drawable.blind_card);
        userBlindCardView.setBackgroundResource(R.drawable.blind_card);
        opponentStockCard.setBackgroundResource(R.drawable.blind_card);
        opponentBlindCardView.setBackgroundResource(R.drawable.blind_card);
        // -------------- reset board score
        cardCountText2.setText("0");
        counterText.setText("0");
        // The full deck count is shown before dealing; animateDeckToHand later lowers it by 15 for
        // each play pile.
        drawPileCountText.setText("104");

        for (int i = 1; i < 6; i++) {
            handViews[i - 1].setBackgroundResource(0);
            handViews[i - 1].setVisibility(View.VISIBLE);
            fiveCardViews[i - 1].setBackgroundResource(0);
            fiveCardViews[i - 1].setVisibility(View.VISIBLE);

        }
        // ---------------- card reinitialization ----------------------------------
        for (int i = 1; i < 4; i++) {
            column1Cards[i - 1].setVisibility(View.INVISIBLE);
            column1Cards[i - 1].setBackgroundResource(0);
            column2Cards[i - 1].setVisibility(View.INVISIBLE);
            column2Cards[i - 1].setBackgroundResource(0);
            column3Cards[i - 1].setVisibility(View.INVISIBLE);
            column3Cards[i - 1].setBackgroundResource(0);
            column4Cards[i - 1].setVisibility(View.INVISIBLE);
            column4Cards[i - 1].setBackgroundResource(0);
            column5Cards[i - 1].setBackgroundResource(0);
            // The user-side columns are hidden with GONE, which frees their space, while the
            // robot-side columns above use INVISIBLE, which keeps it.
            column5Cards[i - 1].setVisibility(View.GONE);
            column6Cards[i - 1].setBackgroundResource(0);
            column6Cards[i - 1].setVisibility(View.GONE);
            column7Cards[i - 1].setBackgroundResource(0);
            column7Cards[i - 1].setVisibility(View.GONE);
            column8Cards[i - 1].setBackgroundResource(0);
            column8Cards[i - 1].setVisibility(View.GONE);

        }
        for (int i = 1; i < 5; i++) {
            centerCardViews[i - 1].setBackgroundResource(0);
        }
        bootValueView.setText("0000");
        chipStake = PreferenceManager.getChips();
        // -------- rank and boot value by chip count; minimum 100 chips required to play game
        // ------------
        if (chipStake >= 100 && chipStake < 1000) {
            lastMessage = "Fish";
            chipBalance = 100;
        } else if (chipStake >= 1000 && chipStake < 2000) {
            lastMessage = "Rookie";
            chipBalance = 500;
        } else if (chipStake >= 2000 && chipStake < 5000) {
            lastMessage = "Telented";
            chipBalance = 1500;
        } else if (chipStake >= 5000 && chipStake < 10000) {
            lastMessage = "BigDog";
            chipBalance = 2500;
        } else if (chipStake >= 10000 && chipStake < 20000) {
            lastMessage = "Expert";
            chipBalance = 5000;
        } else if (chipStake >= 20000 && chipStake < 50000) {
            lastMessage = "Master";
            chipBalance = 10000;
        } else if (chipStake >= 50000 && chipStake < 125000) {
            lastMessage = "Star";
            chipBalance = 25000;
        } else if (chipStake >= 125000 && chipStake < 500000) {
            lastMessage = "Pro";
            chipBalance = 50000;
        } else if (chipStake >= 500000) {
            lastMessage = "Wheels";
            chipBalance = 100000;
        }
        // Below 100 chips no band matches, so lastMessage and chipBalance keep their previous
        // values. In that case only the out-of-chips dialog is shown, and none of the game flags
        // or lists below are reset.
        if (chipStake < 100) {
            showOutOfChipsDialog();
        } else {
            // ----------- crate all array for using during the game --------------------
            canDeal = true;
            canPlay = true;
            canRaise = true;
            cardPlaced = false;
            canBlind = true;
            isBusy = false;
            gameOver = false;
            centerCardNames = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                centerCardNames.add(i, "-");
            }
            pendingCardsTwo = new ArrayList<>();
            pendingCardsThree = new ArrayList<>();
            pendingCardsFour = new ArrayList<>();
            pendingCardsFive = new ArrayList<>();
            opponentDiscardPile1 = new ArrayList<>();
            opponentDiscardPile2 = new ArrayList<>();
            opponentDiscardPile3 = new ArrayList<>();
            opponentDiscardPile4 = new ArrayList<>();
            centerLog1 = new ArrayList<>();
            centerLog2 = new ArrayList<>();
            centerLog3 = new ArrayList<>();
            centerLog4 = new ArrayList<>();

            // Starts the next step two seconds after the reset. If handler is null, the exception
            // is caught and printed, and no step is scheduled.
            try {
                handler.postDelayed(new PlayingStepTask(Playing.this), 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    final void showRobotChips() {
        int delay = 500;
        // Uses an inclusive bound to cover all six views (0 to 5) in both arrays. Start delays
        // step by 100 ms from 500 to 1000, staggering the animations.
        for (int i = 0; i <= 5; i++) {
            opponentStackImages[i].setVisibility(View.VISIBLE);
            userStackImages[i].setVisibility(View.VISIBLE);
            animateOpponentChipToCenter(i, delay);
            animateUserChipToCenter(i, delay);
            delay += 100;

        }


    }

    final void showChipStack() {
        animatingView.setVisibility(View.VISIBLE);
        int delay = 500;
        // Ten chip views are animated, with start delays from 500 ms to 1400 ms in 100 ms steps.
        for (int i = 0; i < 10; i++) {
            chipViews[i].setVisibility(View.VISIBLE);
            animateChipCollect(i, delay);
            delay += 100;
        }
    }



    // create the handler for game messages
    private void initCallbackHandler() {
        callbackHandler = new Handler();
        // The second assignment replaces the plain Handler, so only the one wrapping
        // PlayingMessageHandler is kept.
        callbackHandler = new Handler(new PlayingMessageHandler(this));
    }

    /*------------ Distribute card to both player-------*/
    final void dealCards() {
        // Counts every deal as a played game; the rate-us counter only advances while that popup
        // is still enabled.
        PreferenceManager.setGamePlayed(PreferenceManager.getGamePlayed() + 1);
        if (PreferenceManager.isRateUsPopup()) {
            PreferenceManager.setPlayedCounter(PreferenceManager.getPlayedCounter() + 1);
        }
        // ------------------ create all array list -----------
        drawPile = new ArrayList(Arrays.asList(deckNameList));
        userStockPile = new ArrayList();
        opponentStockPile = new ArrayList();
        handCards2 = new ArrayList();
        handCards = new ArrayList();
        cardNamesFive = new ArrayList();
        cardNames = new ArrayList();
        // --------- implement randomization function on draw card pile --
        Collections.shuffle(drawPile);
        Collections.shuffle(drawPile);
        Collections.shuffle(drawPile);
        // Each pass copies the card at index i into its target list and then removes it from
        // drawPile, so drawPile shrinks by one per pass and i and the list size move toward each
        // other. The first 15 passes go to userStockPile, the next 15 to opponentStockPile, then 5
        // each to cardNamesFive and cardNames. drawPile must therefore hold well over 40 cards, or
        // get(i) runs past its end.
        for (int i = 0; i < 40; i++) {
            ArrayList tmpPile;
            if (i < 15) {
                tmpPile = this.userStockPile;
            } else if (i >= 15 && i < 30) {
                tmpPile = opponentStockPile;
            } else if (i >= 30 && i < 35) {
                // The five cards of this band are recorded twice, in handCards2 and, through
                // tmpPile, in cardNamesFive.
                handCards2.add(drawPile.get(i));
                tmpPile = cardNamesFive;
            } else {
                // Same as above for the last five: each card goes into both handCards and
                // cardNames.
                handCards.add(drawPile.get(i));
                tmpPile = cardNames;
            }
            tmpPile.add(drawPile.get(i));
            drawPile.remove(i);
        }

        Logger.log("palying  cards", String.valueOf(drawPile.toString()));
        Logger.log("user cardlist ", String.valueOf(userStockPile.toString()));
        Logger.log("robot cardlist ", String.valueOf(opponentStockPile.toString()));
        Logger.log("card", String.valueOf(drawPile.size()));
        Logger.log("user", String.valueOf(userStockPile.size()));
        Logger.log("robot", String.valueOf(opponentStockPile.size()));
        Logger.log("robot_fivecard", String.valueOf(handCards.toString()));
        Logger.log("user_fivecard", String.valueOf(handCards2.toString()));

        // ------------- thread for re draw the card on deck---------------------------
        if (this.handler != null) {
            // The board redraw is posted only when a handler exists, so a deal made before the
            // handler is set up shows no cards.
            this.handler.postDelayed(new BoardRefreshTask(Playing.this), 200);
        }
    }

    // animate the deck card to both play piles, or show the top cards directly
    final void animateDeckToHand() {

        disableCards();
        int[] gridCoords = new int[2];

        int[] robotCoords = new int[2];
        int[] userCoords = new int[2];
        // The first array element holds the x coordinate and the second the y, despite the names
        // used here. Each delta is the target position minus the anchor's position, so the anchor
        // image moves onto the target view.
        animationAnchor.getLocationOnScreen(gridCoords);
        int gridTop = gridCoords[0];
        int gridLeft = gridCoords[1];
        this.opponentStockCard.getLocationOnScreen(robotCoords);
        int robotTop = robotCoords[0];
        int robotLeft = robotCoords[1];
        this.userStockCard.getLocationOnScreen(userCoords);
        int userTop = userCoords[0];
        int userLeft = userCoords[1];
        TranslateAnimation userAnim = new TranslateAnimation(0.0f, (float) (userTop - gridTop), 0.0f, (float) (userLeft - gridLeft));
        userAnim.setDuration(200);
        // A repeat count of 12 runs the 200 ms move 13 times, about 2.6 seconds per pile.
        // fillAfter is false, so the anchor snaps back after each run.
        userAnim.setRepeatCount(12);
        userAnim.setFillAfter(false);
        TranslateAnimation robotAnim = new TranslateAnimation(0.0f, (float) (robotTop - gridTop), 0.0f, (float) (robotLeft - gridLeft));
        robotAnim.setDuration(200);
        robotAnim.setRepeatCount(12);
        robotAnim.setFillAfter(false);
        // When the app is not in the foreground, the animation is skipped and the final state is
        // drawn at once. The deck count drops from 104 to 89 after the robot's 15 cards, then to
        // 74 after the user's 15.
        if (!isAppInForeground()) {
            // Shows the last card of each pile, so both opponentStockPile and userStockPile must be
            // non-empty here.
            String robotCard = (String) this.opponentStockPile.get(this.opponentStockPile.size() - 1);
            Context ctx2 = this.opponentStockCard.getContext();
            this.opponentStockCard.setBackgroundResource(ctx2.getResources().getIdentifier(robotCard, "drawable", ctx2.getPackageName()));
            cardCountText2.setText("15");
            drawPileCountText.setText("89");

            this.revealCard(5, 0, 4);
            String userCard = (String) this.userStockPile.get(this.userStockPile.size() - 1);
            Context ctx3 = this.userStockCard.getContext();
            this.userStockCard.setBackgroundResource(ctx3.getResources().getIdentifier(userCard, "drawable", ctx3.getPackageName()));
            counterText.setText("15");
            drawPileCountText.setText("74");
            return;
        }
        // Only the robot animation is started here; its end listener is given userAnim, so the
        // user pile animates after it, followed by the flip.
        this.animationAnchor.startAnimation(robotAnim);
        robotAnim.setAnimationListener(new TranslateAnimationEndListener(this, userAnim));
        userAnim.setAnimationListener(new FlipAnimationListener(this));
    }


    private void loadAds() {
        FontLoader.init(appContext);

    }


    private void bindViews() {
        this.playHeaderLayout = (LinearLayout) findViewById(R.id.ll_hedarplay);
        this.opponentLayout = (LinearLayout) findViewById(R.id.ll_scoreboot);
        this.board = (LinearLayout) findViewById(R.id.ll_score);
        this.bootLayout = (LinearLayout) findViewById(R.id.ll_boot);
        actionButton = (Button) findViewById(R.id.btnbackplay);
        this.chipIcon = (ImageView) findViewById(R.id.robotprofilering);
        this.cornerImageS = (ImageView) findViewById(R.id.userprofilering);
        this.cardSlot11 = (FrameLayout) findViewById(R.id.frmprofileuser);
        this.cardSlot12 = (FrameLayout) findViewById(R.id.frmprofilerobot);
        this.playerNameText = (TextView) findViewById(R.id.txt_sc);
        this.chipsText = (TextView) findViewById(R.id.txt_score);
        this.betText = (TextView) findViewById(R.id.txt_boot);
        this.bootValueView = (TextView) findViewById(R.id.txt_bootvalue);
        this.playerFourSlot = (FrameLayout) findViewById(R.id.frmrobot_five_card);
        this.bottomFrame2 = (FrameLayout) findViewById(R.id.frm_rfirst_threecard);
        this.leftFrame = (FrameLayout) findViewById(R.id.frm_rsecond_threecard);
        this.robotThirdPileFrame = (FrameLayout) findViewById(R.id.frm_rthird_threecard);
        this.cardSlot1 = (FrameLayout) findViewById(R.id.frm_rfour_threecard);

        this.bottomFrame = (FrameLayout) findViewById(R.id.frmuser_five_card);
        this.bottomSlotOne = (FrameLayout) findViewById(R.id.frm_ufirst_threecard);
        this.bottomSlotTwo = (FrameLayout) findViewById(R.id.frm_usecond_threecard);
        this.bottomSlotThree = (FrameLayout) findViewById(R.id.frm_uthird_threecard);
        this.bottomSlotFour = (FrameLayout) findViewById(R.id.frm_uforth_threecard);
        this.backFrame1 = (FrameLayout) findViewById(R.id.frnback1);
        this.backFrame2 = (FrameLayout) findViewById(R.id.frnback2);
        this.backFrame3 = (FrameLayout) findViewById(R.id.frnback3);
        this.backFrame4 = (FrameLayout) findViewById(R.id.frnback4);
        this.cardSlot13 = (FrameLayout) findViewById(R.id.frm_deck_cards);
        this.deckImage = (ImageView) findViewById(R.id.iv_deck_cards);
        this.animationAnchor = (ImageView) findViewById(R.id.iv_deck_cards_dumy);
        this.drawPileCountText = (TextView) findViewById(R.id.txt_noofdeckscards);
        // -------- left avtar  layout -------------------
        this.avatarLayoutO = (LinearLayout) findViewById(R.id.ll_pic);
        this.chatLayout = (LinearLayout) findViewById(R.id.ll_robotdata);
        this.avatarImage = (CircularImageView) findViewById(R.id.robot_profile);
        this.cardNameText = (TextView) findViewById(R.id.txt_robotname);
        this.lobbyFrame = (FrameLayout) findViewById(R.id.frm_robotcardboder);
        this.opponentStockCard = (ImageView) findViewById(R.id.iv_robotplaycard);
        this.opponentBlindCardView = (ImageView) findViewById(R.id.iv_robotblindcard);
        this.cardCountText2 = (TextView) findViewById(R.id.txtrobotscore);

        //----------- right lay out panel ----------
        this.bottomPanel = (LinearLayout) findViewById(R.id.ll_userdata);
        this.avatarImage3 = (CircularImageView) findViewById(R.id.user_profile);
        this.statusText = (TextView) findViewById(R.id.txt_username);
        this.userCardBorderFrame = (FrameLayout) findViewById(R.id.frm_usercsrdborder);
        this.userStockCard = (ImageView) findViewById(R.id.iv_userplaycard);
        this.userBlindCardView = (ImageView) findViewById(R.id.iv_userblindcard);
        this.counterText = (TextView) findViewById(R.id.txtuserscore);
        this.avatarLayoutN = (LinearLayout) findViewById(R.id.llback);
        // ------------- chip views binding for animation from deck--------------------
        for (int i = 0; i <= 5; i++) {
            opponentStackImages[i] = (ImageView) findViewById(getResources().getIdentifier("robotchips" + String.valueOf(i), "id", getPackageName()));
            opponentStackImages[i].setVisibility(View.INVISIBLE);
        }
        // Same naming rule applies to userchips0 to userchips5.
        for (int i = 0; i <= 5; i++) {
            userStackImages[i] = (ImageView) findViewById(getResources().getIdentifier("userchips" + String.valueOf(i), "id", getPackageName()));
            userStackImages[i].setVisibility(View.INVISIBLE);
        }
        //---------------- chips collect binding------------
        this.animatingView = (ImageView) findViewById(R.id.chipscollacted);
        // The layout must define chips0 to chips9, matching the ten slots in chipViews.
        for (int i = 0; i < 10; i++) {
            chipViews[i] = (ImageView) findViewById(getResources().getIdentifier("chips" + String.valueOf(i), "id", getPackageName()));
            chipViews[i].setVisibility(View.INVISIBLE);
        }
        // ---------- card find from layout by name iter calculation ------------
        for (int it = 1; it < 6; it++) {
            this.handViews[it - 1] = (ImageView) findViewById(getResources().getIdentifier("ivrobotfive_c" + String.valueOf(it), "id", getPackageName()));
            this.handViews[it - 1].setBackgroundResource(0);
            this.handViews[it - 1].setVisibility(View.VISIBLE);
            this.fiveCardViews[it - 1] = (ImageView) findViewById(getResources().getIdentifier("ivuserfive_c" + String.valueOf(it), "id", getPackageName()));
            this.fiveCardViews[it - 1].setBackgroundResource(0);
            this.fiveCardViews[it - 1].setVisibility(View.VISIBLE);
        }
        for (int it = 1; it < 4; it++) {
            this.column1Cards[it - 1] = (ImageView) findViewById(getResources().getIdentifier("iv_rtfirst_" + String.valueOf(it), "id", getPackageName()));
            this.column1Cards[it - 1].setVisibility(View.INVISIBLE);
            this.column1Cards[it - 1].setBackgroundResource(0);
            this.column2Cards[it - 1] = (ImageView) findViewById(getResources().getIdentifier("iv_rtsecond_" + String.valueOf(it), "id", getPackageName()));
            this.column2Cards[it - 1].setVisibility(View.INVISIBLE);
            this.column2Cards[it - 1].setBackgroundResource(0);
            this.column3Cards[it - 1] = (ImageView) findViewById(getResources().getIdentifier("iv_rtthird_" + String.valueOf(it), "id", getPackageName()));
            this.column3Cards[it - 1].setVisibility(View.INVISIBLE);
            this.column3Cards[it - 1].setBackgroundResource(0);
            this.column4Cards[it - 1] = (ImageView) findViewById(getResources().getIdentifier("iv_rtfour_" + String.valueOf(it), "id", getPackageName()));
            this.column4Cards[it - 1].setVisibility(View.INVISIBLE);
            this.column4Cards[it - 1].setBackgroundResource(0);

            // The user-side columns get no visibility here, so they keep the layout's setting
            // until resetGame hides them with GONE.
            this.column5Cards[it - 1] = (ImageView) findViewById(getResources().getIdentifier("iv_utfirst_" + String.valueOf(it), "id", getPackageName()));
            this.column5Cards[it - 1].setBackgroundResource(0);
            this.column6Cards[it - 1] = (ImageView) findViewById(getResources().getIdentifier("iv_utsecond_" + String.valueOf(it), "id", getPackageName()));
            this.column6Cards[it - 1].setBackgroundResource(0);
            this.column7Cards[it - 1] = (ImageView) findViewById(getResources().getIdentifier("iv_utthird_" + String.valueOf(it), "id", getPackageName()));
            this.column7Cards[it - 1].setBackgroundResource(0);
            this.column8Cards[it - 1] = (ImageView) findViewById(getResources().getIdentifier("iv_utforth_" + String.valueOf(it), "id", getPackageName()));
            this.column8Cards[it - 1].setBackgroundResource(0);

        }
        // Binds the four center frames and card views, named frm_centerb1 to 4 and iv_centercard_1
        // to 4.
        for (int i = 1; i < 5; i++) {
            this.centerFrames[i - 1] = (FrameLayout) findViewById(getResources().getIdentifier("frm_centerb" + String.valueOf(i), "id", getPackageName()));
            this.centerCardViews[i - 1] = (ImageView) findViewById(getResources().getIdentifier("iv_centercard_" + String.valueOf(i), "id", getPackageName()));
            this.centerCardViews[i - 1].setBackgroundResource(0);
        }
    }
    FrameLayout topHandFrame;
    FrameLayout topPileFrame1;
    FrameLayout topPileFrame2;
    FrameLayout topPileFrame3;
    FrameLayout topPileFrame4;
    FrameLayout bottomHandFrame;
    FrameLayout bottomPileFrame1;
    FrameLayout bottomPileFrame2;
    FrameLayout bottomPileFrame3;
    FrameLayout bottomPileFrame4;
    FrameLayout bottomPileBaseFrame1;
    FrameLayout bottomPileBaseFrame2;
    FrameLayout bottomPileBaseFrame3;
    FrameLayout bottomPileBaseFrame4;
    FrameLayout firstAvatarFrame;
    FrameLayout secondAvatarFrame;
    FrameLayout drawPileFrame;
    ImageView drawPileCard;
    ImageView drawPileTopCard;
    ImageView topIconImage;
    int handHomeYOffset;
    LinearLayout smallAvatarLayout;
    LinearLayout sidePanel;
    CircularImageView bottomAvatarCircular;
    ImageView firstAvatarOverlay;
    ImageView secondAvatarOverlay;
    ImageView playerOneAvatarImage;
    ImageView playerTwoAvatarImage;
    CircularImageView lobbyAvatar;
    ImageView[] topMarkers = new ImageView[6];
    ImageView[] bottomMarkers = new ImageView[6];
    int[] fiveCardTopMargins = new int[5];
    int[] fiveCardLeftMargins = new int[5];
    int[] middleTopMargins = new int[4];
    int[] lowerCardLeftMargins;
    int[] lowerCardTopMargins;

    /**
     * Sets size and margins on the existing layout params of each view, so every view must already
     * be bound and attached to a parent of the cast type (LinearLayout or FrameLayout) before this
     * runs. It does not request a new layout pass itself.
     */
    private void layoutViews() {
        playHeaderLayout.getLayoutParams().height = GameHelper.scaleHeight(100);
        // computeScaledSize stores its result in the shared GameHelper.scaledWidth and
        // scaledHeight. Each block must call it right before reading them, or it picks up the
        // previous block's size.
        GameHelper.computeScaledSize(80, 80);
        LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) this.actionButton.getLayoutParams();
        buttonParams.height = GameHelper.scaledHeight;
        buttonParams.width = GameHelper.scaledWidth;

        GameHelper.computeScaledSize(80, 80);
        LinearLayout.LayoutParams smallAvatarParams = (LinearLayout.LayoutParams) avatarLayoutN.getLayoutParams();
        smallAvatarParams.height = GameHelper.scaledHeight;
        smallAvatarParams.width = GameHelper.scaledWidth;
        // Horizontal margins and some widths also use scaleHeight, so every distance on this
        // screen follows the vertical scale factor.
        smallAvatarParams.leftMargin = GameHelper.scaleHeight(22);
        smallAvatarParams.topMargin = GameHelper.scaleHeight(7);

        GameHelper.computeScaledSize(150, 640);
        FrameLayout.LayoutParams sidePanelParams = (FrameLayout.LayoutParams) avatarLayoutO.getLayoutParams();
        sidePanelParams.height = GameHelper.scaledHeight;
        sidePanelParams.width = GameHelper.scaledWidth;
        // A negative top margin moves the side panel up past the top of its parent.
        sidePanelParams.topMargin = GameHelper.scaleHeight(-20);

        LinearLayout.LayoutParams opponentParams = (LinearLayout.LayoutParams) opponentLayout.getLayoutParams();
        opponentParams.height = GameHelper.scaleHeight(80);
        opponentParams.topMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(220, 70);
        LinearLayout.LayoutParams boardParams = (LinearLayout.LayoutParams) board.getLayoutParams();
        boardParams.height = GameHelper.scaledHeight;
        boardParams.width = GameHelper.scaledWidth;

        GameHelper.computeScaledSize(300, 70);
        LinearLayout.LayoutParams bootParams = (LinearLayout.LayoutParams) bootLayout.getLayoutParams();
        bootParams.height = GameHelper.scaledHeight;
        bootParams.width = GameHelper.scaledWidth;
        bootParams.gravity = Gravity.CENTER;

        LinearLayout.LayoutParams chatParams = (LinearLayout.LayoutParams) chatLayout.getLayoutParams();
        chatParams.height = GameHelper.scaleHeight(320);
        // The chat panel and bottom panel take both width and height from scaleHeight, so they
        // keep a fixed 150:320 shape.
        chatParams.width = GameHelper.scaleHeight(150);
        chatParams.leftMargin = GameHelper.scaleHeight(20);

        LinearLayout.LayoutParams bottomPanelParams = (LinearLayout.LayoutParams) bottomPanel.getLayoutParams();
        bottomPanelParams.height = GameHelper.scaleHeight(320);
        bottomPanelParams.width = GameHelper.scaleHeight(150);
        bottomPanelParams.leftMargin = GameHelper.scaleHeight(20);

        GameHelper.computeScaledSize(100, 100);
        FrameLayout.LayoutParams bottomAvatarParams = (FrameLayout.LayoutParams) avatarImage.getLayoutParams();
        bottomAvatarParams.height = GameHelper.scaledHeight;
        bottomAvatarParams.width = GameHelper.scaledWidth;

        GameHelper.computeScaledSize(100, 100);
        FrameLayout.LayoutParams lobbyAvatarParams = (FrameLayout.LayoutParams) avatarImage3.getLayoutParams();
        lobbyAvatarParams.height = GameHelper.scaledHeight;
        lobbyAvatarParams.width = GameHelper.scaledWidth;
        lobbyAvatarParams.topMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(100, 120);
        LinearLayout.LayoutParams lobbyFrameParams = (LinearLayout.LayoutParams) lobbyFrame.getLayoutParams();
        lobbyFrameParams.height = GameHelper.scaledHeight;
        lobbyFrameParams.width = GameHelper.scaledWidth;
        lobbyFrameParams.topMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(100, 120);
        LinearLayout.LayoutParams bottomFrameParams = (LinearLayout.LayoutParams) userCardBorderFrame.getLayoutParams();
        bottomFrameParams.height = GameHelper.scaledHeight;
        bottomFrameParams.width = GameHelper.scaledWidth;
        bottomFrameParams.topMargin = GameHelper.scaleHeight(10);

        GameHelper.computeScaledSize(90, 110);
        FrameLayout.LayoutParams playerOneParams = (FrameLayout.LayoutParams) opponentStockCard.getLayoutParams();
        playerOneParams.height = GameHelper.scaledHeight;
        playerOneParams.width = GameHelper.scaledWidth;
        playerOneParams.topMargin = GameHelper.scaleHeight(5);
        playerOneParams.leftMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(90, 110);
        FrameLayout.LayoutParams playerTwoParams = (FrameLayout.LayoutParams) opponentBlindCardView.getLayoutParams();
        playerTwoParams.height = GameHelper.scaledHeight;
        playerTwoParams.width = GameHelper.scaledWidth;
        playerTwoParams.topMargin = GameHelper.scaleHeight(5);
        playerTwoParams.leftMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(90, 110);
        FrameLayout.LayoutParams userStockCardParams = (FrameLayout.LayoutParams) userStockCard.getLayoutParams();
        userStockCardParams.height = GameHelper.scaledHeight;
        userStockCardParams.width = GameHelper.scaledWidth;
        handHomeYOffset = userStockCardParams.topMargin = GameHelper.scaleHeight(5);
        handHomeYOffset = userStockCardParams.leftMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(90, 110);
        FrameLayout.LayoutParams deckParams = (FrameLayout.LayoutParams) userBlindCardView.getLayoutParams();
        deckParams.height = GameHelper.scaledHeight;
        deckParams.width = GameHelper.scaledWidth;
        deckParams.topMargin = GameHelper.scaleHeight(5);
        deckParams.leftMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(50, 50);
        FrameLayout.LayoutParams cardCountParams = (FrameLayout.LayoutParams) cardCountText2.getLayoutParams();
        cardCountParams.height = GameHelper.scaledHeight;
        cardCountParams.width = GameHelper.scaledWidth;
        cardCountParams.gravity = Gravity.CENTER_HORIZONTAL;
        cardCountParams.topMargin = GameHelper.scaleHeight(40);
        cardCountParams.leftMargin = GameHelper.scaleHeight(80);

        GameHelper.computeScaledSize(50, 50);
        FrameLayout.LayoutParams counterParams = (FrameLayout.LayoutParams) counterText.getLayoutParams();
        // Same size and offset as drawPileCountText, so the two counters overlap when they share a
        // parent.
        counterParams.gravity = Gravity.CENTER_HORIZONTAL;
        counterParams.topMargin = GameHelper.scaleHeight(40);
        counterParams.leftMargin = GameHelper.scaleHeight(80);
        counterParams.height = GameHelper.scaledHeight;
        counterParams.width = GameHelper.scaledWidth;

        FrameLayout.LayoutParams bottomHandParams = (FrameLayout.LayoutParams) bottomFrame.getLayoutParams();
        bottomHandParams.height = GameHelper.scaleHeight(120);
        // Hand frames only set height and margins, so their width comes from the layout XML. The
        // bottom hand row at 450 lines up with the bottom pile frames.
        bottomHandParams.topMargin = GameHelper.scaleHeight(450);
        bottomHandParams.leftMargin = GameHelper.scaleHeight(240);

        FrameLayout.LayoutParams topHandParams = (FrameLayout.LayoutParams) playerFourSlot.getLayoutParams();
        topHandParams.height = GameHelper.scaleHeight(120);
        topHandParams.topMargin = GameHelper.scaleHeight(20);
        topHandParams.leftMargin = GameHelper.scaleHeight(240);

        // four pile columns: top frame, tall bottom frame and bottom base frame at each column
        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams topPile1Params = (FrameLayout.LayoutParams) bottomFrame2.getLayoutParams();
        topPile1Params.width = GameHelper.scaledWidth;
        topPile1Params.height = GameHelper.scaledHeight;
        topPile1Params.topMargin = GameHelper.scaleHeight(20);
        topPile1Params.leftMargin = GameHelper.scaleHeight(655);

        // Bottom pile frames are 160 tall, 40 more than the base frames at the same spot, so they
        // have room for the lower cards that are offset down by 30 each.
        GameHelper.computeScaledSize(100, 160);
        FrameLayout.LayoutParams bottomPile1Params = (FrameLayout.LayoutParams) bottomSlotOne.getLayoutParams();
        bottomPile1Params.width = GameHelper.scaledWidth;
        bottomPile1Params.height = GameHelper.scaledHeight;
        bottomPile1Params.topMargin = GameHelper.scaleHeight(450);
        bottomPile1Params.leftMargin = GameHelper.scaleHeight(655);

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams bottomBase1Params = (FrameLayout.LayoutParams) backFrame1.getLayoutParams();
        bottomBase1Params.width = GameHelper.scaledWidth;
        bottomBase1Params.height = GameHelper.scaledHeight;
        bottomBase1Params.topMargin = GameHelper.scaleHeight(450);
        bottomBase1Params.leftMargin = GameHelper.scaleHeight(655);

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams topPile2Params = (FrameLayout.LayoutParams) leftFrame.getLayoutParams();
        topPile2Params.width = GameHelper.scaledWidth;
        topPile2Params.height = GameHelper.scaledHeight;
        topPile2Params.topMargin = GameHelper.scaleHeight(20);
        topPile2Params.leftMargin = GameHelper.scaleHeight(795);

        GameHelper.computeScaledSize(100, 160);
        FrameLayout.LayoutParams bottomPile2Params = (FrameLayout.LayoutParams) bottomSlotTwo.getLayoutParams();
        bottomPile2Params.width = GameHelper.scaledWidth;
        bottomPile2Params.height = GameHelper.scaledHeight;
        bottomPile2Params.topMargin = GameHelper.scaleHeight(450);
        bottomPile2Params.leftMargin = GameHelper.scaleHeight(795);

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams bottomBase2Params = (FrameLayout.LayoutParams) backFrame2.getLayoutParams();
        bottomBase2Params.width = GameHelper.scaledWidth;
        bottomBase2Params.height = GameHelper.scaledHeight;
        bottomBase2Params.topMargin = GameHelper.scaleHeight(450);
        bottomBase2Params.leftMargin = GameHelper.scaleHeight(795);

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams topPile3Params = (FrameLayout.LayoutParams) robotThirdPileFrame.getLayoutParams();
        topPile3Params.width = GameHelper.scaledWidth;
        topPile3Params.height = GameHelper.scaledHeight;
        topPile3Params.topMargin = GameHelper.scaleHeight(20);
        topPile3Params.leftMargin = GameHelper.scaleHeight(925);

        GameHelper.computeScaledSize(100, 160);
        FrameLayout.LayoutParams bottomPile3Params = (FrameLayout.LayoutParams) bottomSlotThree.getLayoutParams();
        bottomPile3Params.width = GameHelper.scaledWidth;
        bottomPile3Params.height = GameHelper.scaledHeight;
        bottomPile3Params.topMargin = GameHelper.scaleHeight(450);
        bottomPile3Params.leftMargin = GameHelper.scaleHeight(925);

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams bottomBase3Params = (FrameLayout.LayoutParams) backFrame3.getLayoutParams();
        bottomBase3Params.width = GameHelper.scaledWidth;
        bottomBase3Params.height = GameHelper.scaledHeight;
        bottomBase3Params.topMargin = GameHelper.scaleHeight(450);
        bottomBase3Params.leftMargin = GameHelper.scaleHeight(925);

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams topPile4Params = (FrameLayout.LayoutParams) cardSlot1.getLayoutParams();
        topPile4Params.width = GameHelper.scaledWidth;
        topPile4Params.height = GameHelper.scaledHeight;
        topPile4Params.topMargin = GameHelper.scaleHeight(20);
        topPile4Params.leftMargin = GameHelper.scaleHeight(1055);

        GameHelper.computeScaledSize(100, 160);
        FrameLayout.LayoutParams bottomPile4Params = (FrameLayout.LayoutParams) bottomSlotFour.getLayoutParams();
        bottomPile4Params.width = GameHelper.scaledWidth;
        bottomPile4Params.height = GameHelper.scaledHeight;
        bottomPile4Params.topMargin = GameHelper.scaleHeight(450);
        bottomPile4Params.leftMargin = GameHelper.scaleHeight(1055);

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams bottomBase4Params = (FrameLayout.LayoutParams) backFrame4.getLayoutParams();
        bottomBase4Params.width = GameHelper.scaledWidth;
        bottomBase4Params.height = GameHelper.scaledHeight;
        bottomBase4Params.topMargin = GameHelper.scaleHeight(450);
        bottomBase4Params.leftMargin = GameHelper.scaleHeight(1055);

        GameHelper.computeScaledSize(90, 90);
        FrameLayout.LayoutParams firstOverlayParams = (FrameLayout.LayoutParams) chipIcon.getLayoutParams();
        firstOverlayParams.width = GameHelper.scaledWidth;
        firstOverlayParams.height = GameHelper.scaledHeight;
        firstOverlayParams.topMargin = GameHelper.scaleHeight(5);
        firstOverlayParams.leftMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(90, 90);
        FrameLayout.LayoutParams secondOverlayParams = (FrameLayout.LayoutParams) cornerImageS.getLayoutParams();
        secondOverlayParams.width = GameHelper.scaledWidth;
        secondOverlayParams.height = GameHelper.scaledHeight;
        // Unlike the first overlay, the second one gets no left margin and sits 10 units down
        // instead of 5.
        secondOverlayParams.topMargin = GameHelper.scaleHeight(10);

        GameHelper.computeScaledSize(100, 100);
        LinearLayout.LayoutParams firstAvatarFrameParams = (LinearLayout.LayoutParams) cardSlot12.getLayoutParams();
        firstAvatarFrameParams.width = GameHelper.scaledWidth;
        firstAvatarFrameParams.height = GameHelper.scaledHeight;
        firstAvatarFrameParams.leftMargin = GameHelper.scaleHeight(25);

        GameHelper.computeScaledSize(100, 100);
        LinearLayout.LayoutParams secondAvatarFrameParams = (LinearLayout.LayoutParams) cardSlot11.getLayoutParams();
        secondAvatarFrameParams.width = GameHelper.scaledWidth;
        secondAvatarFrameParams.height = GameHelper.scaledHeight;
        secondAvatarFrameParams.leftMargin = GameHelper.scaleHeight(25);

        // fiveCardViews
        GameHelper.computeScaledSize(90, 110);
        // Hand cards fan out at design lefts 0, 60, 120, 180 and 240. They are narrower than a
        // card (90), so neighbouring cards overlap.
        int leftMargin = 0;
        for (int card = 0; card < 5; card++) {
            FrameLayout.LayoutParams handParams = (FrameLayout.LayoutParams) handViews[card].getLayoutParams();
            handParams.width = GameHelper.scaledWidth;
            handParams.height = GameHelper.scaledHeight;
            handParams.topMargin = GameHelper.scaleHeight(5);
            handParams.leftMargin = GameHelper.scaleHeight(leftMargin);
            FrameLayout.LayoutParams fiveCardParams = (FrameLayout.LayoutParams) fiveCardViews[card].getLayoutParams();
            fiveCardParams.width = GameHelper.scaledWidth;
            fiveCardParams.height = GameHelper.scaledHeight;
            // The five-card home positions are recorded along with the view params, so the cards
            // can later be put back where they started.
            handSizes[card] = fiveCardParams.topMargin = GameHelper.scaleHeight(5);
            rankCounts[card] = fiveCardParams.leftMargin = GameHelper.scaleHeight(leftMargin);
            leftMargin += 60;
        }

        // stacked cards of the four columns, upper and lower; lower home positions are kept
        GameHelper.computeScaledSize(90, 110);
        // rowOffset steps 30, 60, 90. Upper cards therefore sit at design tops 25, 55 and 85, and
        // lower cards at 455, 485 and 515, so each card overlaps the one before it.
        int rowOffset = 30;
        for (int card = 0; card < 3; card++) {
            FrameLayout.LayoutParams column1Params = (FrameLayout.LayoutParams) column1Cards[card].getLayoutParams();
            column1Params.width = GameHelper.scaledWidth;
            column1Params.height = GameHelper.scaledHeight;
            // Upper cards sit 5 units above the row offset, inside top pile frames that start at a
            // design top of 20.
            int upperTop = rowOffset - 5;
            column1Params.topMargin = GameHelper.scaleHeight(upperTop);
            // Card columns sit at lefts 660, 800, 930 and 1060, which is 5 units right of each
            // pile frame at 655, 795, 925 and 1055.
            column1Params.leftMargin = GameHelper.scaleHeight(660);
            FrameLayout.LayoutParams column5Params = (FrameLayout.LayoutParams) column5Cards[card].getLayoutParams();
            column5Params.width = GameHelper.scaledWidth;
            column5Params.height = GameHelper.scaledHeight;
            // Lower cards start 425 units below the row offset, inside bottom pile frames placed
            // at a design top of 450.
            int lowerTop = rowOffset + 425;
            opponentScores3[card] = column5Params.topMargin = GameHelper.scaleHeight(lowerTop);
            leftMargins[card] = column5Params.leftMargin = GameHelper.scaleHeight(660);
            FrameLayout.LayoutParams column2Params = (FrameLayout.LayoutParams) column2Cards[card].getLayoutParams();
            column2Params.width = GameHelper.scaledWidth;
            column2Params.height = GameHelper.scaledHeight;
            column2Params.topMargin = GameHelper.scaleHeight(upperTop);
            column2Params.leftMargin = GameHelper.scaleHeight(800);
            FrameLayout.LayoutParams column6Params = (FrameLayout.LayoutParams) column6Cards[card].getLayoutParams();
            column6Params.width = GameHelper.scaledWidth;
            column6Params.height = GameHelper.scaledHeight;
            // Lower card home positions go into one flat array by column: column5 uses indexes
            // 0-2, column6 uses 3-5, column7 uses 6-8 and column8 uses 9-11. The arrays must hold
            // at least 12 entries.
            int secondIndex = card + 3;
            opponentScores3[secondIndex] = column6Params.topMargin = GameHelper.scaleHeight(lowerTop);
            leftMargins[secondIndex] = column6Params.leftMargin = GameHelper.scaleHeight(800);
            FrameLayout.LayoutParams column3Params = (FrameLayout.LayoutParams) column3Cards[card].getLayoutParams();
            column3Params.width = GameHelper.scaledWidth;
            column3Params.height = GameHelper.scaledHeight;
            column3Params.topMargin = GameHelper.scaleHeight(upperTop);
            column3Params.leftMargin = GameHelper.scaleHeight(930);
            FrameLayout.LayoutParams column7Params = (FrameLayout.LayoutParams) column7Cards[card].getLayoutParams();
            column7Params.width = GameHelper.scaledWidth;
            column7Params.height = GameHelper.scaledHeight;
            int thirdIndex = card + 6;
            opponentScores3[thirdIndex] = column7Params.topMargin = GameHelper.scaleHeight(lowerTop);
            leftMargins[thirdIndex] = column7Params.leftMargin = GameHelper.scaleHeight(930);
            FrameLayout.LayoutParams column4Params = (FrameLayout.LayoutParams) column4Cards[card].getLayoutParams();
            column4Params.width = GameHelper.scaledWidth;
            column4Params.height = GameHelper.scaledHeight;
            column4Params.topMargin = GameHelper.scaleHeight(upperTop);
            column4Params.leftMargin = GameHelper.scaleHeight(1060);
            FrameLayout.LayoutParams column8Params = (FrameLayout.LayoutParams) column8Cards[card].getLayoutParams();
            column8Params.width = GameHelper.scaledWidth;
            column8Params.height = GameHelper.scaledHeight;
            int fourthIndex = card + 9;
            opponentScores3[fourthIndex] = column8Params.topMargin = GameHelper.scaleHeight(lowerTop);
            leftMargins[fourthIndex] = column8Params.leftMargin = GameHelper.scaleHeight(1060);
            rowOffset += 30;
        }

        // center piles
        int centerLeft = 420;
        // Center piles sit at design lefts 420, 540, 660 and 780, with a step of 120 for frames
        // that are 100 wide. Each frame is 100x120 and holds a 90x110 card.
        for (int pile = 0; pile < 4; pile++) {
            // This call is repeated on every pass because the card size set below overwrites the
            // shared scaled size.
            GameHelper.computeScaledSize(100, 120);
            FrameLayout.LayoutParams centerFrameParams = (FrameLayout.LayoutParams) centerFrames[pile].getLayoutParams();
            centerFrameParams.width = GameHelper.scaledWidth;
            centerFrameParams.height = GameHelper.scaledHeight;
            centerFrameParams.leftMargin = GameHelper.scaleHeight(centerLeft);
            centerFrameParams.topMargin = GameHelper.scaleHeight(220);
            GameHelper.computeScaledSize(90, 110);
            FrameLayout.LayoutParams centerCardParams = (FrameLayout.LayoutParams) centerCardViews[pile].getLayoutParams();
            centerCardParams.width = GameHelper.scaledWidth;
            centerCardParams.height = GameHelper.scaledHeight;
            // Only the top margin of each center card is recorded. Its left margin is left as it
            // was.
            middleTopMargins[pile] = centerCardParams.topMargin = GameHelper.scaleHeight(5);
            centerLeft += 120;
        }

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams drawPileParams = (FrameLayout.LayoutParams) cardSlot13.getLayoutParams();
        drawPileParams.width = GameHelper.scaledWidth;
        drawPileParams.height = GameHelper.scaledHeight;
        drawPileParams.topMargin = GameHelper.scaleHeight(220);
        // The draw pile uses a right margin instead of a left margin, so it depends on gravity set
        // elsewhere to sit against the right edge.
        drawPileParams.rightMargin = GameHelper.scaleHeight(10);

        GameHelper.computeScaledSize(90, 110);
        FrameLayout.LayoutParams drawCardParams = (FrameLayout.LayoutParams) deckImage.getLayoutParams();
        drawCardParams.width = GameHelper.scaledWidth;
        drawCardParams.height = GameHelper.scaledHeight;
        drawCardParams.topMargin = GameHelper.scaleHeight(5);
        drawCardParams.leftMargin = GameHelper.scaleHeight(2);

        GameHelper.computeScaledSize(90, 110);
        FrameLayout.LayoutParams drawTopCardParams = (FrameLayout.LayoutParams) animationAnchor.getLayoutParams();
        drawTopCardParams.width = GameHelper.scaledWidth;
        drawTopCardParams.height = GameHelper.scaledHeight;
        drawTopCardParams.topMargin = GameHelper.scaleHeight(5);
        drawTopCardParams.leftMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(60, 60);
        FrameLayout.LayoutParams drawCountParams = (FrameLayout.LayoutParams) drawPileCountText.getLayoutParams();
        drawCountParams.width = GameHelper.scaledWidth;
        drawCountParams.height = GameHelper.scaledHeight;
        drawCountParams.gravity = Gravity.CENTER_HORIZONTAL;
        drawCountParams.topMargin = GameHelper.scaleHeight(35);

        // The bound is inclusive, so indexes 0-5 cover all six entries of opponentStackImages and
        // userStackImages. Every chip in a set gets the same position, so they stack on one spot.
        for (int marker = 0; marker <= 5; marker++) {
            GameHelper.computeScaledSize(50, 50);
            FrameLayout.LayoutParams topMarkerParams = (FrameLayout.LayoutParams) opponentStackImages[marker].getLayoutParams();
            topMarkerParams.width = GameHelper.scaledWidth;
            topMarkerParams.height = GameHelper.scaledHeight;
            topMarkerParams.topMargin = GameHelper.scaleHeight(115);
            topMarkerParams.leftMargin = GameHelper.scaleHeight(70);
            GameHelper.computeScaledSize(50, 50);
            FrameLayout.LayoutParams bottomMarkerParams = (FrameLayout.LayoutParams) userStackImages[marker].getLayoutParams();
            bottomMarkerParams.width = GameHelper.scaledWidth;
            bottomMarkerParams.height = GameHelper.scaledHeight;
            // Bottom markers are placed with a bottom margin, so their position is measured from
            // the lower edge of their parent.
            bottomMarkerParams.bottomMargin = GameHelper.scaleHeight(50);
            bottomMarkerParams.leftMargin = GameHelper.scaleHeight(70);
        }

        GameHelper.computeScaledSize(60, 60);
        FrameLayout.LayoutParams topIconParams = (FrameLayout.LayoutParams) animatingView.getLayoutParams();
        topIconParams.width = GameHelper.scaledWidth;
        topIconParams.height = GameHelper.scaledHeight;
        topIconParams.topMargin = GameHelper.scaleHeight(20);
        topIconParams.leftMargin = GameHelper.scaleHeight(400);

        // chipViews
        for (int chip = 0; chip < 10; chip++) {
            GameHelper.computeScaledSize(50, 50);
            FrameLayout.LayoutParams chipParams = (FrameLayout.LayoutParams) chipViews[chip].getLayoutParams();
            chipParams.width = GameHelper.scaledWidth;
            chipParams.height = GameHelper.scaledHeight;
            chipParams.topMargin = GameHelper.scaleHeight(30);
        }
    }

	int[] suitCounts = new int[2], scoreCounts1 = new int[5],
			scoreCounts2 = new int[5];

	int[] userStockCardLocation = new int[2];
	int[] pileBaseX = new int[12], opponentScores1 = new int[12];
	int[][] cardValues = new int[12][2];

	/**
	 * Every text view here must already be bound before this runs, or the first null view throws.
	 * The sizes are passed to FontLoader.setTextViewScaled, so they are scaled values rather than
	 * raw pixel sizes.
	 */
	private void applyTypeface() {
		cardNameText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(cardNameText, 14);

		cardCountText2.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(cardCountText2, 20);

		counterText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(counterText, 20);

		drawPileCountText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(drawPileCountText, 20);

		statusText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(statusText, 14);

		playerNameText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(playerNameText, 15);

		chipsText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(chipsText, 15);

		betText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(betText, 15);

		bootValueView.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(bootValueView, 15);

	}

	/**
	 * Reads the on-screen position of each card view, so it only gives real coordinates once
	 * layout has run. Before that, getLocationOnScreen reports zeros.
	 */
	private void initViews() {
		for (int i = 1; i < 6; i++) {
			fiveCardViews[i - 1].setOnTouchListener(this);
			// suitCounts is only a scratch buffer for the x and y pair. The stored positions are
			// kept in scoreCounts1 (x) and scoreCounts2 (y), one entry per card.
			fiveCardViews[i - 1].getLocationOnScreen(suitCounts);
			scoreCounts1[i - 1] = suitCounts[0];
			scoreCounts2[i - 1] = suitCounts[1];
		}

		// The four columns share the flat arrays cardValues, pileBaseX and opponentScores1. Column
		// 5 fills indexes 0 to 2, column 6 fills 3 to 5, column 7 fills 6 to 8 and column 8 fills
		// 9 to 11. Each of these arrays needs at least 12 entries, and each cardValues row needs
		// two.
		for (int i = 1; i < 4; i++) {
			column5Cards[i - 1].setOnTouchListener(this);
			column5Cards[i - 1].getLocationOnScreen(cardValues[i - 1]);
			pileBaseX[i - 1] = cardValues[i - 1][0];
			opponentScores1[i - 1] = cardValues[i - 1][1];
			// The view is hidden only after its location has been read, because a GONE view has no
			// layout position to report.
			column5Cards[i - 1].setVisibility(View.GONE);

			column6Cards[i - 1].setOnTouchListener(this);
			column6Cards[i - 1].getLocationOnScreen(cardValues[i + 2]);
			pileBaseX[i + 2] = cardValues[i + 2][0];
			opponentScores1[i + 2] = cardValues[i + 2][1];
			column6Cards[i - 1].setVisibility(View.GONE);

			column7Cards[i - 1].setOnTouchListener(this);
			column7Cards[i - 1].getLocationOnScreen(cardValues[i + 5]);
			pileBaseX[i + 5] = cardValues[i + 5][0];
			opponentScores1[i + 5] = cardValues[i + 5][1];
			column7Cards[i - 1].setVisibility(View.GONE);

			column8Cards[i - 1].setOnTouchListener(this);
			column8Cards[i - 1].getLocationOnScreen(cardValues[i + 8]);
			pileBaseX[i + 8] = cardValues[i + 8][0];
			opponentScores1[i + 8] = cardValues[i + 8][1];
			column8Cards[i - 1].setVisibility(View.GONE);

		}

		userStockCard.setOnTouchListener(this);
		userStockCard.getLocationOnScreen(userStockCardLocation);
		userStockCardX = userStockCardLocation[0];
		userStockCardY = userStockCardLocation[1];

		// Seeds one slot per column (5, 6, 7 and 8), each starting at card index 0. disableCards
		// and enableCards use set and get on indexes 0 to 3, so these slots must exist before
		// either of them is called.
		for (int row = 0; row < 4; row++) {
			cardList.add(row, Integer.valueOf(0));
		}

		actionButton.setOnClickListener(this);
		cornerImageS.setOnClickListener(this);
		avatarImage3.setOnClickListener(this);
		cardSlot11.setOnClickListener(this);
		chipIcon.setOnClickListener(this);
		avatarImage.setOnClickListener(this);
		cardSlot12.setOnClickListener(this);

	}

	/**
	 * Returns true only when the top running task belongs to this package. It returns false both
	 * when another app is on top and when the lookup throws. Only the first of these two cases
	 * sets isBusy.
	 */
	final boolean isAppInForeground() {
		try {
			ActivityManager activityManager = (ActivityManager) this
					.getSystemService(Context.ACTIVITY_SERVICE);

			List<ActivityManager.RunningTaskInfo> taskInfo = activityManager
					.getRunningTasks(Integer.MAX_VALUE);

			if (taskInfo.get(0).topActivity.getPackageName()
					.equalsIgnoreCase(this.getPackageName())) {
				return true;
			} else {
				isBusy = true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;

	}

	/**
	 * For each column, the ascending loop leaves cardList holding the highest index among that
	 * column's enabled, visible cards. If a column has no such card, its slot keeps its old value.
	 * enableCards later re-enables exactly these recorded cards.
	 */
	public void disableCards() {
		userStockCard.setEnabled(false);

		for (int i = 0; i < 5; i++)
			fiveCardViews[i].setEnabled(false);
		for (int i = 0; i < 3; i++) {
			if (column5Cards[i].isEnabled()
					&& column5Cards[i].getVisibility() == View.VISIBLE) {

				column5Cards[i].setEnabled(false);
				cardList.set(0, i);
			}
			if (column6Cards[i].isEnabled()
					&& column6Cards[i].getVisibility() == View.VISIBLE) {

				column6Cards[i].setEnabled(false);
				cardList.set(1, i);
			}
			if (column7Cards[i].isEnabled()
					&& column7Cards[i].getVisibility() == View.VISIBLE) {

				column7Cards[i].setEnabled(false);
				cardList.set(2, i);
			}
			if (column8Cards[i].isEnabled()
					&& column8Cards[i].getVisibility() == View.VISIBLE) {

				column8Cards[i].setEnabled(false);
				cardList.set(3, i);
			}
		}
	}

	/**
	 * The translation is relative to the card's own position, so the offset is the target minus
	 * the start. For example, a start at (100, 800) and a target at (300, 400) give a move of
	 * (200, -400). Because fill-after is off, the view snaps back when the animation ends, and the
	 * listener hides it.
	 */
	public void animateOpponentChipToCenter(int position, int value) {
		chipViews[0].setVisibility(View.VISIBLE);
		int[] startPos = new int[2];
		int[] endPos = new int[2];
		opponentStackImages[position].getLocationOnScreen(startPos);
		int startX = startPos[0];
		int startY = startPos[1];
		chipViews[0].getLocationOnScreen(endPos);
		int endX = endPos[0];
		int endY = endPos[1];
		TranslateAnimation moveAnim = new TranslateAnimation(0, endX - startX,
				0, endY - startY);
		moveAnim.setDuration(value);
		moveAnim.setFillAfter(false);
		isAppInForeground();
		Logger.log("Printing Location ", "sx :: " + startX + "   sy  :: "
				+ startY + "   dx  ::  " + endX + "   dy  ::  " + endY);
		opponentStackImages[position].startAnimation(moveAnim);
		moveAnim.setAnimationListener(new HideViewOnAnimationEnd(this, position));
	}

	/**
	 * Locks every card first, so nothing can be touched during the one-second move. If
	 * isAppInForeground() is false, no animation starts and no PileAnimListener is attached.
	 */
	public void animateCardMove(ImageView startView, ImageView endView) {
		disableCards();

		int startX = getAbsoluteLeft(startView);
		int startY = getAbsoluteTop(startView);
		int endX = getAbsoluteLeft(endView);
		int endY = getAbsoluteTop(endView);
		TranslateAnimation animation = new TranslateAnimation(0, endX - startX,
				0, endY - startY);
		animation.setDuration(1000);
		animation.setFillAfter(false);
		if (isAppInForeground()) {
			startView.startAnimation(animation);
			animation.setAnimationListener(new PileAnimListener(this));
		}
	}

	/**
	 * Relies on cardList holding the four indexes last written by disableCards, or the zeros
	 * seeded in initViews.
	 */
	public void enableCards() {
		userStockCard.setEnabled(true);
		for (int i = 0; i < 5; i++)
			fiveCardViews[i].setEnabled(true);
		column5Cards[cardList.get(0).intValue()].setEnabled(true);
		column6Cards[cardList.get(1).intValue()].setEnabled(true);

		column7Cards[cardList.get(2).intValue()].setEnabled(true);
		column8Cards[cardList.get(3).intValue()].setEnabled(true);

	}

	/**
	 * This works the same as animateOpponentChipToCenter but uses userStackImages, so position must
	 * be from 0 to 5.
	 */
	public void animateUserChipToCenter(int position, int value) {
		chipViews[0].setVisibility(View.VISIBLE);
		int[] startPos = new int[2];
		int[] endPos = new int[2];
		userStackImages[position].getLocationOnScreen(startPos);
		int startX = startPos[0];
		int startY = startPos[1];
		chipViews[0].getLocationOnScreen(endPos);
		int endX = endPos[0];
		int endY = endPos[1];
		TranslateAnimation moveAnim = new TranslateAnimation(0, endX - startX,
				0, endY - startY);
		moveAnim.setDuration(value);
		moveAnim.setFillAfter(false);
		Logger.log("Printing Location ", "sx :: " + startX + "   sy  :: "
				+ startY + "   dx  ::  " + endX + "   dy  ::  " + endY);
		userStackImages[position].startAnimation(moveAnim);
		moveAnim.setAnimationListener(new HideViewAfterAnimationListener(this, position));
	}

	/**
	 * An empty opponentStockPile ends the game once. The gameOver flag keeps a second call from
	 * opening Leval again. GameisOn is true when the app is not in the foreground.
	 */
	public void checkGameOver() {
		if (opponentStockPile.size() == 0 && gameOver == false) {
			System.out.println("YA Hooooooo Robot Win The Game.1.......");
			stopLeftPulse();
			if (gameOver == false) {
				Intent intent = new Intent(this, Leval.class);
				if (!isAppInForeground()) {
					Logger.log("Playing Activity", "=========  111111 true");
					intent.putExtra("GameisOn", true);
				} else {
					Logger.log("Playing Activity", "=========  111111 false");
					intent.putExtra("GameisOn", false);
				}
				intent.putExtra("title", "You Lost");
				intent.putExtra("chips", chipBalance + "");
				startActivity(intent);
				overridePendingTransition(R.anim.open_from_right, 0);

				gameOver = true;
				cardPlaced = true;
			}
		}
		else {
			// Another turn check is scheduled two seconds later only if a card was placed and a
			// handler exists. Otherwise nothing more is scheduled from here.
			canBlind = true;
			if (cardPlaced) {
				if (handler != null) {
					handler.postDelayed(new TurnCheckRunner(this), 2000);
				}
			}
		}
	}

	/**
	 * Tries the top card of opponentStockPile (the last element) on each of the four centre piles
	 * in order. It returns true as soon as one pile accepts the card, and false if none does.
	 * opponentStockPile must not be empty here, because the first line of the loop reads its last
	 * element.
	 */
	public boolean playRobotCard() {

		for (int i = 0; i < 4; i++) {

			String cardNumberStr;
			String cardname = (String) opponentStockPile.get(opponentStockPile.size() - 1);
			// Card names are one character, an underscore, then the number. For example, "s_13"
			// yields "13".
			cardNumberStr = String.valueOf(cardname.substring(2));

			// A pile with no background is empty and accepts only an ace.
			if (centerCardViews[i].getBackground() == null) {
				int cardNumber = Integer.parseInt(cardNumberStr);
				// a king stands in for the ace an empty pile needs
				if (cardNumber == 13) {
					cardname = cardname.substring(0, 1) + "_1";
					cardNumberStr = String.valueOf(cardname.substring(2));
				}
				cardNumber = Integer.parseInt(cardNumberStr);
				// A name built here from the first character plus "_1" also picks the ace drawable
				// for the empty pile.
				if (cardNumber == 1) {

					animateCardMove(opponentStockCard, centerCardViews[i]);

					centerCardNames.set(i, cardname);
					if (handler != null) {
						if (!isAppInForeground()) {

							// The drawable is looked up by the card name, so each name must match
							// a drawable resource.
							int resID = getResources().getIdentifier(cardname,
									"drawable", getPackageName());
							centerCardViews[i].setBackgroundResource(resID);
							if (i == 0) {
								centerLog1.add(cardname);
								Logger.log(" ROBOT ", "firstcentercard 13 ::" + centerLog1.toString());
							}
							else if (i == 1) {
								centerLog2.add(cardname);
								Logger.log(" ROBOT ", "secondcentercard 13 ::" + centerLog2.toString());
							}
							else if (i == 2) {
								centerLog3.add(cardname);
								Logger.log(" ROBOT ", "thirdcentercard 13 ::" + centerLog3.toString());
							}
							else if (i == 3) {
								centerLog4.add(cardname);
								Logger.log(" ROBOT ", "forthcentercard 13 ::" + centerLog4.toString());
							}
							// More than one card left means play goes on, and the next robot step
							// follows after 40 ms. Playing the last card means the robot has won.
							// That path opens Leval with "You Lost" and the current chip balance,
							// then finishes this activity.
							if (opponentStockPile.size() > 1) {
								opponentStockPile.remove(opponentStockPile.size() - 1);
								Logger.log("robot cardsize 1", "" + opponentStockPile.toString());
								if (handler != null)
									handler.postDelayed(new PileCardUpdater(this), 40);

							} else {
								Logger.log("robot cardsize 2", "" + opponentStockPile.toString());
								opponentStockCard.setBackgroundResource(0);
								System.out.println("YA Hooooooo Robot Win The Game.3.......");
								cardPlaced = false;

								stopLeftPulse();
								cardCountText2.setText("1");
								if (gameOver == false) {
									Intent intent = new Intent(this, Leval.class);
									if (!isAppInForeground()) {
										intent.putExtra("GameisOn", true);
										Logger.log("Playing Activity", "=========  2222 true");
									} else {
										intent.putExtra("GameisOn", false);
										Logger.log("Playing Activity", "=========  2222 false");
									}
									intent.putExtra("title", "You Lost");
									intent.putExtra("chips",
											chipBalance + "");
									startActivity(intent);
									overridePendingTransition(R.anim.open_from_right, 0);
									gameOver = true;
									cardPlaced = false;
									canBlind = false;
								}
								finish();
							}
							int cout2 = Integer.parseInt(cardCountText2.getText().toString());
							cout2 = cout2 - 1;
							cardCountText2.setText(cout2 + "");
						} else if (!isAppInForeground()) {

							int resID = getResources().getIdentifier(cardname,
									"drawable", getPackageName());
							centerCardViews[i].setBackgroundResource(resID);
							if (i == 0) {
								centerLog1.add(cardname);
								Logger.log(" ROBOT ", "firstcentercard 13 ::" + centerLog1.toString());
							}
							else if (i == 1) {
								centerLog2.add(cardname);
								Logger.log(" ROBOT ", "secondcentercard 13 ::" + centerLog2.toString());
							}
							else if (i == 2) {
								centerLog3.add(cardname);
								Logger.log(" ROBOT ", "thirdcentercard 13 ::" + centerLog3.toString());
							}
							else if (i == 3) {
								centerLog4.add(cardname);
								Logger.log(" ROBOT ", "forthcentercard 13 ::" + centerLog4.toString());
							}
							if (opponentStockPile.size() > 1) {
								opponentStockPile.remove(opponentStockPile.size() - 1);
								Logger.log("robot cardsize 1", "" + opponentStockPile.toString());
								if (handler != null)
									handler.postDelayed(new TopCardImageRunner(this), 40);

							} else {
								Logger.log("robot cardsize 2", "" + opponentStockPile.toString());
								opponentStockCard.setBackgroundResource(0);
								System.out.println("YA Hooooooo Robot Win The Game.3.......");
								cardPlaced = false;

								stopLeftPulse();
								cardCountText2.setText("1");
								if (gameOver == false) {
									Intent intent = new Intent(this, Leval.class);
									if (!isAppInForeground()) {
										intent.putExtra("GameisOn", true);
										Logger.log("Playing Activity", "=========  2222 true");
									} else {
										intent.putExtra("GameisOn", false);
										Logger.log("Playing Activity", "=========  2222 false");
									}
									intent.putExtra("title", "You Lost");
									intent.putExtra("chips",
											chipBalance + "");
									startActivity(intent);
									overridePendingTransition(R.anim.open_from_right, 0);
									gameOver = true;
									cardPlaced = false;
									canBlind = false;
								}
								finish();
							}
							int cout2 = Integer.parseInt(cardCountText2.getText().toString());
							cout2 = cout2 - 1;
							cardCountText2.setText(cout2 + "");
						} else {
							// When isAppInForeground() allows the move, the face is set by
							// RobotPlayCard after 1000 ms, which matches the length of the move
							// animation.
							handler.postDelayed(new RobotPlayCard(this, cardname, i), 1000);
						}
					}
					return true;

				}

			} else {
				String center = (String) centerCardNames.get(i);
				// "-" marks a pile with no recorded top card, so such a pile is skipped.
				if (!center.equalsIgnoreCase("-")) {
					String cardNumStr = String
							.valueOf(center.substring(2));

					int centerNumber = Integer.parseInt(cardNumStr);
					int cardNumber = Integer.parseInt(cardNumberStr);

					// a king stands in for the next card of the pile
					if (cardNumber == 13) {
						cardname = cardname.substring(0, 1) + "_"
								+ (centerNumber + 1);
						cardNumberStr = String
								.valueOf(cardname.substring(2));

					}

					cardNumber = Integer.parseInt(cardNumberStr);

					if (cardNumber == centerNumber + 1) {

						animateCardMove(opponentStockCard, centerCardViews[i]);

						centerCardNames.set(i, cardname);
						if (handler != null) {
							if (!isAppInForeground()) {
								int resID = getResources().getIdentifier(cardname,
										"drawable", getPackageName());
								centerCardViews[i].setBackgroundResource(resID);

								if (i == 0) {
									centerLog1.add(cardname);
									Logger.log(" ROBOT ", "firstcentercard 14 ::" + centerLog1.toString());
									// A pile is collected when its log reaches 12 cards.
									if (centerLog1.size() == 12)
										collectPile(centerLog1, i, 1);
								}
								else if (i == 1) {
									centerLog2.add(cardname);
									Logger.log(" ROBOT ", "secondcentercard 14 ::" + centerLog2.toString());
									if (centerLog2.size() == 12)
										collectPile(centerLog2, i, 1);
								}
								else if (i == 2) {
									centerLog3.add(cardname);
									Logger.log(" ROBOT ", "thirdcentercard 14 ::" + centerLog3.toString());
									if (centerLog3.size() == 12)
										collectPile(centerLog3, i, 1);
								}
								else if (i == 3) {
									centerLog4.add(cardname);
									Logger.log(" ROBOT ", "forthcentercard 14 ::" + centerLog4.toString());
									if (centerLog4.size() == 12)
										collectPile(centerLog4, i, 1);
								}

								if (opponentStockPile.size() > 1) {
									opponentStockPile.remove(opponentStockPile.size() - 1);
									Logger.log("robot cardsize 3", "" + opponentStockPile.toString());
									if (handler != null)
										handler.postDelayed(new PileCardRefresher(this), 40);
								} else {
									Logger.log("robot cardsize 4", "" + opponentStockPile.toString());
									opponentStockCard.setBackgroundResource(0);
									System.out.println("YA Hooooooo Robot Win The Game.4.......");
									cardPlaced = false;

									stopLeftPulse();
									cardCountText2.setText("1");
									if (gameOver == false) {
										Intent intent = new Intent(this, Leval.class);
										if (!isAppInForeground()) {
											intent.putExtra("GameisOn", true);
											Logger.log("Playing Activity", "=========  3333 true");
										} else {
											intent.putExtra("GameisOn", false);
											Logger.log("Playing Activity", "=========  3333 false");
										}
										intent.putExtra("title", "You Lost");
										intent.putExtra("chips",
												chipBalance + "");
										startActivity(intent);
										overridePendingTransition(R.anim.open_from_right, 0);
										gameOver = true;
										cardPlaced = false;
										canBlind = false;
									}
									finish();
								}
								// The card count shown is decremented after each placed card. This
								// read assumes the text still parses as an integer.
								int cout2 = Integer
										.parseInt(cardCountText2.getText()
												.toString());
								cout2 = cout2 - 1;
								cardCountText2.setText(cout2 + "");
							} else {
								// This is the animated path. RobotPlayCardCollect sets the pile
								// face after the 1000 ms move.
								handler.postDelayed(new RobotPlayCardCollect(this, cardname, i), 1000);
							}
						}
						return true;

					}
				}
			}
		}

		return false;

	}
    public Handler h;
    ImageView cardImage;

    /**
     * Scans the hand in order and plays at most one card onto the first centre pile that accepts
     * it, returning true if a card was placed and false if nothing fits or canBlind is false. The
     * first match wins, so lower hand positions and lower pile indexes take priority.
     */
    public boolean tryRobotMove() {
        Logger.log("hear1", isAppInForeground() ? "Game is one 11111" : "Game is one 22222");
        if (canBlind == true) {
            for (int cardCount = 0; cardCount < handCards.size(); cardCount++) {
                // The card is held in a one-element array so the delayed discard task receives the
                // same holder; setting tempCard[0] to "-" later is visible to that task as well.
                String tempCard[] = new String[1];
                tempCard[0] = (String) handCards.get(cardCount);
                // "-" marks an empty hand slot, so such slots are skipped.
                if (!tempCard[0].equalsIgnoreCase("-")) {
                    for (int j = 0; j < 4; j++) {
                        if (!tempCard[0].equalsIgnoreCase("-")) {
                            // Card names are expected to carry a one-character prefix and a
                            // separator, with the rank from index 2 on; a name shorter than two
                            // characters or with a non-numeric rank will throw in parseInt.
                            String cardLastDigit = tempCard[0].substring(2);
                            cardLastDigit = String.valueOf(cardLastDigit);
                            // A pile with no background image is treated as empty, so only an ace
                            // (or a king standing in for one) can start it.
                            if (centerCardViews[j].getBackground() == null) {
                                // A king is played as an ace on an empty pile
                                if (Integer.parseInt(cardLastDigit) == 13) {
                                    // The renamed card keeps its prefix, so a prefix-13 king
                                    // becomes prefix_1 and is logged and drawn as that ace.
                                    tempCard[0] = tempCard[0].substring(0, 1) + "_" + 1;
                                    cardLastDigit = String.valueOf(tempCard[0].substring(2));
                                }
                                if (Integer.parseInt(cardLastDigit) == 1) {
                                    Logger.log("robot_fivecard: 1 ", "" + handCards.toString());
                                    // The animation starts before the model is updated, so the
                                    // card's name and slot must already be known at this point.
                                    animateCardMove(handViews[cardCount], centerCardViews[j]);
                                    centerCardNames.set(j, tempCard[0]);
                                    // The hand slot is cleared right away, even when the view
                                    // update is deferred, so a later call in the same turn cannot
                                    // pick the same card again.
                                    handCards.set(cardCount, "-");
                                    if (handler != null) {
                                        // When the app is in the background the pile image and log
                                        // are updated at once; in the foreground the same work is
                                        // handed to RobotPlayHandCard after 1000 ms, leaving time
                                        // for the animation.
                                        if (!isAppInForeground()) {
                                            int source = getResources().getIdentifier(
                                                    tempCard[0], "drawable",
                                                    getPackageName());
                                            centerCardViews[j]
                                                    .setBackgroundResource(source);

                                            // Each pile has its own log list; j is always 0 to 3
                                            // here because the loop only covers four piles.
                                            if (j == 0) {
                                                centerLog1.add(tempCard[0]);
                                                Logger.log(" ROBOT ", "firstcentercard 25 ::" + centerLog1.toString());
                                            } else if (j == 1) {
                                                centerLog2.add(tempCard[0]);
                                                Logger.log(" ROBOT ", "secondcentercard 25 ::" + centerLog2.toString());
                                            } else if (j == 2) {
                                                centerLog3.add(tempCard[0]);
                                                Logger.log(" ROBOT ", "thirdcentercard 25 ::" + centerLog3.toString());
                                            } else if (j == 3) {
                                                centerLog4.add(tempCard[0]);
                                                Logger.log(" ROBOT ", "forthcentercard 25 ::" + centerLog4.toString());
                                            }
                                            tempCard[0] = "-";
                                            handViews[cardCount].setBackgroundResource(0);
                                            int counter = 0;
                                            // Every slot being "-" means the hand is empty, and
                                            // message 101 is sent to callbackHandler, which must
                                            // be set before this point.
                                            for (int d = 0; d < handCards.size(); d++) {
                                                if (((String) handCards.get(d)).equalsIgnoreCase("-")) {
                                                    counter++;
                                                }
                                            }
                                            if (counter == handCards.size()) {
                                                Message msg = new Message();
                                                msg.what = 101;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        } else {
                                            handler.postDelayed(new RobotPlayHandCard(this, tempCard, j, cardCount), 1000L);
                                        }
                                    }
                                    return true;
                                }
                            } else {
                                // A pile with a background but a "-" name is skipped, so a card
                                // can never land on it in this branch.
                                String cardnoInstack = (String) centerCardNames.get(j);
                                if (!cardnoInstack.equalsIgnoreCase("-")) {
                                    cardnoInstack = cardnoInstack.substring(2);
                                    cardnoInstack = String.valueOf(cardnoInstack);
                                    // A king stands in for the next card of the pile
                                    if (Integer.parseInt(cardLastDigit) == 13) {
                                        // A king takes the next rank of the pile: on a pile whose
                                        // top is 7 it is renamed prefix_8.
                                        tempCard[0] = tempCard[0].substring(0, 1) + "_" + (Integer.parseInt(cardnoInstack) + 1);
                                        cardLastDigit = String.valueOf(tempCard[0].substring(2));
                                    }
                                    // A card is accepted only if its rank is exactly one more than
                                    // the top card, e.g. a 5 goes on a 4.
                                    if (Integer.parseInt(cardLastDigit) == (Integer.parseInt(cardnoInstack) + 1)) {
                                        animateCardMove(handViews[cardCount], centerCardViews[j]);
                                        Logger.log("robot_fivecard: 2 ", "" + handCards.toString());
                                        centerCardNames.set(j, tempCard[0]);
                                        handCards.set(cardCount, "-");
                                        if (handler != null) {
                                            if (!isAppInForeground()) {
                                                int source = getResources()
                                                        .getIdentifier(
                                                                tempCard[0],
                                                                "drawable",
                                                                getPackageName());
                                                centerCardViews[j]
                                                        .setBackgroundResource(source);

                                                if (j == 0) {
                                                    centerLog1.add(tempCard[0]);
                                                    Logger.log(" ROBOT ", "firstcentercard 26 ::" + centerLog1.toString());
                                                    // Reaching 12 cards completes the pile, and
                                                    // collectPile is then called for it; the
                                                    // king-as-ace start is counted as one of the 12
                                                    // because it was logged above.
                                                    if (centerLog1.size() == 12) {
                                                        collectPile(centerLog1, j, 1);
                                                    }
                                                } else if (j == 1) {
                                                    centerLog2.add(tempCard[0]);
                                                    Logger.log(" ROBOT ", "secondcentercard 26 ::" + centerLog2.toString());
                                                    if (centerLog2.size() == 12) {
                                                        collectPile(centerLog2, j, 1);
                                                    }
                                                } else if (j == 2) {
                                                    centerLog3.add(tempCard[0]);
                                                    Logger.log(" ROBOT ", "thirdcentercard 26 ::" + centerLog3.toString());
                                                    if (centerLog3.size() == 12) {
                                                        collectPile(centerLog3, j, 1);
                                                    }
                                                } else if (j == 3) {
                                                    centerLog4.add(tempCard[0]);
                                                    Logger.log(" ROBOT ", "forthcentercard 26 ::" + centerLog4.toString());
                                                    if (centerLog4.size() == 12) {
                                                        collectPile(centerLog4, j, 1);
                                                    }
                                                }
                                                tempCard[0] = "-";
                                                handViews[cardCount]
                                                        .setBackgroundResource(0);

                                                int counter = 0;
                                                for (int d = 0; d < handCards.size(); d++) {
                                                    if (((String) handCards.get(d)).equalsIgnoreCase("-")) {
                                                        counter++;
                                                    }
                                                }
                                                if (counter == handCards.size()) {
                                                    Message msg = new Message();
                                                    msg.what = 101;
                                                    callbackHandler.sendMessage(msg);
                                                }
                                            } else {
                                                // The foreground path uses RobotPlayHandCardCollect
                                                // instead of RobotPlayHandCard, since a run can be
                                                // completed here.
                                                handler.postDelayed(new RobotPlayHandCardCollect(this, tempCard, j, cardCount), 1000L);
                                            }
                                        }
                                        // Returns after the first placed card whether or not
                                        // handler is null; with a null handler the model changes
                                        // but no view update is made or scheduled.
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Robot turn step that moves at most one card onto one of the four center piles and returns
     * true once it has. The sources are tried in a fixed order: opponentDiscardPile1 (drawn in
     * column1Cards), then opponentDiscardPile2 (column2Cards), then opponentDiscardPile3
     * (column3Cards), then opponentDiscardPile4 (column4Cards). For each source only the last list
     * entry, its top card, is considered. It returns false with nothing changed when canBlind is
     * false or when no top card fits any center pile.
     */
    public boolean playRobotCard2() {
        // Kept as a one-element array so the same reference can be handed to the posted runnables.
        // The value is the card name being played, and it is set to "-" once the inline path has
        // drawn the card.
        final String[] bluffinggame = new String[1];
        // Returning false here leaves every pile and view untouched.
        if (!canBlind)
            return false;
        // Every successful move returns from inside the loop, so one call moves at most one card.
        // A pass that finds no move changes only the local card name, so each later pass sees the
        // same piles.
        for (int i2s = 0; i2s < 4; i2s++) {
            // An empty source is skipped, so get(size() - 1) below never runs on an empty list.
            if (opponentDiscardPile1.size() != 0) {
                //array has been loaded into the deck holder
                bluffinggame[0] = (String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 1);

                // The center piles are scanned from index 0 to 3, and the card goes to the first
                // one it fits. A lower-index pile therefore wins when several would accept it.
                for (int i3s = 0; i3s < 4; i3s++) {
                    // "-" marks a cleared slot. This check stops it from reaching substring(2) and
                    // parseInt.
                    if (!bluffinggame[0].equalsIgnoreCase("-")) {
                        // Card names are read as one leading character, one separator, and the
                        // rank from index 2 onward. For example, "h_12" gives "12". A suffix that
                        // is not numeric makes parseInt below throw NumberFormatException.
                        String bluffinggame2 = bluffinggame[0].substring(2);
                        // A center view with no background counts as an empty pile, so only a
                        // rank-1 card, or a 13 rewritten to 1, may start it.
                        Drawable checkCard = centerCardViews[i3s].getBackground();
                        if (checkCard == null) {

                            // A 13 is played as a wild card. On an empty pile it is renamed to
                            // rank 1 with the same leading character, so "d_13" becomes "d_1". The
                            // renamed string is what gets stored, logged and drawn.
                            if (Integer.parseInt(bluffinggame2) == 13) {
                                String fgf = bluffinggame[0];
                                fgf = fgf.substring(0, 1);
                                fgf = fgf + "_1";
                                bluffinggame[0] = fgf;
                                // The rank is re-read so the check below sees 1 rather than 13.
                                bluffinggame2 = bluffinggame[0].substring(2);
                            }

                            // Only a rank-1 card may open an empty center pile. Any other rank
                            // falls through to the next pile index.
                            if (Integer.parseInt(bluffinggame2) == 1) {
                                // robot clicks the column card for processing
                                if (opponentDiscardPile1.size() >= 3) {

                                    //instantiate animate card move
                                    final ImageView animatestart = column1Cards[2];
                                    final ImageView animateend = centerCardViews[i3s];
                                    animateCardMove(animatestart, animateend);
                                } else if (opponentDiscardPile1.size() == 2) {
                                    final ImageView animatestart = column1Cards[1];
                                    final ImageView animateend = centerCardViews[i3s];
                                    animateCardMove(animatestart, animateend);
                                } else if (opponentDiscardPile1.size() == 1) {
                                    final ImageView animatestart = column1Cards[0];
                                    final ImageView animateend = centerCardViews[i3s];
                                    animateCardMove(animatestart, animateend);
                                }

                                // The model is updated before any drawing, and whether or not a
                                // handler exists. Later code must read the source with this card
                                // already gone.
                                opponentDiscardPile1.remove(opponentDiscardPile1.size() - 1);
                                // centerCardNames keeps the current top name of each center pile
                                // by index. The renamed 13, if any, is what is stored.
                                centerCardNames.set(i3s, bluffinggame[0]);
                                // instantiate action to handler
                                if (handler != null) {
                                    //check to see if app is active when running
                                    if (!isAppInForeground()) {
                                        //take care of everything without a handler post

                                        int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                        centerCardViews[i3s].setBackgroundResource(s);
                                        // Each center pile index has its own log list. Index 0
                                        // maps to centerLog1 and index 3 maps to centerLog4.
                                        if (i3s == 0) {
                                            centerLog1.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "firstcentercard 15 ::" + centerLog1.toString());
                                        } else if (i3s == 1) {
                                            centerLog2.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "secondcentercard 15 ::" + centerLog2.toString());
                                        } else if (i3s == 2) {
                                            centerLog3.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "thirdcentercard 15 ::" + centerLog3.toString());
                                        } else if (i3s == 3) {
                                            centerLog4.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "forthcentercard 15 ::" + centerLog4.toString());
                                        }


                                        // take the old "temp" cardview from the src view
                                        bluffinggame[0] = "-";
                                        // The column is redrawn from the remaining entries, with
                                        // the newest card in slot 2. For example, if five entries
                                        // remain, slots 2, 1 and 0 show the entries at indices 4,
                                        // 3 and 2.
                                        if (opponentDiscardPile1.size() >= 3) {
                                            String val1 = (String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column1Cards[2].setBackgroundResource(destc);
                                            String val2 = (String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column1Cards[1].setBackgroundResource(destc);
                                            String val3 = (String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 3);
                                            destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                            column1Cards[0].setBackgroundResource(destc);
                                        } else if (opponentDiscardPile1.size() == 2) {
                                            column1Cards[2].setVisibility(View.INVISIBLE);
                                            String val1 = (String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column1Cards[1].setBackgroundResource(destc);
                                            String val2 = (String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column1Cards[0].setBackgroundResource(destc);
                                        } else if (opponentDiscardPile1.size() == 1) {
                                            column1Cards[2].setVisibility(View.INVISIBLE);
                                            column1Cards[1].setVisibility(View.INVISIBLE);
                                            String val1 = (String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column1Cards[0].setBackgroundResource(destc);
                                        } else {
                                            column1Cards[2].setVisibility(View.INVISIBLE);
                                            column1Cards[1].setVisibility(View.INVISIBLE);
                                            column1Cards[0].setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        // This posted runnable receives the same array and pile
                                        // index. It does the drawing and logging that the inline
                                        // branch above does directly.
                                        RobotPlayFirstPileCard thread = new RobotPlayFirstPileCard(this, bluffinggame, i3s);
                                        handler.postDelayed(thread, 1000L);
                                    }
                                }
                                // Returned even when handler is null. In that case the lists have
                                // changed but no view or log has been updated.
                                return true;
                            }
                        } else {

                            // The pile already has a background, so its top card name is read to
                            // find the next rank it accepts.
                            String findingc5 = (String) centerCardNames.get(i3s);
                            // A "-" top entry means no named card, so this pile is skipped for
                            // this source.
                            if (!findingc5.equalsIgnoreCase("-")) {
                                String findingc6 = findingc5.substring(2);


                                // On an occupied pile, a 13 takes the rank one above the pile's
                                // top card, with its own leading character. For example, a top of
                                // "s_5" turns "d_13" into "d_6". Because the rewrite always
                                // matches, a 13 always lands on the first pile reached that is
                                // empty or has a named top card.
                                if (Integer.parseInt(bluffinggame2) == 13) {

                                    String fgf = bluffinggame[0];
                                    fgf = fgf.substring(0, 1);
                                    fgf = fgf + "_" + (Integer.parseInt(findingc6) + 1);
                                    // The rewritten name stays in the array for the rest of the
                                    // loop and is the name stored, logged and drawn.
                                    bluffinggame[0] = fgf;
                                    bluffinggame2 = bluffinggame[0].substring(2);
                                }

                                // The card must be exactly one rank above the top card. For
                                // example, "c_7" fits on a pile whose top rank is 6.
                                if (Integer.parseInt(bluffinggame2) == Integer.parseInt(findingc6) + 1) {
                                    // robot clicks the discard pile card for processing
                                    if (opponentDiscardPile1.size() >= 3) {

                                        //instantiate animate card move
                                        final ImageView animatestart = column1Cards[2];
                                        final ImageView animateend = centerCardViews[i3s];
                                        animateCardMove(animatestart, animateend);

                                    } else if (opponentDiscardPile1.size() == 2) {
                                        final ImageView animatestart = column1Cards[1];
                                        final ImageView animateend = centerCardViews[i3s];
                                        animateCardMove(animatestart, animateend);
                                    } else if (opponentDiscardPile1.size() == 1) {
                                        final ImageView animatestart = column1Cards[0];
                                        final ImageView animateend = centerCardViews[i3s];
                                        animateCardMove(animatestart, animateend);
                                    }

                                    // As on the empty-pile path, the source list loses its top
                                    // before any view work runs.
                                    opponentDiscardPile1.remove(opponentDiscardPile1.size() - 1);
                                    // This replaces the previous top name of the pile at this
                                    // index.
                                    centerCardNames.set(i3s, bluffinggame[0]);
                                    // instantiate action to handler
                                    if (handler != null) {
                                        //check to see if app is active when running
                                        if (!isAppInForeground()) {
                                            //take care of everything without a handler post

                                            int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                            centerCardViews[i3s].setBackgroundResource(s);
                                            if (i3s == 0) {
                                                centerLog1.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "firstcentercard 16 ::" + centerLog1.toString());
                                                // The check runs right after the add, so a pile is
                                                // handed to collectPile the moment its log reaches
                                                // exactly 12 entries. At 13 or more entries it
                                                // would not fire.
                                                if (centerLog1.size() == 12)
                                                    collectPile(centerLog1, i3s, 1);
                                            } else if (i3s == 1) {
                                                centerLog2.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "secondcentercard 16 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12)
                                                    collectPile(centerLog2, i3s, 1);
                                            } else if (i3s == 2) {
                                                centerLog3.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "thirdcentercard 16 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12)
                                                    collectPile(centerLog3, i3s, 1);
                                            } else if (i3s == 3) {
                                                centerLog4.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "forthcentercard 16 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12)
                                                    collectPile(centerLog4, i3s, 1);
                                            }

                                            // take the old "temp" cardview from the src view
                                            bluffinggame[0] = "-";
                                            // This redraws column1Cards from what is left, with
                                            // the same slot rules as the empty-pile path.
                                            if (opponentDiscardPile1.size() >= 3) {
                                                String val1 = (String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column1Cards[2].setBackgroundResource(destc);
                                                String val2 = (String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column1Cards[1].setBackgroundResource(destc);
                                                String val3 = (String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 3);
                                                destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                                column1Cards[0].setBackgroundResource(destc);
                                            } else if (opponentDiscardPile1.size() == 2) {
                                                column1Cards[2].setVisibility(View.INVISIBLE);
                                                String val1 = (String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column1Cards[1].setBackgroundResource(destc);
                                                String val2 = (String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column1Cards[0].setBackgroundResource(destc);
                                            } else if (opponentDiscardPile1.size() == 1) {
                                                column1Cards[2].setVisibility(View.INVISIBLE);
                                                column1Cards[1].setVisibility(View.INVISIBLE);
                                                String val1 = (String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column1Cards[0].setBackgroundResource(destc);
                                            } else {
                                                column1Cards[2].setVisibility(View.INVISIBLE);
                                                column1Cards[1].setVisibility(View.INVISIBLE);
                                                column1Cards[0].setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            // This runnable covers placing the card on an occupied
                                            // pile and any collection at 12 entries.
                                            RobotPlayFirstPileCardCollect thread = new RobotPlayFirstPileCardCollect(this, bluffinggame, i3s);
                                            handler.postDelayed(thread, 1000L);
                                        }
                                    }
                                    // Returning true ends the call after exactly one move.
                                    return true;
                                }
                            }
                        }
                    }
                }
            }


            // The second source is tried only if the first had no card that fit any pile.
            if (opponentDiscardPile2.size() != 0) {
                //array has been loaded into the deck holder
                bluffinggame[0] = (String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 1);
                // The same scan over center piles 0 to 3 applies, with the first fit winning.
                for (int i3scolpix = 0; i3scolpix < 4; i3scolpix++) {
                    if (!bluffinggame[0].equalsIgnoreCase("-")) {
                        String bluffinggame2 = bluffinggame[0].substring(2);
                        // A null background again means an empty pile, which only rank 1, or a 13
                        // turned into 1, can start.
                        Drawable checkCard = centerCardViews[i3scolpix].getBackground();
                        if (checkCard == null) {

                            // A 13 on an empty pile becomes rank 1, keeping its leading character.
                            if (Integer.parseInt(bluffinggame2) == 13) {

                                String fgf = bluffinggame[0];
                                fgf = fgf.substring(0, 1);
                                fgf = fgf + "_1";
                                bluffinggame[0] = fgf;
                                bluffinggame2 = bluffinggame[0].substring(2);
                            }

                            // Anything but rank 1 moves on to the next pile index.
                            if (Integer.parseInt(bluffinggame2) == 1) {
                                // robot clicks the column card for processing
                                if (opponentDiscardPile2.size() >= 3) {

                                    //instantiate animate card move
                                    final ImageView animatestart = column2Cards[2];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);

                                } else if (opponentDiscardPile2.size() == 2) {
                                    final ImageView animatestart = column2Cards[1];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);
                                } else if (opponentDiscardPile2.size() == 1) {
                                    final ImageView animatestart = column2Cards[0];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);
                                }

                                // The model changes before the foreground check and regardless of
                                // whether handler is null.
                                opponentDiscardPile2.remove(opponentDiscardPile2.size() - 1);
                                centerCardNames.set(i3scolpix, bluffinggame[0]);
                                // instantiate action to handler
                                if (handler != null) {
                                    //check to see if app is active when running
                                    if (!isAppInForeground()) {
                                        //take care of everything without a handler post

                                        int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                        centerCardViews[i3scolpix].setBackgroundResource(s);

                                        // The pile index selects which of the four log lists
                                        // receives the card.
                                        if (i3scolpix == 0) {
                                            centerLog1.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "firstcentercard 17 ::" + centerLog1.toString());
                                        } else if (i3scolpix == 1) {
                                            centerLog2.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "secondcentercard 17 ::" + centerLog2.toString());
                                        } else if (i3scolpix == 2) {
                                            centerLog3.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "thirdcentercard 17 ::" + centerLog3.toString());
                                        } else if (i3scolpix == 3) {
                                            centerLog4.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "forthcentercard 17 ::" + centerLog4.toString());
                                        }

                                        // take the old "temp" cardview from the src view
                                        bluffinggame[0] = "-";
                                        // Slot 2 of column2Cards shows the newest remaining entry.
                                        // Slots 1 and 0 show the two before it.
                                        if (opponentDiscardPile2.size() >= 3) {
                                            String val1 = (String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column2Cards[2].setBackgroundResource(destc);
                                            String val2 = (String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column2Cards[1].setBackgroundResource(destc);
                                            String val3 = (String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 3);
                                            destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                            column2Cards[0].setBackgroundResource(destc);
                                        } else if (opponentDiscardPile2.size() == 2) {
                                            column2Cards[2].setVisibility(View.INVISIBLE);
                                            String val1 = (String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column2Cards[1].setBackgroundResource(destc);
                                            String val2 = (String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column2Cards[0].setBackgroundResource(destc);
                                        } else if (opponentDiscardPile2.size() == 1) {
                                            column2Cards[2].setVisibility(View.INVISIBLE);
                                            column2Cards[1].setVisibility(View.INVISIBLE);
                                            String val1 = (String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column2Cards[0].setBackgroundResource(destc);
                                        } else {
                                            column2Cards[2].setVisibility(View.INVISIBLE);
                                            column2Cards[1].setVisibility(View.INVISIBLE);
                                            column2Cards[0].setVisibility(View.INVISIBLE);
                                        }
                                    } else {

                                        // The posted runnable receives the shared name array and
                                        // the chosen pile index.
                                        RobotPlaySecondPileCard thread = new RobotPlaySecondPileCard(this, bluffinggame, i3scolpix);
                                        handler.postDelayed(thread, 1000L);
                                    }
                                }
                                // True is returned whether the work ran inline or was posted.
                                return true;
                            }
                        } else {
                            // The top name of the occupied pile sets the rank that must be played
                            // next.
                            String findingc5 = (String) centerCardNames.get(i3scolpix);
                            if (!findingc5.equalsIgnoreCase("-")) {
                                String findingc6 = findingc5.substring(2);

                                // A 13 becomes the top rank plus one. For example, over "h_9" it
                                // becomes rank 10 with its own leading character.
                                if (Integer.parseInt(bluffinggame2) == 13) {

                                    String fgf = bluffinggame[0];
                                    fgf = fgf.substring(0, 1);
                                    fgf = fgf + "_" + (Integer.parseInt(findingc6) + 1);
                                    bluffinggame[0] = fgf;
                                    bluffinggame2 = bluffinggame[0].substring(2);
                                }

                                // Only a card exactly one rank above the top can be placed here.
                                if (Integer.parseInt(bluffinggame2) == Integer.parseInt(findingc6) + 1) {
                                    // robot clicks the discard pile card for processing
                                    if (opponentDiscardPile2.size() >= 3) {

                                        //instantiate animate card move
                                        final ImageView animatestart = column2Cards[2];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);

                                    } else if (opponentDiscardPile2.size() == 2) {
                                        final ImageView animatestart = column2Cards[1];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);
                                    } else if (opponentDiscardPile2.size() == 1) {
                                        final ImageView animatestart = column2Cards[0];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);
                                    }

                                    // The source top is removed before any view or log update.
                                    opponentDiscardPile2.remove(opponentDiscardPile2.size() - 1);
                                    centerCardNames.set(i3scolpix, bluffinggame[0]);
                                    // instantiate action to handler
                                    if (handler != null) {
                                        //check to see if app is active when running
                                        if (!isAppInForeground()) {
                                            //take care of everything without a handler post

                                            int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                            centerCardViews[i3scolpix].setBackgroundResource(s);
                                            if (i3scolpix == 0) {
                                                centerLog1.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "firstcentercard 18 ::" + centerLog1.toString());
                                                // A pile whose log reaches 12 entries is handed to
                                                // collectPile straight after the add.
                                                if (centerLog1.size() == 12)
                                                    collectPile(centerLog1, i3scolpix, 1);
                                            } else if (i3scolpix == 1) {
                                                centerLog2.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "secondcentercard 18 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12)
                                                    collectPile(centerLog2, i3scolpix, 1);
                                            } else if (i3scolpix == 2) {
                                                centerLog3.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "thirdcentercard 18 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12)
                                                    collectPile(centerLog3, i3scolpix, 1);
                                            } else if (i3scolpix == 3) {
                                                centerLog4.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "forthcentercard 18 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12)
                                                    collectPile(centerLog4, i3scolpix, 1);
                                            }

                                            // take the old "temp" cardview from the src view
                                            bluffinggame[0] = "-";
                                            // column2Cards is redrawn with the same three-slot
                                            // rules as above.
                                            if (opponentDiscardPile2.size() >= 3) {
                                                String val1 = (String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column2Cards[2].setBackgroundResource(destc);
                                                String val2 = (String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column2Cards[1].setBackgroundResource(destc);
                                                String val3 = (String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 3);
                                                destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                                column2Cards[0].setBackgroundResource(destc);
                                            } else if (opponentDiscardPile2.size() == 2) {
                                                column2Cards[2].setVisibility(View.INVISIBLE);
                                                String val1 = (String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column2Cards[1].setBackgroundResource(destc);
                                                String val2 = (String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column2Cards[0].setBackgroundResource(destc);
                                            } else if (opponentDiscardPile2.size() == 1) {
                                                column2Cards[2].setVisibility(View.INVISIBLE);
                                                column2Cards[1].setVisibility(View.INVISIBLE);
                                                String val1 = (String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column2Cards[0].setBackgroundResource(destc);
                                            } else {
                                                column2Cards[2].setVisibility(View.INVISIBLE);
                                                column2Cards[1].setVisibility(View.INVISIBLE);
                                                column2Cards[0].setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            // This posted work covers placing the card on an
                                            // occupied pile from this source.
                                            RobotPlaySecondPileCardCollect thread = new RobotPlaySecondPileCardCollect(this, bluffinggame, i3scolpix);
                                            handler.postDelayed(thread, 1000L);
                                        }
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                }
            }


            // The third source is reached only if neither of the first two could move a card.
            if (opponentDiscardPile3.size() != 0) {
                //array has been loaded into the deck holder
                bluffinggame[0] = (String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 1);
                for (int i3scolpix = 0; i3scolpix < 4; i3scolpix++) {
                    if (!bluffinggame[0].equalsIgnoreCase("-")) {
                        String bluffinggame2 = bluffinggame[0].substring(2);
                        // A null background on the center view stands for an empty pile.
                        Drawable checkCard = centerCardViews[i3scolpix].getBackground();
                        if (checkCard == null) {

                            // A 13 becomes rank 1 when it opens an empty pile.
                            if (Integer.parseInt(bluffinggame2) == 13) {

                                String fgf = bluffinggame[0];
                                fgf = fgf.substring(0, 1);
                                fgf = fgf + "_1";
                                bluffinggame[0] = fgf;
                                bluffinggame2 = bluffinggame[0].substring(2);
                            }

                            // Only rank 1 may start an empty pile.
                            if (Integer.parseInt(bluffinggame2) == 1) {
                                // robot clicks the column card for processing
                                if (opponentDiscardPile3.size() >= 3) {

                                    //instantiate animate card move
                                    final ImageView animatestart = column3Cards[2];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);

                                } else if (opponentDiscardPile3.size() == 2) {
                                    final ImageView animatestart = column3Cards[1];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);
                                } else if (opponentDiscardPile3.size() == 1) {
                                    final ImageView animatestart = column3Cards[0];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);
                                }

                                // The list is updated first, so the redraw below reflects the
                                // remaining cards.
                                opponentDiscardPile3.remove(opponentDiscardPile3.size() - 1);
                                centerCardNames.set(i3scolpix, bluffinggame[0]);

                                // instantiate action to handler
                                if (handler != null) {
                                    //check to see if app is active when running
                                    if (!isAppInForeground()) {
                                        //take care of everything without a handler post

                                        int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                        centerCardViews[i3scolpix].setBackgroundResource(s);

                                        if (i3scolpix == 0) {
                                            centerLog1.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "firstcentercard 19 ::" + centerLog1.toString());
                                        } else if (i3scolpix == 1) {
                                            centerLog2.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "secondcentercard 19 ::" + centerLog2.toString());
                                        } else if (i3scolpix == 2) {
                                            centerLog3.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "thirdcentercard 19 ::" + centerLog3.toString());
                                        } else if (i3scolpix == 3) {
                                            centerLog4.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "forthcentercard 19 ::" + centerLog4.toString());
                                        }

                                        // take the old "temp" cardview from the src view
                                        bluffinggame[0] = "-";
                                        // column3Cards shows at most the last three entries, with
                                        // the newest in slot 2.
                                        if (opponentDiscardPile3.size() >= 3) {
                                            String val1 = (String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column3Cards[2].setBackgroundResource(destc);
                                            String val2 = (String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column3Cards[1].setBackgroundResource(destc);
                                            String val3 = (String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 3);
                                            destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                            column3Cards[0].setBackgroundResource(destc);
                                        } else if (opponentDiscardPile3.size() == 2) {
                                            column3Cards[2].setVisibility(View.INVISIBLE);
                                            String val1 = (String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column3Cards[1].setBackgroundResource(destc);
                                            String val2 = (String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column3Cards[0].setBackgroundResource(destc);
                                        } else if (opponentDiscardPile3.size() == 1) {
                                            column3Cards[2].setVisibility(View.INVISIBLE);
                                            column3Cards[1].setVisibility(View.INVISIBLE);
                                            String val1 = (String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column3Cards[0].setBackgroundResource(destc);
                                        } else {
                                            column3Cards[2].setVisibility(View.INVISIBLE);
                                            column3Cards[1].setVisibility(View.INVISIBLE);
                                            column3Cards[0].setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        // The same update is posted with a 1000 ms delay when the
                                        // activity is in the foreground.
                                        RobotPlayThirdPileCard thread = new RobotPlayThirdPileCard(this, bluffinggame, i3scolpix);
                                        handler.postDelayed(thread, 1000L);
                                    }
                                }
                                return true;
                            }
                        } else {
                            // The occupied pile's top name sets the required rank.
                            String findingc5 = (String) centerCardNames.get(i3scolpix);
                            if (!findingc5.equalsIgnoreCase("-")) {
                                String findingc6 = findingc5.substring(2);

                                // A 13 takes the top rank plus one. For example, over rank 11 it
                                // becomes rank 12.
                                if (Integer.parseInt(bluffinggame2) == 13) {

                                    String fgf = bluffinggame[0];
                                    fgf = fgf.substring(0, 1);
                                    fgf = fgf + "_" + (Integer.parseInt(findingc6) + 1);
                                    bluffinggame[0] = fgf;
                                    bluffinggame2 = bluffinggame[0].substring(2);
                                }

                                // The card must be exactly one rank above the top card.
                                if (Integer.parseInt(bluffinggame2) == Integer.parseInt(findingc6) + 1) {
                                    // robot clicks the discard pile card for processing
                                    if (opponentDiscardPile3.size() >= 3) {

                                        //instantiate animate card move
                                        final ImageView animatestart = column3Cards[2];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);

                                    } else if (opponentDiscardPile3.size() == 2) {
                                        final ImageView animatestart = column3Cards[1];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);
                                    } else if (opponentDiscardPile3.size() == 1) {
                                        final ImageView animatestart = column3Cards[0];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);
                                    }

                                    // The top of the third source is removed here.
                                    opponentDiscardPile3.remove(opponentDiscardPile3.size() - 1);
                                    centerCardNames.set(i3scolpix, bluffinggame[0]);
                                    // instantiate action to handler
                                    if (handler != null) {
                                        //check to see if app is active when running
                                        if (!isAppInForeground()) {
                                            //take care of everything without a handler post

                                            int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                            centerCardViews[i3scolpix].setBackgroundResource(s);
                                            if (i3scolpix == 0) {
                                                centerLog1.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "firstcentercard 20 ::" + centerLog1.toString());
                                                // At exactly 12 log entries the pile is passed to
                                                // collectPile.
                                                if (centerLog1.size() == 12)
                                                    collectPile(centerLog1, i3scolpix, 1);
                                            } else if (i3scolpix == 1) {
                                                centerLog2.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "secondcentercard 20 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12)
                                                    collectPile(centerLog2, i3scolpix, 1);
                                            } else if (i3scolpix == 2) {
                                                centerLog3.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "thirdcentercard 20 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12)
                                                    collectPile(centerLog3, i3scolpix, 1);
                                            } else if (i3scolpix == 3) {
                                                centerLog4.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "forthcentercard  20 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12)
                                                    collectPile(centerLog4, i3scolpix, 1);
                                            }
                                            // take the old "temp" cardview from the src view
                                            bluffinggame[0] = "-";
                                            // column3Cards is redrawn from the remaining entries.
                                            if (opponentDiscardPile3.size() >= 3) {
                                                String val1 = (String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column3Cards[2].setBackgroundResource(destc);
                                                String val2 = (String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column3Cards[1].setBackgroundResource(destc);
                                                String val3 = (String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 3);
                                                destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                                column3Cards[0].setBackgroundResource(destc);
                                            } else if (opponentDiscardPile3.size() == 2) {
                                                column3Cards[2].setVisibility(View.INVISIBLE);
                                                String val1 = (String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column3Cards[1].setBackgroundResource(destc);
                                                String val2 = (String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column3Cards[0].setBackgroundResource(destc);
                                            } else if (opponentDiscardPile3.size() == 1) {
                                                column3Cards[2].setVisibility(View.INVISIBLE);
                                                column3Cards[1].setVisibility(View.INVISIBLE);
                                                String val1 = (String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column3Cards[0].setBackgroundResource(destc);
                                            } else {
                                                column3Cards[2].setVisibility(View.INVISIBLE);
                                                column3Cards[1].setVisibility(View.INVISIBLE);
                                                column3Cards[0].setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            // This posted work covers an occupied-pile move from
                                            // this source.
                                            RobotPlayThirdPileCardCollect thread = new RobotPlayThirdPileCardCollect(this, bluffinggame, i3scolpix);
                                            handler.postDelayed(thread, 1000L);
                                        }
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                }
            }


            // The last source is tried only when all three earlier ones found no move.
            if (opponentDiscardPile4.size() != 0) {
                //array has been loaded into the deck holder
                bluffinggame[0] = (String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 1);
                for (int i3scolpix = 0; i3scolpix < 4; i3scolpix++) {
                    if (!bluffinggame[0].equalsIgnoreCase("-")) {
                        String bluffinggame2 = bluffinggame[0].substring(2);
                        // A null background is read as an empty center pile.
                        Drawable checkCard = centerCardViews[i3scolpix].getBackground();
                        if (checkCard == null) {

                            // A 13 opening an empty pile is renamed to rank 1.
                            if (Integer.parseInt(bluffinggame2) == 13) {

                                String fgf = bluffinggame[0];
                                fgf = fgf.substring(0, 1);
                                fgf = fgf + "_1";
                                bluffinggame[0] = fgf;
                                bluffinggame2 = bluffinggame[0].substring(2);
                            }

                            // Only a rank-1 card can start the empty pile.
                            if (Integer.parseInt(bluffinggame2) == 1) {
                                // robot clicks the column card for processing
                                if (opponentDiscardPile4.size() >= 3) {

                                    //instantiate animate card move
                                    final ImageView animatestart = column4Cards[2];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);

                                } else if (opponentDiscardPile4.size() == 2) {
                                    final ImageView animatestart = column4Cards[1];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);
                                } else if (opponentDiscardPile4.size() == 1) {
                                    final ImageView animatestart = column4Cards[0];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);
                                }

                                // The card leaves opponentDiscardPile4 before any drawing.
                                opponentDiscardPile4.remove(opponentDiscardPile4.size() - 1);
                                centerCardNames.set(i3scolpix, bluffinggame[0]);

                                // instantiate action to handler
                                if (handler != null) {
                                    //check to see if app is active when running
                                    if (!isAppInForeground()) {
                                        //take care of everything without a handler post

                                        int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                        centerCardViews[i3scolpix].setBackgroundResource(s);

                                        if (i3scolpix == 0) {
                                            centerLog1.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "firstcentercard 21 ::" + centerLog1.toString());
                                        } else if (i3scolpix == 1) {
                                            centerLog2.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "secondcentercard 21 ::" + centerLog2.toString());
                                        } else if (i3scolpix == 2) {
                                            centerLog3.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "thirdcentercard 21 ::" + centerLog3.toString());
                                        } else if (i3scolpix == 3) {
                                            centerLog4.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "forthcentercard 21 ::" + centerLog4.toString());
                                        }

                                        // take the old "temp" cardview from the src view
                                        bluffinggame[0] = "-";
                                        // column4Cards follows the same three-slot redraw, with
                                        // the newest entry in slot 2.
                                        if (opponentDiscardPile4.size() >= 3) {
                                            String val1 = (String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column4Cards[2].setBackgroundResource(destc);
                                            String val2 = (String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column4Cards[1].setBackgroundResource(destc);
                                            String val3 = (String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 3);
                                            destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                            column4Cards[0].setBackgroundResource(destc);
                                        } else if (opponentDiscardPile4.size() == 2) {
                                            column4Cards[2].setVisibility(View.INVISIBLE);
                                            String val1 = (String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column4Cards[1].setBackgroundResource(destc);
                                            String val2 = (String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column4Cards[0].setBackgroundResource(destc);
                                        } else if (opponentDiscardPile4.size() == 1) {
                                            column4Cards[2].setVisibility(View.INVISIBLE);
                                            column4Cards[1].setVisibility(View.INVISIBLE);
                                            String val1 = (String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column4Cards[0].setBackgroundResource(destc);
                                        } else {
                                            column4Cards[2].setVisibility(View.INVISIBLE);
                                            column4Cards[1].setVisibility(View.INVISIBLE);
                                            column4Cards[0].setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        // The delayed runnable performs the drawing when the
                                        // activity is in the foreground.
                                        RobotPlayFourthPileCard thread = new RobotPlayFourthPileCard(this, bluffinggame, i3scolpix);
                                        handler.postDelayed(thread, 1000L);
                                    }
                                }
                                return true;
                            }
                        } else {
                            // The occupied pile's top card sets the next required rank.
                            String findingc5 = (String) centerCardNames.get(i3scolpix);
                            if (!findingc5.equalsIgnoreCase("-")) {
                                String findingc6 = findingc5.substring(2);

                                // A 13 played here becomes the top rank plus one.
                                if (Integer.parseInt(bluffinggame2) == 13) {

                                    String fgf = bluffinggame[0];
                                    fgf = fgf.substring(0, 1);
                                    fgf = fgf + "_" + (Integer.parseInt(findingc6) + 1);
                                    bluffinggame[0] = fgf;
                                    bluffinggame2 = bluffinggame[0].substring(2);
                                }

                                // Only the exact next rank is accepted.
                                if (Integer.parseInt(bluffinggame2) == Integer.parseInt(findingc6) + 1) {
                                    // robot clicks the discard pile card for processing
                                    if (opponentDiscardPile4.size() >= 3) {

                                        //instantiate animate card move
                                        final ImageView animatestart = column4Cards[2];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);

                                    } else if (opponentDiscardPile4.size() == 2) {
                                        final ImageView animatestart = column4Cards[1];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);
                                    } else if (opponentDiscardPile4.size() == 1) {
                                        final ImageView animatestart = column4Cards[0];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);
                                    }

                                    // The top of opponentDiscardPile4 is removed before the view
                                    // work.
                                    opponentDiscardPile4.remove(opponentDiscardPile4.size() - 1);
                                    centerCardNames.set(i3scolpix, bluffinggame[0]);
                                    // instantiate action to handler
                                    if (handler != null) {
                                        //check to see if app is active when running
                                        if (!isAppInForeground()) {
                                            //take care of everything without a handler post

                                            int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                            centerCardViews[i3scolpix].setBackgroundResource(s);
                                            if (i3scolpix == 0) {
                                                centerLog1.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "firstcentercard 22 ::" + centerLog1.toString());
                                                // A log that reaches 12 entries triggers
                                                // collectPile for that pile.
                                                if (centerLog1.size() == 12)
                                                    collectPile(centerLog1, i3scolpix, 1);
                                            } else if (i3scolpix == 1) {
                                                centerLog2.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "secondcentercard 22 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12)
                                                    collectPile(centerLog2, i3scolpix, 1);
                                            } else if (i3scolpix == 2) {
                                                centerLog3.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "thirdcentercard 22 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12)
                                                    collectPile(centerLog3, i3scolpix, 1);
                                            } else if (i3scolpix == 3) {
                                                centerLog4.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "forthcentercard 22 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12)
                                                    collectPile(centerLog4, i3scolpix, 1);
                                            }

                                            // take the old "temp" cardview from the src view
                                            bluffinggame[0] = "-";
                                            // column4Cards is redrawn from what remains in
                                            // opponentDiscardPile4.
                                            if (opponentDiscardPile4.size() >= 3) {
                                                String val1 = (String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column4Cards[2].setBackgroundResource(destc);
                                                String val2 = (String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column4Cards[1].setBackgroundResource(destc);
                                                String val3 = (String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 3);
                                                destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                                column4Cards[0].setBackgroundResource(destc);
                                            } else if (opponentDiscardPile4.size() == 2) {
                                                column4Cards[2].setVisibility(View.INVISIBLE);
                                                String val1 = (String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column4Cards[1].setBackgroundResource(destc);
                                                String val2 = (String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column4Cards[0].setBackgroundResource(destc);
                                            } else if (opponentDiscardPile4.size() == 1) {
                                                column4Cards[2].setVisibility(View.INVISIBLE);
                                                column4Cards[1].setVisibility(View.INVISIBLE);
                                                String val1 = (String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column4Cards[0].setBackgroundResource(destc);
                                            } else {
                                                column4Cards[2].setVisibility(View.INVISIBLE);
                                                column4Cards[1].setVisibility(View.INVISIBLE);
                                                column4Cards[0].setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            // The delayed runnable covers an occupied-pile move
                                            // from opponentDiscardPile4.
                                            RobotPlayFourthPileCardCollect thread = new RobotPlayFourthPileCardCollect(this, bluffinggame, i3scolpix);
                                            handler.postDelayed(thread, 1000L);
                                        }
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returned when canBlind is true but no source top card fit any center pile. Nothing has
        // been moved.
        return false;
    }
    /**
     * One view per hand slot. Indices 0..4 line up with the positions in handCards.
     */
    /**
     * Each pile shows at most three cards. Slot 0 is the bottom and slot 2 the top. Slots are
     * filled in order, so the first slot that is not VISIBLE is the next free one.
     */
    int[] leftMargins = new int[12];

    int[] opponentScores3 = new int[12];

    /**
     * Five entries, indices 0..4, read by position. A played card is replaced with "-" rather than
     * removed, so later positions never shift.
     */
    /**
     * opponentDiscardPile1, opponentDiscardPile2, opponentDiscardPile3 and opponentDiscardPile4
     * hold the full card history of piles 1 to 4 in that order, with the newest card last.
     */
    /**
     * opponentDiscardPile4 backs the fourth pile (column4Cards). opponentDiscardTops is only a
     * per-call snapshot of the four pile tops.
     */
    ArrayList<String> opponentDiscardTops;
    Rect boardBounds;
    int[] locationBuffer;


    /**
     * Makes one automatic move from the hand onto one of the four piles, and at most one card
     * moves per call.
     */
    public boolean autoPlay()
    {
        // Rebuilt on every call as a four-slot snapshot of the pile tops. Index 0..3 maps to pile
        // 1..4, and "-" means the pile is empty.
        opponentDiscardTops=new ArrayList();
        opponentDiscardTops.add(opponentDiscardTops.size(),"-");
        opponentDiscardTops.add(opponentDiscardTops.size(),"-");
        opponentDiscardTops.add(opponentDiscardTops.size(),"-");
        opponentDiscardTops.add(opponentDiscardTops.size(),"-");


        // Only a non-empty pile overwrites its "-". Reading size()-1 on an empty list would throw
        // IndexOutOfBoundsException.
        if(opponentDiscardPile1.size()!=0)
        {
            opponentDiscardTops.set(0,opponentDiscardPile1.get(opponentDiscardPile1.size()-1));

        }

        if(opponentDiscardPile2.size()!=0)
        {
            opponentDiscardTops.set(1,opponentDiscardPile2.get(opponentDiscardPile2.size()-1));

        }
        if(opponentDiscardPile3.size()!=0)
        {
            opponentDiscardTops.set(2,opponentDiscardPile3.get(opponentDiscardPile3.size()-1));

        }

        if(opponentDiscardPile4.size()!=0)
        {
            opponentDiscardTops.set(3,opponentDiscardPile4.get(opponentDiscardPile4.size()-1));

        }


        // Defaults for when no card in hand qualifies. If every hand slot is "-", cardCurr stays
        // "-" and posHand stays 0, and that "-" is still what gets placed.
        String cardCurr = "-";
        // Starts at 0, so any card with a positive rank beats it. With ranks 3, 9 and 9 the first
        // 9 wins, because the comparison is strict and later ties do not replace it.
        int rankCurr = 0;
        int posHand = 0;

        // An empty pile gets the highest card in hand
        for (int rftStatus = 0; rftStatus < 4; rftStatus++)
        {

            if (((String) opponentDiscardTops.get(rftStatus)).equalsIgnoreCase("-"))
            {
                for (int j = 0; j < 5; j++)
                {

                    String handCard = (String) handCards.get(j);
                    if (!handCard.equalsIgnoreCase("-"))
                    {
                        // Rank is everything after the first two characters of the card name. The
                        // name must therefore be at least three characters long with a numeric
                        // tail, or parseInt throws NumberFormatException. For example, a name
                        // ending in "12" gives rank 12.
                        String cardCurrRank = String.valueOf(handCard.substring(2));

                        if(rankCurr < Integer.parseInt(cardCurrRank))
                        {
                            rankCurr= Integer.parseInt(cardCurrRank);
                            posHand=j;
                            cardCurr=handCard;
                        }

                    }
                }
                // An empty pile always receives its card in slot 0, since nothing is showing there
                // yet.
                if(rftStatus==0)
                {
                    {
                        // The animation starts before the model changes. The image swap is either
                        // done right away or deferred until the animation has had about one
                        // second.
                        animateCardMove(handViews[posHand], column1Cards[0]);
                        opponentDiscardPile1.add(opponentDiscardPile1.size(), cardCurr);
                        // Marks the hand slot as used only after its name has been copied into the
                        // pile list.
                        handCards.set(posHand, "-");
                        mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    1  :: "+ opponentDiscardPile1.toString());
                        if (handler != null)
                        {
                            // With the app not in the foreground no animation will be seen, so the
                            // final images are set immediately. In the foreground, the same end
                            // state is left to the delayed runnable.
                            if (!isAppInForeground())
                            {
                                int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                                column1Cards[0].setBackgroundResource(resId);
                                // Resource id 0 clears the background, which leaves the hand slot
                                // blank.
                                handViews[posHand].setBackgroundResource(0);
                                column1Cards[0].setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                // Runs on the handler's thread after 1000 ms. The runnable is
                                // handed the card name and the hand position, because by then
                                // handCards[posHand] is already "-".
                                handler.postDelayed(new ShowFirstPileSingleCard(this, cardCurr, posHand), 1000);
                            }
                        }
                    }

                    return false;
                }
                else if(rftStatus==1)
                {
                    {
                        animateCardMove(handViews[posHand], column2Cards[0]);
                        opponentDiscardPile2.add(opponentDiscardPile2.size(), cardCurr);
                        mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    2  :: "+ opponentDiscardPile1.toString());
                        handCards.set(posHand, "-");
                        if (handler != null)
                        {
                            if (!isAppInForeground())
                            {
                                int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                                column2Cards[0].setBackgroundResource(resId);
                                handViews[posHand].setBackgroundResource(0);
                                column2Cards[0].setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                handler.postDelayed(new ShowSecondPileSingleCard(this, cardCurr, posHand), 1000);
                            }
                        }
                    }

                    return false;
                }
                else if(rftStatus==2)
                {
                    {
                        animateCardMove(handViews[posHand], column3Cards[0]);
                        opponentDiscardPile3.add(opponentDiscardPile3.size(), cardCurr);
                        handCards.set(posHand, "-");
                        mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    3  :: "+ opponentDiscardPile1.toString());
                        if (handler != null)
                        {
                            if (!isAppInForeground())
                            {
                                int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                                column3Cards[0].setBackgroundResource(resId);
                                handViews[posHand].setBackgroundResource(0);
                                column3Cards[0].setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                handler.postDelayed(new ShowThirdPileSingleCard(this, cardCurr, posHand), 1000);
                            }
                        }
                    }

                    return false;

                }
                else if(rftStatus==3)
                {
                    {
                        animateCardMove(handViews[posHand], column4Cards[0]);
                        opponentDiscardPile4.add(opponentDiscardPile4.size(), cardCurr);
                        handCards.set(posHand, "-");
                        mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    4  :: "+ opponentDiscardPile1.toString());
                        if (handler != null)
                        {
                            if (!isAppInForeground())
                            {
                                int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                                column4Cards[0].setBackgroundResource(resId);
                                handViews[posHand].setBackgroundResource(0);
                                column4Cards[0].setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                handler.postDelayed(new ShowFourthPileSingleCard(this, cardCurr, posHand), 1000);
                            }
                        }
                    }

                    return false;
                }

            }

        }


        //step2

        for (int l = 0; l < 4; l++)
        {

            // The snapshot is taken before any move in this call, so it still shows the tops as
            // they were when the call began.
            String cardCurrrent = (String) opponentDiscardTops.get(l);

            // Empty piles were already handled by the first rule. Reaching here means that rule
            // found none, so every pile is non-empty.
            if (!cardCurrrent.equalsIgnoreCase("-"))
            {
                // Extract rank
                String cardCurrentRank = String.valueOf(cardCurrrent.substring(2));

                // Hand slots are scanned 0..4, and the first matching card is the one played.
                for(int i=0;i<5;i++)
                {
                    String handCard = (String) handCards.get(i);
                    if(!handCard.equalsIgnoreCase("-"))
                    {
                        String cardCurrRank = String.valueOf(handCard.substring(2));

                        // only the first pile takes a card of the same rank
                        if (Integer.parseInt(cardCurrentRank) == Integer.parseInt(cardCurrRank) && l == 0)
                        {
                            // choose card from hand and move it to column slot 1
                            // Check slot availability

                            if (column1Cards[0].getVisibility() != View.VISIBLE)
                            {
                                animateCardMove(handViews[i], column1Cards[0]);
                                opponentDiscardPile1.add(opponentDiscardPile1.size(), handCard);
                                mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    5  :: "+ opponentDiscardPile1.toString());
                                handCards.set(i, "-");
                                if (handler != null)
                                {
                                    if (!isAppInForeground())
                                    {
                                        int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                        column1Cards[0].setBackgroundResource(resId);
                                        handViews[i].setBackgroundResource(0);
                                        column1Cards[0].setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        handler.postDelayed(new ShowFirstPileSingleCardAlt(this, handCard, i), 1000);
                                    }
                                }
                                return false;

                            }
                            else if (column1Cards[1].getVisibility() != View.VISIBLE)
                            {
                                animateCardMove(handViews[i], column1Cards[1]);
                                opponentDiscardPile1.add(opponentDiscardPile1.size(), handCard);
                                handCards.set(i, "-");
                                mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    6  :: "+ opponentDiscardPile1.toString());
                                if (handler != null)
                                {
                                    if (!isAppInForeground())
                                    {
                                        int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                        column1Cards[1].setBackgroundResource(resId);
                                        handViews[i].setBackgroundResource(0);
                                        // Slots below the one just filled are also forced VISIBLE.
                                        // This keeps the rule that a visible slot has every lower
                                        // slot visible too.
                                        column1Cards[0].setVisibility(View.VISIBLE);
                                        column1Cards[1].setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        handler.postDelayed(new ShowFirstPileTwoCards(this, handCard, i), 1000);
                                    }
                                }

                                return false;
                            }
                            else if (column1Cards[2].getVisibility() != View.VISIBLE)
                            {
                                animateCardMove(handViews[i], column1Cards[2]);
                                opponentDiscardPile1.add(opponentDiscardPile1.size(), handCard);
                                mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    7  :: "+ opponentDiscardPile1.toString());
                                handCards.set(i, "-");
                                if (handler != null)
                                {
                                    if (!isAppInForeground())
                                    {
                                        int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                        column1Cards[2].setBackgroundResource(resId);
                                        handViews[i].setBackgroundResource(0);
                                        column1Cards[0].setVisibility(View.VISIBLE);
                                        column1Cards[1].setVisibility(View.VISIBLE);
                                        column1Cards[2].setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        handler.postDelayed(new ShowFirstPileThreeCards(this, handCard, i), 1000);
                                    }
                                }
                                return false;

                            } else if (column1Cards[2].getVisibility() == View.VISIBLE)
                            {
                                animateCardMove(handViews[i], column1Cards[2]);
                                opponentDiscardPile1.add(opponentDiscardPile1.size(), handCard);
                                mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    8  :: "+ opponentDiscardPile1.toString());
                                handCards.set(i, "-");
                                if (handler != null)
                                {
                                    if (!isAppInForeground())
                                    {
                                        // Reads the list after the add above, so the new card is
                                        // the one at size()-1.
                                        int resId2 = getResources().getIdentifier((String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 1), "drawable", getPackageName());
                                        column1Cards[2].setBackgroundResource(resId2);
                                        int resId = getResources().getIdentifier((String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 2), "drawable", getPackageName());
                                        column1Cards[1].setBackgroundResource(resId);
                                        int resId3 = getResources().getIdentifier((String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 3), "drawable", getPackageName());
                                        column1Cards[0].setBackgroundResource(resId3);

                                        handViews[i].setBackgroundResource(0);
                                        column1Cards[0].setVisibility(View.VISIBLE);
                                        column1Cards[1].setVisibility(View.VISIBLE);
                                        column1Cards[2].setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        // Only the hand position is passed, because the runnable
                                        // redraws from the pile list rather than from a single
                                        // card name.
                                        handler.postDelayed(new ShowFirstPileTopThree(this, i), 1000);
                                    }
                                }
                                return false;

                            } else if (l == 1) //choose card from hand and move it to column slot 2
                            {

                                // Check slot availability

                                if (column2Cards[0].getVisibility() != View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column2Cards[0]);
                                    opponentDiscardPile2.add(opponentDiscardPile2.size(), handCard);
                                    handCards.set(i, "-");
                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                            column2Cards[0].setBackgroundResource(resId);
                                            handViews[i].setBackgroundResource(0);
                                            column2Cards[0].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new SecondPileSingleCardTask(this, handCard, i), 1000);
                                        }
                                    }
                                    return false;

                                }
                                else if (column2Cards[1].getVisibility() != View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column2Cards[1]);
                                    opponentDiscardPile2.add(opponentDiscardPile2.size(), handCard);
                                    handCards.set(i, "-");
                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId2 = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                            column2Cards[1].setBackgroundResource(resId2);

                                            handViews[i].setBackgroundResource(0);
                                            column2Cards[0].setVisibility(View.VISIBLE);
                                            column2Cards[1].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new SecondPileTwoCardsTask(this, handCard, i), 1000);
                                        }
                                    }

                                    return false;
                                }
                                else if (column2Cards[2].getVisibility() != View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column2Cards[2]);
                                    opponentDiscardPile2.add(opponentDiscardPile2.size(), handCard);
                                    handCards.set(i, "-");
                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                            column2Cards[2].setBackgroundResource(resId);

                                            handViews[i].setBackgroundResource(0);
                                            column2Cards[0].setVisibility(View.VISIBLE);
                                            column2Cards[1].setVisibility(View.VISIBLE);
                                            column2Cards[2].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new SecondPileThreeCardsTask(this, handCard, i), 1000);
                                        }
                                    }
                                    return false;

                                } else if (column2Cards[2].getVisibility() == View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column2Cards[2]);
                                    opponentDiscardPile2.add(opponentDiscardPile2.size(), handCard);
                                    handCards.set(i, "-");
                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId2 = getResources().getIdentifier((String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 1), "drawable", getPackageName());
                                            column2Cards[2].setBackgroundResource(resId2);
                                            int resId = getResources().getIdentifier((String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 2), "drawable", getPackageName());
                                            column2Cards[1].setBackgroundResource(resId);
                                            int resId3 = getResources().getIdentifier((String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 3), "drawable", getPackageName());
                                            column2Cards[0].setBackgroundResource(resId3);

                                            handViews[i].setBackgroundResource(0);
                                            column2Cards[0].setVisibility(View.VISIBLE);
                                            column2Cards[1].setVisibility(View.VISIBLE);
                                            column2Cards[2].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new SecondPileRecentCardsTask(this, i), 1000);
                                        }
                                    }

                                    return false;

                                }


                            } else if (l == 2) //choose card from hand and move it to column slot 3
                            {
                                // Check slot availability

                                if (column3Cards[0].getVisibility() != View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column3Cards[0]);
                                    opponentDiscardPile3.add(opponentDiscardPile3.size(), handCard);
                                    handCards.set(i, "-");
                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                            column3Cards[0].setBackgroundResource(resId);
                                            handViews[i].setBackgroundResource(0);
                                            column3Cards[0].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new ThirdPileSingleCardTask(this, handCard, i), 1000);
                                        }
                                    }

                                    return false;

                                }
                                else if (column3Cards[1].getVisibility() != View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column3Cards[1]);
                                    opponentDiscardPile3.add(opponentDiscardPile3.size(), handCard);
                                    handCards.set(i, "-");

                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                            column3Cards[1].setBackgroundResource(resId);
                                            handViews[i].setBackgroundResource(0);
                                            column3Cards[0].setVisibility(View.VISIBLE);
                                            column3Cards[1].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new ThirdPileTwoCardsTask(this, handCard, i), 1000);
                                        }
                                    }

                                    return false;

                                }
                                else if (column3Cards[2].getVisibility() != View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column3Cards[2]);
                                    opponentDiscardPile3.add(opponentDiscardPile3.size(), handCard);
                                    handCards.set(i, "-");

                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                            column3Cards[2].setBackgroundResource(resId);
                                            handViews[i].setBackgroundResource(0);
                                            column3Cards[0].setVisibility(View.VISIBLE);
                                            column3Cards[1].setVisibility(View.VISIBLE);
                                            column3Cards[2].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new ThirdPileThreeCardsTask(this, handCard, i), 1000);
                                        }
                                    }

                                    return false;

                                } else if (column3Cards[2].getVisibility() == View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column3Cards[2]);
                                    opponentDiscardPile3.add(opponentDiscardPile3.size(), handCard);
                                    handCards.set(i, "-");
                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId2 = getResources().getIdentifier((String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 1), "drawable", getPackageName());
                                            column3Cards[2].setBackgroundResource(resId2);
                                            int resId = getResources().getIdentifier((String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 2), "drawable", getPackageName());
                                            column3Cards[1].setBackgroundResource(resId);
                                            int resId3 = getResources().getIdentifier((String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 3), "drawable", getPackageName());
                                            column3Cards[0].setBackgroundResource(resId3);

                                            handViews[i].setBackgroundResource(0);
                                            column3Cards[0].setVisibility(View.VISIBLE);
                                            column3Cards[1].setVisibility(View.VISIBLE);
                                            column3Cards[2].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new ThirdPileRecentCardsTask(this, i), 1000);
                                        }
                                    }

                                    return false;

                                }

                            } else if (l == 3) //choose card from hand and move it to column slot 4
                            {

                                // Check slot availability

                                {

                                    if (column4Cards[0].getVisibility() != View.VISIBLE)
                                    {
                                        animateCardMove(handViews[i], column4Cards[0]);
                                        opponentDiscardPile4.add(opponentDiscardPile4.size(), handCard);
                                        handCards.set(i, "-");
                                        if (handler != null)
                                        {
                                            if( !isAppInForeground())
                                            {
                                                int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                                column4Cards[0].setBackgroundResource(resId);
                                                handViews[i].setBackgroundResource(0);
                                                column4Cards[0].setVisibility(View.VISIBLE);
                                            }
                                            else
                                            {
                                                handler.postDelayed(new FourthPileSingleCardTask(this, handCard, i), 1000);
                                            }
                                        }
                                        return false;

                                    }
                                    else if (column4Cards[1].getVisibility() != View.VISIBLE)
                                    {
                                        animateCardMove(handViews[i], column4Cards[1]);
                                        opponentDiscardPile4.add(opponentDiscardPile4.size(), handCard);
                                        handCards.set(i, "-");
                                        if (handler != null)
                                        {
                                            if( !isAppInForeground())
                                            {
                                                int resId2 = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                                column4Cards[1].setBackgroundResource(resId2);

                                                handViews[i].setBackgroundResource(0);
                                                column4Cards[0].setVisibility(View.VISIBLE);
                                                column4Cards[1].setVisibility(View.VISIBLE);
                                            }
                                            else
                                            {
                                                handler.postDelayed(new FourthPileTwoCardsTask(this, handCard, i), 1000);
                                            }
                                        }
                                        // The single path in this method that returns true.
                                        return true;
                                    }
                                    else if (column4Cards[2].getVisibility() != View.VISIBLE)
                                    {
                                        animateCardMove(handViews[i], column4Cards[2]);
                                        opponentDiscardPile4.add(opponentDiscardPile4.size(), handCard);
                                        handCards.set(i, "-");
                                        if (handler != null)
                                        {
                                            if( !isAppInForeground())
                                            {
                                                int resId2 = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                                column4Cards[2].setBackgroundResource(resId2);

                                                handViews[i].setBackgroundResource(0);
                                                column4Cards[0].setVisibility(View.VISIBLE);
                                                column4Cards[1].setVisibility(View.VISIBLE);
                                                column4Cards[2].setVisibility(View.VISIBLE);
                                            }
                                            else
                                            {
                                                handler.postDelayed(new FourthPileThreeCardsTask(this, handCard, i), 1000);
                                            }
                                        }
                                        return false;
                                    }
                                    else if (column4Cards[2].getVisibility() == View.VISIBLE)

                                    {
                                        animateCardMove(handViews[i], column4Cards[2]);
                                        opponentDiscardPile4.add(opponentDiscardPile4.size(), handCard);
                                        handCards.set(i, "-");
                                        if (handler != null)
                                        {
                                            if( !isAppInForeground())
                                            {
                                                int resId2 = getResources().getIdentifier((String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 1), "drawable", getPackageName());
                                                column4Cards[2].setBackgroundResource(resId2);
                                                int resId = getResources().getIdentifier((String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 2), "drawable", getPackageName());
                                                column4Cards[1].setBackgroundResource(resId);
                                                int resId3 = getResources().getIdentifier((String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 3), "drawable", getPackageName());
                                                column4Cards[0].setBackgroundResource(resId3);

                                                handViews[i].setBackgroundResource(0);
                                                column4Cards[0].setVisibility(View.VISIBLE);
                                                column4Cards[1].setVisibility(View.VISIBLE);
                                                column4Cards[2].setVisibility(View.VISIBLE);
                                            }
                                            else
                                            {
                                                handler.postDelayed(new FourthPileRecentCardsTask(this, i), 1000);
                                            }
                                        }

                                        return false;
                                    }
                                }

                            }

                        }
                    }
                }
            }


            // A card one rank below a pile's top card goes onto that pile
            for (int r = 0; r < 4; r++)
            {

                String cardCurrrentb = (String) opponentDiscardTops.get(r);

                if (!cardCurrrentb.equalsIgnoreCase("-"))
                {
                    // Extract rank
                    String cardCurrentRankb = String.valueOf(cardCurrrentb.substring(2));

                    for (int i = 0; i < 5; i++)
                    {
                        String cardCurrtest = (String) handCards.get(i);
                        if (!cardCurrtest.equalsIgnoreCase("-"))
                        {
                            String cardCurrRank = String.valueOf(cardCurrtest.substring(2));
                            // Rank 1 on top asks for rank 0, which only a card named that way
                            // could match.
                            if (Integer.parseInt(cardCurrentRankb) -1== Integer.parseInt(cardCurrRank))
                            {
                                if (r == 0) // choose card from hand and move it to column slot 1
                                {

                                    // Check slot availability

                                    if (column1Cards[1].getVisibility() != View.VISIBLE) {
                                        animateCardMove(handViews[i], column1Cards[1]);
                                        opponentDiscardPile1.add(opponentDiscardPile1.size(),cardCurrtest );
                                        handCards.set(i, "-");
                                        if (handler != null)
                                        {
                                            if (!isAppInForeground())
                                            {
                                                int resId = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                column1Cards[1].setBackgroundResource(resId);
                                                handViews[i].setBackgroundResource(0);
                                                column1Cards[0].setVisibility(View.VISIBLE);
                                                column1Cards[1].setVisibility(View.VISIBLE);
                                            }
                                            else
                                            {
                                                handler.postDelayed(new FirstPileTwoCardsTask(this, cardCurrtest, i), 1000);
                                            }
                                        }
                                        return false;

                                    } else if (column1Cards[2].getVisibility() != View.VISIBLE) {
                                        animateCardMove(handViews[i], column1Cards[2]);
                                        opponentDiscardPile1.add(opponentDiscardPile1.size(),cardCurrtest );
                                        handCards.set(i, "-");
                                        if (handler != null)
                                        {
                                            if( !isAppInForeground())
                                            {
                                                int resId2 = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                column1Cards[2].setBackgroundResource(resId2);

                                                handViews[i].setBackgroundResource(0);

                                                column1Cards[0].setVisibility(View.VISIBLE);
                                                column1Cards[1].setVisibility(View.VISIBLE);
                                                column1Cards[2].setVisibility(View.VISIBLE);
                                            }
                                            else
                                            {
                                                handler.postDelayed(new FirstPileThreeCardsTask(this, cardCurrtest, i), 1000);
                                            }
                                        }

                                        return false;
                                    }
                                    else if (column1Cards[2].getVisibility() == View.VISIBLE) {
                                        animateCardMove(handViews[i], column1Cards[2]);
                                        opponentDiscardPile1.add(opponentDiscardPile1.size(),cardCurrtest );
                                        handCards.set(i, "-");
                                        if (handler != null)
                                        {
                                            if( !isAppInForeground())
                                            {

                                                int resId2 = getResources().getIdentifier((String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 1), "drawable", getPackageName());
                                                column1Cards[2].setBackgroundResource(resId2);
                                                int resId = getResources().getIdentifier((String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 2), "drawable", getPackageName());
                                                column1Cards[1].setBackgroundResource(resId);
                                                int resId3 = getResources().getIdentifier((String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 3), "drawable", getPackageName());
                                                column1Cards[0].setBackgroundResource(resId3);
                                                handViews[i].setBackgroundResource(0);

                                                column1Cards[0].setVisibility(View.VISIBLE);
                                                column1Cards[1].setVisibility(View.VISIBLE);
                                                column1Cards[2].setVisibility(View.VISIBLE);

                                            }
                                            else
                                            {
                                                handler.postDelayed(new FirstPileRecentCardsTask(this, i), 1000);
                                            }
                                        }

                                        return false;
                                    }

                                } else if (r == 1) //choose card from hand and move it to column slot 2
                                {

                                    // Check slot availability

                                    {

                                        if (column2Cards[1].getVisibility() != View.VISIBLE) {
                                            animateCardMove(handViews[i], column2Cards[1]);
                                            opponentDiscardPile2.add(opponentDiscardPile2.size(),cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                    column2Cards[1].setBackgroundResource(resId);
                                                    handViews[i].setBackgroundResource(0);
                                                    column2Cards[0].setVisibility(View.VISIBLE);
                                                    column2Cards[1].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new SecondPileTwoCardsAltTask(this, cardCurrtest, i), 1000);
                                                }
                                            }
                                            return false;

                                        } else if (column2Cards[2].getVisibility() != View.VISIBLE) {
                                            animateCardMove(handViews[i], column2Cards[2]);
                                            opponentDiscardPile2.add(opponentDiscardPile2.size(),cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                    column2Cards[2].setBackgroundResource(resId);
                                                    handViews[i].setBackgroundResource(0);

                                                    column2Cards[0].setVisibility(View.VISIBLE);
                                                    column2Cards[1].setVisibility(View.VISIBLE);
                                                    column2Cards[2].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new SecondPileThreeCardsAltTask(this, cardCurrtest, i), 1000);
                                                }
                                            }
                                            return false;

                                        }

                                        else if (column2Cards[2].getVisibility() == View.VISIBLE) {
                                            animateCardMove(handViews[i], column2Cards[2]);
                                            opponentDiscardPile2.add(opponentDiscardPile2.size(),cardCurrtest );
                                            handCards.set(i, "-");

                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId2 = getResources().getIdentifier((String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 1), "drawable", getPackageName());
                                                    column2Cards[2].setBackgroundResource(resId2);
                                                    int resId = getResources().getIdentifier((String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 2), "drawable", getPackageName());
                                                    column2Cards[1].setBackgroundResource(resId);
                                                    int resId3 = getResources().getIdentifier((String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 3), "drawable", getPackageName());
                                                    column2Cards[0].setBackgroundResource(resId3);

                                                    handViews[i].setBackgroundResource(0);
                                                    column2Cards[0].setVisibility(View.VISIBLE);
                                                    column2Cards[1].setVisibility(View.VISIBLE);
                                                    column2Cards[2].setVisibility(View.VISIBLE);

                                                }
                                                else
                                                {
                                                    handler.postDelayed(new SecondPileRecentCardsAltTask(this, i), 1000);
                                                }
                                            }

                                            return false;

                                        }

                                    }

                                } else if (r == 2) //choose card from hand and move it to column slot 3
                                {

                                    // Check slot availability

                                    {

                                        if (column3Cards[1].getVisibility() != View.VISIBLE) {
                                            animateCardMove(handViews[i], column3Cards[1]);
                                            opponentDiscardPile3.add(opponentDiscardPile3.size(), cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                    column3Cards[1].setBackgroundResource(resId);
                                                    handViews[i].setBackgroundResource(0);
                                                    column3Cards[0].setVisibility(View.VISIBLE);
                                                    column3Cards[1].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new ThirdPileTwoCardsAltTask(this, cardCurrtest, i), 1000);
                                                }
                                            }
                                            return false;

                                        } else if (column3Cards[2].getVisibility() != View.VISIBLE) {
                                            animateCardMove(handViews[i], column3Cards[2]);
                                            opponentDiscardPile3.add(opponentDiscardPile3.size(),cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                    column3Cards[2].setBackgroundResource(resId);
                                                    handViews[i].setBackgroundResource(0);

                                                    column3Cards[0].setVisibility(View.VISIBLE);
                                                    column3Cards[1].setVisibility(View.VISIBLE);
                                                    column3Cards[2].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new ThirdPileThreeCardsAltTask(this, cardCurrtest, i), 1000);
                                                }
                                            }
                                            return false;

                                        } else if (column3Cards[2].getVisibility() == View.VISIBLE) {
                                            animateCardMove(handViews[i], column3Cards[2]);
                                            opponentDiscardPile3.add(opponentDiscardPile3.size(),cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId2 = getResources().getIdentifier((String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 1), "drawable", getPackageName());
                                                    column3Cards[2].setBackgroundResource(resId2);
                                                    int resId = getResources().getIdentifier((String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 2), "drawable", getPackageName());
                                                    column3Cards[1].setBackgroundResource(resId);
                                                    int resId3 = getResources().getIdentifier((String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 3), "drawable", getPackageName());
                                                    column3Cards[0].setBackgroundResource(resId3);

                                                    handViews[i].setBackgroundResource(0);

                                                    column3Cards[0].setVisibility(View.VISIBLE);
                                                    column3Cards[1].setVisibility(View.VISIBLE);
                                                    column3Cards[2].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new ThirdPileRecentCardsAltTask(this, i), 1000);
                                                }
                                            }
                                            return false;

                                        }
                                    }
                                } else if (r == 3) //choose card from hand and move it to column slot 4
                                {

                                    // Check slot availability

                                    {

                                        if (column4Cards[1].getVisibility() != View.VISIBLE) {
                                            animateCardMove(handViews[i], column4Cards[1]);
                                            opponentDiscardPile4.add(opponentDiscardPile4.size(), cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                    column4Cards[1].setBackgroundResource(resId);
                                                    handViews[i].setBackgroundResource(0);
                                                    column4Cards[0].setVisibility(View.VISIBLE);
                                                    column4Cards[1].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new FourthPileTwoCardsAltTask(this, cardCurrtest, i), 1000);
                                                }
                                            }
                                            return false;

                                        } else if (column4Cards[2].getVisibility() != View.VISIBLE) {
                                            animateCardMove(handViews[i], column4Cards[2]);
                                            opponentDiscardPile4.add(opponentDiscardPile4.size(),cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                    column4Cards[2].setBackgroundResource(resId);
                                                    handViews[i].setBackgroundResource(0);

                                                    column4Cards[0].setVisibility(View.VISIBLE);
                                                    column4Cards[1].setVisibility(View.VISIBLE);
                                                    column4Cards[2].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new FourthPileThreeCardsAltTask(this, cardCurrtest, i), 1000);
                                                }
                                            }
                                            return false;

                                        } else if (column4Cards[2].getVisibility() == View.VISIBLE) {
                                            animateCardMove(handViews[i], column4Cards[2]);
                                            opponentDiscardPile4.add(opponentDiscardPile4.size(),cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId2 = getResources().getIdentifier((String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 1), "drawable", getPackageName());
                                                    column4Cards[2].setBackgroundResource(resId2);
                                                    int resId = getResources().getIdentifier((String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 2), "drawable", getPackageName());
                                                    column4Cards[1].setBackgroundResource(resId);
                                                    int resId3 = getResources().getIdentifier((String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 3), "drawable", getPackageName());
                                                    column4Cards[0].setBackgroundResource(resId3);

                                                    handViews[i].setBackgroundResource(0);

                                                    column4Cards[0].setVisibility(View.VISIBLE);
                                                    column4Cards[1].setVisibility(View.VISIBLE);
                                                    column4Cards[2].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new ShowFourthPileTopCardsTask(this, i), 1000);
                                                }
                                            }

                                            return false;
                                        }

                                    }
                                }

                            }
                        }
                    }
                }

            }

            // Otherwise the highest card in hand goes onto a random pile
            int n4;
            int rows=4;

            // Reset because the first rule may have left these values set. Here the same
            // highest-card search runs again over the current hand.
            cardCurr = "-";
            rankCurr = 0;
            posHand = 0;
            for (int j = 0; j < 5; j++)
            {

                String handCard = (String) handCards.get(j);
                if (!handCard.equalsIgnoreCase("-"))
                {
                    String cardCurrRank = String.valueOf(handCard.substring(2));

                    if(rankCurr < Integer.parseInt(cardCurrRank))
                    {
                        rankCurr= Integer.parseInt(cardCurrRank);
                        posHand=j;
                        cardCurr=handCard;
                    }

                }
            }


            // A fresh Random gives a value in 0..3, one per pile, and each pile is about equally
            // likely.
            n4= new Random().nextInt(rows);
            if(n4==0)
            {
                // Logs the chosen pile index through the game's logger and leaves the board
                // unchanged.
                mimelin.Logger.log("  alex dev  >>>>>>  0000 ", "   row no  == 0                 >>>>>>   row no ::   "+n4);
                if (column1Cards[0].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column1Cards[0]);
                    opponentDiscardPile1.add(opponentDiscardPile1.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column1Cards[0].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column1Cards[0].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowFirstPileOneTask(this, cardCurr, posHand), 1000);
                        }
                    }
                    return false;

                }
                else if (column1Cards[1].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column1Cards[1]);
                    opponentDiscardPile1.add(opponentDiscardPile1.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column1Cards[1].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column1Cards[0].setVisibility(View.VISIBLE);
                            column1Cards[1].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowFirstPileTwoTask(this, cardCurr, posHand), 1000);
                        }
                    }
                    return false;
                }
                else if (column1Cards[2].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column1Cards[2]);
                    opponentDiscardPile1.add(opponentDiscardPile1.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column1Cards[2].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column1Cards[0].setVisibility(View.VISIBLE);
                            column1Cards[1].setVisibility(View.VISIBLE);
                            column1Cards[2].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowFirstPileThreeTask(this, cardCurr, posHand), 1000);
                        }
                    }

                    return false;
                }
                else if (column1Cards[2].getVisibility() == View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column1Cards[2]);
                    opponentDiscardPile1.add(opponentDiscardPile1.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId2 = getResources().getIdentifier((String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 1), "drawable", getPackageName());
                            column1Cards[2].setBackgroundResource(resId2);
                            int resId = getResources().getIdentifier((String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 2), "drawable", getPackageName());
                            column1Cards[1].setBackgroundResource(resId);
                            int resId3 = getResources().getIdentifier((String) opponentDiscardPile1.get(opponentDiscardPile1.size() - 3), "drawable", getPackageName());
                            column1Cards[0].setBackgroundResource(resId3);
                            handViews[posHand].setBackgroundResource(0);
                            column1Cards[0].setVisibility(View.VISIBLE);
                            column1Cards[1].setVisibility(View.VISIBLE);
                            column1Cards[2].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowFirstPileTopCardsTask(this, posHand), 1000);
                        }
                    }
                    return false;

                }

            }

            else  if(n4==1)
            {
                mimelin.Logger.log("  alex dev  >>>>>> 1111   ", "   row no  == 1                 >>>>>>   row no ::   "+n4);
                if (column2Cards[0].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column2Cards[0]);
                    opponentDiscardPile2.add(opponentDiscardPile2.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column2Cards[0].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column2Cards[0].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowSecondPileOneTask(this, cardCurr, posHand), 1000);
                        }
                    }
                    return false;

                }
                else if (column2Cards[1].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column2Cards[1]);
                    opponentDiscardPile2.add(opponentDiscardPile2.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column2Cards[1].setBackgroundResource(resId);

                            handViews[posHand].setBackgroundResource(0);
                            column2Cards[0].setVisibility(View.VISIBLE);
                            column2Cards[1].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowSecondPileTwoTask(this, cardCurr, posHand), 1000);
                        }
                    }
                    return false;
                }
                else if (column2Cards[2].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column2Cards[2]);
                    opponentDiscardPile2.add(opponentDiscardPile2.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column2Cards[2].setBackgroundResource(resId);

                            handViews[posHand].setBackgroundResource(0);
                            column2Cards[0].setVisibility(View.VISIBLE);
                            column2Cards[1].setVisibility(View.VISIBLE);
                            column2Cards[2].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowSecondPileThreeTask(this, cardCurr, posHand), 1000);
                        }
                    }

                    return false;

                } else if (column2Cards[2].getVisibility() == View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column2Cards[2]);
                    opponentDiscardPile2.add(opponentDiscardPile2.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId2 = getResources().getIdentifier((String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 1), "drawable", getPackageName());
                            column2Cards[2].setBackgroundResource(resId2);
                            int resId = getResources().getIdentifier((String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 2), "drawable", getPackageName());
                            column2Cards[1].setBackgroundResource(resId);
                            int resId3 = getResources().getIdentifier((String) opponentDiscardPile2.get(opponentDiscardPile2.size() - 3), "drawable", getPackageName());
                            column2Cards[0].setBackgroundResource(resId3);

                            handViews[posHand].setBackgroundResource(0);
                            column2Cards[0].setVisibility(View.VISIBLE);
                            column2Cards[1].setVisibility(View.VISIBLE);
                            column2Cards[2].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowSecondPileTopCardsTask(this, posHand), 1000);
                        }
                    }
                    return false;

                }


            }

            else  if(n4==2)
            {
                mimelin.Logger.log("  alex dev  >>>>>> 2222   ", "   row no  == 2                 >>>>>>   row no ::   "+n4);
                if (column3Cards[0].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column3Cards[0]);
                    opponentDiscardPile3.add(opponentDiscardPile3.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column3Cards[0].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column3Cards[0].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowThirdPileOneTask(this, cardCurr, posHand), 1000);
                        }
                    }

                    return false;

                }
                else if (column3Cards[1].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column3Cards[1]);
                    opponentDiscardPile3.add(opponentDiscardPile3.size(),cardCurr);
                    handCards.set(posHand, "-");

                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column3Cards[1].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column3Cards[0].setVisibility(View.VISIBLE);
                            column3Cards[1].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowThirdPileTwoTask(this, cardCurr, posHand), 1000);
                        }
                    }

                    return false;

                }
                else if (column3Cards[2].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column3Cards[2]);
                    opponentDiscardPile3.add(opponentDiscardPile3.size(),cardCurr);
                    handCards.set(posHand, "-");

                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column3Cards[2].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column3Cards[0].setVisibility(View.VISIBLE);
                            column3Cards[1].setVisibility(View.VISIBLE);
                            column3Cards[2].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowThirdPileThreeCardsRunnable(this, cardCurr, posHand), 1000);
                        }
                    }

                    return false;

                } else if (column3Cards[2].getVisibility() == View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column3Cards[2]);
                    opponentDiscardPile3.add(opponentDiscardPile3.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId2 = getResources().getIdentifier((String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 1), "drawable", getPackageName());
                            column3Cards[2].setBackgroundResource(resId2);
                            int resId = getResources().getIdentifier((String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 2), "drawable", getPackageName());
                            column3Cards[1].setBackgroundResource(resId);
                            int resId3 = getResources().getIdentifier((String) opponentDiscardPile3.get(opponentDiscardPile3.size() - 3), "drawable", getPackageName());
                            column3Cards[0].setBackgroundResource(resId3);

                            handViews[posHand].setBackgroundResource(0);

                            column3Cards[0].setVisibility(View.VISIBLE);
                            column3Cards[1].setVisibility(View.VISIBLE);
                            column3Cards[2].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new RefreshThirdPileCardsRunnable(this, posHand), 1000);
                        }
                    }

                    return false;

                }


            }
            else  if(n4==3)
            {
                mimelin.Logger.log("  alex dev  >>>>>> 3333   ", "   row no  == 3                 >>>>>>   row no ::   "+n4);
                if (column4Cards[0].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column4Cards[0]);
                    opponentDiscardPile4.add(opponentDiscardPile4.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column4Cards[0].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column4Cards[0].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowFourthPileOneCardRunnable(this, cardCurr, posHand), 1000);
                        }
                    }

                    return false;

                }
                else if (column4Cards[1].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column4Cards[1]);
                    opponentDiscardPile4.add(opponentDiscardPile4.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column4Cards[1].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column4Cards[0].setVisibility(View.VISIBLE);
                            column4Cards[1].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowFourthPileTwoCardsRunnable(this, cardCurr, posHand), 1000);
                        }
                    }

                    return false;

                } else if (column4Cards[2].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column4Cards[2]);
                    opponentDiscardPile4.add(opponentDiscardPile4.size(),cardCurr);
                    // handCards is cleared only inside the immediate-draw branch, and in the
                    // deferred case that is left to the posted runnable.
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column4Cards[2].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            handCards.set(posHand, "-");
                            column4Cards[0].setVisibility(View.VISIBLE);
                            column4Cards[1].setVisibility(View.VISIBLE);
                            column4Cards[2].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowFourthPileThreeCardsClearSlotRunnable(this, cardCurr, posHand), 1000);
                        }
                    }
                    return false;

                } else if (column4Cards[2].getVisibility() == View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column4Cards[2]);
                    if (handler != null) {
                        if (!isAppInForeground()) {

                            // The append happens only inside the immediate-draw branch. The three
                            // reads that follow need at least three entries in
                            // opponentDiscardPile4.
                            opponentDiscardPile4.add(opponentDiscardPile4.size(), cardCurr);

                            int resId2 = getResources().getIdentifier((String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 1), "drawable", getPackageName());
                            column4Cards[2].setBackgroundResource(resId2);
                            int resId = getResources().getIdentifier((String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 2), "drawable", getPackageName());
                            column4Cards[1].setBackgroundResource(resId);
                            int resId3 = getResources().getIdentifier((String) opponentDiscardPile4.get(opponentDiscardPile4.size() - 3), "drawable", getPackageName());
                            column4Cards[0].setBackgroundResource(resId3);

                            handViews[posHand].setBackgroundResource(0);
                            handCards.set(posHand, "-");
                            column4Cards[0].setVisibility(View.VISIBLE);
                            column4Cards[1].setVisibility(View.VISIBLE);
                            column4Cards[2].setVisibility(View.VISIBLE);
                        } else {
                            // The card name and position are passed because the model was not
                            // updated before posting. The runnable must apply that update itself.
                            handler.postDelayed(new PushFourthPileCardRunnable(this, cardCurr, posHand), 1000);
                        }
                    }
                    return false;
                }
            }

        }

        // Reached only when the fallback branch for the chosen pile did not return.
        return false;

    }
	FrameLayout tableFrame;
	GameHelper cache_obj;
	Dialog dialogoutofChips;
	LinearLayout topBarLayout;
	TextView timerText;
	TextView messageText;
	FrameLayout playerFrame;
	ImageView playerIcon;
	ImageView playerChipImage;
	TextView playerNameView;
	LinearLayout playerLayout;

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

		// Clears the handler and cancels the timer so no tick runs against a destroyed activity;
		// dialogs still showing are dismissed so their windows do not leak.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		if (exitDialog != null && exitDialog.isShowing())
			exitDialog.dismiss();
		if (dialogoutofChips != null && dialogoutofChips.isShowing())
			dialogoutofChips.dismiss();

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

    // Gets 101 once a hand card is put on a discard pile and 102 once the whole hand is played
    FrameLayout bottomSlotFive;

    // Used for dragging the player's cards in their hand
    float handDragOffsetX;
    float handDragOffsetY;
    float offsetX2;
    float offsetY2;
    float offsetX3;
    float offsetY3;
    float offsetX4;
    float offsetY4;
    float offsetX5;
    float offsetY5;
    int handTouchState;

    /**
     * Home position of the stock pile card; the Y used is always userStockCardY plus
     * handHomeYOffset.
     */
    /**
     * Draw pile, with the playable card at the last index; when it empties after a play onto a
     * center pile, the player wins.
     */

    // Current player's hand, "-" marks a played card
    int cardPlacedCount;
    /**
     * Name of the card on top of each of the four center piles, indexed like centerFrames. A king
     * is stored under the rank it stands for.
     */
    /**
     * Discard piles, one for each of column5Cards to column8Cards; the last element is the top
     * card and the only one that can be played.
     */

    // 10 while the stock pile card is dragged, else 0
    int activeCardIndex;
    /**
     * Every card placed on each center pile. At 12 entries the pile is complete (ranks 1 to 12)
     * and is handed to collectPile.
     */
    CircularImageView playerAvatar;
    /**
     * Each column shows at most the top three cards of its discard pile: index 2 is the top, 0 the
     * lowest shown.
     */
    /**
     * Cleared by a discard, which ends the turn; while false, onTouch handles no drags at all and
     * just returns true.
     */
    /**
     * handSizes, rankCounts, scoreCounts1 and scoreCounts2 give each hand card's home spot: X is
     * scoreCounts1[i] + rankCounts[i] and Y is scoreCounts2[i] + handSizes[i].
     */
    int[] handSizes = new int[5];
    int[] rankCounts = new int[5];
    /**
     * pileBaseX, leftMargins, opponentScores1 and opponentScores3 hold the home spots of the 12
     * discard column views, three per column, in column order.
     */

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // While the turn animation runs, all cards are disabled and the touch is refused, so no
        // play can overlap the other side's move.
        if (animatingView.getAnimation() != null) {
            disableCards();
            Toast.makeText(getApplicationContext(), "Plz wait curuntly Not yur turn", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (canRaise) {
            for (int i = 0; i < fiveCardViews.length; i++) {
                // The stock pile matches on the first pass, when i is 0, so i indexes the hand only
                // for hand cards.
                if (view == fiveCardViews[i] || view == userStockCard) {

                    // activeCardIndex decides later whether the drop removes from userStockPile or
                    // from handCards2.
                    if (view == userStockCard) {
                        activeCardIndex = 10;
                    } else {
                        activeCardIndex = 0;
                    }

                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            // A hand card that is still animating cannot be picked up; returning
                            // false also drops the rest of the gesture.
                            if (fiveCardViews[i].getAnimation() != null) {
                                return false;
                            }
                            // Save pointer offset so drag is smooth
                            handDragOffsetX = view.getX() - event.getRawX();
                            handDragOffsetY = view.getY() - event.getRawY();
                            handTouchState = MotionEvent.ACTION_DOWN;
                            // falls through
                        case MotionEvent.ACTION_MOVE:
                            if (fiveCardViews[i].getAnimation() != null) {
                                return false;
                            }
                            view.setY(event.getRawY() + handDragOffsetY);
                            view.setX(event.getRawX() + handDragOffsetX);
                            handTouchState = MotionEvent.ACTION_MOVE;
                            return true;
                        case MotionEvent.ACTION_UP:
                            if (fiveCardViews[i].getAnimation() != null) {
                                return false;
                            }
                            // Each center frame is tested in turn. A drop outside frame ff is
                            // checked against the discard slots; continue moves to the next frame,
                            // and a handled drop ends at the break below.
                            for (int ff = 0; ff < centerCardViews.length; ff++) {
                                if (!isPointInView(centerFrames[ff], (int) event.getRawX(), (int) event.getRawY())) {
                                    if (isPointInView(bottomSlotOne, (int) event.getRawX(), (int) event.getRawY())) {
                                        // The stock pile card may only go to a center pile, never
                                        // onto a discard pile.
                                        if (activeCardIndex == 10) {
                                            // The stock pile card goes back to the stock pile
                                            view.setX(userStockCardX);
                                            view.setY(userStockCardY + handHomeYOffset);
                                            continue;
                                        }
                                        SoundManager.playHit();
                                        // The hand slot is marked "-" rather than removed, so hand
                                        // indexes stay lined up with fiveCardViews.
                                        String c = (String) handCards2.get(i);
                                        handCards2.set(i, "-");
                                        // Both branches append, so the new card becomes the top of
                                        // the discard pile.
                                        if (pendingCardsTwo.size() == 0) {
                                            pendingCardsTwo.add(0, c);
                                        } else {
                                            pendingCardsTwo.add(pendingCardsTwo.size(), c);
                                        }

                                        Message msg;
                                        int resID;
                                        // Visibility of the three views tracks how many cards the
                                        // pile holds. The first empty view takes the card, and
                                        // only the highest shown view stays enabled for dragging.
                                        if (column5Cards[0].getVisibility() == View.GONE) {
                                            Context context = column5Cards[0].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column5Cards[0].setBackgroundResource(resID);

                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column5Cards[0].setVisibility(View.VISIBLE);
                                            column5Cards[0].setEnabled(true);

                                            // A discard ends the turn. canRaise turns off further
                                            // drags, and message 101 is posted below.
                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else if (column5Cards[1].getVisibility() == View.GONE) {
                                            Context context = column5Cards[1].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column5Cards[1].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column5Cards[1].setVisibility(View.VISIBLE);
                                            column5Cards[0].setEnabled(false);
                                            column5Cards[1].setEnabled(true);
                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else if (pendingCardsTwo.size() < 4) {
                                            Context context = column5Cards[2].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column5Cards[2].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column5Cards[2].setVisibility(View.VISIBLE);

                                            column5Cards[0].setEnabled(false);
                                            column5Cards[1].setEnabled(false);
                                            column5Cards[2].setEnabled(true);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else {
                                            // Only the top three cards of the pile are shown
                                            String d = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 1);

                                            Context context = column5Cards[2].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column5Cards[2].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column5Cards[2].setVisibility(View.VISIBLE);
                                            column5Cards[0].setEnabled(false);
                                            column5Cards[1].setEnabled(false);
                                            column5Cards[2].setEnabled(true);

                                            d = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 2);

                                            context = column5Cards[1].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column5Cards[1].setBackgroundResource(resID);

                                            d = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 3);

                                            context = column5Cards[0].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column5Cards[0].setBackgroundResource(resID);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        }
                                        // Posted for every discard, whichever view took the card.
                                        msg.what = 101;
                                        callbackHandler.sendMessage(msg);
                                    } else if (isPointInView(bottomSlotTwo, (int) event.getRawX(), (int) event.getRawY())) {
                                        if (activeCardIndex == 10) {
                                            view.setX(userStockCardX);
                                            view.setY(userStockCardY + handHomeYOffset);
                                            continue;
                                        }
                                        SoundManager.playHit();
                                        String c = (String) handCards2.get(i);
                                        handCards2.set(i, "-");
                                        if (pendingCardsThree.size() == 0) {
                                            pendingCardsThree.add(0, c);
                                        } else {
                                            pendingCardsThree.add(pendingCardsThree.size(), c);
                                        }

                                        Message msg;
                                        int resID;
                                        if (column6Cards[0].getVisibility() == View.GONE) {
                                            Context context = column6Cards[0].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column6Cards[0].setBackgroundResource(resID);

                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column6Cards[0].setVisibility(View.VISIBLE);
                                            column6Cards[0].setEnabled(true);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else if (column6Cards[1].getVisibility() == View.GONE) {
                                            Context context = column6Cards[1].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column6Cards[1].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column6Cards[1].setVisibility(View.VISIBLE);
                                            column6Cards[0].setEnabled(false);
                                            column6Cards[1].setEnabled(true);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else if (pendingCardsThree.size() < 4) {
                                            Context context = column6Cards[2].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column6Cards[2].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column6Cards[2].setVisibility(View.VISIBLE);

                                            column6Cards[0].setEnabled(false);
                                            column6Cards[1].setEnabled(false);
                                            column6Cards[2].setEnabled(true);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else {
                                            String d = (String) pendingCardsThree.get(pendingCardsThree.size() - 1);

                                            Context context = column6Cards[2].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column6Cards[2].setBackgroundResource(resID);

                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column6Cards[2].setVisibility(View.VISIBLE);
                                            column6Cards[0].setEnabled(false);
                                            column6Cards[1].setEnabled(false);
                                            column6Cards[2].setEnabled(true);

                                            d = (String) pendingCardsThree.get(pendingCardsThree.size() - 2);

                                            context = column6Cards[1].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column6Cards[1].setBackgroundResource(resID);

                                            d = (String) pendingCardsThree.get(pendingCardsThree.size() - 3);

                                            context = column6Cards[0].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column6Cards[0].setBackgroundResource(resID);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        }
                                        msg.what = 101;
                                        callbackHandler.sendMessage(msg);
                                    } else if (isPointInView(bottomSlotThree, (int) event.getRawX(), (int) event.getRawY())) {
                                        if (activeCardIndex == 10) {
                                            view.setX(userStockCardX);
                                            view.setY(userStockCardY + handHomeYOffset);
                                            continue;
                                        }
                                        SoundManager.playHit();
                                        String c = (String) handCards2.get(i);
                                        handCards2.set(i, "-");
                                        if (pendingCardsFour.size() == 0) {
                                            pendingCardsFour.add(0, c);
                                        } else {
                                            pendingCardsFour.add(pendingCardsFour.size(), c);
                                        }

                                        int resID;
                                        // In this column the 101 message for the first view is
                                        // sent inside its branch; the other branches send it after
                                        // the if chain.
                                        if (column7Cards[0].getVisibility() == View.GONE) {
                                            Context context = column7Cards[0].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column7Cards[0].setBackgroundResource(resID);

                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column7Cards[0].setVisibility(View.VISIBLE);

                                            canRaise = false;
                                            cardPlaced = true;
                                            Message msg = new Message();
                                            msg.what = 101;
                                            callbackHandler.sendMessage(msg);
                                            column7Cards[0].setEnabled(true);
                                        } else {
                                            Message msg;
                                            if (column7Cards[1].getVisibility() == View.GONE) {
                                                Context context = column7Cards[1].getContext();
                                                resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                                column7Cards[1].setBackgroundResource(resID);
                                                fiveCardViews[i].setVisibility(View.GONE);
                                                column7Cards[1].setVisibility(View.VISIBLE);
                                                column7Cards[0].setEnabled(false);
                                                column7Cards[1].setEnabled(true);

                                                canRaise = false;
                                                cardPlaced = true;
                                                msg = new Message();
                                            } else if (pendingCardsFour.size() < 4) {
                                                Context context = column7Cards[2].getContext();
                                                resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                                column7Cards[2].setBackgroundResource(resID);
                                                fiveCardViews[i].setVisibility(View.GONE);
                                                column7Cards[2].setVisibility(View.VISIBLE);

                                                column7Cards[0].setEnabled(false);
                                                column7Cards[1].setEnabled(false);
                                                column7Cards[2].setEnabled(true);

                                                canRaise = false;
                                                cardPlaced = true;
                                                msg = new Message();
                                            } else {
                                                String d = (String) pendingCardsFour.get(pendingCardsFour.size() - 1);

                                                Context context = column7Cards[2].getContext();
                                                resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                                column7Cards[2].setBackgroundResource(resID);

                                                fiveCardViews[i].setVisibility(View.GONE);
                                                column7Cards[2].setVisibility(View.VISIBLE);
                                                column7Cards[0].setEnabled(false);
                                                column7Cards[1].setEnabled(false);
                                                column7Cards[2].setEnabled(true);

                                                d = (String) pendingCardsFour.get(pendingCardsFour.size() - 2);

                                                context = column7Cards[1].getContext();
                                                resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                                column7Cards[1].setBackgroundResource(resID);

                                                d = (String) pendingCardsFour.get(pendingCardsFour.size() - 3);

                                                context = column7Cards[0].getContext();
                                                resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                                column7Cards[0].setBackgroundResource(resID);

                                                canRaise = false;
                                                cardPlaced = true;
                                                msg = new Message();
                                            }
                                            msg.what = 101;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (isPointInView(bottomSlotFour, (int) event.getRawX(), (int) event.getRawY())) {
                                        if (activeCardIndex == 10) {
                                            view.setX(userStockCardX);
                                            view.setY(userStockCardY + handHomeYOffset);
                                            continue;
                                        }
                                        SoundManager.playHit();
                                        String c = (String) handCards2.get(i);
                                        handCards2.set(i, "-");
                                        if (pendingCardsFive.size() == 0) {
                                            pendingCardsFive.add(0, c);
                                        } else {
                                            pendingCardsFive.add(pendingCardsFive.size(), c);
                                        }

                                        Message msg;
                                        int resID;
                                        if (column8Cards[0].getVisibility() == View.GONE) {
                                            Context context = column8Cards[0].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column8Cards[0].setBackgroundResource(resID);

                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column8Cards[0].setVisibility(View.VISIBLE);
                                            column8Cards[0].setEnabled(true);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else if (column8Cards[1].getVisibility() == View.GONE) {
                                            Context context = column8Cards[1].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column8Cards[1].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column8Cards[1].setVisibility(View.VISIBLE);
                                            column8Cards[0].setEnabled(false);
                                            column8Cards[1].setEnabled(true);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else if (pendingCardsFive.size() < 4) {
                                            Context context = column8Cards[2].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column8Cards[2].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column8Cards[2].setVisibility(View.VISIBLE);

                                            column8Cards[0].setEnabled(false);
                                            column8Cards[1].setEnabled(false);
                                            column8Cards[2].setEnabled(true);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else {
                                            String d = (String) pendingCardsFive.get(pendingCardsFive.size() - 1);

                                            Context context = column8Cards[2].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column8Cards[2].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column8Cards[2].setVisibility(View.VISIBLE);

                                            column8Cards[0].setEnabled(false);
                                            column8Cards[1].setEnabled(false);
                                            column8Cards[2].setEnabled(true);

                                            d = (String) pendingCardsFive.get(pendingCardsFive.size() - 2);

                                            context = column8Cards[1].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column8Cards[1].setBackgroundResource(resID);

                                            d = (String) pendingCardsFive.get(pendingCardsFive.size() - 3);

                                            context = column8Cards[0].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column8Cards[0].setBackgroundResource(resID);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        }
                                        msg.what = 101;
                                        callbackHandler.sendMessage(msg);
                                    } else {
                                        // Dropped on no pile: the card goes back where it came from
                                        if (activeCardIndex != 10) {
                                            // Hand card home spot.
                                            view.setX(scoreCounts1[i] + rankCounts[i]);
                                            view.setY(scoreCounts2[i] + handSizes[i]);
                                        } else {
                                            // Draw pile home spot.
                                            view.setX(userStockCardX);
                                            view.setY(userStockCardY + handHomeYOffset);
                                        }
                                        continue;
                                    }
                                } else {
                                    // The stock pile card can be played onto a center pile. It goes
                                    // back to the pile's spot afterwards either way, and the
                                    // handler returns at once.
                                    if (activeCardIndex == 10) {
                                        // No background means this center pile is empty, so only a
                                        // rank 1 card, or a king acting as one, can start it.
                                        if (centerCardViews[ff].getBackground() == null) {
                                            if (!userStockPile.isEmpty()) {
                                                // The top of the stock pile is the last element.
                                                String twoff = (String) userStockPile.get(userStockPile.size() - 1);
                                                String vg = String.valueOf(twoff.substring(2));
                                                // A king stands for the card the pile needs
                                                if (Integer.parseInt(vg) == 13) {
                                                    twoff = twoff.substring(0, 1) + "_" + "1";
                                                    vg = String.valueOf(twoff.substring(2));
                                                }
                                                if (Integer.parseInt(vg) == 1) {
                                                    SoundManager.playHit();
                                                    // Removed only after the rank check passes, so
                                                    // a refused drop leaves the pile unchanged.
                                                    userStockPile.remove(userStockPile.size() - 1);
                                                    centerCardNames.set(ff, twoff);

                                                    if (ff == 0) {
                                                        centerLog1.add(twoff);
                                                        Logger.log(" USER ", "firstcentercard  1 ::" + centerLog1.toString());
                                                    } else if (ff == 1) {
                                                        centerLog2.add(twoff);
                                                        Logger.log(" USER ", "secondcentercard 1 ::" + centerLog2.toString());
                                                    } else if (ff == 2) {
                                                        centerLog3.add(twoff);
                                                        Logger.log(" USER ", "thirdcentercard 1 ::" + centerLog3.toString());
                                                    } else if (ff == 3) {
                                                        centerLog4.add(twoff);
                                                        Logger.log(" USER ", "forthcentercard 1 ::" + centerLog4.toString());
                                                    }

                                                    Context context = centerCardViews[ff].getContext();
                                                    centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));

                                                    // Show the next stock pile card, or clear the
                                                    // pile when it has just run out.
                                                    if (userStockPile.size() > 0) {
                                                        String aa = (String) userStockPile.get(userStockPile.size() - 1);
                                                        Context pileContext = userStockCard.getContext();
                                                        userStockCard.setBackgroundResource(pileContext.getResources().getIdentifier(aa, "drawable", pileContext.getPackageName()));
                                                    } else {
                                                        // The stock pile has run out, so the player
                                                        // has won. The win is added to the stored
                                                        // chips and the result screen is opened.
                                                        userStockCard.setBackgroundResource(0);

                                                        System.out.println("YA Hooooooo User Win The Game.1.......");
                                                        stopRightPulse();
                                                        PreferenceManager.setChips(PreferenceManager.getChips() + chipWin);
                                                        // Set to 1 so the decrement just below
                                                        // leaves 0 on screen.
                                                        counterText.setText("1");
                                                        Intent intent = new Intent(this, Leval.class);
                                                        // GameisOn is true only when the app is not
                                                        // in the foreground at the moment of the
                                                        // win.
                                                        if (!isAppInForeground()) {
                                                            intent.putExtra("GameisOn", true);
                                                            Logger.log("Playing Activity", "=========  4444 true");
                                                        } else {
                                                            intent.putExtra("GameisOn", false);
                                                            Logger.log("Playing Activity", "=========  4444 false");
                                                        }

                                                        intent.putExtra("title", "You Won");
                                                        intent.putExtra("chips", "" + chipBalance);
                                                        startActivity(intent);
                                                        overridePendingTransition(R.anim.open_from_right, 0);
                                                    }
                                                    // counterText holds the remaining stock pile
                                                    // count as a plain integer. If its text is not
                                                    // a number, parseInt throws.
                                                    int one = Integer.parseInt(counterText.getText().toString());
                                                    int dsf = one - 1;
                                                    counterText.setText("" + dsf);
                                                }
                                            }
                                        } else if (!userStockPile.isEmpty()) {
                                            String twoff = (String) userStockPile.get(userStockPile.size() - 1);
                                            String vg = String.valueOf(twoff.substring(2));
                                            // Rank of the card now on top of center pile ff.
                                            String vg1 = String.valueOf(((String) centerCardNames.get(ff)).substring(2));
                                            if (Integer.parseInt(vg) == 13) {
                                                // A king becomes the next rank of this pile,
                                                // keeping its own prefix. For example, on top
                                                // "h_5", king "s_13" becomes "s_6".
                                                twoff = twoff.substring(0, 1) + "_" + (Integer.parseInt(vg1) + 1);
                                                vg = String.valueOf(twoff.substring(2));
                                            }
                                            // Center piles only take the rank one above their top
                                            // card.
                                            if (Integer.parseInt(vg) == Integer.parseInt(vg1) + 1) {
                                                SoundManager.playHit();
                                                userStockPile.remove(userStockPile.size() - 1);
                                                centerCardNames.set(ff, twoff);
                                                Context context = centerCardViews[ff].getContext();
                                                centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));

                                                // A full center pile is collected
                                                if (ff == 0) {
                                                    centerLog1.add(twoff);
                                                    Logger.log(" USER ", "firstcentercard  2 ::" + centerLog1.toString());
                                                    if (centerLog1.size() == 12) {
                                                        collectPile(centerLog1, ff, 0);
                                                    }
                                                } else if (ff == 1) {
                                                    centerLog2.add(twoff);
                                                    Logger.log(" USER ", "secondcentercard  2 ::" + centerLog2.toString());
                                                    if (centerLog2.size() == 12) {
                                                        collectPile(centerLog2, ff, 0);
                                                    }
                                                } else if (ff == 2) {
                                                    centerLog3.add(twoff);
                                                    Logger.log(" USER ", "thirdcentercard  2 ::" + centerLog3.toString());
                                                    if (centerLog3.size() == 12) {
                                                        collectPile(centerLog3, ff, 0);
                                                    }
                                                } else if (ff == 3) {
                                                    centerLog4.add(twoff);
                                                    Logger.log(" USER ", "forthcentercard  2 ::" + centerLog4.toString());
                                                    if (centerLog4.size() == 12) {
                                                        collectPile(centerLog4, ff, 0);
                                                    }
                                                }

                                                if (userStockPile.size() > 0) {
                                                    String aa = (String) userStockPile.get(userStockPile.size() - 1);
                                                    Context pileContext = userStockCard.getContext();
                                                    userStockCard.setBackgroundResource(pileContext.getResources().getIdentifier(aa, "drawable", pileContext.getPackageName()));
                                                } else {
                                                    userStockCard.setBackgroundResource(0);
                                                    System.out.println("YA Hooooooo User Win The Game.2.......");
                                                    stopRightPulse();
                                                    PreferenceManager.setChips(PreferenceManager.getChips() + chipWin);
                                                    counterText.setText("1");
                                                    Intent intent = new Intent(this, Leval.class);
                                                    if (!isAppInForeground()) {
                                                        intent.putExtra("GameisOn", true);
                                                        Logger.log("Playing Activity", "=========  5555 true");
                                                    } else {
                                                        intent.putExtra("GameisOn", false);
                                                        Logger.log("Playing Activity", "=========  5555 false");
                                                    }

                                                    intent.putExtra("title", "You Won");
                                                    intent.putExtra("chips", "" + chipBalance);
                                                    startActivity(intent);
                                                    overridePendingTransition(R.anim.open_from_right, 0);
                                                }
                                                int asdd = Integer.parseInt(counterText.getText().toString());
                                                int dsf = asdd - 1;
                                                counterText.setText("" + dsf);
                                            }
                                        }

                                        view.setX(userStockCardX);
                                        view.setY(userStockCardY + handHomeYOffset);

                                        return true;
                                    }
                                    // A hand card dropped on an empty center pile: the same start
                                    // rules as for the stock pile card.
                                    if (centerCardViews[ff].getBackground() == null) {
                                        String twoff = (String) handCards2.get(i);
                                        String vg = String.valueOf(twoff.substring(2));
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + "1";
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == 1) {
                                            SoundManager.playHit();
                                            // The "-" marker both removes the card and counts
                                            // toward the empty-hand test below.
                                            handCards2.set(i, "-");
                                            centerCardNames.set(ff, twoff);

                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard  3 ::" + centerLog1.toString());
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 3 ::" + centerLog2.toString());
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard  3 ::" + centerLog3.toString());
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard  3 ::" + centerLog4.toString());
                                            }

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            // The view is hidden but still moved home, so it is in
                                            // place when it is shown again.
                                            view.setX(scoreCounts1[i] + rankCounts[i]);
                                            view.setY(scoreCounts2[i] + handSizes[i]);

                                            // When every slot is "-", the hand is used up and
                                            // message 102 is posted.
                                            int d = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    d++;
                                                }
                                            }
                                            if (d == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    } else {
                                        // A hand card dropped on a center pile that already has
                                        // cards: it must be one rank above the top. A king is
                                        // renamed to that rank first.
                                        String twoff = (String) handCards2.get(i);
                                        String vg = String.valueOf(twoff.substring(2));
                                        String vg1 = String.valueOf(((String) centerCardNames.get(ff)).substring(2));
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + (Integer.parseInt(vg1) + 1);
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == Integer.parseInt(vg1) + 1) {
                                            SoundManager.playHit();

                                            centerCardNames.set(ff, twoff);
                                            handCards2.set(i, "-");

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));

                                            fiveCardViews[i].setVisibility(View.GONE);
                                            view.setX(scoreCounts1[i] + rankCounts[i]);
                                            view.setY(scoreCounts2[i] + handSizes[i]);
                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard  4 ::" + centerLog1.toString());
                                                if (centerLog1.size() == 12) {
                                                    collectPile(centerLog1, ff, 0);
                                                }
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard  4 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12) {
                                                    collectPile(centerLog2, ff, 0);
                                                }
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard  4 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12) {
                                                    collectPile(centerLog3, ff, 0);
                                                }
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard  4 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12) {
                                                    collectPile(centerLog4, ff, 0);
                                                }
                                            }

                                            int d = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    d++;
                                                }
                                            }
                                            if (d == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    }
                                }
                                // A handled drop always sends the hand card home and resets
                                // activeCardIndex; break stops the frame loop, so a card is placed
                                // at most once.
                                view.setX(scoreCounts1[i] + rankCounts[i]);
                                view.setY(scoreCounts2[i] + handSizes[i]);
                                activeCardIndex = 0;
                                break;
                            }
                            return true;
                        default:
                            view.invalidate();
                            break;
                    }
                }
            }
            // Only the top view of a discard column is enabled, so only the last element of the
            // matching pending list is played.
            for (int i = 0; i < column5Cards.length; i++) {
                if (view == column5Cards[i]) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            offsetX2 = view.getX() - event.getRawX();
                            offsetY2 = view.getY() - event.getRawY();
                            pile1TouchState = MotionEvent.ACTION_DOWN;
                            // falls through
                        case MotionEvent.ACTION_MOVE:
                            view.setY(event.getRawY() + offsetY2);
                            view.setX(event.getRawX() + offsetX2);
                            pile1TouchState = MotionEvent.ACTION_MOVE;
                            return true;
                        case MotionEvent.ACTION_UP:
                            for (int ff = 0; ff < centerCardViews.length; ff++) {
                                if (isPointInView(centerFrames[ff], (int) event.getRawX(), (int) event.getRawY())) {
                                    // Read only on a drop inside a center frame. The top discard
                                    // card is checked against the pile before anything is removed.
                                    String twoff = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 1);
                                    String vg = String.valueOf(twoff.substring(2));

                                    if (centerCardViews[ff].getBackground() == null) {
                                        // Same start rule as the hand: a rank 1 card, or a king
                                        // standing in as one.
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + "1";
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);

                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard  5 ::" + centerLog1.toString());
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard  5 ::" + centerLog2.toString());
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard  5 ::" + centerLog3.toString());
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard  5 ::" + centerLog4.toString());
                                            }
                                            // The card leaves the discard pile only once the play
                                            // is accepted.
                                            pendingCardsTwo.remove(pendingCardsTwo.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));

                                            // Playing from a discard pile does not touch the hand.
                                            // This check still posts 102 whenever all hand slots
                                            // are "-".
                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    } else {
                                        // Rank of the center pile's top card; a king played here
                                        // takes that rank plus one.
                                        String vg1 = String.valueOf(((String) centerCardNames.get(ff)).substring(2));
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + (Integer.parseInt(vg1) + 1);
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == Integer.parseInt(vg1) + 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);
                                            pendingCardsTwo.remove(pendingCardsTwo.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));

                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard  6 ::" + centerLog1.toString());
                                                if (centerLog1.size() == 12) {
                                                    collectPile(centerLog1, ff, 0);
                                                }
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 6 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12) {
                                                    collectPile(centerLog2, ff, 0);
                                                }
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard 6 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12) {
                                                    collectPile(centerLog3, ff, 0);
                                                }
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard 6 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12) {
                                                    collectPile(centerLog4, ff, 0);
                                                }
                                            }

                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    }
                                    // The column views are redrawn from the pile after every drop
                                    // on a center frame, whether or not the card was accepted, so
                                    // they always show the last three entries.
                                    int resID;
                                    // Three or more left: views 2, 1 and 0 show the last three
                                    // entries.
                                    if (pendingCardsTwo.size() >= 3) {
                                        //top card
                                        twoff = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 1);
                                        Context contex = column5Cards[2].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column5Cards[2].setBackgroundResource(resID);
                                        column5Cards[2].setVisibility(View.VISIBLE);

                                        //Middle card
                                        twoff = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 2);
                                        contex = column5Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column5Cards[1].setBackgroundResource(resID);
                                        column5Cards[1].setVisibility(View.VISIBLE);

                                        //bottom card
                                        twoff = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 3);
                                        contex = column5Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column5Cards[0].setBackgroundResource(resID);
                                        column5Cards[0].setVisibility(View.VISIBLE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsTwo.size() == 2) {
                                        //top card
                                        twoff = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 1);
                                        Context contex = column5Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column5Cards[1].setBackgroundResource(resID);

                                        //bottom card
                                        twoff = (String) pendingCardsTwo.get(0);
                                        contex = column5Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column5Cards[0].setBackgroundResource(resID);

                                        column5Cards[2].setVisibility(View.GONE);
                                        column5Cards[1].setVisibility(View.VISIBLE);
                                        column5Cards[0].setVisibility(View.VISIBLE);
                                        column5Cards[1].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsTwo.size() == 1) {
                                        //top card
                                        String d = (String) pendingCardsTwo.get(0);
                                        Context context = column5Cards[0].getContext();
                                        resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                        column5Cards[0].setBackgroundResource(resID);
                                        column5Cards[2].setVisibility(View.GONE);
                                        column5Cards[1].setVisibility(View.GONE);
                                        column5Cards[0].setVisibility(View.VISIBLE);
                                        column5Cards[0].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else {
                                        column5Cards[2].setVisibility(View.GONE);
                                        column5Cards[1].setVisibility(View.GONE);
                                        column5Cards[0].setVisibility(View.GONE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            // Animate back to current location
                            view.setX(pileBaseX[i] + leftMargins[i]);
                            view.setY(opponentScores1[i] + opponentScores3[i]);
                            // falls through
                        default:
                            view.invalidate();
                            break;
                    }
                }
            }
            // Second discard column: the same rules as column5Cards, using pendingCardsThree.
            for (int i = 0; i < column6Cards.length; i++) {
                if (view == column6Cards[i]) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            offsetX3 = view.getX() - event.getRawX();
                            offsetY3 = view.getY() - event.getRawY();
                            pile2TouchState = MotionEvent.ACTION_DOWN;
                            // falls through
                        case MotionEvent.ACTION_MOVE:
                            view.setY(event.getRawY() + offsetY3);
                            view.setX(event.getRawX() + offsetX3);
                            pile2TouchState = MotionEvent.ACTION_MOVE;
                            return true;
                        case MotionEvent.ACTION_UP:
                            for (int ff = 0; ff < centerCardViews.length; ff++) {
                                if (isPointInView(centerFrames[ff], (int) event.getRawX(), (int) event.getRawY())) {
                                    String twoff = (String) pendingCardsThree.get(pendingCardsThree.size() - 1);
                                    String vg = String.valueOf(twoff.substring(2));
                                    if (centerCardViews[ff].getBackground() == null) {
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + "1";
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);

                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard  7 ::" + centerLog1.toString());
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 7 ::" + centerLog2.toString());
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard 7 ::" + centerLog3.toString());
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard 7 ::" + centerLog4.toString());
                                            }
                                            pendingCardsThree.remove(pendingCardsThree.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));
                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    } else {
                                        String vg1 = String.valueOf(((String) centerCardNames.get(ff)).substring(2));
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + (Integer.parseInt(vg1) + 1);
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == Integer.parseInt(vg1) + 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);
                                            pendingCardsThree.remove(pendingCardsThree.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));
                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard 8 ::" + centerLog1.toString());
                                                if (centerLog1.size() == 12) {
                                                    collectPile(centerLog1, ff, 0);
                                                }
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 8 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12) {
                                                    collectPile(centerLog2, ff, 0);
                                                }
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard 8 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12) {
                                                    collectPile(centerLog3, ff, 0);
                                                }
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard 8 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12) {
                                                    collectPile(centerLog4, ff, 0);
                                                }
                                            }

                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    }

                                    int resID;
                                    if (pendingCardsThree.size() >= 3) {
                                        //top card
                                        twoff = (String) pendingCardsThree.get(pendingCardsThree.size() - 1);
                                        Context contex = column6Cards[2].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column6Cards[2].setBackgroundResource(resID);
                                        column6Cards[2].setVisibility(View.VISIBLE);

                                        //Middle card
                                        twoff = (String) pendingCardsThree.get(pendingCardsThree.size() - 2);
                                        contex = column6Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column6Cards[1].setBackgroundResource(resID);
                                        column6Cards[1].setVisibility(View.VISIBLE);

                                        //bottom card
                                        twoff = (String) pendingCardsThree.get(pendingCardsThree.size() - 3);
                                        contex = column6Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column6Cards[0].setBackgroundResource(resID);
                                        column6Cards[0].setVisibility(View.VISIBLE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsThree.size() == 2) {
                                        //top card
                                        twoff = (String) pendingCardsThree.get(pendingCardsThree.size() - 1);
                                        Context contex = column6Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column6Cards[1].setBackgroundResource(resID);

                                        //bottom card
                                        twoff = (String) pendingCardsThree.get(0);
                                        contex = column6Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column6Cards[0].setBackgroundResource(resID);

                                        column6Cards[2].setVisibility(View.GONE);
                                        column6Cards[1].setVisibility(View.VISIBLE);
                                        column6Cards[0].setVisibility(View.VISIBLE);
                                        column6Cards[1].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsThree.size() == 1) {
                                        //top card
                                        String d = (String) pendingCardsThree.get(0);
                                        Context context = column6Cards[0].getContext();
                                        resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                        column6Cards[0].setBackgroundResource(resID);
                                        column6Cards[2].setVisibility(View.GONE);
                                        column6Cards[1].setVisibility(View.GONE);
                                        column6Cards[0].setVisibility(View.VISIBLE);
                                        column6Cards[0].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else {
                                        column6Cards[2].setVisibility(View.GONE);
                                        column6Cards[1].setVisibility(View.GONE);
                                        column6Cards[0].setVisibility(View.GONE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            // Animate back to current location
                            view.setX(pileBaseX[i + 3] + leftMargins[i + 3]);
                            view.setY(opponentScores1[i + 3] + opponentScores3[i + 3]);
                            // falls through
                        default:
                            view.invalidate();
                            break;
                    }
                }
            }
            // Third discard column: the same rules, using pendingCardsFour.
            for (int i = 0; i < column7Cards.length; i++) {
                if (view == column7Cards[i]) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            offsetX4 = view.getX() - event.getRawX();
                            offsetY4 = view.getY() - event.getRawY();
                            pile3TouchState = MotionEvent.ACTION_DOWN;
                            // falls through
                        case MotionEvent.ACTION_MOVE:
                            view.setY(event.getRawY() + offsetY4);
                            view.setX(event.getRawX() + offsetX4);
                            pile3TouchState = MotionEvent.ACTION_MOVE;
                            return true;
                        case MotionEvent.ACTION_UP:
                            for (int ff = 0; ff < centerCardViews.length; ff++) {
                                if (isPointInView(centerFrames[ff], (int) event.getRawX(), (int) event.getRawY())) {
                                    String twoff = (String) pendingCardsFour.get(pendingCardsFour.size() - 1);
                                    String vg = String.valueOf(twoff.substring(2));
                                    if (centerCardViews[ff].getBackground() == null) {
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + "1";
                                            vg = String.valueOf(twoff.substring(2));
                                        }

                                        if (Integer.parseInt(vg) == 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);

                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard 9 ::" + centerLog1.toString());
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 9 ::" + centerLog2.toString());
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard 9 ::" + centerLog3.toString());
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard 9 ::" + centerLog4.toString());
                                            }
                                            pendingCardsFour.remove(pendingCardsFour.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));
                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    } else {
                                        String vg1 = String.valueOf(((String) centerCardNames.get(ff)).substring(2));
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + (Integer.parseInt(vg1) + 1);
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == Integer.parseInt(vg1) + 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);
                                            pendingCardsFour.remove(pendingCardsFour.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));
                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard 10 ::" + centerLog1.toString());
                                                if (centerLog1.size() == 12) {
                                                    collectPile(centerLog1, ff, 0);
                                                }
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 10 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12) {
                                                    collectPile(centerLog2, ff, 0);
                                                }
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard 10 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12) {
                                                    collectPile(centerLog3, ff, 0);
                                                }
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard 10 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12) {
                                                    collectPile(centerLog4, ff, 0);
                                                }
                                            }

                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    }

                                    int resID;
                                    if (pendingCardsFour.size() >= 3) {
                                        //top card
                                        twoff = (String) pendingCardsFour.get(pendingCardsFour.size() - 1);
                                        Context contex = column7Cards[2].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column7Cards[2].setBackgroundResource(resID);
                                        column7Cards[2].setVisibility(View.VISIBLE);

                                        //Middle card
                                        twoff = (String) pendingCardsFour.get(pendingCardsFour.size() - 2);
                                        contex = column7Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column7Cards[1].setBackgroundResource(resID);
                                        column7Cards[1].setVisibility(View.VISIBLE);

                                        //bottom card
                                        twoff = (String) pendingCardsFour.get(pendingCardsFour.size() - 3);
                                        contex = column7Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column7Cards[0].setBackgroundResource(resID);
                                        column7Cards[0].setVisibility(View.VISIBLE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsFour.size() == 2) {
                                        //top card
                                        twoff = (String) pendingCardsFour.get(pendingCardsFour.size() - 1);
                                        Context contex = column7Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column7Cards[1].setBackgroundResource(resID);

                                        //bottom card
                                        twoff = (String) pendingCardsFour.get(0);
                                        contex = column7Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column7Cards[0].setBackgroundResource(resID);

                                        column7Cards[2].setVisibility(View.GONE);
                                        column7Cards[1].setVisibility(View.VISIBLE);
                                        column7Cards[0].setVisibility(View.VISIBLE);
                                        column7Cards[1].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsFour.size() == 1) {
                                        //top card
                                        String d = (String) pendingCardsFour.get(0);
                                        Context context = column7Cards[0].getContext();
                                        resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                        column7Cards[0].setBackgroundResource(resID);
                                        column7Cards[2].setVisibility(View.GONE);
                                        column7Cards[1].setVisibility(View.GONE);
                                        column7Cards[0].setVisibility(View.VISIBLE);
                                        column7Cards[0].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else {
                                        column7Cards[2].setVisibility(View.GONE);
                                        column7Cards[1].setVisibility(View.GONE);
                                        column7Cards[0].setVisibility(View.GONE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            // Animate back to current location
                            view.setX(pileBaseX[i + 6] + leftMargins[i + 6]);
                            view.setY(opponentScores1[i + 6] + opponentScores3[i + 6]);
                            // falls through
                        default:
                            view.invalidate();
                            break;
                    }
                }
            }
            // Fourth discard column: the same rules, using pendingCardsFive.
            for (int i = 0; i < column8Cards.length; i++) {
                if (view == column8Cards[i]) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            offsetX5 = view.getX() - event.getRawX();
                            offsetY5 = view.getY() - event.getRawY();
                            pile4TouchState = MotionEvent.ACTION_DOWN;
                            // falls through
                        case MotionEvent.ACTION_MOVE:
                            view.setY(event.getRawY() + offsetY5);
                            view.setX(event.getRawX() + offsetX5);
                            pile4TouchState = MotionEvent.ACTION_MOVE;
                            return true;
                        case MotionEvent.ACTION_UP:
                            for (int ff = 0; ff < centerCardViews.length; ff++) {
                                if (isPointInView(centerFrames[ff], (int) event.getRawX(), (int) event.getRawY())) {
                                    String twoff = (String) pendingCardsFive.get(pendingCardsFive.size() - 1);
                                    String vg = String.valueOf(twoff.substring(2));

                                    if (centerCardViews[ff].getBackground() == null) {
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + "1";
                                            vg = String.valueOf(twoff.substring(2));
                                        }

                                        if (Integer.parseInt(vg) == 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);

                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard  11 ::" + centerLog1.toString());
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 11 ::" + centerLog2.toString());
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard  11 ::" + centerLog3.toString());
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard  11 ::" + centerLog4.toString());
                                            }
                                            pendingCardsFive.remove(pendingCardsFive.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));
                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    } else {
                                        String vg1 = String.valueOf(((String) centerCardNames.get(ff)).substring(2));
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + (Integer.parseInt(vg1) + 1);
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == Integer.parseInt(vg1) + 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);
                                            pendingCardsFive.remove(pendingCardsFive.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));
                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard 12 ::" + centerLog1.toString());
                                                if (centerLog1.size() == 12) {
                                                    collectPile(centerLog1, ff, 0);
                                                }
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 12 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12) {
                                                    collectPile(centerLog2, ff, 0);
                                                }
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard 12 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12) {
                                                    collectPile(centerLog3, ff, 0);
                                                }
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard 12 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12) {
                                                    collectPile(centerLog4, ff, 0);
                                                }
                                            }

                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    }

                                    int resID;
                                    if (pendingCardsFive.size() >= 3) {
                                        //top card
                                        twoff = (String) pendingCardsFive.get(pendingCardsFive.size() - 1);
                                        Context contex = column8Cards[2].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column8Cards[2].setBackgroundResource(resID);
                                        column8Cards[2].setVisibility(View.VISIBLE);

                                        //Middle card
                                        twoff = (String) pendingCardsFive.get(pendingCardsFive.size() - 2);
                                        contex = column8Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column8Cards[1].setBackgroundResource(resID);
                                        column8Cards[1].setVisibility(View.VISIBLE);

                                        //bottom card
                                        twoff = (String) pendingCardsFive.get(pendingCardsFive.size() - 3);
                                        contex = column8Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column8Cards[0].setBackgroundResource(resID);
                                        column8Cards[0].setVisibility(View.VISIBLE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsFive.size() == 2) {
                                        //top card
                                        twoff = (String) pendingCardsFive.get(pendingCardsFive.size() - 1);
                                        Context contex = column8Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column8Cards[1].setBackgroundResource(resID);

                                        //bottom card
                                        twoff = (String) pendingCardsFive.get(0);
                                        contex = column8Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column8Cards[0].setBackgroundResource(resID);

                                        column8Cards[2].setVisibility(View.GONE);
                                        column8Cards[1].setVisibility(View.VISIBLE);
                                        column8Cards[0].setVisibility(View.VISIBLE);
                                        column8Cards[1].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsFive.size() == 1) {
                                        //top card
                                        String d = (String) pendingCardsFive.get(0);
                                        Context context = column8Cards[0].getContext();
                                        resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                        column8Cards[0].setBackgroundResource(resID);
                                        column8Cards[2].setVisibility(View.GONE);
                                        column8Cards[1].setVisibility(View.GONE);
                                        column8Cards[0].setVisibility(View.VISIBLE);
                                        column8Cards[0].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else {
                                        column8Cards[2].setVisibility(View.GONE);
                                        column8Cards[1].setVisibility(View.GONE);
                                        column8Cards[0].setVisibility(View.GONE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            // Animate back to current location
                            view.setX(pileBaseX[i + 9] + leftMargins[i + 9]);
                            view.setY(opponentScores1[i + 9] + opponentScores3[i + 9]);
                            // falls through
                        default:
                            view.invalidate();
                            break;
                    }
                }
            }
        }

        // Touches on views not matched above, and all touches while canRaise is false, are still
        // consumed.
        return true;
    }
}
