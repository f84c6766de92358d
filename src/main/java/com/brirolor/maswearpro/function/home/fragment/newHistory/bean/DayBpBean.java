package com.brirolor.maswearpro.function.home.fragment.newHistory.bean;

/**
 * One blood-pressure reading of a day; time is "yyyy-MM-dd HH:mm".
 */
public class DayBpBean {
    private String time;
    private int bpH;
    private int bpL;

    /**
     * Time is kept as the text given; nothing here parses or checks it.
     */
    public DayBpBean(String time, int bpH, int bpL) {
        this.time = time;
        this.bpH = bpH;
        this.bpL = bpL;
    }

    public String getTime() {
        return time;
    }

    public int getBpH() {
        return bpH;
    }

    public int getBpL() {
        return bpL;
    }
}
