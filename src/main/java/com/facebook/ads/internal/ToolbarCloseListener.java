/*
 * On callback, calls b.b(a) when b.d() holds, otherwise a.d().
 */
package com.facebook.ads.internal;

class ToolbarCloseListener implements mn.b {
   final mu b;
   final ec a;

   ToolbarCloseListener(mu b, ec a) {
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
