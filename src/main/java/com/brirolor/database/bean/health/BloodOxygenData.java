/*
 * Holds one blood oxygen sample: its time in seconds as an int, the reading, and a mode byte;
 * BloodOxygenDataBean keeps a day's list of these.
 */
package com.brirolor.database.bean.health;

/**
 * One blood oxygen sample; timeSeconds as sent by the watch.
 */
public class BloodOxygenData {

    private int timeSeconds;
    private int bloodOxygen;
    private byte mode;

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }
}
