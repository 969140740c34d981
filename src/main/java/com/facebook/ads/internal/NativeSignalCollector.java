/*
 * Runs collectors that take the Context, each switched on by a flag in the tc config, then packs
 * their output into a nested JSON payload. The entry point is a(String, String, String). If d.p()
 * allows, it runs the enabled collectors in a fixed order, points values and b at tm.a and tm.b,
 * builds the payload with a(), and hands it to d.f() together with the three IDs and the process
 * ID. a() nests values and errors under sdk.android.data, passes the serialized text through uc
 * built from e.a(), and wraps the result with e.b() and e.a() under "wo".
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeSignalCollector {

    private static final String c = NativeSignalCollector.class.getSimpleName();

    private final Context f;
    private final tc d;
    private final ua e;
    private JSONObject values;
    private JSONObject b;

    public NativeSignalCollector(Context context, tc config, ua credentials) {
        this.f = context;
        this.d = config;
        this.e = credentials;
        values = new JSONObject();
        b = new JSONObject();
    }

    /**
     * Builds the payload from the current values and b. On a JSONException it logs and returns
     * "{}", because "wo" is only added to signals as the last step.
     */
    public String a() {
        JSONObject signals = new JSONObject();
        try {
            JSONObject wrappedObject = new JSONObject();
            // The same e.a() value both builds uc and is stored in clear under "decryption_key"
            // next to the transformed data.
            uc wrapper = new uc(e.a());

            wrappedObject.put("endpoint_path", e.b());
            wrappedObject.put("decryption_key", e.a());
            JSONObject wrappedData = new JSONObject();
            wrappedData.put("values", values);
            wrappedData.put("deltas", new HashMap<>());
            wrappedData.put("errors", b);

            JSONObject sdk = new JSONObject();
            sdk.put("ci", "843748");
            sdk.put("data", wrappedData);

            JSONObject full = new JSONObject();
            full.put("android", sdk);
            JSONObject combined = new JSONObject();
            combined.put("sdk", full);
            // The toString output escapes "/" as "\/". This step turns it back into "/" before
            // uc.a transforms the text.
            wrappedObject.put("data", wrapper.a(combined.toString().replace("\\/", "/")));
            signals.put("wo", wrappedObject);
        } catch (JSONException e) {
            Log.e(c, "Error building Native Signal JSON", e);
        }
        return signals.toString();
    }

    /**
     * The three IDs play no part in collection; they are only forwarded with the payload to d.f().
     */
    public void a(String placementId, String requestType, String adNetworkConfigId) {
        // Master switch: when d.p() is false, no collector runs, the fields stay as they were and
        // d.f() is not called.
        if (!this.d.p()) {
            return;
        }

        // Each flag below enables one collector, and some collectors take extra settings from the
        // config. Only after all of them have run are tm.a and tm.b read.
        if (this.d.q()) {
            new tn(this.f).h();
        }

        if (this.d.r()) {
            new tj(this.f, this.d.F()).a();
        }

        if (this.d.s()) {
            new tu(this.f).a();
        }

        if (this.d.t()) {
            new tw(this.f, this.d.B()).a();
        }

        if (this.d.u()) {
            new tt(this.f, this.d.D(), this.d.H()).a();
        }

        if (this.d.v()) {
            new tk(this.f).a();
        }

        if (this.d.w()) {
            new tq(this.f).a();
        }

        if (this.d.x()) {
            new tx(this.f).a();
        }

        if (this.d.y()) {
            new tp(this.f, this.d.E()).b();
        }

        if (this.d.z()) {
            new tl(this.f).a();
        }

        if (this.d.A()) {
            new ts(this.f).a();
        }

        if (this.d.C()) {
            new to(this.f).a();
        }

        if (this.d.G()) {
            new tv(this.f).a();
        }

        // The fields now refer to the objects in tm.a and tm.b, so a() serializes whatever those
        // hold at that moment.
        values = tm.a;
        b = tm.b;

        String json = a();
        // The payload is built even when d.f() is null. The last argument passed is always "{}".
        if (d.f() != null) {
            d.f().a(
                    placementId,
                    requestType,
                    adNetworkConfigId,
                    ProcessId.get(),
                    ProcessId.SignalType.NATIVE.toString(),
                    json,
                    "{}");
        }
    }
}
