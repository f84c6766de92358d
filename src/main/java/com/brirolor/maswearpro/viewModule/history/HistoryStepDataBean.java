/*
 * Immutable value: the constructor sets the label and three int totals, and the four getters only
 * return them, with nothing here changing them later or checking their range.
 */
package com.brirolor.maswearpro.viewModule.history;

/**
 * Step totals of one day or month with its axis label.
 */
public class HistoryStepDataBean {
    private String label;
    private int step;
    private int distance;
    private int calorie;

    public HistoryStepDataBean(String label, int step, int distance, int calorie) {
        this.label = label;
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
    }

    public String getLabel() {
        return label;
    }

    public int getStep() {
        return step;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalorie() {
        return calorie;
    }
}
