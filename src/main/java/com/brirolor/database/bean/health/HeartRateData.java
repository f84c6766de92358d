/*
 * Holds one heart rate sample as plain mutable fields, a time value, a rate and a mode byte.
 * HeartRateDataBean keeps a list of these that its converter stores in one text column.
 */
package com.brirolor.database.bean.health;

/**
 * One heart rate sample; timeSeconds as sent by the watch.
 */
public class HeartRateData {

    private int timeSeconds;
    private int heartRate;
    private byte mode;

    public int getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }
}
