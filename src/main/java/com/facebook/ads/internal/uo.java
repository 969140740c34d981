/*
 * a() passes qt.AUTO_STARTED to a.l when a.l.m() holds and a.l.n() does not, then calls a.y.b().
 * b() calls a.y.a() and a.l.a(false).
 */
package com.facebook.ads.internal;

class uo implements na.a {
   final mt a;

   uo(mt a) {
      this.a = a;
   }

   public void a() {
      if(a.l.m() && !a.l.n()) {
         a.l.a(qt.AUTO_STARTED);
      }

      a.y.b();
   }

   public void b() {
      a.y.a();
      a.l.a(false);
   }
}
