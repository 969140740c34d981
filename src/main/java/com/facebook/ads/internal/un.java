package com.facebook.ads.internal;

/**
 * Calls b.a(true) only while the video has not completed (D).
 */
class un implements Runnable {
   final mt a;

   un(mt a) {
      this.a = a;
   }

   public void run() {
      if(!this.a.D) {
         a.b.a(true);
      }

   }
}
