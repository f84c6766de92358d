/*
 * On any broadcast it receives, blocks the receiving thread for one second and then calls
 * ActivityCollectorUtils.finishAll(); an interrupt skips that call.
 */
package com.brirolor.maswearpro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ys.module.utils.ActivityCollectorUtils;

public class LocaleChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Thread.sleep(1000);
            ActivityCollectorUtils.finishAll();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
