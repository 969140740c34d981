/*
 * Takes the result callback from its ci base, built with the given thresholds and delay, and
 * reports a viewable impression through the qq tracker.
 */
package com.facebook.ads.internal;

/**
 * <p>Impression listener</p>
 *
 */
class ViewableImpressionListener extends ci {
     final qq owner;
     ViewableImpressionListener(qq tracker, double minViewablePercentage, double minViewableSeconds, double impressionDelayMs, boolean viewableFocus) { super(minViewablePercentage, minViewableSeconds, impressionDelayMs, viewableFocus); owner = tracker;}

    @Override
    protected void a(final boolean hasFocus, final boolean success, final cj result) {
        // On success, passes owner.o and the tracker's VIEWABLE_IMPRESSION value to e on owner.p;
        // failed results are dropped.
        if (success) {
            owner.p.e(owner.o, owner.a(qq.b.VIEWABLE_IMPRESSION));
        }
    }

}
