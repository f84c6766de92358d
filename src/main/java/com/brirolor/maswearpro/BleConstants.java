/*
 * Collects the UUID strings for the wearable's BLE link: a custom service with notify and write
 * characteristics, a separate OTA service, and standard services for the device name and battery
 * level, plus a scan byte pattern.
 */
package com.brirolor.maswearpro;

public class BleConstants {

    public static final String SCAN_BYTES = ":4D:57";

    /**
     * The notify and write characteristics share this UUID apart from the first group, where a001
     * becomes a002 and a003.
     */
    public static final String SERVICE_UUID = "81eea001-e735-49ec-8a11-7e32cae1e14e";

    // BLE Notify setting
    public static final String CHARACTERISTIC_NOTIFY_UUID = "81eea002-e735-49ec-8a11-7e32cae1e14e";

    // BLE Write setting
    public static final String CHARACTERISTIC_WRITE_UUID = "81eea003-e735-49ec-8a11-7e32cae1e14e";

    // OTA
    public static final String OTA_SERVICE_UUID = "a149b001-fd80-47c2-a5e1-cb26b44667a7";

    public static final String OTA_CHARACTERISTIC_UUID = "a149b002-fd80-47c2-a5e1-cb26b44667a7";

    public static final String OTA_WRITE_UUID = "a149b003-fd80-47c2-a5e1-cb26b44667a7";

    /**
     * Standard Bluetooth SIG UUIDs: the Generic Access service 0x1800 with its Device Name
     * characteristic 0x2A00.
     */
    public static final String NAME_SERVICE_UUID = "00001800-0000-1000-8000-00805F9B34FB";

    public static final String NAME_CHARACTERISTIC_UUID = "00002a00-0000-1000-8000-00805F9B34FB";

    /**
     * Standard Bluetooth SIG Battery Service 0x180F with its Battery Level characteristic 0x2A19.
     */
    public static final String BATTERY_SERVICE_UUID = "0000180F-0000-1000-8000-00805F9B34FB";

    public static final String BATTERY_CHARACTERISTIC_UUID = "00002a19-0000-1000-8000-00805F9B34FB";
}
