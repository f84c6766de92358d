package com.brirolor.maswearpro.event;

/**
 * The watch has sent all its data; synchronizing tells whether it was the sync after connecting.
 */
public class DataSyncCompleteEvent {

    private boolean synchronizing;

    /**
     * false means the data came outside the sync after connecting.
     */
    public DataSyncCompleteEvent(boolean synchronizing) {
        this.synchronizing = synchronizing;
    }

    public boolean isSynchronizing() {
        return synchronizing;
    }
}
