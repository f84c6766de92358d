// Replacement for the unserved com.ys.module library: log lines to android.util.Log, switchable.
package com.ys.module.log;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";
    private static boolean isLog = true;

    public static void setLog(boolean log) {
        isLog = log;
    }

    public static void e(String msg) {
        if (isLog) Log.e(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        if (isLog) Log.w(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (isLog) Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        if (isLog) Log.d(TAG, String.valueOf(msg));
    }
}
