package com.brirolor.database.converter.bean;

/**
 * 步频曲线点: time in seconds from the start, value the steps counted by then
 */
public class SportChartBean {

    private int time;
    private int value;

    /**
     * Both values are set only here, and no setter changes them afterwards.
     */
    public SportChartBean(int time, int value) {
        this.time = time;
        this.value = value;
    }

    public int getTime() {
        return time;
    }

    public int getValue() {
        return value;
    }
}
