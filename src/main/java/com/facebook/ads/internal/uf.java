/*
 * On a true visibility callback calls a.e.a(); false is ignored.
 */
package com.facebook.ads.internal;

class uf implements oe {
   final mq a;

   uf(mq a) {
      this.a = a;
   }

   public void a(boolean visibility) {
      if(visibility) {
         a.e.a();
      }

   }
}
