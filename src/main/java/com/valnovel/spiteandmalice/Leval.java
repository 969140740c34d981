/*
 * Shows the end-of-round result screen. onCreate reads the title and chips extras and bumps the
 * stored win or loss count on a first creation. It then sets the context before initFontLoader,
 * binds views before layoutViews and applyFonts use them, and pulses the trophy on a win. Exit
 * opens Dashboard, clearing the activities above it, and posts message 106 to Dashboard's handler.
 * Continue closes this screen and posts message 104 to Playing's callback handler.
 */
package com.valnovel.spiteandmalice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mimelin.FontLoader;
import mimelin.GameHelper;
import mimelin.PreferenceManager;
import mimelin.SoundManager;

/**
 * Implements the click listener itself, so one onClick serves both buttons by comparing the
 * clicked view.
 */
public class Leval extends Activity implements View.OnClickListener {
    GameHelper utils = GameHelper.getInstance();
    String title;
    String chips;
    FrameLayout screenFrame;
    TextView titleText;
    TextView scoreLabel;
    TextView scoreText;
    TextView secondTitleText;
    ImageView trophyImage;
    ImageView trophyIcon;
    View horizontalDivider;
    LinearLayout buttonsLayout;
    Button continueButton;
    Button exitButton;

    Playing playing;
    Context context;

    /**
     * Reads the context field, so it must run after onCreate assigns context; before that the
     * field is still null.
     */
    private void initFontLoader() {
        FontLoader.init(context);
    }

    @SuppressLint("CutPasteId")
    private void bindViews() {
        screenFrame = (FrameLayout) findViewById(R.id.frmScreenlevel);
        titleText = (TextView) findViewById(R.id.tvTitlelevel);
        // Looked up with the same id as titleText, so both fields hold the same view; the lint
        // suppression covers this repeated lookup.
        secondTitleText = (TextView) findViewById(R.id.tvTitlelevel);
        scoreLabel = (TextView) findViewById(R.id.txtscoretext);
        scoreText = (TextView) findViewById(R.id.txtscore);
        trophyImage = (ImageView) findViewById(R.id.ivtrophy);
        trophyIcon = (ImageView) findViewById(R.id.ivtropyicn);
        horizontalDivider = findViewById(R.id.viewhorizontal);
        buttonsLayout = (LinearLayout) findViewById(R.id.llbtns);
        continueButton = (Button) findViewById(R.id.btncontinue);
        exitButton = (Button) findViewById(R.id.btnExit);

        titleText.setText(title);
        // Long.parseLong throws NumberFormatException when chips is null or not a plain decimal
        // integer; for example "1500" becomes 1500 before formatting.
        scoreText.setText(GameHelper.formatAmount(Long.parseLong(chips)));

    }

    /**
     * Every top margin here goes through scaleWidth, so vertical offsets follow the width scale
     * factor; the pair from computeScaledSize is read only by the blocks that copy scaledWidth and
     * scaledHeight.
     */
    private void layoutViews() {
        GameHelper.computeScaledSize(600, 687);
        FrameLayout.LayoutParams screenParams = (FrameLayout.LayoutParams) screenFrame.getLayoutParams();
        screenParams.width = GameHelper.scaleWidth(600);
        screenParams.height = GameHelper.scaleHeight(687);

        FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) titleText.getLayoutParams();
        titleParams.topMargin = GameHelper.scaleWidth(20);

        GameHelper.computeScaledSize(595, 310);
        FrameLayout.LayoutParams trophyParams = (FrameLayout.LayoutParams) trophyImage.getLayoutParams();
        trophyParams.width = GameHelper.scaledWidth;
        trophyParams.height = GameHelper.scaledHeight;
        trophyParams.topMargin = GameHelper.scaleWidth(100);

        GameHelper.computeScaledSize(280, 320);
        FrameLayout.LayoutParams trophyiconParams = (FrameLayout.LayoutParams) trophyIcon.getLayoutParams();
        trophyiconParams.width = GameHelper.scaledWidth;
        trophyiconParams.height = GameHelper.scaledHeight;
        trophyiconParams.topMargin = GameHelper.scaleWidth(100);

        FrameLayout.LayoutParams descTitleParams = (FrameLayout.LayoutParams) scoreLabel.getLayoutParams();
        descTitleParams.topMargin = GameHelper.scaleWidth(410);

        GameHelper.computeScaledSize(180, 60);
        FrameLayout.LayoutParams coinsAmountParams = (FrameLayout.LayoutParams) scoreText.getLayoutParams();
        coinsAmountParams.width = GameHelper.scaledWidth;
        coinsAmountParams.height = GameHelper.scaledHeight;
        coinsAmountParams.topMargin = GameHelper.scaleWidth(460);
        GameHelper.computeScaledSize(470, 3);
        FrameLayout.LayoutParams viewParams = (FrameLayout.LayoutParams) horizontalDivider.getLayoutParams();
        viewParams.width = GameHelper.scaledWidth;
        viewParams.height = GameHelper.scaledHeight;
        viewParams.topMargin = GameHelper.scaleWidth(530);

