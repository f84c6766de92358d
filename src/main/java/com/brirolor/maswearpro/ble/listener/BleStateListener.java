package com.brirolor.maswearpro.ble.listener;

/**
 * Connection state of the watch, delivered on the main thread.
 */
public interface BleStateListener {

    /**
     * A default method, so listeners that don't care about a connect starting need not implement
     * it.
     */
    default void onStartConnect() {
    }

    void onConnectSuccess();

    void onConnectFail();

    void onDisConnected();

    /**
     * @param uuid the characteristic whose notifications were switched on
     */
    void onNotifySuccess(String uuid);

    void onNotifyFail(String uuid);
}
