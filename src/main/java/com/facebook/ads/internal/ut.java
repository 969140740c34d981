/*
 * Sets a.t to true before forwarding the event to the listener and a.z, so the flag is already set
 * when they run.
 */
package com.facebook.ads.internal;

class ut extends qz {

   final mt a;

   ut(mt a) {
      this.a = a;
   }

   public void a(gp videoStartedEvent) {
      a.t.set(true);
      if(a.getAudienceNetworkListener() != null) {
         a.getAudienceNetworkListener().a("videoInterstitalEvent", videoStartedEvent);
      }

      if(a.z != null) {
         a.z.a(videoStartedEvent);
      }

   }
}
