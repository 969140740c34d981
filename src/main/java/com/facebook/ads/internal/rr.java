/*
 * Abstract gr subclass whose only override, a(), returns rq.class.
 */
package com.facebook.ads.internal;

public abstract class rr extends gr {
  public rr() {
  }

  @Override
  public Class a() {
    return rq.class;
  }
}
