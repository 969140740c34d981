/*
 * When the animation ends, clears flag h on c and passes a to lg.e. It then posts a
 * FinishWithFadeRunnable 200 ms later, which reaches ec b through this listener.
 */
package com.facebook.ads.internal;

import android.os.Handler;
import android.view.animation.Animation;

class ExitAnimationListener implements Animation.AnimationListener {
   final mu c;
   final mu a;
   final ec b;

   ExitAnimationListener(mu c, mu a, ec b) {
      this.c = c;
      this.a = a;
      this.b = b;
   }

   public void onAnimationStart(Animation animation) {
   }

   public void onAnimationEnd(Animation animation) {
      c.h = false;
      lg.e(a);
      (new Handler()).postDelayed(new FinishWithFadeRunnable(this), 200L);
   }

   public void onAnimationRepeat(Animation animation) {
   }
}
