package com.valnovel.spiteandmalice;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mimelin.CircularImageView;
import mimelin.GameHelper;

/**
 * Game screen activity whose layout pass sizes and places every board view, using values from
 * GameHelper so the board keeps one design at any screen size.
 */
public class Playing extends Activity implements View.OnClickListener, View.OnTouchListener {
    FrameLayout bottomFrame;
    ImageView centerPile;
    ImageView deckImage;
    TextView counterText;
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
    TextView drawPileCountText;
    ImageView topIconImage;
    int handHomeYOffset;
    LinearLayout playHeaderLayout;
    LinearLayout opponentLayout;
    LinearLayout board;
    LinearLayout bootLayout;
    Button actionButton;
    LinearLayout smallAvatarLayout;
    LinearLayout sidePanel;
    LinearLayout chatLayout;
    CircularImageView bottomAvatarCircular;
    ImageView firstAvatarOverlay;
    ImageView secondAvatarOverlay;
    FrameLayout lobbyFrame;
    ImageView playerOneAvatarImage;
    ImageView playerTwoAvatarImage;
    TextView cardCountText;
    LinearLayout bottomPanel;
    CircularImageView lobbyAvatar;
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
    FrameLayout[] centerFrames = new FrameLayout[4];
    ImageView[] centerCardViews = new ImageView[4];
    ImageView[] topMarkers = new ImageView[6];
    ImageView[] bottomMarkers = new ImageView[6];
    ImageView[] chipViews = new ImageView[10];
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
        LinearLayout.LayoutParams smallAvatarParams = (LinearLayout.LayoutParams) smallAvatarLayout.getLayoutParams();
        smallAvatarParams.height = GameHelper.scaledHeight;
        smallAvatarParams.width = GameHelper.scaledWidth;
        // Horizontal margins and some widths also use scaleHeight, so every distance on this
        // screen follows the vertical scale factor.
        smallAvatarParams.leftMargin = GameHelper.scaleHeight(22);
        smallAvatarParams.topMargin = GameHelper.scaleHeight(7);

        GameHelper.computeScaledSize(150, 640);
        FrameLayout.LayoutParams sidePanelParams = (FrameLayout.LayoutParams) sidePanel.getLayoutParams();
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
        FrameLayout.LayoutParams bottomAvatarParams = (FrameLayout.LayoutParams) bottomAvatarCircular.getLayoutParams();
        bottomAvatarParams.height = GameHelper.scaledHeight;
        bottomAvatarParams.width = GameHelper.scaledWidth;

        GameHelper.computeScaledSize(100, 100);
        FrameLayout.LayoutParams lobbyAvatarParams = (FrameLayout.LayoutParams) lobbyAvatar.getLayoutParams();
        lobbyAvatarParams.height = GameHelper.scaledHeight;
        lobbyAvatarParams.width = GameHelper.scaledWidth;
        lobbyAvatarParams.topMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(100, 120);
        LinearLayout.LayoutParams lobbyFrameParams = (LinearLayout.LayoutParams) lobbyFrame.getLayoutParams();
        lobbyFrameParams.height = GameHelper.scaledHeight;
        lobbyFrameParams.width = GameHelper.scaledWidth;
        lobbyFrameParams.topMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(100, 120);
        LinearLayout.LayoutParams bottomFrameParams = (LinearLayout.LayoutParams) bottomFrame.getLayoutParams();
        bottomFrameParams.height = GameHelper.scaledHeight;
        bottomFrameParams.width = GameHelper.scaledWidth;
        bottomFrameParams.topMargin = GameHelper.scaleHeight(10);

        GameHelper.computeScaledSize(90, 110);
        FrameLayout.LayoutParams playerOneParams = (FrameLayout.LayoutParams) playerOneAvatarImage.getLayoutParams();
        playerOneParams.height = GameHelper.scaledHeight;
        playerOneParams.width = GameHelper.scaledWidth;
        playerOneParams.topMargin = GameHelper.scaleHeight(5);
        playerOneParams.leftMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(90, 110);
        FrameLayout.LayoutParams playerTwoParams = (FrameLayout.LayoutParams) playerTwoAvatarImage.getLayoutParams();
        playerTwoParams.height = GameHelper.scaledHeight;
        playerTwoParams.width = GameHelper.scaledWidth;
        playerTwoParams.topMargin = GameHelper.scaleHeight(5);
        playerTwoParams.leftMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(90, 110);
        FrameLayout.LayoutParams centerPileParams = (FrameLayout.LayoutParams) centerPile.getLayoutParams();
        centerPileParams.height = GameHelper.scaledHeight;
        centerPileParams.width = GameHelper.scaledWidth;
        handHomeYOffset = centerPileParams.topMargin = GameHelper.scaleHeight(5);
        handHomeYOffset = centerPileParams.leftMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(90, 110);
        FrameLayout.LayoutParams deckParams = (FrameLayout.LayoutParams) deckImage.getLayoutParams();
        deckParams.height = GameHelper.scaledHeight;
        deckParams.width = GameHelper.scaledWidth;
        deckParams.topMargin = GameHelper.scaleHeight(5);
        deckParams.leftMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(50, 50);
        FrameLayout.LayoutParams cardCountParams = (FrameLayout.LayoutParams) cardCountText.getLayoutParams();
        cardCountParams.height = GameHelper.scaledHeight;
        cardCountParams.width = GameHelper.scaledWidth;
        cardCountParams.gravity = Gravity.CENTER_HORIZONTAL;
        cardCountParams.topMargin = GameHelper.scaleHeight(40);
        cardCountParams.leftMargin = GameHelper.scaleHeight(80);

