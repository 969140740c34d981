package com.facebook.ads.internal;

/**
 * Allows the action only while mx.m is false.
 */
class vc implements ec.c {
   final mx a;

   vc(mx a) {
      this.a = a;
   }

   public boolean a() {
      return !a.m;
   }
}
