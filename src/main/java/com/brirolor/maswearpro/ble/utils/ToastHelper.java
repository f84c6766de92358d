package com.brirolor.maswearpro.ble.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Knows the screen in front, which BaseActivity sets when it comes up.
 */
public class ToastHelper {

    private static final ToastHelper toastHelper = new ToastHelper();
    /**
     * A weak reference, so holding the helper does not keep a closed screen alive.
     */
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public static ToastHelper getToastHelper() {
        return toastHelper;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
