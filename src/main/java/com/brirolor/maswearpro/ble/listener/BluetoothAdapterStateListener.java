package com.brirolor.maswearpro.ble.listener;

/**
 * Told when the phone's Bluetooth has been switched on.
 */
public interface BluetoothAdapterStateListener {

    /**
     * Only switching Bluetooth on is reported, not switching it off.
     */
    void onOpen();
}
