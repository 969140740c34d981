/*
 * Same forwarding as uq: the listener under "videoInterstitalEvent", then a.z, each skipped when
 * absent.
 */
package com.facebook.ads.internal;

class us extends rf {

   final mt a;

   us(mt a) {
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
