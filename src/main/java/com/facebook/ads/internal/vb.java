/*
 * Single-method callback; um implements it by calling e() on its mt.
 */
package com.facebook.ads.internal;

interface vb {
   void a();
}
