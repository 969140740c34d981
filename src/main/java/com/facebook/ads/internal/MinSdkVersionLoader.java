/*
 * Runnable that resolves the app's min SDK version into kl.b and then marks kl.a as INITIALIZED.
 * It reads the value cached in shared preferences when one exists; otherwise it computes the value
 * and caches it.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

final class MinSdkVersionLoader implements Runnable {
    final Context a;

    MinSdkVersionLoader(Context context) {
        this.a = context;
    }

    public void run() {
        if (kl.a != InitializationState.INITIALIZED) {
            // The app's min SDK version is cached in the shared preferences once resolved.
            SharedPreferences sharedPreferences = this.a.getSharedPreferences(lx.a("FBAdPrefs", this.a), 0);
            int minSdkVersion = sharedPreferences.getInt("AppMinSdkVersion", -1);
            // -1 is the default for a missing key, so it means the value has not been cached yet.
            if (minSdkVersion != -1) {
                kl.b = minSdkVersion;
            } else {
                int minSdkVersion2;
                // From API 24 the value comes from kl.d, below that from kl.b. commit() writes the
                // result synchronously on the thread running this task.
                if (Build.VERSION.SDK_INT >= 24) {
                    minSdkVersion2 = kl.d(this.a);
                } else {
                    minSdkVersion2 = kl.b(this.a);
                }
                kl.b = minSdkVersion2;
                sharedPreferences.edit().putInt("AppMinSdkVersion", minSdkVersion2).commit();
            }
            // Set last, so the state reads INITIALIZED only once kl.b holds a value.
            kl.a = InitializationState.INITIALIZED;
        }
    }
}
