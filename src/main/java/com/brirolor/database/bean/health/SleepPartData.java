/*
 * Holds one sleep segment as mutable int start, end and duration values plus a mode byte.
 * SleepDataBean keeps a list of these, turned into one text column by its converter.
 */
package com.brirolor.database.bean.health;

/**
 * One sleep segment in minutes, with its sleep mode.
 */
public class SleepPartData {

    private int startTime;
    private int endTime;
    private int sleepTime;
    private byte mode;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }
}
