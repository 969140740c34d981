package com.valnovel.spiteandmalice;

import android.content.Intent;

/**
 * Runnable that starts the Dashboard Activity and finishes the splash screen.
 *
 * @see Dashboard
 */
class SplashToDashboardRunnable implements Runnable {
    private final Splash splash;

    SplashToDashboardRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        Intent intent = new Intent(splash, Dashboard.class);
        // The transition is requested right after starting the Dashboard, then the splash
        // finishes so Back does not return to it.
        splash.startActivity(intent);
        splash.overridePendingTransition(R.anim.from_righttoleft, 0);
        splash.finish();
    }
}
