package com.valnovel.spiteandmalice;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mimelin.CircularImageView;
import mimelin.FontLoader;
import mimelin.Logger;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class Playing extends Activity implements View.OnClickListener,
		View.OnTouchListener {

	ArrayList<String> centerLog1;
	ArrayList<String> centerLog2;
	ArrayList<String> centerLog3;
	ArrayList<String> centerLog4;

	ArrayList<Integer> cardList;

	ImageView[] column8Cards = new ImageView[3];

	FrameLayout cardSlot11,cardSlot12;

	ImageView[] fiveCardViews = new ImageView[5], column5Cards = new ImageView[3],
			column6Cards = new ImageView[3], column7Cards = new ImageView[3];
	ImageView centerPile;

	ImageView[] centerCardViews = new ImageView[4];
	ImageView[] handCards3 = new ImageView[6];
	ImageView[] altHandCards = new ImageView[6];

	int centerPileX, centerPileY;

	CircularImageView avatarImage3, avatarImage;
	ImageView avatarImage1, cornerImageS,
			 chipIcon;
	ArrayList handPile, handCards, discardPile, drawPile;
	ArrayList<String> handCards2;
	TextView playerNameText, chipsText, statusText, cardCountText, counterText,cardNameText;
	TextView betText, bootValueView,cardCountText2;
	LinearLayout bottomPanel;
	ImageView[] chipViews = new ImageView[10];
	Context appContext;
	public Handler handler;
	boolean gameOver;
	boolean cardPlaced = false;
	long chipBalance;
	boolean canBlind = true;
	private boolean isBusy;
	Button actionButton;

	int[] suitCounts = new int[2], scoreCounts1 = new int[5],
			scoreCounts2 = new int[5];

	int[] centerLocation = new int[2];
	int[] pileBaseX, opponentScores1;
	int[][] cardValues;
	ArrayList centerCardNames;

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

		cardCountText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(cardCountText, 20);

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

		centerPile.setOnTouchListener(this);
		centerPile.getLocationOnScreen(centerLocation);
		centerPileX = centerLocation[0];
		centerPileY = centerLocation[1];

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
		centerPile.setEnabled(false);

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
	public void animateHandCardToCenter(int position, int value) {
		chipViews[0].setVisibility(View.VISIBLE);
		int[] startPos = new int[2];
		int[] endPos = new int[2];
		handCards3[position].getLocationOnScreen(startPos);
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
		handCards3[position].startAnimation(moveAnim);
		moveAnim.setAnimationListener(new HideViewOnAnimationEnd(this, position));
	}

	/**
	 * Locks every card first, so nothing can be touched during the one-second move. If
	 * canAnimate() is false, no animation starts and no PileAnimListener is attached.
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
		if (canAnimate()) {
			startView.startAnimation(animation);
			animation.setAnimationListener(new PileAnimListener(this));
		}
	}

	/**
	 * Relies on cardList holding the four indexes last written by disableCards, or the zeros
	 * seeded in initViews.
	 */
	public void enableCards() {
		centerPile.setEnabled(true);
		for (int i = 0; i < 5; i++)
			fiveCardViews[i].setEnabled(true);
		column5Cards[cardList.get(0).intValue()].setEnabled(true);
		column6Cards[cardList.get(1).intValue()].setEnabled(true);

		column7Cards[cardList.get(2).intValue()].setEnabled(true);
		column8Cards[cardList.get(3).intValue()].setEnabled(true);

	}

	/**
	 * This works the same as animateHandCardToCenter but uses altHandCards, so position must be
	 * from 0 to 5.
	 */
	public void animateAltCardToCenter(int position, int value) {
		chipViews[0].setVisibility(View.VISIBLE);
		int[] startPos = new int[2];
		int[] endPos = new int[2];
		altHandCards[position].getLocationOnScreen(startPos);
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
		altHandCards[position].startAnimation(moveAnim);
		moveAnim.setAnimationListener(new HideViewAfterAnimationListener(this, position));
	}

	/**
	 * An empty handPile ends the game once. The gameOver flag keeps a second call from opening
	 * Leval again. GameisOn is true when the app is not in the foreground.
	 */
	public void checkGameOver() {
		if (handPile.size() == 0 && gameOver == false) {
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
	 * Tries the top card of handPile (the last element) on each of the four centre piles in order.
	 * It returns true as soon as one pile accepts the card, and false if none does. handPile must
	 * not be empty here, because the first line of the loop reads its last element.
	 */
	public boolean playRobotCard() {

		for (int i = 0; i < 4; i++) {

			String cardNumberStr;
			String cardname = (String) handPile.get(handPile.size() - 1);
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

					animateCardMove(avatarImage1, centerCardViews[i]);

					centerCardNames.set(i, cardname);
					if (handler != null) {
						if (!canAnimate()) {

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
							if (handPile.size() > 1) {
								handPile.remove(handPile.size() - 1);
								Logger.log("robot cardsize 1", "" + handPile.toString());
								if (handler != null)
									handler.postDelayed(new RobotPlayCardCollect(this), 40);

							} else {
								Logger.log("robot cardsize 2", "" + handPile.toString());
								avatarImage1.setBackgroundResource(0);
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
							Integer.parseInt(cardCountText2.getText().toString());
						} else if (!canAnimate()) {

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
							if (handPile.size() > 1) {
								handPile.remove(handPile.size() - 1);
								Logger.log("robot cardsize 1", "" + handPile.toString());
								if (handler != null)
									handler.postDelayed(new RobotNextCardRunner(this), 40);

							} else {
								Logger.log("robot cardsize 2", "" + handPile.toString());
								avatarImage1.setBackgroundResource(0);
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
							// When canAnimate() allows the move, the face is set by
							// RobotCardLoader after 1000 ms, which matches the length of the move
							// animation.
							handler.postDelayed(new RobotCardLoader(this, cardname, i), 1000);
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

						animateCardMove(avatarImage1, centerCardViews[i]);

						centerCardNames.set(i, cardname);
						if (handler != null) {
							if (!canAnimate()) {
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

								if (handPile.size() > 1) {
									handPile.remove(handPile.size() - 1);
									Logger.log("robot cardsize 3", "" + handPile.toString());
									if (handler != null)
										handler.postDelayed(new PileCardRefresher(this), 40);
								} else {
									Logger.log("robot cardsize 4", "" + handPile.toString());
									avatarImage1.setBackgroundResource(0);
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
								// This is the animated path. RobotPileCardLoader sets the pile
								// face after the 1000 ms move.
								handler.postDelayed(new RobotPileCardLoader(this, cardname, i), 1000);
							}
						}
						return true;

					}
				}
			}
		}

		return false;

	}

}
