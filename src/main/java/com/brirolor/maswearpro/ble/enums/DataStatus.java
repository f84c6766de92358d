package com.brirolor.maswearpro.ble.enums;

/**
 * What the link is busy with: nothing, the sync handshake after connecting, or re-reading the
 * faces after a file transfer.
 */
public enum DataStatus {
    IDLE,
    SYNCHRONIZE,
    SYNC_DIAL
}
