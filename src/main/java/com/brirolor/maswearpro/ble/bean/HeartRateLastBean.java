package com.brirolor.maswearpro.ble.bean;

/**
 * The latest heart rate of a day (yyyy-MM-dd), kept for the home card.
 */
public class HeartRateLastBean {

    private String date;
    private int hr;

    public HeartRateLastBean(String date, int hr) {
        this.date = date;
        this.hr = hr;
    }

    public String getDate() {
        return date;
    }

    public int getHr() {
        return hr;
    }
}
