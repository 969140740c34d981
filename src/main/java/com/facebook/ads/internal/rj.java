/*
 * Abstract gr subclass whose only override, a(), returns ri.class.
 */
package com.facebook.ads.internal;

public abstract class rj extends gr {
  public rj() {
  }

  @Override
  public Class a() {
    return ri.class;
  }
}
