package com.brirolor.maswearpro.event;

/**
 * The device name read from the watch.
 */
public class ReadDeviceNameEvent {

    private String deviceName;

    public ReadDeviceNameEvent(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
