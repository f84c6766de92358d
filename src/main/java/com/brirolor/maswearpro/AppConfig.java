/*
 * Holds process-wide app state in one lazily created singleton: the notification app allowlist,
 * login info, device settings, device functions, battery state and board details. Login info,
 * device settings and the allowlist load from SpUtils on the first get, and fall back to defaults
 * when nothing is stored. The setters for login info and device settings write non-null values
 * back to SpUtils before replacing the cached field. Battery updates are announced on the default
 * EventBus so screens can re-read them through getBatteryBean.
 */
package com.brirolor.maswearpro;

import com.google.gson.reflect.TypeToken;
import com.brirolor.maswearpro.ble.bean.DeviceBatteryBean;
import com.brirolor.maswearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.maswearpro.event.DeviceFunEvent;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.skin.SkinType;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.greenrobot.eventbus.EventBus;

/***
 * 保存应用运行管理变量数据
 */
public class AppConfig {

    /**
     * Created on the first getInstance call; the private constructor keeps other code from making
     * a second one.
     */
    private static AppConfig instance;

    /**
     * Null until the first getNotificationAppPackageName call builds it;
     * setNotificationAppPackageName replaces it directly and skips that loading.
     */
    private Set<String> notificationAppPackageName;

    /**
     * Default package names, used when no allowlist has been stored yet; also exposed through
     * getCommonAppArr.
     */
    private final String[] commonAppArr = new String[]{
            "com.android.mms", "com.android.mms.service", "com.samsung.android.messaging",
            "com.tencent.mobileqq", "com.tencent.timTIM", "com.tencent.qqlite",
            "com.tencent.mm", "com.skype.raider", "com.skype.rover", "com.whatsapp",
            "com.facebook.katana", "com.facebook.orca", "com.twitter.android", "jp.naver.line.android", "com.kakao.talk", "com.instagram.android"};
    /**
     * 设备的基础功能，由设备直接返回
     */
    private DeviceFunEvent deviceFun = new DeviceFunEvent();

    /**
     * 服务器获取的登录信息，包括用户基础信息
     */
    private UUIDLoginBean loginInfo;

    /**
     * Cached copy of the settings stored under Constants.DEVICE_SETTING_INFO, loaded on the first
     * get.
     */
    private DeviceSettingInfoBean deviceSettingInfo;

    /**
     * Stays null until setBatteryBean is called, so callers of getBatteryBean must handle null.
     */
    private DeviceBatteryBean batteryBean;

    /**
     * Both start as empty strings rather than null and change only through their setters.
     */
    private String mainBoardName = "";
    private String peripheralsInfo = "";

    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each creating an
     * object.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    private AppConfig() {
    }

    public Set<String> getNotificationAppPackageName() {
        if (notificationAppPackageName == null) {
            synchronized (this) {
                // A CopyOnWriteArraySet drops duplicate names and lets callers iterate while
                // others add or remove entries.
                notificationAppPackageName = new CopyOnWriteArraySet<>();
                // The flag defaults to true, so the very first call on a fresh install wipes any
                // stored list once and then flips the flag to false; later calls keep the stored
                // list.
                if ((boolean) SpUtils.getData(Constants.KEY_CLEAR_NOTIFY_PACKAGE, true)) {
                    SpUtils.saveData(Constants.KEY_CLEAR_NOTIFY_PACKAGE, false);
                    SpUtils.clearShareData(Constants.NOTIFICATION_APP_LIST);
                }
                List<String> stringList = SpUtils.getShareData(Constants.NOTIFICATION_APP_LIST, new TypeToken<List<String>>() {
                }.getType());
                // With nothing stored, the defaults from commonAppArr are used; they are not
                // written back here.
                if (stringList == null) {
                    notificationAppPackageName.addAll(Arrays.asList(commonAppArr));
                } else {
                    notificationAppPackageName.addAll(stringList);
                    // If the stored list holds com.android.mms but not the other messaging package
                    // from commonAppArr, that package is added to both the set and the stored
                    // list, and the list is saved. For example, a stored [com.android.mms, x.y]
                    // becomes a three-entry set and a three-entry saved list.
                    if (notificationAppPackageName.contains("com.android.mms")
                            && !notificationAppPackageName.contains("com.samsung.android.messaging")) {
                        notificationAppPackageName.add("com.samsung.android.messaging");
                        stringList.add("com.samsung.android.messaging");
                        SpUtils.saveJsonData(Constants.NOTIFICATION_APP_LIST, stringList);
                    }
                }
            }
        }
        // Returns the live set, so caller edits change what later calls see; this method saves
        // only the messaging addition above.
        return notificationAppPackageName;
    }