        GameHelper.computeScaledSize(50, 50);
        FrameLayout.LayoutParams counterParams = (FrameLayout.LayoutParams) counterText.getLayoutParams();
        // Same size and offset as cardCountText, so the two counters overlap when they share a
        // parent.
        counterParams.gravity = Gravity.CENTER_HORIZONTAL;
        counterParams.topMargin = GameHelper.scaleHeight(40);
        counterParams.leftMargin = GameHelper.scaleHeight(80);
        counterParams.height = GameHelper.scaledHeight;
        counterParams.width = GameHelper.scaledWidth;

        FrameLayout.LayoutParams bottomHandParams = (FrameLayout.LayoutParams) bottomHandFrame.getLayoutParams();
        bottomHandParams.height = GameHelper.scaleHeight(120);
        // Hand frames only set height and margins, so their width comes from the layout XML. The
        // bottom hand row at 450 lines up with the bottom pile frames.
        bottomHandParams.topMargin = GameHelper.scaleHeight(450);
        bottomHandParams.leftMargin = GameHelper.scaleHeight(240);

        FrameLayout.LayoutParams topHandParams = (FrameLayout.LayoutParams) topHandFrame.getLayoutParams();
        topHandParams.height = GameHelper.scaleHeight(120);
        topHandParams.topMargin = GameHelper.scaleHeight(20);
        topHandParams.leftMargin = GameHelper.scaleHeight(240);

        // four pile columns: top frame, tall bottom frame and bottom base frame at each column
        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams topPile1Params = (FrameLayout.LayoutParams) topPileFrame1.getLayoutParams();
        topPile1Params.width = GameHelper.scaledWidth;
        topPile1Params.height = GameHelper.scaledHeight;
        topPile1Params.topMargin = GameHelper.scaleHeight(20);
        topPile1Params.leftMargin = GameHelper.scaleHeight(655);

        // Bottom pile frames are 160 tall, 40 more than the base frames at the same spot, so they
        // have room for the lower cards that are offset down by 30 each.
        GameHelper.computeScaledSize(100, 160);
        FrameLayout.LayoutParams bottomPile1Params = (FrameLayout.LayoutParams) bottomPileFrame1.getLayoutParams();
        bottomPile1Params.width = GameHelper.scaledWidth;
        bottomPile1Params.height = GameHelper.scaledHeight;
        bottomPile1Params.topMargin = GameHelper.scaleHeight(450);
        bottomPile1Params.leftMargin = GameHelper.scaleHeight(655);

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams bottomBase1Params = (FrameLayout.LayoutParams) bottomPileBaseFrame1.getLayoutParams();
        bottomBase1Params.width = GameHelper.scaledWidth;
        bottomBase1Params.height = GameHelper.scaledHeight;
        bottomBase1Params.topMargin = GameHelper.scaleHeight(450);
        bottomBase1Params.leftMargin = GameHelper.scaleHeight(655);

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams topPile2Params = (FrameLayout.LayoutParams) topPileFrame2.getLayoutParams();
        topPile2Params.width = GameHelper.scaledWidth;
        topPile2Params.height = GameHelper.scaledHeight;
        topPile2Params.topMargin = GameHelper.scaleHeight(20);
        topPile2Params.leftMargin = GameHelper.scaleHeight(795);

        GameHelper.computeScaledSize(100, 160);
        FrameLayout.LayoutParams bottomPile2Params = (FrameLayout.LayoutParams) bottomPileFrame2.getLayoutParams();
        bottomPile2Params.width = GameHelper.scaledWidth;
        bottomPile2Params.height = GameHelper.scaledHeight;
        bottomPile2Params.topMargin = GameHelper.scaleHeight(450);
        bottomPile2Params.leftMargin = GameHelper.scaleHeight(795);

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams bottomBase2Params = (FrameLayout.LayoutParams) bottomPileBaseFrame2.getLayoutParams();
        bottomBase2Params.width = GameHelper.scaledWidth;
        bottomBase2Params.height = GameHelper.scaledHeight;
        bottomBase2Params.topMargin = GameHelper.scaleHeight(450);
        bottomBase2Params.leftMargin = GameHelper.scaleHeight(795);

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams topPile3Params = (FrameLayout.LayoutParams) topPileFrame3.getLayoutParams();
        topPile3Params.width = GameHelper.scaledWidth;
        topPile3Params.height = GameHelper.scaledHeight;
        topPile3Params.topMargin = GameHelper.scaleHeight(20);
        topPile3Params.leftMargin = GameHelper.scaleHeight(925);

