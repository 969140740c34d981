/*
 * Sends a GET to the configured endpoint with the request IDs as query parameters and parses the
 * reply into a ua pair. The public a builds the URL from config.a() and th.a's encoding of five
 * ordered parameters. It may append filler from a(int), runs the th request and parses sid and
 * postback through a(ti). It then reports the raw body and ti.c() to config.f() when that is set.
 */
package com.facebook.ads.internal;

import android.util.Log;

import java.util.LinkedHashMap;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkSignalRequest {

    tc config;

    public NetworkSignalRequest(tc config) {
        this.config = config;
    }

    @Nullable
    private static ua a(ti httpResponse) {
        String sid;
        String postback;
        String json = httpResponse.b();
        ua result;
        try {
            if (json == null || httpResponse.a() != 200) {
                throw new JSONException("Null Response for Config Request");
            }
            JSONObject jsonObject = new JSONObject(json);
            sid = jsonObject.getString("sid");
            postback = jsonObject.getString("postback");
            result = new ua(sid, postback);
        } catch (JSONException e) {
            Log.e("ContentValues", "Network Signal Response Json Parsing Error ", e);
            result = null;
        }
        return result;
    }

    /**
     * Builds filler from whole ten-character units, rounding paddingSize down. For example, 25
     * gives 20 characters, and anything under 10 gives an empty string.
     */
    public static String a(int paddingSize) {
        String paddingUnit = "bbbbbbbbbb";
        final StringBuilder padding = new StringBuilder(paddingSize);
        final int unitCount = (int) (paddingSize / paddingUnit.length());
        for (int i = 0; i < unitCount; i++) {
            padding.append(paddingUnit);
        }
        return padding.toString();
    }

    @Nullable
    public ua a(String placementId, String requestType, String adNetworkConfigId, String npsId) {
        // LinkedHashMap keeps insertion order, so th.a sees the five parameters in the order they
        // are put.
        final LinkedHashMap<String, String> bodyParams = new LinkedHashMap<String, String>();
        bodyParams.put(ty.ti.toString(), placementId);
        bodyParams.put(ty.bt.toString(), requestType);
        bodyParams.put(ty.sn.toString(), adNetworkConfigId);
        bodyParams.put(ty.ap.toString(), npsId);
        bodyParams.put(ty.r1.toString(), ProcessId.get());

        String requestUrl = this.config.a();
        String queryString = th.a(bodyParams);
        StringBuilder postbackAddress = new StringBuilder();
        postbackAddress.append(requestUrl);
        // The "&" join means config.a() must already end in a query string.
        postbackAddress.append("&");
        postbackAddress.append(queryString);

        // For a sampled percentage of requests, pad the query with filler data
        if (this.config.b() && this.config.e() > 100.0 * Math.random()) {
            // With config.e() at 25, the product 100 * Math.random() falls below 25 about one time
            // in four. The filler length comes from config.d().
            postbackAddress.append("&");
            postbackAddress.append(ty._p.toString());
            postbackAddress.append("=");
            postbackAddress.append(a(this.config.d()));
        }

        String url = postbackAddress.toString();
        th request = new th(url, "GET");
        ti httpResponse = request.a();
        // pair is null on any failure, but the raw body and c() are still reported below.
        ua pair = a(httpResponse);
        if (this.config.f() != null) {
            this.config.f().a(
                    placementId,
                    requestType,
                    adNetworkConfigId,
                    ProcessId.get(),
                    ProcessId.SignalType.NETWORK.toString(),
                    httpResponse.b(),
                    httpResponse.c());
        }
        return pair;
    }
}
