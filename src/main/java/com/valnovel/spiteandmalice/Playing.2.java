package com.valnovel.spiteandmalice;

import android.app.Activity;
import android.content.Context;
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
import mimelin.PreferenceManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * This class is responsible for user to game playing and all business it self write here
 */

public class Playing extends Activity implements View.OnClickListener, View.OnTouchListener {
    public static Handler callbackHandler;
    String lastMessage;
    public Handler handler;
    boolean gameOver;
    private boolean isBusy;
    long chipBalance, chipStake;
    // ------------ hader  panel ----------------------
    LinearLayout playHeaderLayout, opponentLayout, board, bootLayout;
    FrameLayout lobbyFrame, bottomFrame, bottomFrame2, leftFrame, playerFourSlot, robotThirdPileFrame,
            cardSlot1, cardSlot13, cardSlot12, cardSlot11, bottomSlotTwo, bottomSlotThree, bottomSlotFour, userCardBorderFrame;
    FrameLayout bottomSlotOne, backFrame1, backFrame2, backFrame3, backFrame4;
    TextView playerNameText, chipsText, betText, bootValueView;
    ImageView animatingView, animationAnchor, cornerImageS, centerPile, userBlindCardView, deckImage, avatarImage1, avatarImage2, chipIcon;
    TextView counterText, statusText, cardCountText2, cardCountText;
    Button actionButton;
    LinearLayout avatarLayoutO, chatLayout, avatarLayoutN, bottomPanel;
    TextView cardNameText;
    CircularImageView avatarImage, avatarImage3;
    ImageView[] handViews = new ImageView[5];
    ImageView[] column1Cards = new ImageView[3];
    ImageView[] column2Cards = new ImageView[3];
    ImageView[] column3Cards = new ImageView[3];
    ImageView[] column4Cards = new ImageView[3];
    ImageView[] fiveCardViews = new ImageView[5];
    ImageView[] column5Cards = new ImageView[3];
    ImageView[] column6Cards = new ImageView[3];
    ImageView[] column7Cards = new ImageView[3];
    ImageView[] column8Cards = new ImageView[3];
    // ------------- center 4 animation card view layout
    FrameLayout[] centerFrames = new FrameLayout[4];
    ImageView[] centerCardViews = new ImageView[4];
    ArrayList drawPile, centerCardNames, discardPile, handPile, handCards2, cardNames, handCards, cardNamesFive;
    ImageView[] handCards3 = new ImageView[6];
    ImageView[] altHandCards = new ImageView[6];
    ImageView[] chipViews = new ImageView[10];
    ArrayList pendingCardsTwo, pendingCardsThree, pendingCardsFour, pendingCardsFive,
            cardList, foundationNames2, foundationNames3, foundationNames4, buildNames1,
            centerLog1, centerLog2, centerLog3, centerLog4;


