package com.facebook.ads.internal;

/**
 * Lets mu handle the event if d() is true, otherwise finishes the ec.
 */
class uv implements mn.b {
   final mu b;
   final ec a;

   uv(mu b, ec a) {
      this.b = b;
      this.a = a;
   }

   public void a() {
      if(b.d()) {
         b.b(this.a);
      } else {
         a.d();
      }

   }
}
