/*
 * Runs one viewability poll for a tracker. It checks the view, counts consecutive visible polls
 * and tallies each result key. It fires onViewable or onViewInvisible when the view crosses the
 * visible-long-enough line, then schedules the next poll. Polling stops after the first onViewable
 * on a non-repeating tracker, or when the tracker is finished or has no poll runnable.
 */
package com.facebook.ads.internal;

import android.view.View;

final class VisibilityCheckTask extends ViewTask {

    VisibilityCheckTask(ViewabilityTracker viewabilityTracker) {
        super(viewabilityTracker);
    }

    @Override
    public void run() {
        ViewabilityTracker viewabilityTracker = (ViewabilityTracker) getTarget();
        // When the tracker, view or listener is gone, the poll ends without rescheduling.
        if (viewabilityTracker == null) {
            return;
        }
        View view = viewabilityTracker.view;
        ViewabilityTracker.ViewabilityListener listener =
                (ViewabilityTracker.ViewabilityListener) viewabilityTracker.listenerRef.get();
        if (view == null || listener == null) {
            return;
        }
        VisibilityResult visibilityResult =
                ViewabilityTracker.checkVisibility(view, viewabilityTracker.anchorView);
        if (visibilityResult.isVisible()) {
            viewabilityTracker.consecutiveVisible++;
        } else {
            viewabilityTracker.consecutiveVisible = 0;
        }
        // Strictly greater: with visibleThreshold 2, the third consecutive visible poll is the
        // first to count.
        boolean visibleLongEnough =
                viewabilityTracker.consecutiveVisible > viewabilityTracker.visibleThreshold;
        boolean wasVisible =
                viewabilityTracker.lastResult == null ? false : viewabilityTracker.lastResult.isVisible();
        // A visible result is stored only once it has lasted long enough, so a short visible
        // streak leaves wasVisible false and cannot fire onViewable early.
        if (visibleLongEnough || !visibilityResult.isVisible()) {
            viewabilityTracker.lastResult = visibilityResult;
        }
        String key = String.valueOf(visibilityResult.getKey());
        synchronized (viewabilityTracker) {
            int i = viewabilityTracker.visibilityCounts.containsKey(key)
                    ? ((Integer) viewabilityTracker.visibilityCounts.get(key)).intValue()
                    : 0;
            viewabilityTracker.visibilityCounts.put(key, Integer.valueOf(i + 1));
        }
        // wasVisible was read before lastResult changed, so each callback fires only on a
        // transition, not on every poll.
        if (visibleLongEnough && !wasVisible) {
            viewabilityTracker.visibleSince = System.currentTimeMillis();
            listener.onViewable();
            if (!viewabilityTracker.repeating) {
                return;
            }
        } else if (!visibleLongEnough && wasVisible) {
            listener.onViewInvisible();
        }
        if (!viewabilityTracker.finished && viewabilityTracker.pollRunnable != null) {
            viewabilityTracker.handler.postDelayed(viewabilityTracker.pollRunnable, viewabilityTracker.pollDelayMs);
        }
    }
}
