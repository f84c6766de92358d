/*
 * Holds sedentary reminder settings whose field initialisers give a new instance working defaults
 * before anything is set. Setters store values unchecked, so the ranges noted on the fields are
 * not enforced here.
 */
package com.brirolor.maswearpro.ble.bean;

public class SedentaryRemindBean {

    // 电源开关 1开  0关
    private int powerSwitch = 0;

    //0关闭  1 开启
    private int dndSwitch=0;

    // 重复
    private byte repeat = (byte) 0xFE;

    // 开始小时 8
    private int startHour = 8;
    // 结束小时 22
    private int endHour = 22;

    //每分钟步数阈值（0-15）
    private int threshold = 15;

    //未达阈值提醒时间间隔, 单位分钟(0-0xFF)
    private int time = 45;

    public int getPowerSwitch() {
        return powerSwitch;
    }

    public void setPowerSwitch(int powerSwitch) {
        this.powerSwitch = powerSwitch;
    }

    public int getDndSwitch() {
        return dndSwitch;
    }

    public void setDndSwitch(int dndSwitch) {
        this.dndSwitch = dndSwitch;
    }

    /**
     * The default 0xFE does not fit a positive Java byte and is held as -2. A caller wanting 254
     * must mask the result with 0xFF.
     */
    public byte getRepeat() {
        return repeat;
    }

    public void setRepeat(byte repeat) {
        this.repeat = repeat;
    }

    public int getStartHour() {
        return startHour;
    }

    /**
     * Start and end hours are not checked against each other or against 0 to 23, so a start after
     * the end is stored as given.
     */
    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getThreshold() {
        return threshold;
    }

    /**
     * Stores any int, including values outside the 0 to 15 range in the field comment.
     */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getTime() {
        return time;
    }

    /**
     * Likewise unchecked; for example 300 is kept even though the field comment gives 0xFF as the
     * upper bound.
     */
    public void setTime(int time) {
        this.time = time;
    }
}
