/*
 * Marks each network the connectivity manager lists as disconnected and clears the active network,
 * so code checking either sees no connection; DashboardTest uses it to reach the no-internet
 * dialog.
 */
package com.valnovel.spiteandmalice;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.shadows.ShadowNetworkInfo;

/** Test helper: takes every network of the device down. */
final class Offline {
    static void goOffline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            // Subtype 0, and isAvailable false, so a check of availability fails too.
            shadowOf(manager).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
        }
        shadowOf(manager).setActiveNetworkInfo(null);
    }
}
