/*
 * Holds one blood pressure sample: the time in seconds, a mode byte, and the high and low readings
 * in bpH and bpL; BloodPressureDataBean stores a day's list of these.
 */
package com.brirolor.database.bean.health;

/**
 * One blood pressure sample (high and low); timeSeconds as sent by the watch.
 */
public class BloodPressureData {

    private int timeSeconds;
    private byte mode;
    private int bpH;
    private int bpL;

    public int getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

    public int getBpH() {
        return bpH;
    }

    public void setBpH(int bpH) {
        this.bpH = bpH;
    }

    public int getBpL() {
        return bpL;
    }

    public void setBpL(int bpL) {
        this.bpL = bpL;
    }
}