        GameHelper.computeScaledSize(100, 160);
        FrameLayout.LayoutParams bottomPile3Params = (FrameLayout.LayoutParams) bottomPileFrame3.getLayoutParams();
        bottomPile3Params.width = GameHelper.scaledWidth;
        bottomPile3Params.height = GameHelper.scaledHeight;
        bottomPile3Params.topMargin = GameHelper.scaleHeight(450);
        bottomPile3Params.leftMargin = GameHelper.scaleHeight(925);

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams bottomBase3Params = (FrameLayout.LayoutParams) bottomPileBaseFrame3.getLayoutParams();
        bottomBase3Params.width = GameHelper.scaledWidth;
        bottomBase3Params.height = GameHelper.scaledHeight;
        bottomBase3Params.topMargin = GameHelper.scaleHeight(450);
        bottomBase3Params.leftMargin = GameHelper.scaleHeight(925);

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams topPile4Params = (FrameLayout.LayoutParams) topPileFrame4.getLayoutParams();
        topPile4Params.width = GameHelper.scaledWidth;
        topPile4Params.height = GameHelper.scaledHeight;
        topPile4Params.topMargin = GameHelper.scaleHeight(20);
        topPile4Params.leftMargin = GameHelper.scaleHeight(1055);

        GameHelper.computeScaledSize(100, 160);
        FrameLayout.LayoutParams bottomPile4Params = (FrameLayout.LayoutParams) bottomPileFrame4.getLayoutParams();
        bottomPile4Params.width = GameHelper.scaledWidth;
        bottomPile4Params.height = GameHelper.scaledHeight;
        bottomPile4Params.topMargin = GameHelper.scaleHeight(450);
        bottomPile4Params.leftMargin = GameHelper.scaleHeight(1055);

        GameHelper.computeScaledSize(100, 120);
        FrameLayout.LayoutParams bottomBase4Params = (FrameLayout.LayoutParams) bottomPileBaseFrame4.getLayoutParams();
        bottomBase4Params.width = GameHelper.scaledWidth;
        bottomBase4Params.height = GameHelper.scaledHeight;
        bottomBase4Params.topMargin = GameHelper.scaleHeight(450);
        bottomBase4Params.leftMargin = GameHelper.scaleHeight(1055);

        GameHelper.computeScaledSize(90, 90);
        FrameLayout.LayoutParams firstOverlayParams = (FrameLayout.LayoutParams) firstAvatarOverlay.getLayoutParams();
        firstOverlayParams.width = GameHelper.scaledWidth;
        firstOverlayParams.height = GameHelper.scaledHeight;
        firstOverlayParams.topMargin = GameHelper.scaleHeight(5);
        firstOverlayParams.leftMargin = GameHelper.scaleHeight(5);

        GameHelper.computeScaledSize(90, 90);
        FrameLayout.LayoutParams secondOverlayParams = (FrameLayout.LayoutParams) secondAvatarOverlay.getLayoutParams();
        secondOverlayParams.width = GameHelper.scaledWidth;
        secondOverlayParams.height = GameHelper.scaledHeight;
        // Unlike the first overlay, the second one gets no left margin and sits 10 units down
        // instead of 5.
        secondOverlayParams.topMargin = GameHelper.scaleHeight(10);

        GameHelper.computeScaledSize(100, 100);
        LinearLayout.LayoutParams firstAvatarFrameParams = (LinearLayout.LayoutParams) firstAvatarFrame.getLayoutParams();
        firstAvatarFrameParams.width = GameHelper.scaledWidth;
        firstAvatarFrameParams.height = GameHelper.scaledHeight;
        firstAvatarFrameParams.leftMargin = GameHelper.scaleHeight(25);

