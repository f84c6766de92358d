/*
 * Formats an hour and minute as a colon-separated string, padding each value below 10 with a
 * leading zero, so (9, 5) gives 09:05.
 */
package com.brirolor.maswearpro.ble.utils;

public class DateShowUtils {
    /**
     * 获取24小时制时间
     * @param hour
     * @param minute
     * @return
     */
    public static String show24Time(int hour,int minute){
        StringBuilder builder = new StringBuilder();
        String c = hour>= 10 ? hour+"" :"0"+hour;
        builder.append(c);
        builder.append(":");
        String s = minute>= 10 ? minute+"" :"0"+minute;
        builder.append(s);
        return builder.toString();
    }
}
