/*
 * Forwards each event to the listener under "videoInterstitalEvent" and then to a.z, skipping each
 * one that is absent.
 */
package com.facebook.ads.internal;

class uq extends rh {

   final mt a;

   uq(mt a) {
      this.a = a;
   }

   public void a(gp videoAbandonedEvent) {
      if(a.getAudienceNetworkListener() != null) {
         a.getAudienceNetworkListener().a("videoInterstitalEvent", videoAbandonedEvent);
      }

      if(a.z != null) {
         a.z.a(videoAbandonedEvent);
      }

   }
}
