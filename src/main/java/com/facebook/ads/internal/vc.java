package com.facebook.ads.internal;

/**
 * Allows the action only while RewardedWebAdView.m is false.
 */
class vc implements ec.c {
   final RewardedWebAdView a;

   vc(RewardedWebAdView a) {
      this.a = a;
   }

   public boolean a() {
      return !a.m;
   }
}
