/*
 * Turns two system broadcasts into the MyApp screen flag; every other action is ignored.
 */
package com.brirolor.maswearpro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brirolor.maswearpro.MyApp;

/**
 * Keeps MyApp.isScreenOn: off with the screen, on again once the user unlocks.
 */
public class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            MyApp.getApplication().setScreenOn(false);
        } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            MyApp.getApplication().setScreenOn(true);
        }
    }
}
