/*
 * Holds a time selection as a period flag, hour and minutes, and renders it as a Chinese morning
 * or afternoon label followed by a zero-padded hh:mm.
 */
package com.brirolor.maswearpro.utils;

import java.io.Serializable;

public class TimeSelectBean implements Serializable {
    /**
     * 1 selects the afternoon label in toString; any other value shows the morning label.
     */
    private int am;
    private int hour;
    private int minutes;

    public TimeSelectBean(int am, int hour, int minutes) {
        this.am = am;
        this.hour = hour;
        this.minutes = minutes;
    }

    public int getAm() {
        return am;
    }

    public void setAm(int am) {
        this.am = am;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public String toString() {
        // Values below 10 get a leading zero; e.g. am 1, hour 3, minutes 5 give "下午 03:05".
        return (am == 1 ? "下午" : "上午")
                + " " +(hour >9 ?(hour+""):("0"+hour))
                + ":"
                +(minutes >9 ?(minutes+""):("0"+minutes));


    }
}
