/*
 * Returns true only while a.g is false.
 */
package com.facebook.ads.internal;

class ui implements ec.c {
   final ms a;

   ui(ms a) {
      this.a = a;
   }

   public boolean a() {
      return !this.a.g;
   }
}
