package com.brirolor.maswearpro.event;

/**
 * The watch's answer to a setting command: the setting key, whether it was taken, and the
 * watch's status code.
 */
public class DeviceSettingEvent {

    private int key;
    private boolean success;
    private int code;

    /**
     * The byte arguments are sign-extended into ints, e.g. a code of 0x80 reads back as -128.
     */
    public DeviceSettingEvent(byte key, boolean success, byte code) {
        this.key = key;
        this.success = success;
        this.code = code;
    }

    public int getKey() {
        return key;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }
}
