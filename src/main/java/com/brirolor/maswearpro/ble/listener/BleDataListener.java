package com.brirolor.maswearpro.ble.listener;

/**
 * Raw GATT data of the connected watch, by characteristic UUID.
 */
public interface BleDataListener {

    void onChange(String uuid, byte[] data);

    void onRead(String uuid, byte[] data);

    /**
     * success reports whether the write to that characteristic went through.
     */
    void onWrite(String uuid, boolean success);
}
