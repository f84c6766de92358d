package com.brirolor.maswearpro.ble.bean;

/**
 * The latest blood oxygen of a day (yyyy-MM-dd) in percent.
 */
public class BoLastBean {

    /**
     * The date is kept as text in the yyyy-MM-dd form, never parsed here.
     */
    private String date;
    private int bo;

    public BoLastBean(String date, int bo) {
        this.date = date;
        this.bo = bo;
    }

    public String getDate() {
        return date;
    }

    /**
     * Percent, as delivered by the caller.
     */
    public int getBo() {
        return bo;
    }
}
