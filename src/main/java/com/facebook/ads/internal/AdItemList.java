/*
 * Wraps a list of items, kept without copying, plus a token that only same-package code can set.
 * getItems returns a read-only view, so the caller's later changes to the list still show through.
 */
package com.facebook.ads.internal;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class AdItemList implements Serializable {

    private final List items;
    private String token;

    AdItemList(List list) {
        this.items = list;
    }

    public String getToken() {
        return this.token;
    }

    void setToken(String token) {
        this.token = token;
    }

    public List getItems() {
        return Collections.unmodifiableList(this.items);
    }
}
