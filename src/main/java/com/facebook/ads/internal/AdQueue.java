/*
 * Holds the ad items from one response in order and hands them out one at a time through a
 * forward-only cursor, along with the request id, token and timing object they came with. Expiry
 * is worked out from the timing object.
 */
package com.facebook.ads.internal;

import java.util.ArrayList;
import java.util.List;

public class AdQueue {

    private int index = 0;
    private List items = new ArrayList();
    private gc timing;
    private String requestId;
    private String token;

    public AdQueue(gc timing, String requestId, String token) {
        this.timing = timing;
        this.requestId = requestId;
        this.token = token;
    }

    public gc getTiming() {
        return this.timing;
    }

    public void addItem(fz adItem) {
        this.items.add(adItem);
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * The cursor only moves forward, so each item is returned once. With two items, calls return
     * item 0, then item 1, then null.
     */
    public fz nextItem() {
        if (this.index < this.items.size()) {
            this.index++;
            return (fz) this.items.get(this.index - 1);
        }
        return null;
    }

    /**
     * Reads "ct" from the item that nextItem returned last. Before the first nextItem call this
     * returns null.
     */
    public String getCurrentType() {
        if (this.index > 0 && this.index <= this.items.size()) {
            return ((fz) this.items.get(this.index - 1)).c().optString("ct");
        }
        return null;
    }

    /**
     * With no timing the queue counts as expired. Otherwise it expires once ld.a() goes past the
     * sum that getExpiryTime returns.
     */
    public boolean isExpired() {
        return this.timing == null || ld.a() > this.timing.a() + this.timing.l();
    }

    public long getExpiryTime() {
        if (this.timing != null) {
            return this.timing.a() + this.timing.l();
        }
        return -1;
    }
}
