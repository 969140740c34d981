/*
 * Forwards each event to the listener and a.z when present. It runs a.l.g() and a.l.l() only while
 * a.A is false and then sets a.A, which also makes uu skip its own a.l step. Finally it calls
 * a.w.d() if a.w is set.
 */
package com.facebook.ads.internal;

class up extends rb {

   final mt a;

   up(mt a) {
      this.a = a;
   }

   public void a(gp videoInterstitialEvent) {
      if(a.getAudienceNetworkListener() != null) {
         a.getAudienceNetworkListener().a("videoInterstitalEvent", videoInterstitialEvent);
      }

      if(a.z != null) {
         a.z.a(videoInterstitialEvent);
      }

      if(!a.A) {
         a.l.g();
         a.l.l();
         a.A = true;
      }

      if(a.w != null) {
         a.w.d();
      }

   }
}
