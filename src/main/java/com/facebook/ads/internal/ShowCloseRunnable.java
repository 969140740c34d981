/*
 * When run, calls a.b.a(true) unless a.D is already set.
 */
package com.facebook.ads.internal;

class ShowCloseRunnable implements Runnable {
   final mt a;

   ShowCloseRunnable(mt a) {
      this.a = a;
   }

   public void run() {
      if(!this.a.D) {
         a.b.a(true);
      }

   }
}