    public void setNotificationAppPackageName(Set<String> notificationAppPackageName) {
        this.notificationAppPackageName = notificationAppPackageName;
    }

    /**
     * Returns the field's own array, not a copy.
     */
    public String[] getCommonAppArr() {
        return commonAppArr;
    }

    public UUIDLoginBean getLoginInfo() {
        // Loads from SpUtils once; if nothing is stored, an empty UUIDLoginBean is cached, so this
        // never returns null.
        if (loginInfo == null) {
            loginInfo = SpUtils.getShareData(Constants.KEY_LOGIN_INFO, UUIDLoginBean.class);
            if (loginInfo == null) {
                loginInfo = new UUIDLoginBean();
            }
        }
        return loginInfo;
    }

    public void setLoginInfo(UUIDLoginBean loginInfo) {
        // A non-null bean is saved as JSON along with the current time and the logged-in flag, and
        // its uid is pushed to SportConfigure through MyApp.updateUid. Passing null only clears
        // the cached field, so the next getLoginInfo reloads whatever JSON is stored.
        if (loginInfo != null) {
            SpUtils.saveJsonData(Constants.KEY_LOGIN_INFO, loginInfo);
            SpUtils.saveData(Constants.KEY_LAST_LOGIN_TIME, System.currentTimeMillis());
            SpUtils.saveData(Constants.KEY_IS_LOGIN, true);
            MyApp.getApplication().updateUid(loginInfo.getUid());
        }
        this.loginInfo = loginInfo;
    }

    public DeviceFunEvent getDeviceFun() {
        return deviceFun;
    }

    public void setDeviceFun(DeviceFunEvent deviceFun) {
        this.deviceFun = deviceFun;
    }

    public DeviceSettingInfoBean getDeviceSettingInfo() {
        // Same lazy pattern as getLoginInfo: stored JSON first, then an empty bean, so the result
        // is never null.
        if (deviceSettingInfo == null) {
            deviceSettingInfo = SpUtils.getShareData(Constants.DEVICE_SETTING_INFO, DeviceSettingInfoBean.class);
            if (deviceSettingInfo == null) {
                deviceSettingInfo = new DeviceSettingInfoBean();
            }
        }
        return deviceSettingInfo;
    }

    public void setDeviceSettingInfo(DeviceSettingInfoBean deviceSettingInfo) {
        // Only non-null values are saved; null clears the cache, and the next get reloads the
        // stored copy.
        if (deviceSettingInfo != null) {
            SpUtils.saveJsonData(Constants.DEVICE_SETTING_INFO, deviceSettingInfo);
        }
        this.deviceSettingInfo = deviceSettingInfo;
    }

    public int getSkinType() {
        // The stored value defaults to 0 and is mapped through SkinType. Both light variants
        // return 1 and every other type returns 0, which WelcomeActivity treats as light versus
        // dark.
        int skinType = (int) SpUtils.getData(Constants.SKIN_TYPE, 0);
        SkinType type = SkinType.valueOf(skinType);
        return type == SkinType.SKIN_LIST_LIGHT || type == SkinType.SKIN_CARD_LIGHT ? 1 : 0;
    }

    public void setBatteryBean(DeviceBatteryBean batteryBean) {
        // The field is set before posting, so subscribers reacting to EVENT_REFRESH_DEVICE_BATTERY
        // read the new value through getBatteryBean.
        this.batteryBean = batteryBean;
        EventBus.getDefault().post(Constants.EVENT_REFRESH_DEVICE_BATTERY);
    }

    public DeviceBatteryBean getBatteryBean() {
        return batteryBean;
    }

    public String getMainBoardName() {
        return mainBoardName;
    }

    public void setMainBoardName(String mainBoardName) {
        this.mainBoardName = mainBoardName;
    }

    public String getPeripheralsInfo() {
        return peripheralsInfo;
    }

    public void setPeripheralsInfo(String peripheralsInfo) {
        this.peripheralsInfo = peripheralsInfo;
    }
}
