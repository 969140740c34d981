package com.facebook.ads.internal;

/**
 * Forwards the callback into mx through its accessor.
 */
class vd extends q {
   final mx a;

   vd(mx a) {
      this.a = a;
   }

   public void a() {
      mx.access$100(a);
   }
}
