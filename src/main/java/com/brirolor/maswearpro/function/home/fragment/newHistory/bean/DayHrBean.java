package com.brirolor.maswearpro.function.home.fragment.newHistory.bean;

/**
 * One heart-rate reading of a day; time is "yyyy-MM-dd HH:mm".
 */
public class DayHrBean {
    private String time;
    private int count;

    /**
     * Time stays as given text; count is stored without any range check.
     */
    public DayHrBean(String time, int count) {
        this.time = time;
        this.count = count;
    }

    public String getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }
}
