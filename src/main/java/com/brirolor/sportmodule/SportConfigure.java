/*
 * Holds, in one eagerly created instance, what the host app hands to the sport module: its
 * Application, a notification icon and channel, two typefaces, the user's id and info, and the
 * skin type. The app sets these values through the setters, and module code reads them back
 * through getInstance. Nothing here checks that a value was set, so a getter called before its
 * setter returns null or 0.
 */
package com.brirolor.sportmodule;

import android.app.Application;
import android.graphics.Typeface;

import com.brirolor.sportmodule.bean.UserInfoBean;

/**
 * What the app hands to the sport module: its notification icon and channel, fonts, user and skin
 * (0 dark, 1 light).
 */
public class SportConfigure {
    private static final SportConfigure instance = new SportConfigure();

    public static SportConfigure getInstance() {
        return instance;
    }

    private Application application;
    private int notificationIconId;
    private String channelId;
    private Typeface numberTypeface;
    private Typeface pingFangBoldTypeface;
    private String userId;
    private UserInfoBean userInfo;
    private int skinType;

    /**
     * Must run before SportSpUtils is used, since that class opens its preferences file through
     * the Application stored here.
     */
    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void setNotificationIconId(int notificationIconId) {
        this.notificationIconId = notificationIconId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setNumberTypeface(Typeface numberTypeface) {
        this.numberTypeface = numberTypeface;
    }

    public Typeface getNumberTypeface() {
        return numberTypeface;
    }

    public void setPingFangBoldTypeface(Typeface pingFangBoldTypeface) {
        this.pingFangBoldTypeface = pingFangBoldTypeface;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public int getSkinType() {
        return skinType;
    }

    public void setSkinType(int skinType) {
        this.skinType = skinType;
    }
}