        GameHelper.computeScaledSize(100, 100);
        LinearLayout.LayoutParams secondAvatarFrameParams = (LinearLayout.LayoutParams) secondAvatarFrame.getLayoutParams();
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
            fiveCardTopMargins[card] = fiveCardParams.topMargin = GameHelper.scaleHeight(5);
            fiveCardLeftMargins[card] = fiveCardParams.leftMargin = GameHelper.scaleHeight(leftMargin);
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
            lowerCardTopMargins[card] = column5Params.topMargin = GameHelper.scaleHeight(lowerTop);
            lowerCardLeftMargins[card] = column5Params.leftMargin = GameHelper.scaleHeight(660);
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
            lowerCardTopMargins[secondIndex] = column6Params.topMargin = GameHelper.scaleHeight(lowerTop);
            lowerCardLeftMargins[secondIndex] = column6Params.leftMargin = GameHelper.scaleHeight(800);
            FrameLayout.LayoutParams column3Params = (FrameLayout.LayoutParams) column3Cards[card].getLayoutParams();
            column3Params.width = GameHelper.scaledWidth;
            column3Params.height = GameHelper.scaledHeight;
            column3Params.topMargin = GameHelper.scaleHeight(upperTop);
            column3Params.leftMargin = GameHelper.scaleHeight(930);
            FrameLayout.LayoutParams column7Params = (FrameLayout.LayoutParams) column7Cards[card].getLayoutParams();
            column7Params.width = GameHelper.scaledWidth;
            column7Params.height = GameHelper.scaledHeight;
            int thirdIndex = card + 6;
            lowerCardTopMargins[thirdIndex] = column7Params.topMargin = GameHelper.scaleHeight(lowerTop);
            lowerCardLeftMargins[thirdIndex] = column7Params.leftMargin = GameHelper.scaleHeight(930);
            FrameLayout.LayoutParams column4Params = (FrameLayout.LayoutParams) column4Cards[card].getLayoutParams();
            column4Params.width = GameHelper.scaledWidth;
            column4Params.height = GameHelper.scaledHeight;
            column4Params.topMargin = GameHelper.scaleHeight(upperTop);
            column4Params.leftMargin = GameHelper.scaleHeight(1060);
            FrameLayout.LayoutParams column8Params = (FrameLayout.LayoutParams) column8Cards[card].getLayoutParams();
            column8Params.width = GameHelper.scaledWidth;
            column8Params.height = GameHelper.scaledHeight;
            int fourthIndex = card + 9;
            lowerCardTopMargins[fourthIndex] = column8Params.topMargin = GameHelper.scaleHeight(lowerTop);
            lowerCardLeftMargins[fourthIndex] = column8Params.leftMargin = GameHelper.scaleHeight(1060);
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
        FrameLayout.LayoutParams drawPileParams = (FrameLayout.LayoutParams) drawPileFrame.getLayoutParams();
        drawPileParams.width = GameHelper.scaledWidth;
        drawPileParams.height = GameHelper.scaledHeight;
        drawPileParams.topMargin = GameHelper.scaleHeight(220);
        // The draw pile uses a right margin instead of a left margin, so it depends on gravity set
        // elsewhere to sit against the right edge.
        drawPileParams.rightMargin = GameHelper.scaleHeight(10);

        GameHelper.computeScaledSize(90, 110);
        FrameLayout.LayoutParams drawCardParams = (FrameLayout.LayoutParams) drawPileCard.getLayoutParams();
        drawCardParams.width = GameHelper.scaledWidth;
        drawCardParams.height = GameHelper.scaledHeight;
        drawCardParams.topMargin = GameHelper.scaleHeight(5);
        drawCardParams.leftMargin = GameHelper.scaleHeight(2);

        GameHelper.computeScaledSize(90, 110);
        FrameLayout.LayoutParams drawTopCardParams = (FrameLayout.LayoutParams) drawPileTopCard.getLayoutParams();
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

        // The bound is inclusive, so indexes 0-5 cover all six entries of topMarkers and
        // bottomMarkers. Every marker in a set gets the same position, so they stack on one spot.
        for (int marker = 0; marker <= 5; marker++) {
            GameHelper.computeScaledSize(50, 50);
            FrameLayout.LayoutParams topMarkerParams = (FrameLayout.LayoutParams) topMarkers[marker].getLayoutParams();
            topMarkerParams.width = GameHelper.scaledWidth;
            topMarkerParams.height = GameHelper.scaledHeight;
            topMarkerParams.topMargin = GameHelper.scaleHeight(115);
            topMarkerParams.leftMargin = GameHelper.scaleHeight(70);
            GameHelper.computeScaledSize(50, 50);
            FrameLayout.LayoutParams bottomMarkerParams = (FrameLayout.LayoutParams) bottomMarkers[marker].getLayoutParams();
            bottomMarkerParams.width = GameHelper.scaledWidth;
            bottomMarkerParams.height = GameHelper.scaledHeight;
            // Bottom markers are placed with a bottom margin, so their position is measured from
            // the lower edge of their parent.
            bottomMarkerParams.bottomMargin = GameHelper.scaleHeight(50);
            bottomMarkerParams.leftMargin = GameHelper.scaleHeight(70);
        }

        GameHelper.computeScaledSize(60, 60);
        FrameLayout.LayoutParams topIconParams = (FrameLayout.LayoutParams) topIconImage.getLayoutParams();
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
}
