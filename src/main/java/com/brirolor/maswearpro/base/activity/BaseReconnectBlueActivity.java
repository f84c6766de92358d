/*
 * Keeps a bound wristband reconnected over BLE for any activity that extends this class. init
 * reads the adapter state, subscribes to connection callbacks, registers with EventBus and a
 * broadcast receiver, then schedules a first RECONNECT_DEVICE message. Later, Bluetooth, screen
 * and minute-tick broadcasts and the disconnect and fail callbacks each post that message again.
 * The main-looper handler runs reConnectDevice only when Bluetooth is on, the scan screen is not
 * open and no link exists. isBtOpen, isBtReopen and isActivityFront are written by the receiver
 * and lifecycle callbacks, and they decide whether a reconnect connects directly or scans first;
 * onDestroy undoes each registration made in init.
 */
package com.brirolor.maswearpro.base.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.brirolor.maswearpro.appstatus.AppStatusHelper;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.enums.DataStatus;
import com.brirolor.maswearpro.ble.listener.BleScanListener;
import com.brirolor.maswearpro.ble.listener.BleStateListener;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.ble.utils.SoundPlayUtil;
import com.brirolor.maswearpro.event.SyncDataEvent;
import com.brirolor.maswearpro.function.device.BleScanActivity;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.WriteLogUtils;
import com.welie.blessed.BluetoothPeripheral;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * onDisConnected and onConnectFail here schedule the retries, so a subclass that overrides them
 * without calling super breaks the reconnect loop.
 */
public abstract class BaseReconnectBlueActivity extends BaseActivity implements BleStateListener, AppStatusHelper.AppStatusListener {

    /**
     * Static, so one flag is shared by every activity of this type for the life of the process.
     */
    public static boolean isNeedSync = true;//主页进入软件同步数据
    protected Handler mHandler;
    /**
     * Message code for a delayed reconnect attempt; the Bluetooth-on, disconnect and fail paths
     * remove pending copies before posting, so only one attempt stays queued from them.
     */
    private final int RECONNECT_DEVICE = 100;
    /**
     * Protected so subclasses can post it with a delay as a timeout; the handler then stops the
     * lost-phone sound.
     */
    protected final int STOP_FIND_PHONE = 101;
    /**
     * Seeded in init from the adapter, then kept current only by ACTION_STATE_CHANGED broadcasts;
     * reconnects are skipped while it is false.
     */
    private boolean isBtOpen = false;//蓝牙是否打开
    /**
     * Set when Bluetooth turns back on and cleared when reConnectDevice starts a scan, so each
     * re-enable forces one scan-first reconnect.
     */
    private boolean isBtReopen = false;//是否是重新打开的
    /**
     * Starts true and follows onResume/onPause; while it is false, reConnectDevice connects by MAC
     * without scanning.
     */
    private boolean isActivityFront = true;//Activity是否是前台
    /**
     * Reset to false in onDisConnected so it never carries over to the next connection.
     */
    protected boolean isNotifyOpen = false;

