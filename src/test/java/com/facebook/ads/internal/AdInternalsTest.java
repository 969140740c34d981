/*
 * Robolectric unit tests for internal ad helpers: parsing a wrapped config from an empty JSON
 * object, measuring how much of a view stays visible under overlapping siblings, and making sure
 * the web precache client reports one outcome per request.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.AdError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdInternalsTest {

    @Test
    public void aWrappedPayloadWithoutAdConfigIsParsedWithTheDefaults() {
        // With the wrapped flag set and no fields in the JSON, parsing must still produce an
        // AdPayload, so every missing field has to fall back to a default.
        assertTrue(AdConfigBase.parseFromJson(true, new JSONObject()) instanceof AdPayload);
    }

    /**
     * Adds a plain View at the given margins and size; in a FrameLayout later children draw over
     * earlier ones, which is what lets the next siblings cover the target.
     */
    private static View placed(FrameLayout root, int left, int top, int width, int height) {
        View view = new View(root.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = top;
        root.addView(view, params);
        return view;
    }

    @Test
    public void aCoverOverSeveralVisiblePiecesHidesItsPartOfEach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View target = placed(root, 0, 0, 100, 100);
        placed(root, 40, 0, 20, 100);   // splits the target into a left and a right piece
        placed(root, 0, 0, 100, 50);    // covers the top half of both pieces
        // Measuring and laying out at an exact 400x400 gives every child real bounds; before
        // layout all views are 0x0 and the fraction could not be computed.
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 400);

        // Worked numbers: the 100x100 target has area 10000. The strip at x 40..60 hides 2000 and
        // leaves two 40x100 pieces, and the top-half cover hides 40x50 of each, leaving 2 x 2000 =
        // 4000 visible, that is 0.4.
        assertEquals(0.4f, ViewabilityCalculator.calculateVisibleFraction(root, target), 0.001f);
    }

    @Test
    public void aPrecacheRequestReportsOneResultWhenASubresourceFailsBeforeThePageFinishes() {
        List<String> results = new ArrayList<>();
        PrecacheHelper.CacheListener listener = new PrecacheHelper.CacheListener() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onError(AdError error) {
                results.add("error");
            }
        };
        // The listener is held only weakly by the client, but the local variable keeps it
        // reachable for the whole test.
        WebViewPrecacheClient client = new WebViewPrecacheClient(new CacheRequest(), new WeakReference<>(listener), true);
        client.onReceivedError(null, null, null);
        // The error comes before the page finishes, and the assertion requires that the later
        // finish adds no "success", so one request yields exactly one callback.
        client.onPageFinished(null, "about:blank");

        assertEquals(List.of("error"), results);
    }
}
