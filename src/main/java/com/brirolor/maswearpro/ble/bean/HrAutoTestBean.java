/*
 * Mutable holder for the automatic heart-rate measurement settings. It has an on/off flag, a
 * repeat interval and a daily start and end window. Each field starts at a default and is replaced
 * through plain setters.
 */
package com.brirolor.maswearpro.ble.bean;

/**
 * Automatic heart-rate measuring: off, every 60 minutes from 8:00 to 22:00 until the watch says
 * otherwise.
 */
public class HrAutoTestBean {

    // 1开  0关
    private int powerSwitch = 0;
    // 测量间隔, 单位分钟
    private int repeatCycle = 60;
    /**
     * The window is kept as four separate hour and minute fields. Nothing here checks that start
     * comes before end, or that the values lie within 0–23 and 0–59.
     */
    private int startHour = 8;
    private int startMinute = 0;
    private int endHour = 22;
    private int endMinute = 0;

    public int getPowerSwitch() {
        return powerSwitch;
    }

    public void setPowerSwitch(int powerSwitch) {
        this.powerSwitch = powerSwitch;
    }

    public int getRepeatCycle() {
        return repeatCycle;
    }

    /**
     * Stored exactly as given, so a zero or negative interval is not rejected here.
     */
    public void setRepeatCycle(int repeatCycle) {
        this.repeatCycle = repeatCycle;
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
