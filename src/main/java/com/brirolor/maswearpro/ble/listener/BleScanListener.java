/*
 * Callbacks for a BLE scan: start, each discovered peripheral with its scan result, failure and
 * stop.
 */
package com.brirolor.maswearpro.ble.listener;

import android.bluetooth.le.ScanResult;

import com.welie.blessed.BluetoothPeripheral;

public interface BleScanListener {

    void onScanStart();

    void onDiscoverDevice(BluetoothPeripheral peripheral, ScanResult result);

    void onScanFail();

    void onScanStop();
}
