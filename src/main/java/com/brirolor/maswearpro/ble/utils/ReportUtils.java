/*
 * Turns a weekly repeat bitmask into a readable list of weekday names from the app's string
 * resources, joined by the 、 separator.
 */
package com.brirolor.maswearpro.ble.utils;

import android.content.Context;

import com.brirolor.maswearpro.R;

public class ReportUtils {

    public static String getReport(Context context, int index) {
        // 0 means a one-time entry and returns that label directly.
        if (index == 0) {
            return context.getString(R.string.only_one_text);
        }
        StringBuilder reportBuilder = new StringBuilder();
        // 254 is 0xFE, with all seven weekday bits set, so it is shown as the single every-day
        // label instead of seven names.
        if(index == 254){
            reportBuilder.append(context.getString(R.string.every_day_text));
            reportBuilder.append("、");
        }else{
            // Bit 7 is Monday, counting down to bit 1 for Sunday; bit 0 is not read. For example,
            // 0xA0 yields Monday、Wednesday.
            if ((index & 0x80) != 0) {
                reportBuilder.append(context.getString(R.string.tv_time_monday));
                reportBuilder.append("、");
            }
            if ((index & 0x40) != 0) {
                reportBuilder.append(context.getString(R.string.tv_time_tuesday));
                reportBuilder.append("、");
            }
            if ((index & 0x20) != 0) {
                reportBuilder.append(context.getString(R.string.tv_time_wednesday));
                reportBuilder.append("、");
            }
            if ((index & 0x10) != 0) {
                reportBuilder.append(context.getString(R.string.tv_time_thursday));
                reportBuilder.append("、");
            }
            if ((index & 0x08) != 0) {
                reportBuilder.append(context.getString(R.string.tv_time_friday));
                reportBuilder.append("、");
            }
            if ((index & 0x04) != 0) {
                reportBuilder.append(context.getString(R.string.tv_time_saturday));
                reportBuilder.append("、");
            }
            if ((index & 0x02) != 0) {
                reportBuilder.append(context.getString(R.string.tv_time_sunday));
                reportBuilder.append("、");
            }
        }
        // Drops the trailing separator left by the last appended name.
        return reportBuilder.substring(0, reportBuilder.length() - 1);
    }
}
