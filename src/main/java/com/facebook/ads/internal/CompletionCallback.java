/*
 * Bridges a countdown timer to the web ad controller: only the finish is forwarded, while per-tick
 * updates are ignored.
 */
package com.facebook.ads.internal;

class CompletionCallback implements CountdownTimer.Listener {
    final WebAdController listener;

    CompletionCallback(WebAdController webAdController) {
        listener = webAdController;
    }

    @Override
    public void onFinished() {
        listener.onTimerFinished();
    }

    @Override
    public void onTick(int i) {
    }
}
