/*
 * On each broadcast it first checks the notification preference and returns if it is off.
 * Otherwise it wraps the app's launcher intent in a PendingIntent and posts one auto-cancelling
 * reminder under the fixed id 1, so a later alarm replaces a reminder that is still showing
 * instead of adding a second one.
 */
package mimelin;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valnovel.spiteandmalice.R;

/**
 * Receives the 13:00 and 21:00 daily alarms that Dashboard sets and, unless notifications are
 * turned off in Setting, posts a reminder that opens the game.
 */
public class NotifyUser extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!PreferenceManager.isNotification()) {
            return;
        }
        // The package's own launch intent, so tapping the reminder opens the game as the launcher
        // icon does.
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent pi = PendingIntent.getActivity(context, 1, open, 0);
        // Auto-cancel removes the reminder once it is tapped; the notify call posts it under id 1.
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(R.mipmap.ic_app_launcher)
                .setContentTitle("Spite And Malice Offline")
                .setContentText("Your table is waiting. Come back and play!")
                .setContentIntent(pi).setAutoCancel(true).getNotification();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, notification);
    }
}
