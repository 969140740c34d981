/*
 * Launch screen setup. onCreate stores this activity in the shared GameHelper, records screen
 * metrics, stores the device's ANDROID_ID in gameUtils.secretToken and starts
 * OnClearFromRecentService. If the activity is not the root of its task, it finishes at once.
 * Otherwise it schedules SplashToDashboardRunnable after 2200 ms and sizes the logo to 544x400
 * scaled units. It also prints a Base64 SHA digest of each app signing certificate to standard
 * output.
 */
package com.valnovel.spiteandmalice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.widget.FrameLayout;

import mimelin.GameHelper;
import mimelin.OnClearFromRecentService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Splash extends Activity {
    GameHelper gameUtils = GameHelper.getInstance();
    int screenHeight;

    @SuppressLint("HardwareIds")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        gameUtils.context = this;
        gameUtils.context = this;
        gameUtils.activity = this;
        // initScreenMetrics runs before the GameHelper.scaleHeight and scaleWidth calls below size
        // the logo.
        gameUtils.initScreenMetrics(this);

        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        gameUtils.secretToken = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        startService(new Intent(getBaseContext(), OnClearFromRecentService.class));

        // A splash that is not the task root sits on top of an existing task, so it closes and
        // leaves that task as it was; the service above has already been started by then.
        if (!isTaskRoot()) {
            finish();
            return;
        } else {
            Handler handler = new Handler();
            // The handler is created on the main thread, so the dashboard step runs there 2.2
            // seconds later.
            handler.postDelayed(new SplashToDashboardRunnable(this), 2200);


            FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) (findViewById(R.id.iv_logo).getLayoutParams());
            lParams.height = GameHelper.scaleHeight(400);
            lParams.width = GameHelper.scaleWidth(544);


            // Any failure while reading signatures is only printed, and the splash flow continues.
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);

                for (Signature signature : info.signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());

                    System.out.println("KEYYYYYYYYYY>>>>>>>> " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
                }
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
