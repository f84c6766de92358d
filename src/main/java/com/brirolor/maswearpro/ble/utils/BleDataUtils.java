/*
 * Fans BLE change, read and write events out to every listener in MBleManager's data listener set,
 * in that set's iteration order. A null set means the event is dropped.
 */
package com.brirolor.maswearpro.ble.utils;

import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.listener.BleDataListener;

import java.util.Set;

public class BleDataUtils {

    /**
     * Each listener receives the same characteristic UUID and the same byte array.
     */
    public static void onDataChange(String uuid, byte[] data) {
        Set<BleDataListener> dataListenerSet = MBleManager.getInstance().getDataListenerSet();
        if (dataListenerSet == null) {
            return;
        }
        for (BleDataListener bleDataListener : dataListenerSet) {
            bleDataListener.onChange(uuid, data);
        }
    }

    public static void onDataRead(String uuid, byte[] data) {
        Set<BleDataListener> dataListenerSet = MBleManager.getInstance().getDataListenerSet();
        if (dataListenerSet == null) {
            return;
        }
        for (BleDataListener bleDataListener : dataListenerSet) {
            bleDataListener.onRead(uuid, data);
        }
    }

    /**
     * Write results carry only the UUID and a success flag, with no payload.
     */
    public static void onDataWrite(String uuid, boolean success) {
        Set<BleDataListener> dataListenerSet = MBleManager.getInstance().getDataListenerSet();
        if (dataListenerSet == null) {
            return;
        }
        for (BleDataListener bleDataListener : dataListenerSet) {
            bleDataListener.onWrite(uuid, success);
        }
    }
}
