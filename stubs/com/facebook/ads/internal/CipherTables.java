// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class CipherTables {
    static char[] INITIAL_STATE;
    static char[] INDEX_TABLE;
    static byte[] OUTPUT_TABLE;
    char[] key;
    int keyLength;
}
