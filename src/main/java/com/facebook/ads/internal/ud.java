/*
 * Runs only while a.f.b() is false and calls a.f.a() first. It fills the map from a.e, touch data
 * from a.f.e() and a.a, sends it under a.c.c(), then notifies the listener.
 */
package com.facebook.ads.internal;

import java.util.HashMap;

class ud extends sy.a {
   final mq a;

   ud(mq a) {
      this.a = a;
   }

   public void a() {
      if(!a.f.b()) {
         a.f.a();
         HashMap ex = new HashMap();
         a.e.a(ex);
         ex.put("touch", ks.a(a.f.e()));
         a.a(ex);
         a.adEvents.a(a.c.c(), ex);
         if(a.getAudienceNetworkListener() != null) {
            a.getAudienceNetworkListener().a("com.facebook.ads.interstitial.impression.logged");
         }

      }
   }
}
