// Replacement for the unserved com.ys.module library: the system status bar height.
package com.ys.module.utils;

import android.content.Context;
import android.content.res.Resources;

public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
