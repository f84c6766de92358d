/*
 * Mutable holder for one hour's step count, distance and calorie figures plus an isAdd flag, with
 * time as the hour index. Fields default to 0 and false, and setTime does not check the range.
 */
package com.brirolor.database.bean.health;

/**
 * Steps, distance and calorie of one hour (time 0-23) of a day.
 */
public class StepHourData {

    private int time;
    private int step;
    private int distance;
    private int calorie;
    private boolean isAdd;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }
}
