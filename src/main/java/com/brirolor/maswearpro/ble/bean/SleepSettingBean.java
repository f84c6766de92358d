/*
 * Mutable holder for the sleep monitoring setting that PowerLowerActivity edits. It has a byte
 * on/off flag and a start and end time, and its defaults form a window that crosses midnight.
 */
package com.brirolor.maswearpro.ble.bean;

/**
 * Sleep monitoring window: off, 22:00 to 8:00 until the watch says otherwise.
 */
public class SleepSettingBean {

    // 1开  0关
    private byte powerSwitch = 0;
    /**
     * The default start of 22:00 is later than the default end of 8:00. PowerLowerActivity refuses
     * to send a start equal to the end, but accepts a start later than the end like this one.
     */
    private int startHour = 22;
    private int startMinute = 0;
    private int endHour = 8;
    private int endMinute = 0;

    public byte getPowerSwitch() {
        return powerSwitch;
    }

    /**
     * A byte, unlike the int in HrAutoTestBean; PowerLowerActivity passes 1 or 0 from its
     * checkbox.
     */
    public void setPowerSwitch(byte powerSwitch) {
        this.powerSwitch = powerSwitch;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }
}
