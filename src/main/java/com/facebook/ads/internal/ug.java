/*
 * Forwards a() to a.h.b() and b() to a.h.a(), mapping crosswise.
 */
package com.facebook.ads.internal;

class ug implements na.a {
   final mq a;

   ug(mq a) {
      this.a = a;
   }

   public void a() {
      a.h.b();
   }

   public void b() {
      a.h.a();
   }
}
