// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import android.os.AsyncTask;
import java.util.Map;

public class lu extends AsyncTask<String, Void, Void> {
    lu(Context context, Map metadata) {
    }
    void a(vf listener) {
    }
    @Override protected Void doInBackground(String... urls) {
        return null;
    }
}
