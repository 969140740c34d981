package com.facebook.ads.internal;

/**
 * Forwards the callback into RewardedWebAdView through reportImpression.
 */
class ImpressionCallback extends q {
   final RewardedWebAdView a;

   ImpressionCallback(RewardedWebAdView a) {
      this.a = a;
   }

   /**
    * Called by q; delegates to the static reportImpression with the view this was built for.
    */
   public void a() {
      RewardedWebAdView.reportImpression(a);
   }
}
