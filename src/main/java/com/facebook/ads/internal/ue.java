/*
 * Returns true when b.b() holds or b.h reports c(). Otherwise it calls b.b(a) and returns true
 * only if b.d() holds.
 */
package com.facebook.ads.internal;

class ue implements ec.c {
   final mq b;
   final ec a;

   ue(mq b, ec a) {
      this.b = b;
      this.a = a;
   }

   public boolean a() {
      if(!this.b.b() && (this.b.h == null || !this.b.h.c())) {
         if(this.b.d()) {
            this.b.b(this.a);
            return true;
         }
         return false;
      }
      return true;
   }
}
