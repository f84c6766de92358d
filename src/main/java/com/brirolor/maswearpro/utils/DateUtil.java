/*
 * Date helpers built on shared SimpleDateFormat instances that use the default locale and time
 * zone; day strings passed in or returned use the "yyyy-MM-dd" form of yyyy_MM_dd. Calendar.add
 * does the day and month arithmetic, so month and year boundaries roll over.
 */
package com.brirolor.maswearpro.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateUtil {
    public static SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat yyyyMMSmp = new SimpleDateFormat("yyyy-MM");
    public static SimpleDateFormat yyyySmp = new SimpleDateFormat("yyyy");
    public static SimpleDateFormat MMddSmp = new SimpleDateFormat("MM/dd");

    /**
     * @param date "yyyy-MM-dd"
     */
    public static boolean isToday(String date) {
        // Matches only the exact zero-padded text of today in the default time zone, so "2024-3-5"
        // never equals today's "2024-03-05".
        return yyyy_MM_dd.format(new Date()).equals(date);
    }

    /**
     * 当前时区相对UTC的小时数
     */
    public static int getCurrentTimeZone() {
        // The offset includes daylight saving at this moment, and integer division drops
        // fractions, so a +5:30 zone gives 5.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (1000 * 60 * 60);
    }

    /**
     * 本周周一到周日的日期,"yyyy-MM-dd"
     */
    public static List<String> getThisWeekDate() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar.MONDAY is 2, so on a Wednesday (4) the shift is -2; Sunday (1) would give +1,
        // so it is moved back 6 days instead, making weeks run Monday to Sunday.
        calendar.add(Calendar.DAY_OF_MONTH, dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            dates.add(yyyy_MM_dd.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * date之后第day天,负数为之前
     */
    public static Date getTheDayAfter(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    /**
     * date之后第month个月,负数为之前
     */
    public static Date getTheMonthAfterDate(Date date, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar clamps the day to the target month's length, so 31 January plus one month gives
        // the last day of February.
        calendar.add(Calendar.MONTH, month);
        return calendar.getTime();
    }
}
