/*
 * Estimates the fraction of a target view left visible on screen, from 0 to 1. It walks the view
 * tree from a root in drawing order to collect leaf views that may cover the target. It then cuts
 * each cover's on-screen rectangle out of the target's, keeping the uncovered area as disjoint
 * rectangles. Their total area is divided by the target's visible area.
 */
package com.facebook.ads.internal;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Stack;

class ViewabilityCalculator {

    static Float calculateVisibleFraction(View rootView, View targetView) {
        if (rootView == null || targetView == null) {
            return null;
        }
        // 0 is View.VISIBLE, so an invisible or gone target gives 0.
        if (targetView.getVisibility() != 0) {
            return Float.valueOf(0.0f);
        }
        List<View> coveringViews = new LinkedList<>();
        boolean targetSeen = false;
        Stack stack = new Stack();
        stack.push(rootView);
        while (!stack.empty()) {
            View view = (View) stack.pop();
            // A hidden view is skipped together with its whole subtree, since its children are
            // never pushed.
            if (view.getVisibility() == 0) {
                if (view == targetView) {
                    targetSeen = true;
                } else if (!(view instanceof ViewGroup)) {
                    // views drawn after the target, or raised above it, may cover it
                    if (targetSeen || (Build.VERSION.SDK_INT >= 21 && view.getZ() > targetView.getZ())) {
                        coveringViews.add(view);
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) view;
                    // Children are pushed last to first so that child 0 is popped first, matching
                    // the order they are drawn in.
                    for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                        stack.push(viewGroup.getChildAt(childCount));
                    }
                }
            }
        }
        // With no possible cover the result is 1 straight away, before the target's on-screen
        // rectangle is measured.
        if (coveringViews.isEmpty()) {
            return Float.valueOf(1.0f);
        }
        Rect rect = new Rect();
        if (!targetView.getGlobalVisibleRect(rect)) {
            return Float.valueOf(0.0f);
        }
        int targetArea = rect.width() * rect.height();
        Set<Rect> visibleParts = new HashSet<>();
        visibleParts.add(rect);
        for (View coveringView : coveringViews) {
            Rect coveringRect = new Rect();
            // Views marked IgnoredView never count, and each real cover is cut from every piece
            // still visible, so the pieces stay non-overlapping. Target (0,0,100,100) and cover
            // (50,0,150,100) leave (0,0,50,100), giving 5000/10000 = 0.5.
            if (!(coveringView instanceof IgnoredView) && coveringView.getGlobalVisibleRect(coveringRect)) {
                Set<Rect> remainingParts = new HashSet<>();
                for (Rect part : visibleParts) {
                    remainingParts.addAll(subtractRect(part, coveringRect));
                }
                visibleParts = remainingParts;
            }
        }
        Iterator it = visibleParts.iterator();
        int visibleArea = 0;
        while (true) {
            int areaSoFar = visibleArea;
            if (it.hasNext()) {
                Rect part = (Rect) it.next();
                visibleArea = areaSoFar + (part.width() * part.height());
            } else {
                return Float.valueOf(((float) areaSoFar) / ((float) targetArea));
            }
        }
    }

    /**
     * Splits target minus subtracted into up to four strips: full-height left and right strips,
     * plus top and bottom strips as wide as the overlap. Target (0,0,100,100) minus (20,30,60,70)
     * gives (0,0,20,100), (20,0,60,30), (60,0,100,100) and (20,70,60,100). Their areas,
     * 2000+1200+4000+1200 = 8400, equal 10000 minus the 1600 covered.
     */
    static Set subtractRect(Rect target, Rect subtracted) {
        Set parts = new HashSet();
        // A copy of subtracted is clipped to the overlap, and the strips use those clipped edges;
        // the caller's cover stays whole for the other pieces.
        subtracted = new Rect(subtracted);
        if (!subtracted.intersect(target)) {
            parts.add(target);
            return parts;
        }
        parts.add(new Rect(target.left, target.top, subtracted.left, target.bottom));
        parts.add(new Rect(subtracted.left, target.top, subtracted.right, subtracted.top));
        parts.add(new Rect(subtracted.right, target.top, target.right, target.bottom));
        parts.add(new Rect(subtracted.left, subtracted.bottom, subtracted.right, target.bottom));
        // Strips of zero width or height, as when the overlap reaches an edge of target, are
        // dropped.
        Set nonEmpty = new HashSet();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Rect rect = (Rect) it.next();
            if (rect.width() > 0 && rect.height() > 0) {
                nonEmpty.add(rect);
            }
        }
        return nonEmpty;
    }
}
