/*
 * Run after ExitAnimationListener's delay: calls d() on that listener's ec, then overrides the
 * pending transition on the activity returned by i().
 */
package com.facebook.ads.internal;

class FinishWithFadeRunnable implements Runnable {
   final ExitAnimationListener a;

   FinishWithFadeRunnable(ExitAnimationListener a) {
      this.a = a;
   }

   public void run() {
      a.b.d();
      // android.R.anim.fade_in / android.R.anim.fade_out
      a.b.i().overridePendingTransition(17432576, 17432577);
   }
}
