/*
 * Relays the system delete event as the app's own ACTION_FIND_NOTIFICATION_DELETE broadcast.
 */
package com.brirolor.maswearpro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brirolor.maswearpro.Constants;

/**
 * The find-phone notification was swiped away: MainActivity stops the ringing.
 */
public class NotificationDeleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent deleted = new Intent(Constants.ACTION_FIND_NOTIFICATION_DELETE);
        // setPackage limits delivery to receivers inside this app, so other apps never get it.
        deleted.setPackage(context.getPackageName());
        context.sendBroadcast(deleted);
    }
}
