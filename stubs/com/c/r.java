// Stand-in for the Play in-app billing v3 helper: r, a purchase as the store reports it.
package com.c;

public class r {
    final String originalJson;
    final String signature;

    public r(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    /** The purchase data exactly as the store sent it. */
    public String e() {
        return originalJson;
    }

    /** The store's signature of that data. */
    public String f() {
        return signature;
    }
}
