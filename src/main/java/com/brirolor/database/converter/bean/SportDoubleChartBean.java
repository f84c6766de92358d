/*
 * Immutable curve point that pairs an int time with a double value, both set only by the
 * constructor.
 */
package com.brirolor.database.converter.bean;

/**
 * 步幅/海拔/速度曲线点: time in seconds from the start
 */
public class SportDoubleChartBean {

    private int time;
    private double value;

    public SportDoubleChartBean(int time, double value) {
        this.time = time;
        this.value = value;
    }

    public int getTime() {
        return time;
    }

    public double getValue() {
        return value;
    }
}
