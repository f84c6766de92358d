package com.brirolor.maswearpro.event;

/**
 * Today's totals as the watch counts them: steps, distance and calories.
 */
public class TodayStepEvent {

    private int step;
    private int distance;
    private int calorie;

    /**
     * Units are as the watch sends them. No conversion happens here.
     */
    public TodayStepEvent(int step, int distance, int calorie) {
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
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
