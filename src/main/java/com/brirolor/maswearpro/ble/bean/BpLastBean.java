package com.brirolor.maswearpro.ble.bean;

/**
 * The latest blood pressure of a day (yyyy-MM-dd), systolic and diastolic.
 */
public class BpLastBean {

    private String date;
    private int bpH;
    private int bpL;

    /**
     * Argument order follows the class comment: systolic first, then diastolic.
     */
    public BpLastBean(String date, int bpH, int bpL) {
        this.date = date;
        this.bpH = bpH;
        this.bpL = bpL;
    }

    public String getDate() {
        return date;
    }

    /**
     * Systolic value, the first of the pair.
     */
    public int getBpH() {
        return bpH;
    }

    public int getBpL() {
        return bpL;
    }
}
