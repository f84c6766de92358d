package com.brirolor.maswearpro.function.sport.bean;

/**
 * 每月运动汇总: number of records and their distance in metres
 */
public class SportMonthDataBean {
    private int times;
    /**
     * A double, so fractional metres summed over the month are not rounded away.
     */
    private double distance;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
