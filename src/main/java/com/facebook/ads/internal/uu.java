package com.facebook.ads.internal;

class uu extends rj {

   final mt a;

   uu(mt a) {
      this.a = a;
   }

   /**
    * Marks the video as complete. If A is not yet set, it records the progress and runs f.
    */
   public void a(gp videoCompletedEvent) {
      // D is set first, so a pending ShowCloseRunnable run skips b.a(true).
      a.D = true;
      if(!a.A) {
         a.u.set(a.l.k());
         a.f();
      }

      if(a.getAudienceNetworkListener() != null) {
         a.getAudienceNetworkListener().a("videoInterstitalEvent", videoCompletedEvent);
      }

      if(a.z != null) {
         a.z.a(videoCompletedEvent);
      }

      a.p.a();
   }
}
