package com.brirolor.maswearpro.ble.bean;

/**
 * The sleep of the latest synced night (yyyy-MM-dd), in minutes.
 */
public class SleepLastBean {

    private String date;
    private int sleepTime;

    public SleepLastBean(String date, int sleepTime) {
        this.date = date;
        this.sleepTime = sleepTime;
    }

    public String getDate() {
        return date;
    }

    public int getSleepTime() {
        return sleepTime;
    }
}
