// Replacement for the BLESSED library (com.welie.blessed, served only by JitPack): a found peripheral over BluetoothDevice.
package com.welie.blessed;

import android.bluetooth.BluetoothDevice;

public class BluetoothPeripheral {
    private final BluetoothDevice device;

    public BluetoothPeripheral(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** The device's name, "" if unknown. */
    public String getName() {
        String name = device.getName();
        return name == null ? "" : name;
    }

    public String getAddress() {
        return device.getAddress();
    }
}
