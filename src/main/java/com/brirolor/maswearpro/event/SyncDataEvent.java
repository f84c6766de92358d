package com.brirolor.maswearpro.event;

/**
 * Data from the watch has been stored; type 0 for sport (steps, sleep), 1 for health (heart rate,
 * blood pressure, blood oxygen).
 */
public class SyncDataEvent {

    private boolean success;
    private int type;

    /**
     * type is 0 or 1 as the class comment describes. success tells whether storing worked.
     */
    public SyncDataEvent(boolean success, int type) {
        this.success = success;
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getType() {
        return type;
    }
}
