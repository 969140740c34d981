/*
 * Animation listener that hides its LinearLayout once the animation ends; start and repeat events
 * are ignored.
 */
package com.facebook.ads.internal;

import android.view.animation.Animation;
import android.widget.LinearLayout;

class HideOnAnimationEnd implements Animation.AnimationListener {
   final mr b;
   final LinearLayout a;

   HideOnAnimationEnd(mr b, LinearLayout a) {
      this.b = b;
      this.a = a;
   }

   public void onAnimationStart(Animation animation) {
   }

   public void onAnimationEnd(Animation animation) {
      // 8 is View.GONE, so the hidden layout also gives up its space.
      a.setVisibility(8);
   }

   public void onAnimationRepeat(Animation animation) {
   }
}
