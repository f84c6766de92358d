package com.brirolor.maswearpro.ble.bean;

import java.util.Locale;

/**
 * A date as the watch packs it: year counted from 2000, month, day.
 */
public class DeviceDateBean {

    private int year;
    private int month;
    private int day;

    /**
     * Years counted from 2000, as the watch packs them.
     */
    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * yyyy-MM-dd, e.g. year 24, month 3, day 5 gives 2024-03-05.
     */
    public String getFormatDate() {
        // The year is added to 2000 as is, so 124 gives 2124. Month and day are padded but never
        // range-checked.
        return String.format(Locale.US, "%04d-%02d-%02d", 2000 + year, month, day);
    }
}
