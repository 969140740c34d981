/*
 * Passes the event to a.z when set; unlike its siblings, it does not notify the listener.
 */
package com.facebook.ads.internal;

class ur extends rl {

   final mt a;

   ur(mt a) {
      this.a = a;
   }

   public void a(gp videoAbandonedEvent) {
      if(a.z != null) {
         a.z.a(videoAbandonedEvent);
      }

   }
}
