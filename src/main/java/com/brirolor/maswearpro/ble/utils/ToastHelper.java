package com.brirolor.maswearpro.ble.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity last created, on which BLE code can show its toasts.
 */
public class ToastHelper {
    private static final ToastHelper toastHelper = new ToastHelper();
    private WeakReference<Activity> activity;

    public static ToastHelper getToastHelper() {
        return toastHelper;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
