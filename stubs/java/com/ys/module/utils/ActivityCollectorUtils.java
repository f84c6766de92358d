// Replacement for the unserved com.ys.module library: keeps the open activities, in opening order.
package com.ys.module.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityCollectorUtils {
    private static final Map<Activity, Class<?>> activities = new LinkedHashMap<>();

    public static synchronized void addActivity(Activity activity, Class<?> cls) {
        activities.put(activity, cls);
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static synchronized Activity getActivity(Class<?> cls) {
        for (Map.Entry<Activity, Class<?>> e : activities.entrySet()) {
            if (e.getValue() == cls) return e.getKey();
        }
        return null;
    }

    public static boolean isActivityExist(Class<?> cls) {
        return getActivity(cls) != null;
    }

    public static synchronized int getActivityNum() {
        return activities.size();
    }

    public static void finishAll() {
        finishOther(null);
    }

    /** Finishes every open activity except those of class keep. */
    public static synchronized void finishOther(Class<?> keep) {
        for (Map.Entry<Activity, Class<?>> e : new ArrayList<>(activities.entrySet())) {
            if (e.getValue() == keep) continue;
            activities.remove(e.getKey());
            if (!e.getKey().isFinishing()) e.getKey().finish();
        }
    }
}
