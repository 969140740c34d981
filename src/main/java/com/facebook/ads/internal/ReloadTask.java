/*
 * Runnable that calls WebAdController.reloadAd on its owner, letting a reload run as a task.
 */
package com.facebook.ads.internal;

class ReloadTask implements Runnable {
    final WebAdController owner;

    ReloadTask(WebAdController webAdController) {
        owner = webAdController;
    }

    @Override
    public void run() {
        WebAdController.reloadAd(owner);
    }
}