        FrameLayout.LayoutParams btnParams = (FrameLayout.LayoutParams) buttonsLayout.getLayoutParams();
        btnParams.height = GameHelper.scaleWidth(80);
        btnParams.bottomMargin = GameHelper.scaleWidth(60);

        GameHelper.computeScaledSize(190, 80);
        LinearLayout.LayoutParams getStartedParams = (LinearLayout.LayoutParams) continueButton.getLayoutParams();
        getStartedParams.width = GameHelper.scaledWidth;
        getStartedParams.height = GameHelper.scaledHeight;
        getStartedParams.leftMargin = GameHelper.scaleWidth(50);

        // Recomputes the same 190 by 80 size, so both buttons get equal dimensions; only the
        // continue button gets a left margin.
        GameHelper.computeScaledSize(190, 80);
        LinearLayout.LayoutParams signInParams = (LinearLayout.LayoutParams) exitButton.getLayoutParams();
        signInParams.width = GameHelper.scaledWidth;
        signInParams.height = GameHelper.scaledHeight;

    }

    /**
     * Needs FontLoader.init and bindViews to have run first, since it reads FontLoader.font and
     * the bound view fields.
     */
    private void applyFonts() {
        titleText.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(titleText, 28);
        scoreLabel.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(scoreLabel, 22);
        scoreText.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(scoreText, 25);
        continueButton.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(continueButton, 22);
        exitButton.setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(exitButton, 22);

    }

    private void setClickListeners() {

        continueButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);

    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Empty, without a super call, so the back key is ignored and the player must choose continue
     * or exit.
     */
    @Override
    public void onBackPressed() {
    }

    public void onClick(View clickedControl) {

        // LEAVE
        if (clickedControl == exitButton) {

            SoundManager.playButtonClick();

            // FLAG_ACTIVITY_CLEAR_TOP: if a Dashboard is already in the task, the activities above
            // it are removed and that instance is brought forward.
            Intent i = new Intent(Leval.this, Dashboard.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);

            // Posted after Dashboard is started, and only when Dashboard.handler is non-null, with
            // arg1 1 and arg2 0.
            Message msg = new Message();
            msg.what = 106;
            msg.arg1 = 1;
            msg.arg2 = 0;
            if (Dashboard.handler != null) {
                Dashboard.handler.sendMessage(msg);
            }

            finish();
            // Goes right after finish so the no-op enter and close-from-right exit animations
            // apply to this closing screen.
            overridePendingTransition(R.anim.none, R.anim.close_from_right);
        }

        // CONTINUE TO PLAY
        else if (clickedControl == continueButton) {

            SoundManager.playButtonClick();

            // Closes this screen before posting 104, so Playing receives the message once the
            // result screen is finishing.
            finish();
            overridePendingTransition(R.anim.none, R.anim.close_from_right);

            Message msg = new Message();
            msg.what = 104;
            Playing.callbackHandler.sendMessage(msg);
        }

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.leval);

        utils.activity = this;
        utils.context = this;
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, and the title and chips reads
        // below need them.
        assert extras != null;
        title = extras.getString("title");
        chips = extras.getString("chips");

        // When the GameisOn extra is true, moveTaskToBack(true) sends the whole task to the
        // background while onCreate carries on building this screen.
        if (getIntent().hasExtra("GameisOn")) {
            Bundle temp = getIntent().getExtras();
            if (temp.getBoolean("GameisOn")) {
                moveTaskToBack(true);

            }
        }

        // The win/loss counters rise once per result: a recreated activity (with saved state)
        // does not count the same result again. Only the exact titles You Lost and You Won,
        // ignoring case, are counted.
        if (savedInstanceState == null && title.equalsIgnoreCase("You Lost")) {
            // Pre-increment stores the raised value; for example, a stored 3 is saved as 4.
            int currentloss = PreferenceManager.getGamelose();
            PreferenceManager.setGamelose(++currentloss);

        } else if (savedInstanceState == null && title.equalsIgnoreCase("You Won")) {
            int currentwin = PreferenceManager.getGamewon();
            PreferenceManager.setGamewon(++currentwin);

        }

        playing = new Playing();


        // Assigned before initFontLoader, which passes this field to FontLoader.init.
        context = this;

        initFontLoader();
        bindViews();
        layoutViews();
        applyFonts();

        setClickListeners();
        // The pulse only starts when the title equals "You Won", ignoring case: 1.0 to 1.2 around
        // the centre, 1000 ms each way, repeating in reverse without end.
        if (title.equalsIgnoreCase("You Won")) {
            SoundManager.playWinner();
            ScaleAnimation anim = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(1000);
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            trophyIcon.startAnimation(anim);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, and its return value is
        // not used.
        PreferenceManager.isAdd();

    }
}
