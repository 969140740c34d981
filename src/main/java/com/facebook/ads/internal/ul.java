/*
 * Works like ud with a.r and a.p, but sends the event only when a.c.c() is non-empty.
 */
package com.facebook.ads.internal;

import android.text.TextUtils;

import java.util.HashMap;

class ul extends sy.a {
   final mt a;

   ul(mt a) {
      this.a = a;
   }

   public void a() {
      if(!a.r.b()) {
         a.r.a();
         HashMap ex = new HashMap();
         // The emptiness check comes after a.r.a(), so an empty a.c.c() sends nothing and notifies
         // no one, yet a.r.a() has already been called.
         if(!TextUtils.isEmpty(a.c.c())) {
            a.p.a(ex);
            ex.put("touch", ks.a(a.r.e()));
            a.a(ex);
            a.adEvents.a(a.c.c(), ex);
            if(a.getAudienceNetworkListener() != null) {
               a.getAudienceNetworkListener().a("com.facebook.ads.interstitial.impression.logged");
            }

         }
      }
   }
}
