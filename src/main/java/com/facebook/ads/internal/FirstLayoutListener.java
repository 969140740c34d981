/*
 * One-shot layout listener: on the first global layout pass it calls b.b.e() and then unregisters
 * itself, so later layout passes do not call e() again.
 */
package com.facebook.ads.internal;

import android.os.Build;
import android.view.ViewTreeObserver;

class FirstLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   final mu b;
   final ViewTreeObserver a;

   FirstLayoutListener(mu b, ViewTreeObserver a) {
      this.b = b;
      this.a = a;
   }

   @SuppressWarnings("deprecation")
   public void onGlobalLayout() {
      b.b.e();
      // removeOnGlobalLayoutListener exists only from API 16; older releases offer only the
      // deprecated removeGlobalOnLayoutListener.
      if(Build.VERSION.SDK_INT < 16) {
         a.removeGlobalOnLayoutListener(this);
      } else {
         a.removeOnGlobalLayoutListener(this);
      }

   }
}
