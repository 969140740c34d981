/*
 * Shows a swipeable how-to-play screen. onCreate inflates the layout, makes this activity the
 * shared GameHelper's current activity and context, sizes the close image and the play-now button,
 * then fills the pager from an adapter. It also wires the page-change, arrow, close and play-now
 * listeners, each given this activity. The right arrow pulses at start while the left arrow starts
 * hidden, and the page-change listener receives the same pulse animation.
 */
package com.valnovel.spiteandmalice;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import mimelin.GameHelper;

public class Howtoplay extends Activity
{
    GameHelper utils = GameHelper.getInstance();

    FrameLayout closeFrame;
    ImageView closeImage;
    ViewPager pager;
    HowtoplayPagerAdapter pageChangeListener;
    Button rightArrow, leftArrow, playNowButton;

    int pageIndex;

    /**
     * Empty override without a super call, so the back key does nothing here; the screen is left
     * only through its own controls.
     */
    @Override
    public void onBackPressed()
    {
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.howtoplay);
        utils.activity = this;
        utils.context = this;
        pager = (ViewPager) findViewById(R.id.pager);
        closeFrame=(FrameLayout)findViewById(R.id.frmclose);
        closeImage = (ImageView) findViewById(R.id.ivclosehow);

        rightArrow = (Button) findViewById(R.id.rightarrow);
        leftArrow = (Button) findViewById(R.id.leftarrow);
        playNowButton = (Button) findViewById(R.id.btn_playnow);

        closeFrame.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams pagerParams = (FrameLayout.LayoutParams)pager.getLayoutParams();
        // Each computeScaledSize call is followed by reads of scaledWidth and scaledHeight, so the
        // call must come before those reads, and the next call replaces the pair before the
        // play-now block reads it.
        GameHelper.computeScaledSize(100, 100);
        FrameLayout.LayoutParams logoParams = (FrameLayout.LayoutParams) closeImage.getLayoutParams();
        logoParams.width = GameHelper.scaledWidth;
        logoParams.height = GameHelper.scaledHeight;

        leftArrow.setVisibility(View.GONE);
        GameHelper.computeScaledSize(200, 70);
        FrameLayout.LayoutParams playNowParams = (FrameLayout.LayoutParams) playNowButton.getLayoutParams();
        playNowParams.width = GameHelper.scaledWidth;
        playNowParams.height = GameHelper.scaledHeight;
        // The play-now margins use the single-value scaleHeight and scaleWidth helpers rather than
        // the shared pair above.
        playNowParams.topMargin=GameHelper.scaleHeight(140);
        playNowParams.leftMargin=GameHelper.scaleWidth(200);
        leftArrow.setVisibility(View.GONE);


        pageChangeListener = new HowtoplayPagerAdapter(this);
        pager.setAdapter(pageChangeListener);
        closeImage.setOnClickListener(new HowtoplayCloseListener(this));


        // Scales from 1.0 to 1.4 around the view's centre; with REVERSE and INFINITE repeats, each
        // grow or shrink takes 1400 ms, so one full pulse lasts 2800 ms.
        ScaleAnimation growAnimation = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        growAnimation.setDuration(1400);
        growAnimation.setRepeatCount(Animation.INFINITE);
        growAnimation.setRepeatMode(Animation.REVERSE);
        rightArrow.setAnimation(growAnimation);

        pager.addOnPageChangeListener(new HowtoplayPageChangeListener(this, growAnimation));
        leftArrow.setOnClickListener(new HowtoplayPreviousListener(this));
        rightArrow.setOnClickListener(new HowtoplayNextListener(this));
        playNowButton.setOnClickListener(new HowtoplayDoneListener(this));

    }

}
