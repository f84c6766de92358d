package com.brirolor.maswearpro.aider;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification access for NPNotificationService.
 */
public class PushAiderHelper {
    private static final PushAiderHelper aiderHelper = new PushAiderHelper();

    public static PushAiderHelper getAiderHelper() {
        return aiderHelper;
    }

    /**
     * Whether the user has given this app notification access.
     */
    public boolean isNotifyEnable(Context context) {
        // Access is granted per package, so this looks for this app's package name.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public void goToSettingNotificationAccess(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        // NEW_TASK is needed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the listener service once access is given; it then asks to be bound again.
     */
    public void start(Context context) {
        // Without notification access nothing is started.
        if (isNotifyEnable(context)) {
            context.startService(new Intent(context, NPNotificationService.class));
        }
    }
}