    public BaseReconnectBlueActivity() {
        // Built on the main looper, so the messages and the posted runnables, including the
        // delayed connect after a scan, run on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == RECONNECT_DEVICE) {
                    LogUtils.d("BaseReconnectBlueActivity--RECONNECT_DEVICE " + MBleManager.getInstance().isConnect() + "   isBtOpen: " + isBtOpen);
                    // The conditions are checked again when the message fires, because Bluetooth,
                    // the scan screen or the link may have changed during the delay.
                    if (isBtOpen && !ActivityCollectorUtils.isActivityExist(BleScanActivity.class) && !MBleManager.getInstance().isConnect())
                        reConnectDevice();
                } else if (msg.what == STOP_FIND_PHONE) {//查找手机超时
                    SoundPlayUtil.getLostPlayUtil().stop();
                }
            }
        };
    }

    @Override
    protected void init() {
        //监听ble连接状态
        isBtOpen = MBleManager.getInstance().isBluetoothEnabled();
        MBleManager.getInstance().addConnectStateListener(this);

        EventBus.getDefault().register(this);
        initReceiver();//初始化监听广播
        // The first attempt comes 500 ms after init; broadcasts and connection callbacks drive the
        // later ones.
        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 500);
    }

    /*重新连接手环*/
    private void reConnectDevice() {
        // Without fine location permission nothing is attempted or rescheduled here; a later
        // broadcast or callback message retries.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        // Only a stored, bound device with a non-empty MAC is reconnected; otherwise the method
        // returns quietly.
        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (device != null && device.isBind()) {
            LogUtils.d("BaseReconnectBlueActivity reConnectDevice isConnecting：" + MBleManager.getInstance().isConnecting() + "   " + Build.MANUFACTURER + "  model： " + Build.MODEL + "   mac: " + device.getMac());
            if (!TextUtils.isEmpty(device.getMac()) && !ActivityCollectorUtils.isActivityExist(BleScanActivity.class)) {
                // Skips while a connect or scan is already running, so overlapping
                // RECONNECT_DEVICE messages do not start a second attempt.
                if (!MBleManager.getInstance().isConnecting() && !MBleManager.getInstance().isScanning() && isBtOpen) {
                    LogUtils.d("BaseReconnectBlueActivity isActivityFront：" + isActivityFront);
                    // Example: in the background with Bluetooth never toggled, it connects by MAC
                    // at once; in the foreground, or right after Bluetooth came back on, it scans
                    // and connects to the peripheral it finds.
                    if (!isActivityFront && !isBtReopen) {//后台且蓝牙未重新打开时直接连接，否则先扫描再连接
                        LogUtils.d("BaseReconnectBlueActivity connect ------- connect");
                        MBleManager.getInstance().connect(device.getMac());
                    } else {
                        if (!MBleManager.getInstance().isScanning()) {
                            // Cleared before the scan so only the first attempt after a re-enable
                            // is forced to scan.
                            isBtReopen = false;
                            MBleManager.getInstance().startScan(new BleScanListener() {
                                @Override
                                public void onDiscoverDevice(BluetoothPeripheral bluetoothPeripheral, ScanResult scanResult) {
                                    // The stored and scanned addresses are compared without regard
                                    // to letter case.
                                    if (device.getMac().equalsIgnoreCase(bluetoothPeripheral.getAddress())) {
                                        LogUtils.d("BaseReconnectBlueActivity onDiscoverDevice：" + bluetoothPeripheral.getAddress());
                                        MBleManager.getInstance().stopScan();
                                        // Stops the scan, waits 1 s, and connects to the found
                                        // peripheral only if no connect has started or finished in
                                        // the meantime.
                                        mHandler.postDelayed(() -> {
                                            if (!MBleManager.getInstance().isConnecting() && !MBleManager.getInstance().isConnect())
                                                MBleManager.getInstance().connect(bluetoothPeripheral);
                                        }, 1000);
                                    }
                                }

                                @Override
                                public void onScanStart() {
                                }

                                @Override
                                public void onScanFail() {
                                    LogUtils.d("BaseReconnectBlueActivity onScanFail");
                                }

                                @Override
                                public void onScanStop() {
                                    LogUtils.d("BaseReconnectBlueActivity onScanStop");
                                    // When the scan ends, connects by stored MAC unless a connect
                                    // is already under way or the user has the scan screen open.
                                    if (!MBleManager.getInstance().isConnecting() && !ActivityCollectorUtils.isActivityExist(BleScanActivity.class)) {
                                        MBleManager.getInstance().connect(device.getMac());
                                    }
                                }
                            });
                            // Caps the scan at 5 s, unless the user opened the scan screen
                            // meanwhile.
                            mHandler.postDelayed(() -> {
                                LogUtils.d("BaseReconnectBlueActivity scan timeout stop");
                                if (MBleManager.getInstance().isScanning() && !ActivityCollectorUtils.isActivityExist(BleScanActivity.class)) {
                                    MBleManager.getInstance().stopScan();
                                }
                            }, 5000);
                        }
                    }
                }
            }
        }
    }

    //初始化监听广播
    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        //位置信息状态改变
        intentFilter.addAction("android.location.PROVIDERS_CHANGED");//位置信息
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);//蓝牙状态改变
        intentFilter.addAction(Intent.ACTION_TIME_TICK);//分钟改变广播
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);//打开屏幕
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);//锁屏
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(myReceiver, intentFilter);
    }


    /********************************注册广播*******************************************************************************/
    private final BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // Maps each action to a code; actions without a case keep -1 and are ignored by the
            // second switch.
            int actionType = -1;
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED://蓝牙
                    actionType = 0;
                    break;
                case Intent.ACTION_TIME_TICK://分钟
                    actionType = 1;
                    break;
                case Intent.ACTION_SCREEN_ON://打开屏幕
                    actionType = 2;
                    break;
                case Intent.ACTION_SCREEN_OFF://锁屏
                    actionType = 3;
                    break;
            }
            switch (actionType) {
                case 0:
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    // Off: the link is dropped and later RECONNECT_DEVICE messages do nothing
                    // until STATE_ON; the turning-on and turning-off states are ignored.
                    if (blueState == BluetoothAdapter.STATE_OFF) {// 蓝牙关闭了
                        isBtOpen = false;
                        MBleManager.getInstance().disconnect();
                    } else if (blueState == BluetoothAdapter.STATE_ON) {// 蓝牙完全打开
                        isBtOpen = true;
                        // On: marks a re-enable so the next attempt scans, and replaces any
                        // pending attempt with one 3 s later.
                        isBtReopen = true;
                        mHandler.removeMessages(RECONNECT_DEVICE);
                        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 3000);
                    }
                    break;
                case 1://分钟
                    // Posted on every minute tick without removing pending messages, so while
                    // disconnected an attempt runs about once a minute.
                    mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 3000);
                    Calendar calendar = Calendar.getInstance();
                    // Minutes since midnight: for example, 00:05 gives 0*60+5 = 5.
                    int curMin = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
                    LogUtils.i("BaseReconnectBlueActivity myReceiver: ACTION_TIME_TICK curMin: " + curMin);
                    // Only minutes 4 to 6 (00:04 to 00:06) qualify, and only when the data channel
                    // is idle.
                    if (curMin > 3 && curMin < 7 && isConnectForNull()) {//0:04到0:06之间且已连接 才同步数据
                        if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE) {//是否空闲状态
                            long lastSync = (long) SpUtils.getData("last_step_sync", 0L);
                            // last_step_sync is compared as seconds: with now at 1,000,400 s and
                            // lastSync at 1,000,000 s, the gap is 400 > 300, so today's data is
                            // requested.
                            if (System.currentTimeMillis() / 1000 - lastSync > 300) {
                                NotifyWriteUtils.getInstance().write(CommandUtils.getTodayData());
                            }
                        }
                    }
                    // curMin == 1 is 00:01, so this fires once a day if the receiver is registered
                    // at that minute.
                    if (curMin == 1) {//每天0:01 同步数据
                        EventBus.getDefault().post(new SyncDataEvent(true, 0));
                    }
                    break;
                case 2://打开屏幕
                    LogUtils.i("BaseReconnectBlueActivity myReceiver: ACTION_SCREEN_ON");
                    // Both screen on and screen off trigger a reconnect attempt 3 s later.
                    mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 3000);
                    break;
                case 3://锁屏
                    LogUtils.i("BaseReconnectBlueActivity myReceiver: ACTION_SCREEN_OFF");
                    mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 3000);
                    break;
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Read by reConnectDevice to choose between a direct connect and scanning first.
        isActivityFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityFront = false;
    }

    /**
     * Resets the notify/write state and the OTA flag, then schedules a reconnect in 5 s in place
     * of any pending one.
     */
    @Override
    public void onDisConnected() {
        LogUtils.e("onDisConnected --------- onDisConnected");
        isNotifyOpen = false;
        NotifyWriteUtils.getInstance().restAll();
        NotifyWriteUtils.getInstance().setOTA(false);
        mHandler.removeMessages(RECONNECT_DEVICE);
        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 5000);
    }

    @Override
    public void onConnectSuccess() {
        LogUtils.e("mainActivity onConnectSuccess----");
        WriteLogUtils.initWrite("连接成功 onConnectSuccess");
    }

    @Override
    public void onConnectFail() {
        LogUtils.e("mainActivity 连接失败 onConnectFail");
        WriteLogUtils.initWrite("mainActivity 连接失败 onConnectFail");
        mHandler.removeMessages(RECONNECT_DEVICE);
        // Retries 3 s after a failed connect, in place of any pending attempt, so failures keep
        // looping while the handler's conditions hold.
        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 3000);
    }

    @Override
    protected void onDestroy() {
        LogUtils.e("mainActivity onDestroy removeConnectGattCallback");
        // Undoes init's registrations and also disconnects the device, so destroying the activity
        // ends the BLE link; clearing the handler stops any reconnect after destroy.
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().disconnect();
        MBleManager.getInstance().removeConnectStateListener(this);
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(myReceiver);
        super.onDestroy();
    }

}
