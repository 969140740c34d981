/*
 * When the animation ends, passes a.i to lg.e, clears a.h, then calls a.j.a() if a.j is set.
 */
package com.facebook.ads.internal;

import android.view.animation.Animation;

class uy implements Animation.AnimationListener {
   final mu a;

   uy(mu a) {
      this.a = a;
   }

   public void onAnimationStart(Animation animation) {
   }

   public void onAnimationEnd(Animation animation) {
      lg.e(a.i);
      a.h = false;
      if(a.j != null) {
         a.j.a();
      }

   }

   public void onAnimationRepeat(Animation animation) {
   }
}
