/*
 * Builds a map of SDK, OS and app fields, MODEL and a session id once, then keeps it in a static
 * field. getParams calls kw.a() and sets BUNDLE before fillParams adds the remaining keys.
 */
package com.facebook.ads.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SdkParams {

    private static HashMap cachedParams;

    public static synchronized Map getParams(Context context) {
        // Later calls return the same map instance whatever context is passed, so a change made by
        // one caller is seen by all.
        if (cachedParams != null) {
            return cachedParams;
        }
        kw.a();
        cachedParams = new HashMap();
        cachedParams.put("BUNDLE", context.getPackageName());
        return fillParams(context, cachedParams);
    }

    /**
     * Can fill any map, overwriting these keys. It never sets BUNDLE.
     */
    static synchronized Map fillParams(Context context, Map result) {
        fy info;

        result.put("SDK", "android");
        result.put("SDK_VERSION", "5.2.1");
        result.put("OS", "Android");
        result.put("OSVERS", fy.a);
        info = new fy(context);
        result.put("APPVERS", info.g());
        result.put("APPNAME", info.d());
        result.put("APPBUILD", String.valueOf(info.h()));
        result.put("MODEL", info.b());
        result.put("SESSION_ID", kw.c());
        return result;
    }

}
