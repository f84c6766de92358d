/*
 * Stand-in for the watch, a device that can't be had here. It lives on Robolectric's Bluetooth
 * shadows: it advertises (a scan result with its name and the scan record the app filters on),
 * takes GATT connections to its address, offers the app's services, and speaks the app's frame
 * protocol: E0 frames (E0 lenH lenL sum cmd ver key plenH plenL payload) are answered with an
 * 0E ack and, where the command asks for it, an E0 reply; on sync it sends the data it was given.
 *   new Watch("MW-01", "C0:11:22:33:44:55").addHour(date, steps, metres, kcal)...start();
 */
package com.brirolor.maswearpro.host.watch;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Watch {

    private static final String MAIN_SERVICE = "81eea001-e735-49ec-8a11-7e32cae1e14e";
    private static final String MAIN_NOTIFY = "81eea002-e735-49ec-8a11-7e32cae1e14e";
    private static final String MAIN_WRITE = "81eea003-e735-49ec-8a11-7e32cae1e14e";
    private static final String OTA_SERVICE = "a149b001-fd80-47c2-a5e1-cb26b44667a7";
    private static final String OTA_NOTIFY = "a149b002-fd80-47c2-a5e1-cb26b44667a7";
    private static final String OTA_WRITE = "a149b003-fd80-47c2-a5e1-cb26b44667a7";
    private static final String CCCD = "00002902-0000-1000-8000-00805f9b34fb";
    private static final int VERSION = 1;

    public final String name;
    public final String mac;
    /** What the watch answers to a bind request: 0 decides by the bind code it knows (1 new, 2 known), 3 refuses. */
    public int bindAnswer = 0;
    /** Whether it takes connections; a watch out of reach or switched off does not. */
    public boolean reachable = true;
    public int battery = 80;
    public int platform = 3;
    public String bindCode;
    public int stepTarget;
    /** Settings as the watch reports them (cmd 2), indexed like the reply frame. */
    public final byte[] settings = new byte[58];
    /** The link breaks the checksum of the next frame sent. */
    public boolean garbleNext = false;
    /** Its features reply (cmd 0): g-sensor, its functions (bit 7 sleep setting), HR, HR kind, GPS, GPS kind, flags (sedentary, 24 h, carousel, contacts) with the platform, faces (set, custom, store) with the resolution. */
    public byte[] features = {1, 0x02, 1, 2, 0, 0, (byte) 0xF0, 0, (byte) 0xE1};
    /** Status of the ack to the next command: 0 takes it, anything else refuses it (and it is not kept). */
    public int refuseNext = 0;
    /** Its faces: the custom one, a built-in one and, last, the one last pushed from the store. */
    public int[] faceCodes = {0x0105, 0x0101, 0x0201};
    public int currentFace = 0x0101;
    public byte[] customFace = {0x01, 0x05, 0, 40, 0, 60, (byte) 0xFF, (byte) 0xFF, 1, 2, 0};
    /** Payloads of the commands received, by "cmd/key", and of the app's acks, by "ack cmd/key"; latest last. */
    public final Map<String, List<byte[]>> received = new ConcurrentHashMap<>();
    /** Files taken over the file-transfer channel, by main id (2 wallpaper, 4 contacts, 5 dial). */
    public final Map<Integer, byte[]> files = new ConcurrentHashMap<>();
    /** Firmware parts taken (main id 1), by source id: 1 main board, 2 settings, 3/4 inner/outer resources, 5 beep, 6/7 DSP. */
    public final Map<Integer, byte[]> firmware = new ConcurrentHashMap<>();
    /** For OTA: its main board name, its peripherals, and each firmware part's version (source id 1 first). */
    public String board = "MW01_MAIN";
    public byte[] peripherals = {0x01, 0x23};
    public int[] partVersions = {1, 1, 1, 1, 1, 1, 1};
    /** Status of the answer to the next file transfer's start: 0 takes it, anything else refuses it. */
    public int refuseFile = 0;

    private final Map<String, List<byte[]>> records = new LinkedHashMap<>();
    private int[] today;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;
    private int mtu = 23;
    private ByteArrayOutputStream incoming;
    private byte[] lastFrame;
    private int incomingLength;
    private BluetoothGattCharacteristic otaNotify;
    private ByteArrayOutputStream file;
    private int groupStart;

    public Watch(String name, String mac) {
        this.name = name;
        this.mac = mac;
        settings[21] = 1;
        settings[22] = (byte) 0xC0;
        settings[35] = 1;
    }

    private static BluetoothAdapter adapter() {
        return ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** Switches the phone's Bluetooth on, advertises and takes connections. */
    public Watch start() {
        BluetoothAdapter adapter = adapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::onConnect);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -60, System.nanoTime()));
        return this;
    }

    /** Flags, complete local name, and manufacturer data holding the address and "MW" (4D 57). */
    private byte[] advertisement() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{2, 1, 6}, 0, 3);
        out.write(nameBytes.length + 1);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        out.write(9);
        out.write(0xFF);
        for (String part : mac.split(":")) out.write(Integer.parseInt(part, 16));
        out.write(0x4D);
        out.write(0x57);
        return out.toByteArray();
    }

    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    /** The link breaks (out of reach, switched off). */
    public void drop() {
        if (gatt != null) shadowOf(gatt).notifyDisconnection(mac);
    }

    private void onConnect(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
        app = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicRead(g, characteristic, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                if (characteristic.getUuid().toString().equals(MAIN_WRITE)) {
                    take(characteristic.getValue().clone());
                } else if (characteristic.getUuid().toString().equals(OTA_WRITE)) {
                    takeFile(characteristic.getValue().clone());
                }
                app.onCharacteristicWrite(g, characteristic, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int newMtu, int status) {
                mtu = newMtu;
                app.onMtuChanged(g, newMtu, status);
            }
        });
        notify = characteristic(MAIN_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        otaNotify = characteristic(OTA_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        BluetoothGattCharacteristic nameChar = characteristic("00002a00-0000-1000-8000-00805f9b34fb", BluetoothGattCharacteristic.PROPERTY_READ);
        nameChar.setValue(name.getBytes(StandardCharsets.UTF_8));
        BluetoothGattCharacteristic batteryChar = characteristic("00002a19-0000-1000-8000-00805f9b34fb", BluetoothGattCharacteristic.PROPERTY_READ);
        // The Battery Level read here is the battery value at the time of connection, and changing
        // battery later shows only after the next connection. The standard Battery Service reports
        // the current level instead.
        batteryChar.setValue(new byte[]{(byte) battery});
        shadowGatt.addDiscoverableService(service(MAIN_SERVICE, notify,
                characteristic(MAIN_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE)));
        shadowGatt.addDiscoverableService(service(OTA_SERVICE, otaNotify,
                characteristic(OTA_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)));
        shadowGatt.addDiscoverableService(service("00001800-0000-1000-8000-00805f9b34fb", nameChar));
        shadowGatt.addDiscoverableService(service("0000180f-0000-1000-8000-00805f9b34fb", batteryChar));
        shadowGatt.allowCharacteristicNotification(notify);
        shadowGatt.allowCharacteristicNotification(otaNotify);
        if (reachable) {
            gatt = newGatt;
            mtu = 23;
            incoming = null;
            handler.post(() -> {
                shadowGatt.notifyConnection(mac);
                // the phone asks platforms 1 and 2 for a larger MTU, and 7 has a fixed size; the others exchange one themselves
                if (platform != 1 && platform != 2 && platform != 7) shadowGatt.getGattCallback().onMtuChanged(newGatt, 247, BluetoothGatt.GATT_SUCCESS);
            });
        }
    }

    private static BluetoothGattCharacteristic characteristic(String uuid, int properties) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.fromString(uuid), properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(CCCD),
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    private static BluetoothGattService service(String uuid, BluetoothGattCharacteristic... characteristics) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (BluetoothGattCharacteristic characteristic : characteristics) service.addCharacteristic(characteristic);
        return service;
    }

    // ---- data the watch holds, sent on sync in the packets the app parses ----

    private void record(int cmd, int key, String date, int... fieldsAndSizes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < fieldsAndSizes.length; i += 2) {
            for (int b = fieldsAndSizes[i + 1] - 1; b >= 0; b--) out.write(fieldsAndSizes[i] >> (8 * b));
        }
        records.computeIfAbsent(cmd + "/" + key + "/" + date, k -> new ArrayList<>()).add(out.toByteArray());
    }

    /** The next hour of a day (hour 0 first): steps, distance (m), calories. */
    public Watch addHour(String date, int step, int distance, int calorie) {
        record(4, 1, date, step, 4, distance, 4, calorie, 4);
        return this;
    }

    public Watch addHeartRate(String date, int second, int hr) {
        record(3, 0, date, second, 4, 0, 3, hr, 1);
        return this;
    }

    public Watch addBloodPressure(String date, int second, int high, int low) {
        record(3, 1, date, second, 4, 0, 2, high, 1, low, 1);
        return this;
    }

    public Watch addBloodOxygen(String date, int second, int bo) {
        record(3, 2, date, second, 4, 0, 3, bo, 1);
        return this;
    }

    /** A night's summary: start and end (minute of day), deep, light and awake minutes. */
    public Watch addSleep(String date, int start, int end, int deep, int light, int awake) {
        record(4, 4, date, start, 2, end, 2, deep, 2, light, 2, awake, 2);
        return this;
    }

    /** A change of sleep stage at a minute of the day. */
    public Watch addSleepPart(String date, int minute, int mode) {
        record(4, 2, date, minute, 2, 0, 1, mode, 1);
        return this;
    }

    /** Today's totals, sent when the app asks for today's data. */
    public Watch setToday(int step, int distance, int calorie) {
        today = new int[]{step, distance, calorie};
        return this;
    }

    // ---- protocol ----

    private void take(byte[] chunk) {
        if (incoming == null) {
            if (chunk.length < 3 || (chunk[0] != (byte) 0xE0 && chunk[0] != 0x0E)) return;
            incoming = new ByteArrayOutputStream();
            incomingLength = (((chunk[1] & 0xff) << 8) | (chunk[2] & 0xff)) + 4;
        }
        incoming.write(chunk, 0, chunk.length);
        if (incoming.size() >= incomingLength) {
            byte[] frame = incoming.toByteArray();
            incoming = null;
            if (frame.length < 9) return;
            if (frame[0] == (byte) 0xE0) {
                handle(frame);
            } else {
                received.computeIfAbsent("ack " + frame[4] + "/" + frame[6], k -> new CopyOnWriteArrayList<>())
                        .add(Arrays.copyOfRange(frame, 9, frame.length));
                // Status 3: the frame arrived broken, so it goes again.
                if (frame[9] == 3 && lastFrame != null) sendRaw(lastFrame);
            }
        }
    }

    private void handle(byte[] frame) {
        int cmd = frame[4];
        int key = frame[6];
        byte[] payload = new byte[frame.length - 9];
        System.arraycopy(frame, 9, payload, 0, payload.length);
        if (frame[3] != sum(frame)) {
            send(0x0E, cmd, key, new byte[]{3});
            return;
        }
        received.computeIfAbsent(cmd + "/" + key, k -> new CopyOnWriteArrayList<>()).add(payload);
        int status = refuseNext;
        refuseNext = 0;
        send(0x0E, cmd, key, new byte[]{(byte) status});
        if (status != 0) return;
        switch (cmd << 8 | key) {
            case 0x0000:
                byte[] reply = features.clone();
                reply[6] |= platform;
                send(0xE0, 0, 0, reply);
                break;
            case 0x0800:
                String code = new String(payload, StandardCharsets.UTF_8);
                int answer = bindAnswer != 0 ? bindAnswer : code.equals(bindCode) ? 2 : 1;
                if (answer != 3) bindCode = code;
                send(0xE0, 8, 0, new byte[]{(byte) answer});
                break;
            case 0x0801:
                bindCode = null;
                break;
            case 0x0205:
                stepTarget = ((payload[0] & 0xff) << 24) | ((payload[1] & 0xff) << 16) | ((payload[2] & 0xff) << 8) | (payload[3] & 0xff);
                break;
            case 0x0206:
                send(0xE0, 2, 6, Arrays.copyOfRange(settings, 9, settings.length));
                break;
            case 0x0B01:
                ByteArrayOutputStream faces = new ByteArrayOutputStream();
                faces.write(faceCodes.length);
                faces.write(currentFace >> 8);
                faces.write(currentFace);
                for (int face : faceCodes) {
                    faces.write(face >> 8);
                    faces.write(face);
                }
                faces.write(new byte[]{0, 1, 0, 0, 0, 2, 0, 0}, 0, 8);
                send(0xE0, 11, 9, faces.toByteArray());
                break;
            case 0x0B03:
                currentFace = ((payload[0] & 0xff) << 8) | (payload[1] & 0xff);
                break;
            case 0x0B04:
                send(0xE0, 11, 5, customFace);
                break;
            case 0x0B05:
                customFace = payload;
                // A new background: the watch asks for it.
                if (payload.length > 10 && payload[10] == 1) send(0xE0, 11, 6, new byte[]{1});
                break;
            case 0x0100:
                send(0xE0, 1, 2, new byte[]{1});
                for (Map.Entry<String, List<byte[]>> entry : records.entrySet()) sendRecords(entry.getKey(), entry.getValue());
                send(0xE0, 1, 3, new byte[]{1});
                break;
            case 0x0604:
            case 0x0605:
            case 0x0606:
                // A measurement asked for: heart rate, blood pressure or SpO2, as the health packet.
                for (Map.Entry<String, List<byte[]>> entry : records.entrySet()) {
                    if (entry.getKey().startsWith("3/" + (key - 4) + "/")) sendRecords(entry.getKey(), entry.getValue());
                }
                break;
            case 0x0C00:
                send(0xE0, 12, 0, board.getBytes(StandardCharsets.UTF_8));
                break;
            case 0x0C01:
                send(0xE0, 12, 1, peripherals);
                break;
            case 0x0C02:
                // versions offered, two bytes a part at source id * 2: a part newer than its own is asked for (0 1)
                byte[] wanted = new byte[16];
                for (int part = 1; part <= 7 && 2 * part + 1 < payload.length; part++) {
                    if ((((payload[2 * part] & 0xff) << 8) | (payload[2 * part + 1] & 0xff)) > partVersions[part - 1]) wanted[2 * part + 1] = 1;
                }
                send(0xE0, 12, 2, wanted);
                break;
            case 0x0101:
                if (today != null) {
                    send(0xE0, 4, 0, new byte[]{(byte) (today[0] >> 24), (byte) (today[0] >> 16), (byte) (today[0] >> 8), (byte) today[0],
                            (byte) (today[1] >> 24), (byte) (today[1] >> 16), (byte) (today[1] >> 8), (byte) today[1],
                            (byte) (today[2] >> 24), (byte) (today[2] >> 16), (byte) (today[2] >> 8), (byte) today[2]});
                }
                break;
            default:
                // Settings the watch keeps lie in its settings reply at the place of their payload.
                int[] at = {20, 21, 26, 27, -1, -1, -1, 29, -1, -1, 35, 37, 46, 55, 57};
                if (cmd == 2 && key < at.length && at[key] >= 0) {
                    System.arraycopy(payload, 0, settings, at[key], Math.min(payload.length, settings.length - at[key]));
                }
        }
    }

    /** The file-transfer channel: D5 main second req 0 0 lenH lenL data sum; D6 + file bytes. */
    private void takeFile(byte[] frame) {
        if (frame[0] == (byte) 0xD6) {
            if (file != null) file.write(frame, 1, frame.length - 1);
            return;
        }
        int main = frame[1];
        byte[] bytes = file == null ? new byte[0] : file.toByteArray();
        switch (frame[3]) {
            case 1:
                file = new ByteArrayOutputStream();
                groupStart = 0;
                if (refuseFile != 0) {
                    // refused: an answer without the transfer's parameters
                    answerFile(frame, 0x81, refuseFile);
                    refuseFile = 0;
                    break;
                }
                // our packet size is the phone's, 1 ms between packets, 100 packets a group, 10 s timeout
                answerFile(frame, 0x81, 0, frame[8], frame[9], 0, 1, 100, 2);
                break;
            case 2:
                answerFile(frame, 0x82, crc8(bytes, groupStart) == frame[8] ? 0 : 1);
                groupStart = bytes.length;
                break;
            case 3:
                boolean whole = crc8(bytes, 0) == frame[8];
                if (whole && main == 1) firmware.put((int) frame[2], bytes);
                else if (whole) files.put(main, bytes);
                // a store face ("MWDIAL" and its code in hex, as the server makes it) takes the last pushed face's place
                if (whole && main == 5) faceCodes[faceCodes.length - 1] = Integer.parseInt(new String(bytes, 6, 4, StandardCharsets.US_ASCII), 16);
                answerFile(frame, 0x83, whole ? 0 : 1);
                break;
            case 4:
                // it reboots with what it took
                answerFile(frame, 0x84, 0);
                handler.postDelayed(this::drop, 100);
                break;
        }
    }

    private static byte crc8(byte[] bytes, int from) {
        int crc = 0;
        for (int i = from; i < bytes.length; i++) {
            crc ^= bytes[i] & 0xff;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x31) & 0xff : (crc << 1) & 0xff;
        }
        return (byte) crc;
    }

    private void answerFile(byte[] request, int answer, int status, int... data) {
        byte[] frame = new byte[9 + data.length];
        frame[0] = (byte) 0xD5;
        frame[1] = request[1];
        frame[2] = request[2];
        frame[3] = (byte) answer;
        frame[5] = (byte) status;
        frame[7] = (byte) data.length;
        for (int i = 0; i < data.length; i++) frame[8 + i] = (byte) data[i];
        for (int i = 0; i < frame.length - 1; i++) frame[frame.length - 1] += frame[i];
        BluetoothGatt target = gatt;
        handler.post(() -> {
            if (target != gatt || !isConnected()) return;
            otaNotify.setValue(frame);
            app.onCharacteristicChanged(target, otaNotify, frame);
        });
    }

    private void sendRecords(String recordKey, List<byte[]> list) {
        String[] parts = recordKey.split("/");
        String[] date = parts[2].split("-");
        int year = Integer.parseInt(date[0]) - 2000;
        int month = Integer.parseInt(date[1]);
        int day = Integer.parseInt(date[2]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write((year << 1) | (month >> 3));
        out.write(((month & 7) << 5) | day);
        out.write(list.size() >> 8);
        out.write(list.size());
        for (byte[] r : list) out.write(r, 0, r.length);
        send(0xE0, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), out.toByteArray());
    }

    private static byte sum(byte[] frame) {
        int sum = 0;
        for (int i = 0; i < frame.length; i++) if (i != 3) sum += frame[i];
        return (byte) sum;
    }

    /**
     * Sends a frame as notifications of MTU-3 bytes each, after what is already on its way, one
     * connection interval (30 ms) later, as a watch does.
     */
    public void send(int head, int cmd, int key, byte[] payload) {
        sendRaw(frame(head, cmd, key, payload));
    }

    public static byte[] frame(int head, int cmd, int key, byte[] payload) {
        byte[] frame = new byte[9 + payload.length];
        frame[0] = (byte) head;
        frame[1] = (byte) ((payload.length + 5) >> 8);
        frame[2] = (byte) (payload.length + 5);
        frame[4] = (byte) cmd;
        frame[5] = VERSION;
        frame[6] = (byte) key;
        frame[7] = (byte) (payload.length >> 8);
        frame[8] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 9, payload.length);
        frame[3] = sum(frame);
        return frame;
    }

    public void sendRaw(byte[] frame) {
        BluetoothGatt target = gatt;
        byte[] sent = frame.clone();
        if (garbleNext) {
            garbleNext = false;
            sent[3]++;
        }
        lastFrame = frame;
        handler.postDelayed(() -> {
            if (target != gatt || !isConnected()) return;
            for (int pos = 0; pos < sent.length; pos += mtu - 3) {
                byte[] chunk = Arrays.copyOfRange(sent, pos, Math.min(sent.length, pos + mtu - 3));
                notify.setValue(chunk);
                app.onCharacteristicChanged(target, notify, chunk);
            }
        }, 30);
    }
}
