/*
 * Listens to system notifications, forwards each new one to the connected BLE device as a message
 * command, and sends a delete command when a notification is removed. onNotificationPosted reduces
 * a notification to a plain-text title and body, looks up the posting app's label, filters out
 * repeats, and passes the result to sendMsg, which decides whether to write it. The static
 * lastMsgStr and lastMsgPostTime hold the last message passed to sendMsg and are shared by every
 * instance of the service. Writes happen only while BleUtils reports the device idle and the
 * package is in AppConfig's notification app list.
 */
package com.brirolor.maswearpro.aider;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.TextUtils;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.MyApp;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.utils.WriteLogUtils;
import com.ys.module.log.LogUtils;

/**
 * 通知栏消息监控
 */
public final class NPNotificationService extends NotificationListenerService {
    /**
     * Set true on every posted callback, even one whose notification is null, so other code can
     * tell that the listener is actually receiving.
     */
    public static boolean NPNotificationServiceCanReceive = false;

    private static String lastMsgStr;
    private static long lastMsgPostTime;

    @Override
    public void onCreate() {
        super.onCreate();
        // Below Android O the service is made foreground with id 1 and an empty Notification; from
        // O on this step is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startForeground(1, new Notification());
        }
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        LogUtils.e("通知栏服务正常，可以获取到通知信息");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("通知栏onStartCommand");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startForeground(1, new Notification());
        }
        // Each start command asks NotificationMsgUtil to rebind the listener, after the foreground
        // step.
        NotificationMsgUtil.reBindService(this);
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);

        NPNotificationServiceCanReceive = true;

        if (sbn == null) {
            return;
        }


        Bundle extras = sbn.getNotification().extras;
        if (extras == null) {
            return;
        }

        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        if (title == null) {
            return;
        }

        // Spannable text is copied to a plain String through subSequence, so the forwarded title
        // carries no spans; the body below is handled the same way.
        String titleStr = "";
        if (title instanceof SpannableString) {
            SpannableString spString = (SpannableString) title;
            titleStr = spString.subSequence(0, spString.length()).toString();
        } else {
            titleStr = title.toString();
        }

        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (text == null) {
            return;
        }

        String messageContent = "";
        if (text instanceof SpannableString) {
            SpannableString spString = (SpannableString) text;
            messageContent = spString.subSequence(0, spString.length()).toString();
        } else {
            messageContent = text.toString();
        }

        String packageName = sbn.getPackageName();

        // Notifications with an empty title or body are dropped before any package lookup or
        // logging.
        if (TextUtils.isEmpty(titleStr) || TextUtils.isEmpty(messageContent)) {
            return;
        }

        String appName = "";
        PackageManager packageManager = getPackageManager();
        ApplicationInfo applicationInfo = null;
        // If the package can't be found, the exception is only printed and appName stays the empty
        // string, so the message is still forwarded with no app name.
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            applicationInfo = packageInfo.applicationInfo;
            appName = applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        WriteLogUtils.initWrite("收到信息 from: " + titleStr + "   msgContent: " + messageContent
                + "  package name: " + packageName);

        // The duplicate key joins package, title and body. A key that differs from the last one
        // goes out at once; an equal key goes out only if more than 500 ms have passed since it
        // was last sent. For example, posts at 1000 and 1300 ms drop the second one (300), while
        // posts at 1000 and 1600 ms send both (600).
        String msgStr = packageName + "/from:" + titleStr + "/msgContent:" + messageContent;
        if (TextUtils.isEmpty(lastMsgStr)) {
            sendMsg(msgStr, sbn.getPostTime(), packageName, sbn.getId(), appName, titleStr, messageContent);
        } else {//内容不相等才重新发送到设备
            if (!msgStr.equals(lastMsgStr)) {
                sendMsg(msgStr, sbn.getPostTime(), packageName, sbn.getId(), appName, titleStr, messageContent);
            } else {//如果两条相同，时间超过500毫秒视为不同的两条消息
                if ((sbn.getPostTime() - lastMsgPostTime) > 500) {
                    sendMsg(msgStr, sbn.getPostTime(), packageName, sbn.getId(), appName, titleStr, messageContent);
                }
            }
        }

    }


    private void sendMsg(String msgStr, long postTime, String packageName, int id, String appName, String titleStr, String messageContent) {
        // The last key and time are recorded before the power, screen and device checks, so a
        // message that is not written still counts for the duplicate filter.
        lastMsgStr = msgStr;
        lastMsgPostTime = postTime;
        WriteLogUtils.initWrite("send msg: " + BleUtils.isDeviceIdle(false) + "  NotificationAppPackageName contains:" + AppConfig.getInstance().getNotificationAppPackageName().contains(packageName) + "  isPowerSavingOn: " + MyApp.getApplication().isPowerSavingOn());

        // With power saving on, messages are forwarded only while the screen is off; with it off,
        // they are forwarded whatever the screen state.
        if (MyApp.getApplication().isPowerSavingOn()) {//省电模式
            if (!MyApp.getApplication().isScreenOn()) {//并且灭屏了
                if (BleUtils.isDeviceIdle(false)) {//必须连接的空闲的
                    //同时检测设备上的应用开关中是否打开了相关应用的通知开关
                    if (AppConfig.getInstance().getNotificationAppPackageName().contains(packageName)) {
                        // The post time is in milliseconds and the command takes whole seconds, so
                        // 5123 ms becomes 5.
                        long time = postTime / 1000;
                        byte[] bytes = CommandUtils.sendMsg(id, time, appName, titleStr, messageContent);
                        NotifyWriteUtils.getInstance().write(bytes);
                    }
                }
            }
        } else {
            if (BleUtils.isDeviceIdle(false)) {//必须连接的空闲的
                //同时检测设备上的应用开关中是否打开了相关应用的通知开关
                if (AppConfig.getInstance().getNotificationAppPackageName().contains(packageName)) {
                    byte[] bytes = CommandUtils.sendMsg(id, postTime / 1000, appName, titleStr, messageContent);
                    NotifyWriteUtils.getInstance().write(bytes);
                }
            }
        }

    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);

        // Removal sends a delete command keyed by the notification id, under the same idle and
        // package checks as posting but without the power saving or screen condition.
        if (BleUtils.isDeviceIdle(false)) {//必须连接的空闲的
            //同时检测设备上的应用开关中是否打开了相关应用的通知开关
            if (AppConfig.getInstance().getNotificationAppPackageName().contains(sbn.getPackageName())) {
                NotifyWriteUtils.getInstance().write(CommandUtils.sendDeleteMsg(sbn.getId()));
            }
        }
    }

}
