/*
 * Turns a remaining count against the total a into a 0–100 progress value on b.b; the no-argument
 * a() calls b.b.a(true).
 */
package com.facebook.ads.internal;

class CountdownProgressListener implements km.a {
   final mu b;
   final int a;

   CountdownProgressListener(mu b, int a) {
      this.b = b;
      this.a = a;
   }

   public void a() {
      b.b.a(true);
   }

   public void a(int remaining) {
      // Example: with a = 10 and remaining = 4, progress is 0.6, which is set as 60.
      float progress = 1.0F - (float)remaining / (float)a;
      b.b.setProgress(progress * 100.0F);
   }
}
