/*
 * Builds, but does not post, a notification carrying the given title, text, app logo and tap
 * intent. It uses a channel on API 26 and later and the channel-less builder before that.
 */
package com.brirolor.maswearpro.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.brirolor.maswearpro.R;

public class NotificationUtils {
    public static Notification CreateAppNotification(Context context, PendingIntent pIntent, String content, String title){

        Notification notification;
        // From API 26 a notification must name a registered channel, so a channel with a fixed id
        // and IMPORTANCE_HIGH is created before building. Later calls reuse the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "channel_id_lysh";
            String CHANNEL_ONE_NAME = "channel_name_lysh";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            // The manager is used here only to register the channel.
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            manager.createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(context, CHANNEL_ONE_ID );
            // setShowWhen makes the notification display its timestamp.
            builder.setShowWhen(true);
            notification = builder.setContentText(content)
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.app_logo)
                    .setContentIntent(pIntent)
                    .build();
        } else {
            // Below API 26 the context-only builder is used and no channel applies.
            Notification.Builder builder = new Notification.Builder(context);
            builder.setShowWhen(true);
            notification = builder.setContentText(content)
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.app_logo)
                    .setContentIntent(pIntent)
                    .build();
        }

        return notification;
    }
}
