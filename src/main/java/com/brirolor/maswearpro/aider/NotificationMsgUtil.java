/*
 * Two helpers for the notification listener service. One checks whether a given service class is
 * among the running services; the other makes the system bind NPNotificationService again.
 */
package com.brirolor.maswearpro.aider;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public class NotificationMsgUtil {

    public static boolean isServiceExisted(Context context, Class<?> serviceClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running entry, and the match is made on the full class
        // name.
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(serviceClass.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turning the listener component off and on makes the system bind it again.
     */
    public static void reBindService(Context context) {
        PackageManager pm = context.getPackageManager();
        ComponentName component = new ComponentName(context, NPNotificationService.class);
        // Disabling has to come before enabling for the component to be re-enabled; DONT_KILL_APP
        // keeps the app's process alive during both changes.
        pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
