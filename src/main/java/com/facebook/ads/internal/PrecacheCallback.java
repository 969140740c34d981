/*
 * Finishes one precache request after the loader's cache attempt and tells a weakly held listener
 * the result. Webview requests are handed to a WebView that loads the URL and reports through
 * WebViewPrecacheClient. Other requests have their URL rewritten to the cached file or proxy
 * address when loading succeeded, or left as is, before success is reported. A cache error either
 * fails the request or falls back to the uncached path, as failOnError decides.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.facebook.ads.AdError;

import java.lang.ref.WeakReference;

class PrecacheCallback implements CacheCallback {

    final Context context;
    final WeakReference listenerRef;
    final CacheLoader loader;
    final CacheRequest request;
    final boolean failOnError;

    PrecacheCallback(Context context, PrecacheHelper.CacheListener cacheListener, CacheLoader cacheLoader, CacheRequest cacheRequest, boolean failOnError) {
        this.context = context;
        this.listenerRef = new WeakReference(cacheListener);
        this.loader = cacheLoader;
        this.request = cacheRequest;
        this.failOnError = failOnError;
    }

    private void runPrecache(boolean loaded) {
        PrecacheHelper.CacheListener listener = (PrecacheHelper.CacheListener) this.listenerRef.get();
        if (listener == null) {
            return;
        }
        String precacheUrl;
        // The WebView path returns at once and never rewrites the request URL; its result arrives
        // later through the client, which shares this listener reference.
        if (this.request.getType() == PrecacheType.WEBVIEW_PRECACHE) {
            WebView webView = new WebView(this.context);
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.setWebViewClient(new WebViewPrecacheClient(this.request, this.listenerRef, this.failOnError));
            webView.loadUrl(this.request.getUrl());
            return;
        }
        precacheUrl = this.request.getUrl();
        if (loaded) {
            if (this.request.getType() == PrecacheType.FILE_PRECACHE) {
                precacheUrl = this.loader.cacheFile(this.request.getUrl());
            } else {
                precacheUrl = this.loader.cacheProxy(this.request.getUrl());
            }
        }
        // The request object is updated in place, so whoever holds it sees the final URL, for
        // example the original one when loaded is false.
        this.request.setUrl(precacheUrl);
        listener.onSuccess();
    }

    @Override
    public void onSuccess() {
        runPrecache(true);
    }

    @Override
    public void onError() {
        PrecacheHelper.CacheListener listener = (PrecacheHelper.CacheListener) this.listenerRef.get();
        if (listener == null) {
            return;
        }
        if (this.failOnError) {
            listener.onError(AdError.CACHE_ERROR);
        } else {
            runPrecache(false);
        }
    }
}
