package com.facebook.ads.internal;

/**
 * Which part of the overlay the gradient covers.
 */
public enum sd$a {
    FILL,

    TOP_HALF,

    BOTTOM_HALF
}
