/*
 * Returns true when a.b() holds, when a.y reports c(), or when a.b.a() is false. Otherwise it
 * calls a.b(a.w) and returns true only if a.c() holds and a.w is set.
 */
package com.facebook.ads.internal;

class uk implements ec.c {
   final mt a;

   uk(mt a) {
      this.a = a;
   }

   public boolean a() {
      if(this.a.b()) {
         return true;
      } else if((this.a.y == null || !this.a.y.c()) && this.a.b.a()) {
         if(this.a.c() && this.a.w != null) {
            this.a.b(this.a.w);
            return true;
         }
         return false;
      } else {
         return true;
      }
   }
}
