/*
 * Turns the two positions of each qy event into one value passed to b on the qp instance.
 */
package com.facebook.ads.internal;

class SeekHandler extends gr {
     final qp owner;
     SeekHandler(qp controller) { owner = controller;}

    @Override
    public Class a() { return qy.class; }

    @Override
    public void a(gp e) { onSeekRequest((qy) e); }

    public void onSeekRequest(final qy event) {
        final int startPosition = event.a();
        final int endPosition = event.b();
        // Ignores an event whose positions are equal and lie past the stored m, when m > 0; e.g. m
        // = 10000 with both at 12000.
        if (owner.m > 0 && startPosition == endPosition && endPosition > owner.m) {
            return;
        }

        // A forward jump of 500 or more keeps the start (1000 to 1600 gives 1000); smaller moves
        // use the end, or m when the end is 0.
        if (endPosition >= startPosition + 500) {
            owner.b(startPosition);
        } else {
            if (endPosition != 0) {
                owner.b(endPosition);
            } else {
                owner.b(owner.m);
            }
        }
    }
}
