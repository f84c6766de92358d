/*
 * Manages Bluetooth LE for a single watch through the platform BluetoothGatt API. connect sets
 * isConnecting and arms a 15 s timeout. onConnectionStateChange then either marks the link up and
 * starts service discovery, which on success queues enabling the notify characteristic, or ends in
 * closeGatt, which resets all link state and tells the listeners. Every read, write, MTU request
 * and descriptor write is a Runnable in gattQueue; gattBusy lets only one run at a time, and each
 * GATT callback calls nextOperation to start the next one. Incoming data goes to BleDataUtils, and
 * link events go to connectStateListeners on the main thread.
 */
package com.brirolor.maswearpro.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.brirolor.maswearpro.BleConstants;
import com.brirolor.maswearpro.ble.listener.BleDataListener;
import com.brirolor.maswearpro.ble.listener.BleScanListener;
import com.brirolor.maswearpro.ble.listener.BleStateListener;
import com.brirolor.maswearpro.ble.listener.BluetoothAdapterStateListener;
import com.brirolor.maswearpro.ble.enums.DataStatus;
import com.brirolor.maswearpro.ble.utils.BleDataUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.welie.blessed.BluetoothPeripheral;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 蓝牙管理：扫描、连接、通知、读写
 * One watch at a time over Android's BLE API. GATT operations go through a queue, one at a
 * time, each started when the previous one has answered. State callbacks arrive on the main
 * thread, data callbacks on the thread that delivered them.
 */
public class MBleManager {

    /**
     * Descriptor that setNotify writes to switch a characteristic's notifications on or off.
     */
    private static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Milliseconds passed to postDelayed: a connect has 15 s to be confirmed.
     */
    private static final long CONNECT_TIMEOUT = 15000;
    /**
     * The BLE default ATT MTU. mtu returns to it on every closeGatt, and only a successful
     * requestMtu answer raises it.
     */
    private static final int DEFAULT_MTU = 23;

    private static MBleManager mInstance;

    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;
    /**
     * Main-looper handler: listener callbacks and the connect timeout run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Set<BleStateListener> connectStateListeners = new CopyOnWriteArraySet<>();
    private final Set<BleDataListener> dataListenerSet = new CopyOnWriteArraySet<>();
    private BluetoothAdapterStateListener adapterStateListener;
    private BleScanListener scanListener;

    /**
     * Guarded, together with gattBusy, by synchronizing on this queue itself.
     */
    private final Queue<Runnable> gattQueue = new LinkedList<>();
    /**
     * True from the moment an operation is started until its callback, or its failure to start,
     * calls nextOperation.
     */
    private boolean gattBusy = false;

    /**
     * These flags are written under locks or from callbacks and read without a lock, for example
     * by isConnect and the scan callback, hence volatile.
     */
    private volatile boolean isScanning = false;
    private volatile boolean isConnecting = false;
    private volatile boolean isConnect = false;
    private int mtu = DEFAULT_MTU;
    /**
     * Address and name of the last watch a connect was tried with; closeGatt does not clear them.
     */
    private String deviceAddress = "";
    private String deviceName = "";

    private MBleManager() {
    }

    public static MBleManager getInstance() {
        // Created lazily on the first call.
        if (mInstance == null) {
            mInstance = new MBleManager();
        }
        return mInstance;
    }

