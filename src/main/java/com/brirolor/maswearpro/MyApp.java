/*
 * Application subclass that sets up process-wide services at startup and keeps a few runtime flags
 * and shared fonts. onCreate stores the static instance first, then brings up the database,
 * network, BLE, sound, notification channels, sport module, screen-state receiver, native library,
 * push service and job scheduler in a fixed sequence. Other code reads the loaded typefaces, the
 * screen and power-saving flags and the top activity through the getters here.
 */
package com.brirolor.maswearpro;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.maswearpro.aider.PushAiderHelper;
import com.brirolor.maswearpro.appstatus.ActivityLifecycleListener;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.ble.utils.SoundPlayUtil;
import com.brirolor.maswearpro.cameraModule.CameraSateReceiver;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.receiver.ScreenStateReceiver;
import com.brirolor.maswearpro.service.JobSchedulerManager;
import com.brirolor.maswearpro.service.MsgPushService;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.sportmodule.SportConfigure;
import com.ys.module.log.LogUtils;

/***
 * 初始化应用基础数据信息
 */
public class MyApp extends Application {
    /**
     * Null until onCreate runs, so getApplication() returns null before then.
     */
    private static MyApp instance;

    public static MyApp getApplication() {
        return instance;
    }

    /**
     * Set in onCreate; getTopActivity returns null until then.
     */
    private ActivityLifecycleListener lifecycleListener;
    //是否是debug环境
    private final boolean isDebug = BuildConfig.DEBUG;
    /**
     * Starts as true and changes only through setScreenOn.
     */
    private boolean isScreenOn = true;
    /**
     * Replaced in onCreate by the stored Constants.POWER_SAVING value; setPowerSavingOn changes
     * only this field and does not save it.
     */
    private boolean isPowerSavingOn = false;

    private Typeface numberTypeface;
    private Typeface pingFangBoldTypeface;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that code run by the later steps can reach the application through
        // getApplication().
        instance = this;
        DaoManager.init(this);
        NetWorkManager.getInstance().init();
        PushAiderHelper.getAiderHelper().start(this);
        registerReceiver(new CameraSateReceiver(), CameraSateReceiver.createIntentFilter());
        lifecycleListener = new ActivityLifecycleListener();
        registerActivityLifecycleCallbacks(lifecycleListener);
        closeLog();
        initBle();
        SoundPlayUtil.init(this);

        // Notification channels exist only from API 26. The sport channel id created here must
        // match the one passed to SportConfigure.setChannelId below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建NotificationChannel
            NotificationChannel channel = new NotificationChannel(
                    "com.brirolor.maswearpro.notification",
                    "MasWear",
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel1 = new NotificationChannel(
                    "com.brirolor.maswearpro.notification.sport", "MasWear", NotificationManager.IMPORTANCE_DEFAULT);
            //向notification manager 提交channel
            manager.createNotificationChannel(channel);
            //运动
            manager.createNotificationChannel(channel1);
        }

        // The fonts are loaded from assets once here and shared; the sport module receives the
        // same objects.
        numberTypeface = Typeface.createFromAsset(getAssets(), "BebasNeue.otf");
        pingFangBoldTypeface = Typeface.createFromAsset(getAssets(), "PingFangBold.ttf");
        SportConfigure sportConfigure = SportConfigure.getInstance();
        sportConfigure.init(this);
        sportConfigure.setNotificationIconId(R.mipmap.app_logo);
        sportConfigure.setChannelId("com.brirolor.maswearpro.notification.sport");
        sportConfigure.setNumberTypeface(numberTypeface);
        sportConfigure.setPingFangBoldTypeface(pingFangBoldTypeface);
        // The user id comes from the stored login info, or from an empty bean when none is stored;
        // later logins update it through updateUid.
        sportConfigure.setUserId(AppConfig.getInstance().getLoginInfo().getUid());
        int skinType = AppConfig.getInstance().getSkinType();
        sportConfigure.setSkinType(skinType);

        isPowerSavingOn = (boolean) SpUtils.getData(Constants.POWER_SAVING, false);

        /*获取系统亮灭屏状态*/
        IntentFilter intentFilter = new IntentFilter();
        // Only ACTION_SCREEN_OFF and ACTION_USER_PRESENT are subscribed; plain ACTION_SCREEN_ON is
        // not.
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(new ScreenStateReceiver(), intentFilter);

        // Loads the native library hello-libs; if it cannot be found, the UnsatisfiedLinkError
        // stops startup here.
        System.loadLibrary("hello-libs");
        // From API 26 the service is started with startForegroundService, and the service must
        // then call startForeground promptly or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, MsgPushService.class));
        } else {
            startService(new Intent(this, MsgPushService.class));
        }

        startJob();
    }

    public void startJob() {
        JobSchedulerManager.getJobSchedulerInstance(this).startJobScheduler();
    }

    /**
     * Initializes MBleManager with the application, and calling NotifyWriteUtils.getInstance()
     * creates that singleton now rather than on first use.
     */
    private void initBle() {
        //初始化BLE
        MBleManager.getInstance().init(this);
        //初始化MCU命令指令队列
        NotifyWriteUtils.getInstance();
    }

    /**
     * Turns LogUtils output off for every build type.
     */
    private void closeLog() {
        LogUtils.setLog(false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files are loadable on older platforms
        // without built-in multidex support.
        MultiDex.install(this);
    }

    public Typeface getNumberTypeface() {
        return numberTypeface;
    }

    public Typeface getPingFangBoldTypeface() {
        return pingFangBoldTypeface;
    }

    public boolean isScreenOn() {
        return isScreenOn;
    }

    public void setScreenOn(boolean screenOn) {
        LogUtils.e("setScreenOn == " + screenOn);
        isScreenOn = screenOn;
    }

    public boolean isPowerSavingOn() {
        return isPowerSavingOn;
    }

    public void setPowerSavingOn(boolean powerSavingOn) {
        isPowerSavingOn = powerSavingOn;
    }

    /**
     * Delegates to the lifecycle listener, which tracks activities through the callbacks
     * registered in onCreate.
     */
    public Activity getTopActivity() {
        if (lifecycleListener != null) {
            return lifecycleListener.getTopActivity();
        }
        return null;
    }

    /**
     * Called by AppConfig.setLoginInfo so the sport module uses the newly logged-in user's id.
     */
    public void updateUid(String uid) {
        SportConfigure.getInstance().setUserId(uid);
    }

    public boolean isDebug() {
        return false;
    }
}
