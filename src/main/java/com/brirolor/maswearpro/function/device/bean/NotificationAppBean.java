/*
 * Plain holder for one app row of the notification picker. The adapter reads every field when
 * binding a row, and select starts false, so a new bean shows unticked until setSelect(true).
 */
package com.brirolor.maswearpro.function.device.bean;

import android.graphics.drawable.Drawable;

/**
 * One app row of the notification picker: its icon, label, package and whether it may forward.
 */
public class NotificationAppBean {

    /**
     * May be null; the row's ImageView then shows no icon.
     */
    private Drawable icon;
    private String appName;
    private String packageName;
    private boolean select;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