    /**
     * Must run before scanning or connecting, which need the context and adapter; the adapter
     * stays null when there is no BluetoothManager.
     */
    public void init(Application application) {
        context = application;
        BluetoothManager bluetoothManager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // From API 33 the receiver is registered as not exported; that flag exists only from that
        // level.
        if (Build.VERSION.SDK_INT >= 33) {
            application.registerReceiver(adapterReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(adapterReceiver, filter);
        }
    }

    private final BroadcastReceiver adapterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            // Only the switch to on is reported; the other adapter states are ignored.
            if (state == BluetoothAdapter.STATE_ON && adapterStateListener != null) {
                adapterStateListener.onOpen();
            }
        }
    };

    public boolean isBluetoothEnabled() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Scans until stopScan; every advertisement found goes to the listener, which does the
     * filtering.
     */
    public void startScan(BleScanListener listener) {
        // A running scan is stopped first, so its listener gets onScanStop before the new listener
        // gets onScanStart.
        stopScan();
        BluetoothLeScanner scanner = isBluetoothEnabled() ? bluetoothAdapter.getBluetoothLeScanner() : null;
        // With the adapter off or missing, the call fails at once and leaves the scan state
        // unchanged.
        if (scanner == null) {
            listener.onScanFail();
            return;
        }
        scanListener = listener;
        isScanning = true;
        listener.onScanStart();
        try {
            // Null filters pass every advertisement on; the low-latency mode scans at the highest
            // rate.
            scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
        } catch (SecurityException e) {
            isScanning = false;
            listener.onScanFail();
        }
    }

    public void stopScan() {
        // Returns early when no scan is running, so scanListener is used only after a scan has set
        // it.
        if (!isScanning) {
            return;
        }
        isScanning = false;
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        try {
            if (scanner != null) scanner.stopScan(scanCallback);
        } catch (SecurityException ignored) {
        }
        scanListener.onScanStop();
    }

    public boolean isScanning() {
        return isScanning;
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Results that arrive after stopScan are dropped.
            if (isScanning) {
                scanListener.onDiscoverDevice(new BluetoothPeripheral(result.getDevice()), result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Clearing the flag makes a later stopScan return early, so a failed scan gets no
            // onScanStop.
            isScanning = false;
            scanListener.onScanFail();
        }
    };

    public void connect(BluetoothPeripheral peripheral) {
        connect(peripheral.getDevice(), peripheral.getName());
    }

    public void connect(String mac) {
        // The address is upper-cased because checkBluetoothAddress accepts only upper-case hex. A
        // bad address or adapter reports onConnectFail on the main thread.
        if (!isBluetoothEnabled() || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac.toUpperCase())) {
            mHandler.post(() -> {
                for (BleStateListener listener : connectStateListeners) listener.onConnectFail();
            });
            return;
        }
        // A null name makes the private connect take the name from the device.
        connect(bluetoothAdapter.getRemoteDevice(mac.toUpperCase()), null);
    }

    private synchronized void connect(BluetoothDevice device, String name) {
        // A connect while another is running or the link is up is ignored, with no callback.
        if (isConnecting || isConnect) {
            return;
        }
        isConnecting = true;
        deviceAddress = device.getAddress();
        try {
            // Reading the device name can throw without the Bluetooth permission; the given name,
            // which may be null, is then used.
            deviceName = name != null ? name : device.getName();
        } catch (SecurityException e) {
            deviceName = name;
        }
        mHandler.post(() -> {
            for (BleStateListener listener : connectStateListeners) listener.onStartConnect();
        });
        // The timeout is armed before connectGatt, so a connect that never answers is closed after
        // 15 s and reported as onConnectFail.
        mHandler.postDelayed(connectTimeout, CONNECT_TIMEOUT);
        try {
            // autoConnect is false, which makes this a direct connect. From API 23, TRANSPORT_LE
            // makes dual-mode devices connect over LE.
            bluetoothGatt = Build.VERSION.SDK_INT >= 23 ? device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
                    : device.connectGatt(context, false, gattCallback);
        } catch (SecurityException e) {
            // isConnecting is already true here, so closeGatt reports onConnectFail.
            closeGatt(false);
        }
    }

    private final Runnable connectTimeout = () -> {
        // Skipped when the connect has finished in the meantime.
        if (isConnecting) {
            closeGatt(false);
        }
    };

    /**
     * Drops the link, or gives up a connect in progress. A dropped link is reported as
     * onDisConnected once the stack confirms it, a given-up connect as onConnectFail.
     */
    public synchronized void disconnect() {
        if (bluetoothGatt == null) {
            return;
        }
        // For an established link this only asks the stack to disconnect; closeGatt runs when
        // onConnectionStateChange reports STATE_DISCONNECTED.
        if (isConnect) {
            try {
                bluetoothGatt.disconnect();
            } catch (SecurityException e) {
                closeGatt(true);
            }
        } else {
            // A link that is not yet up is closed at once; any late answer from that gatt lands in
            // the gatt != bluetoothGatt branch of the callback.
            closeGatt(false);
        }
    }

    private synchronized void closeGatt(boolean wasConnected) {
        // Cancelled first, so a stale timeout cannot close a later connection.
        mHandler.removeCallbacks(connectTimeout);
        if (bluetoothGatt != null) {
            try {
                bluetoothGatt.close();
            } catch (SecurityException ignored) {
            }
            bluetoothGatt = null;
        }
        // Taken before the reset, so closing a manager that is already idle reports nothing and
        // repeated closes report only once.
        boolean notify = isConnect || isConnecting;
        isConnect = false;
        isConnecting = false;
        mtu = DEFAULT_MTU;
        synchronized (gattQueue) {
            // Pending operations are dropped without running, and gattBusy is cleared so that the
            // next link starts with an empty queue.
            gattQueue.clear();
            gattBusy = false;
        }
        if (notify) {
            mHandler.post(() -> {
                for (BleStateListener listener : connectStateListeners) {
                    // wasConnected decides the report: onDisConnected for a lost link,
                    // onConnectFail for a connect that never completed.
                    if (wasConnected) listener.onDisConnected();
                    else listener.onConnectFail();
                }
            });
        }
    }

    public boolean isConnect() {
        return isConnect;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getPeripheralMtu() {
        return mtu;
    }

    public void requestMtu(int size) {
        // Answered in onMtuChanged, which sets mtu only on success.
        enqueue(() -> bluetoothGatt.requestMtu(size));
    }

    /**
     * Switches notifications of a characteristic on or off; switching on is answered with
     * onNotifySuccess or onNotifyFail.
     */
    public void setNotify(String serviceUuid, String characteristicUuid, boolean enable) {
        enqueue(() -> {
            try {
                BluetoothGattCharacteristic characteristic = getCharacteristic(serviceUuid, characteristicUuid);
                BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(CCCD_UUID);
                // Needs the descriptor and the local notification switch to succeed. A true return
                // then waits for onDescriptorWrite to advance the queue.
                if (descriptor != null && bluetoothGatt.setCharacteristicNotification(characteristic, enable)) {
                    descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                    if (bluetoothGatt.writeDescriptor(descriptor)) return true;
                }
            } catch (SecurityException ignored) {
            }
            // Only failures to enable are reported; a failed disable is silent. Returning false
            // makes enqueue move on to the next operation.
            if (enable) notifyResult(characteristicUuid, false);
            return false;
        });
    }

    public void readData(String serviceUuid, String characteristicUuid) {
        enqueue(() -> {
            BluetoothGattCharacteristic characteristic = getCharacteristic(serviceUuid, characteristicUuid);
            // Answered in onCharacteristicRead.
            return characteristic != null && bluetoothGatt.readCharacteristic(characteristic);
        });
    }

    public void writeData(byte[] data) {
        writeData(data, BleConstants.SERVICE_UUID, BleConstants.CHARACTERISTIC_WRITE_UUID);
    }

    public void writeData(byte[] data, String serviceUuid, String characteristicUuid) {
        enqueue(() -> {
            BluetoothGattCharacteristic characteristic = getCharacteristic(serviceUuid, characteristicUuid);
            if (characteristic == null) {
                return false;
            }
            // Uses write without response when the characteristic allows it, and otherwise write
            // with response; a characteristic that has both properties gets no-response.
            characteristic.setWriteType((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
                    ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            characteristic.setValue(data);
            // onCharacteristicWrite advances the queue after this write.
            return bluetoothGatt.writeCharacteristic(characteristic);
        });
    }

    private BluetoothGattCharacteristic getCharacteristic(String serviceUuid, String characteristicUuid) {
        // Returns null when the service or characteristic is not among the discovered ones, for
        // example before onServicesDiscovered.
        BluetoothGattService service = bluetoothGatt.getService(UUID.fromString(serviceUuid));
        return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
    }

    private interface GattOperation {
        /**
         * True means a request went out and a GATT callback will call nextOperation; false means
         * nothing is pending.
         */
        boolean start();
    }

    private void enqueue(GattOperation operation) {
        synchronized (gattQueue) {
            gattQueue.add(() -> {
                boolean started;
                try {
                    // The link is checked when the operation runs, not when it is queued, so
                    // operations queued before the link is up or after a close do nothing.
                    started = bluetoothGatt != null && isConnect && operation.start();
                } catch (SecurityException e) {
                    started = false;
                }
                // No callback will come for an operation that did not start, so the queue is
                // advanced here.
                if (!started) nextOperation();
            });
        }
        // Runs the operation now if the queue is idle; otherwise it waits for the current one's
        // callback.
        startOperation();
    }

    private void startOperation() {
        Runnable operation;
        synchronized (gattQueue) {
            // The flag is set and the item taken under one lock, so two threads cannot both start
            // an operation.
            if (gattBusy || gattQueue.isEmpty()) return;
            gattBusy = true;
            operation = gattQueue.poll();
        }
        // Runs outside the lock, so other threads can enqueue while the request is issued.
        operation.run();
    }

    private void nextOperation() {
        synchronized (gattQueue) {
            // Called once per started operation, from its callback or from its failure to start.
            gattBusy = false;
        }
        startOperation();
    }

    private void notifyResult(String uuid, boolean success) {
        // Posted to the main thread, like the other state callbacks.
        mHandler.post(() -> {
            for (BleStateListener listener : connectStateListeners) {
                if (success) listener.onNotifySuccess(uuid);
                else listener.onNotifyFail(uuid);
            }
        });
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            synchronized (MBleManager.this) {
                // A late answer of a link already given up is only closed.
                if (gatt != bluetoothGatt) {
                    gatt.close();
                    return;
                }
                // A successful connect cancels the timeout and marks the link up before the
                // listeners are told.
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    mHandler.removeCallbacks(connectTimeout);
                    isConnecting = false;
                    isConnect = true;
                    mHandler.post(() -> {
                        for (BleStateListener listener : connectStateListeners) listener.onConnectSuccess();
                        // Discovery starts after the listeners have run, only if the link has not
                        // been replaced meanwhile; if it cannot start, the link is dropped.
                        if (bluetoothGatt == gatt && !gatt.discoverServices()) disconnect();
                    });
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A drop of an established link reports onDisConnected; a drop during connect
                    // reports onConnectFail.
                    closeGatt(isConnect);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Queued like any other operation; onDescriptorWrite reports the result.
                setNotify(BleConstants.SERVICE_UUID, BleConstants.CHARACTERISTIC_NOTIFY_UUID, true);
            } else {
                disconnect();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Only writes that enable notifications are reported; disable writes just advance the
            // queue.
            if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                // UUID.toString gives lower case, so the comparison that follows ignores case.
                String uuid = descriptor.getCharacteristic().getUuid().toString();
                // The watch's data channel is open: the sync handshake starts with what comes next.
                if (status == BluetoothGatt.GATT_SUCCESS && uuid.equalsIgnoreCase(BleConstants.CHARACTERISTIC_NOTIFY_UUID)) {
                    NotifyWriteUtils.getInstance().setDataStatus(DataStatus.SYNCHRONIZE);
                }
                notifyResult(uuid, status == BluetoothGatt.GATT_SUCCESS);
            }
            // Every descriptor answer frees the queue for the next operation.
            nextOperation();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            // Data is routed by characteristic UUID to BleDataUtils on the callback's thread.
            BleDataUtils.onDataChange(characteristic.getUuid().toString(), value);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Older platform versions call this form; it forwards the value so that both forms
            // share one path.
            onCharacteristicChanged(gatt, characteristic, characteristic.getValue());
        }

        /**
         * A value read is handed on as read and as changed: the battery level is taken from
         * onChange, the device name from onRead.
         */
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            // A failed read is not passed on, but it still advances the queue.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                String uuid = characteristic.getUuid().toString();
                BleDataUtils.onDataRead(uuid, value);
                BleDataUtils.onDataChange(uuid, value);
            }
            nextOperation();
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            onCharacteristicRead(gatt, characteristic, characteristic.getValue(), status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Both success and failure are reported, keyed by UUID.
            BleDataUtils.onDataWrite(characteristic.getUuid().toString(), status == BluetoothGatt.GATT_SUCCESS);
            nextOperation();
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int newMtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // A failed request keeps the previous value.
                mtu = newMtu;
            }
            nextOperation();
        }
    };

    public void addConnectStateListener(BleStateListener listener) {
        connectStateListeners.add(listener);
    }

    public void removeConnectStateListener(BleStateListener listener) {
        connectStateListeners.remove(listener);
    }

    public void addBleDataListener(BleDataListener listener) {
        dataListenerSet.add(listener);
    }

    /**
     * Returns the live set, not a copy; its iterators see a snapshot, so listeners can be added
     * while it is iterated.
     */
    public Set<BleDataListener> getDataListenerSet() {
        return dataListenerSet;
    }

    public void setAdapterStateListener(BluetoothAdapterStateListener listener) {
        // Holds a single listener; setting a new one replaces the old.
        adapterStateListener = listener;
    }
}
