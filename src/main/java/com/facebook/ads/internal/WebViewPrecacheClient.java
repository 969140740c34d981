/*
 * Watches a WebView loading a precache URL and reports one result to a weakly held cache listener.
 * A finished page counts as success. A load error either fails with CACHE_ERROR or is reported as
 * success, as failOnError decides. Each page start also arms a PageLoadTimeout after the request's
 * timeout.
 */
package com.facebook.ads.internal;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.ads.AdError;

import java.lang.ref.WeakReference;

class WebViewPrecacheClient extends WebViewClient {

    final CacheRequest request;
    final WeakReference listenerRef;
    boolean pageFinished = false;
    final boolean failOnError;

    WebViewPrecacheClient(CacheRequest cacheRequest, WeakReference weakReference, boolean failOnError) {
        this.request = cacheRequest;
        this.listenerRef = weakReference;
        this.failOnError = failOnError;
    }

    private void notifySuccess() {
        PrecacheHelper.CacheListener listener = (PrecacheHelper.CacheListener) this.listenerRef.get();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * The error itself is not read; without failOnError a failed load is still passed on as
     * success.
     */
    final void onLoadFailed(WebResourceError error) {
        PrecacheHelper.CacheListener listener = (PrecacheHelper.CacheListener) this.listenerRef.get();
        if (listener == null) {
            return;
        }
        if (this.failOnError) {
            listener.onError(AdError.CACHE_ERROR);
        } else {
            notifySuccess();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A request whose result was already reported by onReceivedError gets no second one.
        if (this.pageFinished) {
            return;
        }
        this.pageFinished = true;
        notifySuccess();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // new Handler() binds to the calling thread's Looper, so the timeout is posted to the same
        // thread that delivered this callback.
        new Handler().postDelayed(new PageLoadTimeout(this), this.request.getTimeout());
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // pageFinished is set before the failure is reported; a request reports one result only.
        if (this.pageFinished) {
            return;
        }
        this.pageFinished = true;
        onLoadFailed(error);
    }

}
