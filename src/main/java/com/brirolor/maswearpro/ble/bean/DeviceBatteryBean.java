package com.brirolor.maswearpro.ble.bean;

/**
 * Battery level of the watch in percent and when it was read (ms).
 */
public class DeviceBatteryBean {

    private long time;
    private int battery;

    /**
     * time is in milliseconds and battery in percent, as the class comment says.
     */
    public DeviceBatteryBean(long time, int battery) {
        this.time = time;
        this.battery = battery;
    }

    public long getTime() {
        return time;
    }

    public int getBattery() {
        return battery;
    }
}
