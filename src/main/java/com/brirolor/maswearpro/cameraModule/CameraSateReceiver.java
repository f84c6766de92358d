/*
 * Receives two broadcasts that mark the camera screen opening or closing, and passes that state to
 * the watch through the NotifyWriteUtils singleton. On enter, it waits 200 ms, then marks the
 * camera as open and writes the open command. On exit, it marks the camera as closed. If
 * isSendExitCamera() is true, it also writes the close command and sends the exit broadcast meant
 * for the app. The flag is then set back to true, so an exit is skipped only when other code
 * cleared the flag since the last exit.
 */
package com.brirolor.maswearpro.cameraModule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.brirolor.maswearpro.MyApp;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;

/**
 * CameraSateReceiver 相机的状态， 由开发者 用来事件驱动相机是否开启或关闭
 */
public class CameraSateReceiver extends BroadcastReceiver {
    /**
     * new Handler() binds to the looper of the thread that constructs the receiver, so the delayed
     * open runs on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Returns a filter for both action strings handled in onReceive, to be used when the receiver
     * is registered.
     */
    public static IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("MasWear.com.simpleCamera.exitCamera_for_dev");
        filter.addAction("MasWear.com.simpleCamera.enterCamera_for_dev");
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case "MasWear.com.simpleCamera.enterCamera_for_dev":
                handler.postDelayed(() -> {
                    NotifyWriteUtils.getInstance().setCameraOpen(true);
                    NotifyWriteUtils.getInstance().write(CommandUtils.sendCameraOpen());

                }, 200);
                break;

            case "MasWear.com.simpleCamera.exitCamera_for_dev":
                NotifyWriteUtils.getInstance().setCameraOpen(false);
                if (NotifyWriteUtils.getInstance().isSendExitCamera()) {

                    NotifyWriteUtils.getInstance().write(CommandUtils.sendCameraClose(1));
                    Intent broadIntent = new Intent("MasWear.com.simpleCamera.exitCamera_for_app");
                    MyApp.getApplication().sendBroadcast(broadIntent);
                }
                // This runs whether or not the close command was sent, so clearing the flag
                // suppresses only one exit.
                NotifyWriteUtils.getInstance().setSendExitCamera(true);
                break;
        }
    }
}
