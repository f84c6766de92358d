package com.brirolor.maswearpro.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Dates are stored as yyyy-MM-dd; a month or year prefix of it finds all of its days.
 */
public class DateUtil {
    public static SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat yyyyMMSmp = new SimpleDateFormat("yyyy-MM");
    public static SimpleDateFormat yyyySmp = new SimpleDateFormat("yyyy");
    public static SimpleDateFormat MMddSmp = new SimpleDateFormat("MM/dd");

    public static boolean isToday(String date) {
        return yyyy_MM_dd.format(new Date()).equals(date);
    }

    /**
     * The phone's offset from UTC in whole hours, e.g. 8 for China, -5 for New York in winter.
     */
    public static int getCurrentTimeZone() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }

    /**
     * Monday to Sunday of the current week, as yyyy-MM-dd.
     */
    public static List<String> getThisWeekDate() {
        Calendar calendar = Calendar.getInstance();
        int fromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -fromMonday);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            dates.add(yyyy_MM_dd.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    public static Date getTheDayAfter(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date getTheMonthAfterDate(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }
}