    boolean canDeal = true, canPlay = true, canRaise = true, cardPlaced = false, canBlind = true;
    Context appContext;
    // ----------- Reset the game after one compleat match
    final void resetGame() {
        // Inserts four zeros at the front of cardList on every reset. The list is not cleared
        // first, so it grows by four each game.
        for (int i = 0; i < 4; i++) {
            cardList.add(i, 0);
        }
        disableCards();

        centerPile.setBackgroundResource(R.drawable.blind_card);
        userBlindCardView.setBackgroundResource(R.drawable.blind_card);
        avatarImage1.setBackgroundResource(R.drawable.blind_card);
        avatarImage2.setBackgroundResource(R.drawable.blind_card);
        // -------------- reset board score
        cardCountText2.setText("0");
        counterText.setText("0");
        // The full deck count is shown before dealing; animateDeckToHand later lowers it by 15 for
        // each play pile.
        cardCountText.setText("104");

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
        // -------- rank and boot value by chip count; minimum 100 chips required to play game ------------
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
            foundationNames2 = new ArrayList<>();
            foundationNames3 = new ArrayList<>();
            foundationNames4 = new ArrayList<>();
            buildNames1 = new ArrayList<>();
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
            handCards3[i].setVisibility(View.VISIBLE);
            altHandCards[i].setVisibility(View.VISIBLE);
            animateHandCardToCenter(i, delay);
            animateAltCardToCenter(i, delay);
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
        discardPile = new ArrayList();
        handPile = new ArrayList();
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
        // other. The first 15 passes go to discardPile, the next 15 to handPile, then 5 each to
        // cardNamesFive and cardNames. drawPile must therefore hold well over 40 cards, or get(i)
        // runs past its end.
        for (int i = 0; i < 40; i++) {
            ArrayList tmpPile;
            if (i < 15) {
                tmpPile = this.discardPile;
            } else if (i >= 15 && i < 30) {
                tmpPile = handPile;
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
        Logger.log("user cardlist ", String.valueOf(discardPile.toString()));
        Logger.log("robot cardlist ", String.valueOf(handPile.toString()));
        Logger.log("card", String.valueOf(drawPile.size()));
        Logger.log("user", String.valueOf(discardPile.size()));
        Logger.log("robot", String.valueOf(handPile.size()));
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
        animationAnchor.getLocationInWindow(gridCoords);
        int gridTop = gridCoords[0];
        int gridLeft = gridCoords[1];
        this.avatarImage1.getLocationOnScreen(robotCoords);
        int robotTop = robotCoords[0];
        int robotLeft = robotCoords[1];
        this.centerPile.getLocationOnScreen(userCoords);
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
            // Shows the last card of each pile, so both handPile and discardPile must be non-empty
            // here.
            String robotCard = (String) this.handPile.get(this.handPile.size() - 1);
            Context ctx2 = this.avatarImage1.getContext();
            this.avatarImage1.setBackgroundResource(ctx2.getResources().getIdentifier(robotCard, "drawable", ctx2.getPackageName()));
            cardCountText2.setText("15");
            cardCountText.setText("89");

            this.revealCard(5, 0, 4);
            String userCard = (String) this.discardPile.get(this.discardPile.size() - 1);
            Context ctx3 = this.centerPile.getContext();
            this.centerPile.setBackgroundResource(ctx3.getResources().getIdentifier(userCard, "drawable", ctx3.getPackageName()));
            counterText.setText("15");
            cardCountText.setText("74");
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
        this.cardCountText = (TextView) findViewById(R.id.txt_noofdeckscards);
        // -------- left avtar  layout -------------------
        this.avatarLayoutO = (LinearLayout) findViewById(R.id.ll_pic);
        this.chatLayout = (LinearLayout) findViewById(R.id.ll_robotdata);
        this.avatarImage = (CircularImageView) findViewById(R.id.robot_profile);
        this.cardNameText = (TextView) findViewById(R.id.txt_robotname);
        this.lobbyFrame = (FrameLayout) findViewById(R.id.frm_robotcardboder);
        this.avatarImage1 = (ImageView) findViewById(R.id.iv_robotplaycard);
        this.avatarImage2 = (ImageView) findViewById(R.id.iv_robotblindcard);
        this.cardCountText2 = (TextView) findViewById(R.id.txtrobotscore);

        //----------- right lay out panel ----------
        this.bottomPanel = (LinearLayout) findViewById(R.id.ll_userdata);
        this.avatarImage3 = (CircularImageView) findViewById(R.id.user_profile);
        this.statusText = (TextView) findViewById(R.id.txt_username);
        this.userCardBorderFrame = (FrameLayout) findViewById(R.id.frm_usercsrdborder);
        this.centerPile = (ImageView) findViewById(R.id.iv_userplaycard);
        this.userBlindCardView = (ImageView) findViewById(R.id.iv_userblindcard);
        this.counterText = (TextView) findViewById(R.id.txtuserscore);
        this.avatarLayoutN = (LinearLayout) findViewById(R.id.llback);
        // ------------- chip views binding for animation from deck--------------------
        for (int i = 0; i <= 5; i++) {
            handCards3[i] = (ImageView) findViewById(getResources().getIdentifier("robotchips" + String.valueOf(i), "id", getPackageName()));
            handCards3[i].setVisibility(View.INVISIBLE);
        }
        // Same naming rule applies to userchips0 to userchips5.
        for (int i = 0; i <= 5; i++) {
            altHandCards[i] = (ImageView) findViewById(getResources().getIdentifier("userchips" + String.valueOf(i), "id", getPackageName()));
            altHandCards[i].setVisibility(View.INVISIBLE);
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



}
