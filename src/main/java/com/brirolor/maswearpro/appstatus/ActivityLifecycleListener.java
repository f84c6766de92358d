/*
 * Tracks whether any activity of the app is started, tells AppStatusHelper when the app moves to
 * the foreground or background, and remembers the last resumed activity.
 */
package com.brirolor.maswearpro.appstatus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ys.module.log.LogUtils;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Counts activities that are started but not yet stopped. The step from 0 to 1 reports
     * foreground and the step from 1 to 0 reports background, so moving between two activities,
     * where the new one starts before the old one stops, never reaches zero.
     */
    private int refCount = 0;
    /**
     * Last resumed activity; it is not cleared on pause or destroy.
     */
    private Activity topActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        refCount++;
        if (1 == refCount) {
            LogUtils.e("app front");
            AppStatusHelper.getInstance().notify(true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.e("onActivityResumed:" + activity.getLocalClassName());
        topActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        refCount--;
        if (0 == refCount) {
            LogUtils.e("app background");
            AppStatusHelper.getInstance().notify(false);
        }
    }


    public Activity getTopActivity() {
        return topActivity;
    }
}
