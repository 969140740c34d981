/*
 * Holds a reference to a web ad controller and nothing else.
 */
package com.facebook.ads.internal;

class OwnerHolder {
    final WebAdController owner;

    OwnerHolder(WebAdController webAdController) {
        owner = webAdController;
    }
}
