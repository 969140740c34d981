package com.facebook.ads.internal;

/**
 * Starting visibility modes for sc. The INVSIBLE spelling is used as written by sc.
 */
public enum sc$a {
    VISIBLE,

    INVSIBLE,

    FADE_OUT_ON_PLAY
}
