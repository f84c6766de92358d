/*
 * Foreground service that reconnects the bound watch over BLE while MainActivity is not open.
 * Every attempt goes through the RECONNECT_DEVICE message on mHandler: onStartCommand queues one
 * after 5 s, a disconnect after 5 s, a failed connect after 3 s, and Bluetooth being switched on
 * after 2 s. reConnectDevice connects only when MainActivity is absent, location permission is
 * granted, Bluetooth is on, a bound device with a MAC is stored and no connection exists or is in
 * progress. If Bluetooth is off it waits on the adapter listener instead. Once notify succeeds it
 * reopens notify writing and sets the data status to idle.
 */
package com.brirolor.maswearpro.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.enums.DataStatus;
import com.brirolor.maswearpro.ble.listener.BleStateListener;
import com.brirolor.maswearpro.ble.listener.BluetoothAdapterStateListener;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.Utils;
import com.brirolor.maswearpro.utils.WriteLogUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;

public class MsgPushService extends Service implements BleStateListener {

    private boolean isBluetoothOpened = true;

    private final int RECONNECT_DEVICE = 100;

    /**
     * Set in onCreate and cleared in onDestroy, so isMsgPushServiceAlive reports whether an
     * instance is currently created in this process.
     */
    private static MsgPushService msgPushService;

    public static boolean isMsgPushServiceAlive() {
        return msgPushService != null;
    }


    /**
     * Every guard returns silently; a skipped attempt runs again only when another callback or
     * onStartCommand queues RECONNECT_DEVICE.
     */
    private void reConnectDevice() {
        if (ActivityCollectorUtils.isActivityExist(MainActivity.class)) return;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (MBleManager.getInstance().isBluetoothEnabled()) {
            // The bound device is read from shared preferences under DEVICE_INFO; a missing or
            // unbound record ends the attempt.
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (deviceBean == null || !deviceBean.isBind()) return;
            LogUtils.w("MsgPushService isConnect: " + MBleManager.getInstance().isConnect() + "  isConnecting: " + MBleManager.getInstance().isConnecting());

            if (!TextUtils.isEmpty(deviceBean.getMac()) && !MBleManager.getInstance().isConnect() && !MBleManager.getInstance().isConnecting()) {
                // This service registers for connection callbacks before connecting so the outcome
                // reaches onConnectFail or onConnectSuccess.
                MBleManager.getInstance().addConnectStateListener(this);
                if (!isBluetoothOpened) {
                    isBluetoothOpened = true;
                }
                MBleManager.getInstance().connect(deviceBean.getMac());
            }

        } else {
            // With Bluetooth off, the adapter listener is installed so switching it on queues a
            // new attempt after 2 s.
            MBleManager.getInstance().setAdapterStateListener(listener);
        }
    }


    private final BluetoothAdapterStateListener listener = new BluetoothAdapterStateListener() {

        @Override
        public void onOpen() {
            LogUtils.w("MsgPushService onOpen --------- onOpen");
            isBluetoothOpened = false;
            mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 2000);
        }
    };


    /**
     * Tied to the main looper, so reConnectDevice and its BLE calls run on the main thread
     * whichever thread posts the message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == RECONNECT_DEVICE) {
                reConnectDevice();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        msgPushService = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                Notification.Builder builder = new Notification.Builder(this, "com.brirolor.maswearpro.notification.sport");
                builder.setContentTitle(getString(R.string.app_name))
                        .setContentText(getString(R.string.text_running))
                        .setSmallIcon(R.mipmap.app_logo);
                // Going foreground right away meets the rule for services started with
                // startForegroundService; below Android O no notification is shown.
                startForeground(1001, builder.build());
            }
        }
        LogUtils.w( "MsgPushService======================");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; no attempt is
        // queued while MainActivity exists or Utils.isLoginExpire() is true.
        if (ActivityCollectorUtils.isActivityExist(MainActivity.class) || Utils.isLoginExpire()) return START_STICKY;
        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 5000);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Clearing the static reference makes isMsgPushServiceAlive false, and removing the
        // listener stops connection callbacks to this destroyed instance.
        msgPushService = null;
        //取消连接状态监听

        MBleManager.getInstance().removeConnectStateListener(this);
        super.onDestroy();
    }

    @Override
    public void onConnectSuccess() {
        if (ActivityCollectorUtils.isActivityExist(MainActivity.class)) return;
        LogUtils.e("MsgPushService onConnectSuccess----");
        WriteLogUtils.initWrite("MsgPushService 连接成功 onConnectSuccess");
    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

        // Any tracked activity suppresses reconnecting; removeMessages first keeps a single
        // pending attempt, so repeated failures still leave one message 3 s out.
        if (ActivityCollectorUtils.isActivityExist(MainActivity.class)||ActivityCollectorUtils.getActivityNum()>0) return;
        WriteLogUtils.initWrite("MsgPushService 连接断开 onDisConnected");
        mHandler.removeMessages(RECONNECT_DEVICE);
        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 3000);
    }

    @Override
    public void onDisConnected() {
        // Same guard as onConnectFail, with a 5 s wait before the next attempt.
        if (ActivityCollectorUtils.isActivityExist(MainActivity.class)||ActivityCollectorUtils.getActivityNum()>0) return;
        WriteLogUtils.initWrite("MsgPushService 连接断开 onDisConnected");
        mHandler.removeMessages(RECONNECT_DEVICE);
        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 5000);
    }

    @Override
    public void onNotifySuccess(String device) {
        // Skipped while any tracked activity exists, so the reset below only happens when none is
        // open.
        if (ActivityCollectorUtils.isActivityExist(MainActivity.class)||ActivityCollectorUtils.getActivityNum()>0) return;
        //延时打开通知并恢复空闲状态
        mHandler.postDelayed(() -> {
            NotifyWriteUtils.getInstance().setNotifyOpen(true);
            NotifyWriteUtils.getInstance().setDataStatus(DataStatus.IDLE);
        }, 500);
    }

    @Override
    public void onNotifyFail(String device) {

    }
}
