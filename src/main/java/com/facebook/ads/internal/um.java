/*
 * Callback that simply calls a.e() on its mt.
 */
package com.facebook.ads.internal;

class um implements vb {
   final mt a;

   um(mt a) {
      this.a = a;
   }

   public void a() {
      a.e();
   }
}
