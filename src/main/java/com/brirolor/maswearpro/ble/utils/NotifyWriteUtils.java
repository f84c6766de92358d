/*
 * Queues outgoing watch commands and parses incoming notifications through one shared instance.
 * write inserts a checksum byte at index 3, drops an identical pending copy and queues the
 * command. sendRun runs on a dedicated HandlerThread and sends one queued command at a time, split
 * into MTU-sized fragments. While MainActivity exists, an 0xE0 command keeps isSending set until
 * an 0x0E ack reaches handleAck or the 10-second TIMEOUT_RUN fires. onChange routes notifications
 * to dataHandle, which reassembles 0xE0 packets, verifies them, acks them and dispatches on the
 * command id at byte 4; while dataStatus is SYNCHRONIZE, each handshake reply queues the next
 * step.
 */
package com.brirolor.maswearpro.ble.utils;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.MyApp;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.bean.DeviceBatteryBean;
import com.brirolor.maswearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.maswearpro.ble.bean.HrAutoTestBean;
import com.brirolor.maswearpro.ble.bean.SedentaryRemindBean;
import com.brirolor.maswearpro.ble.bean.SleepSettingBean;
import com.brirolor.maswearpro.ble.enums.DataStatus;
import com.brirolor.maswearpro.ble.infoutils.BleDataUtils;
import com.brirolor.maswearpro.ble.listener.BleDataListener;
import com.brirolor.maswearpro.ble.ota.OTANotifyWriteUtils;
import com.brirolor.maswearpro.event.DataSyncCompleteEvent;
import com.brirolor.maswearpro.event.DeviceFunEvent;
import com.brirolor.maswearpro.event.DeviceSettingEvent;
import com.brirolor.maswearpro.event.FindPhoneEvent;
import com.brirolor.maswearpro.event.ReadDeviceNameEvent;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.DateUtil;
import com.brirolor.maswearpro.utils.JsonUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.utils.WriteLogUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：手表写入监听
 */
public class NotifyWriteUtils implements BleDataListener {

    /**
     * Created lazily by getInstance; the static timeout runnables reach the instance through this
     * field or getInstance.
     */
    private static NotifyWriteUtils mInstance;
    /**
     * Pending commands, already checksummed. Index 0 is the next one sendRun writes, and it is
     * removed only after its last fragment is written. Copy-on-write lets write iterate and remove
     * duplicates while the send thread reads and removes entries.
     */
    private static final List<byte[]> commandList = new CopyOnWriteArrayList<>();
    /**
     * Partially assembled 0xE0 packet, sized to its declared length plus 4. Null means no packet
     * is in progress, so the next notification must start with 0xE0 or 0x0E.
     */
    private static byte[] receiveBytes = null;
    /**
     * Set when sendRun takes a command and cleared by resetStatus, a timeout or an exception.
     * While it is set, write only queues and posts no new sendRun.
     */
    private static boolean isSending = false;
    private static int resendTimes = 0;
    /**
     * Set when the watch starts a sync and cleared by any health or sport data packet. If it is
     * still true at sync end, no data came, and today's stored device data is cleared.
     */
    private static boolean isClearData = true;
    /**
     * While true, read and write return at once, and a reply timeout resets everything instead of
     * disconnecting.
     */
    private static boolean isOTA = false;
    /**
     * Progress of the handshake. The reply handlers send the next step only while this is
     * SYNCHRONIZE.
     */
    private DataStatus dataStatus = DataStatus.IDLE;
    /**
     * Number of receiveBytes filled so far. The packet is complete when this equals
     * receiveBytes.length.
     */
    private int destPos = 0;
    private boolean sendExitCamera = true;
    private boolean isCameraOpen = false;
    /**
     * While false, write drops every command. restAll sets it back to false.
     */
    private boolean isNotifyOpen = false;
    /**
     * Fires 10 seconds after an 0xE0 command that awaits a reply, unless resetStatus or
     * resetTimeout removes it first. Outside OTA it disconnects and frees the send slot, and
     * queued commands stay in commandList.
     */
    private static final Runnable TIMEOUT_RUN = () -> {
        if (isOTA) {
            mInstance.restAll();
        } else {
            LogUtils.e("timeoutRun send timeout ------");
            WriteLogUtils.initWrite("手表端回复超时 断开连接");
            MBleManager.getInstance().disconnect();
            isSending = false;
        }
    };

    /**
     * Armed for 15 seconds when the bind command is sent during sync and removed by the bind reply
     * (command 8). If it fires, the link is dropped.
     */
    private static final Runnable AGREE_BIND_RUN = () -> {
        LogUtils.e("agreeBindRun: 手表端回复绑定命令超时 断开连接");
        WriteLogUtils.initWrite("手表端回复绑定命令超时 断开连接");
        MBleManager.getInstance().disconnect();
        isSending = false;
    };

    /**
     * Armed for 30 seconds by setDataStatus(SYNCHRONIZE) and removed when the watch reports sync
     * end. It only returns the status to IDLE, so a stalled handshake does not leave the status
     * stuck.
     */
    private static final Runnable SYNC_DATA_RUN = () -> {
        WriteLogUtils.initWrite("同步数据超时，重置状态");
        getInstance().setDataStatus(DataStatus.IDLE);
    };
    /**
     * Runs sendRun and every timeout runnable on the "writeThread" looper, so these never run at
     * the same time as each other.
     */
    private Handler threadHandler;

    /**
     * Sends the head of commandList. The first byte is taken before splitting, because only the
     * first fragment carries the command header.
     */
    private final Runnable sendRun = () -> {
        try {
            LogUtils.e("write isSending: " + isSending);
            if (!isSending && commandList.size() != 0) {
                isSending = true;
                byte[] data = commandList.get(0);
                byte firstByte = data[0];
                // Usable payload per write is the MTU minus 3 bytes of ATT header. Example: MTU 23
                // gives 20, so a 45-byte command goes out as 20, 20 and 5 bytes, with a 20 ms
                // pause after each full fragment.
                int mtu = MBleManager.getInstance().getPeripheralMtu() - 3;
                LogUtils.e("write mtu == " + mtu + " send length: " + data.length);
                if (data.length > mtu) {
                    while (data.length > mtu) {
                        byte[] head = new byte[mtu];
                        System.arraycopy(data, 0, head, 0, mtu);
                        byte[] leftData = new byte[data.length - mtu];
                        System.arraycopy(data, mtu, leftData, 0, data.length - mtu);
                        MBleManager.getInstance().writeData(head);
                        Thread.sleep(20);
                        data = leftData;
                    }
                }
                MBleManager.getInstance().writeData(data);
                // Guards against commandList having been cleared by restAll or setDataStatus while
                // this command was being written.
                if (commandList.size() > 0) {
                    commandList.remove(0);
                }

                // Without MainActivity no reply is awaited: the slot is freed at once and the next
                // command is sent.
                if (!ActivityCollectorUtils.isActivityExist(MainActivity.class)) {
                    resetStatus();
                    return;
                }

                //0xE0 开头的数据包需等待手表回复，10秒未回复则超时
                if (firstByte == -32) {
                    // Only commands starting with 0xE0 (-32 as a signed byte) hold the send slot
                    // until the watch acks. Any other command frees it at once through
                    // resetStatus.
                    threadHandler.postDelayed(TIMEOUT_RUN, 10000);
                } else {
                    resetStatus();
                }
            }
        } catch (Exception e) {
            // On failure the send slot is freed. The command stays queued only if the exception
            // came before the remove, and the next write call restarts sending.
            WriteLogUtils.initWrite("writeThread Exception: " + e.toString());
            isSending = false;
            e.printStackTrace();
        }
    };

    /**
     * Registers for BLE callbacks and starts the send thread, once, on the first getInstance call.
     */
    private NotifyWriteUtils() {
        MBleManager.getInstance().addBleDataListener(this);

        HandlerThread writeThread = new HandlerThread("writeThread");
        writeThread.start();
        threadHandler = new Handler(writeThread.getLooper());
    }

    public static NotifyWriteUtils getInstance() {
        if (mInstance == null) {
            mInstance = new NotifyWriteUtils();
        }
        return mInstance;
    }

    /**
     * Reads are suppressed during OTA, just as writes are.
     */
    public void read(String serviceUuid, String characteristicUuid) {
        if (isOTA) return;
        MBleManager.getInstance().readData(serviceUuid, characteristicUuid);
    }

    /**
     * Callers pass a command without its checksum. Data may be null to only restart the queue, as
     * resetStatus does.
     */
    public void write(byte[] data) {
        LogUtils.e("write isNotifyOpen: " + isNotifyOpen);
        WriteLogUtils.initWrite("write isNotifyOpen: " + isNotifyOpen);
        if (isOTA) return;

        if (isNotifyOpen) {
            if (data != null) {
                // After addSumCheck the bytes are compared as hex strings. An identical command
                // already waiting is removed, and the new copy goes to the end of the queue, so
                // two queued identical requests collapse into one.
                data = addSumCheck(data);

                for (byte[] bytes : commandList) {
                    if (HexUtil.encodeHexStr(bytes).equals(HexUtil.encodeHexStr(data))) {
                        commandList.remove(bytes);
                    }
                }
                commandList.add(data);
            }
            WriteLogUtils.initWrite("write bytes isNull: " + (data == null) + " commandList size == " + commandList.size());
            // A send is posted only when none is in flight. Otherwise the command waits until
            // resetStatus calls write(null).
            if (!isSending && commandList.size() != 0) {
                threadHandler.post(sendRun);
            }
        }
    }

    /**
     * Frees the send slot and cancels the reply timeout. It is called after a command that needs
     * no reply, on every 0x0E ack, and when MainActivity is gone. It restarts sending through
     * write, so nothing more happens while notifications are off or OTA is active.
     */
    private void resetStatus() {
        LogUtils.e("resetStatus ------");
        threadHandler.removeCallbacks(TIMEOUT_RUN);
        isSending = false;
        if (commandList.size() > 0) {
            write(null);
        }
    }

    /**
     * Reassembles and handles one notification from the data characteristic. An 0xE0 packet has a
     * big-endian length at bytes 1-2 and totals length + 4 bytes, with the checksum at byte 3, the
     * command id at byte 4 and the key at byte 6. Example: E0 00 05 announces a 9-byte packet.
     */
    public void dataHandle(byte[] value) {
        if (value == null || value.length == 0) {
            return;
        }
        if (receiveBytes == null) {
            if (value[0] == -32) {
                if (value.length < 3) {
                    return;
                }
                // Declared lengths below 3 (a total below 7 bytes, too short to hold the key at
                // byte 6) are rejected. So is a first fragment longer than the whole packet. Both
                // are dropped without an ack.
                int length = (value[1] & 0xff) << 8;
                length += value[2] & 0xff;
                LogUtils.e("receive length == " + length + " total length == " + value.length);
                if (length + 4 < 7 || value.length > length + 4) {
                    return;
                }

                receiveBytes = new byte[length + 4];
                System.arraycopy(value, 0, receiveBytes, 0, value.length);
                // If this first fragment already holds the whole packet, destPos equals its length
                // and the packet is processed below in the same call.
                destPos = value.length;
            } else if (value[0] == 14) {
                LogUtils.e("receive ack ------");
                if (value.length >= 7) {
                    handleAck(value);
                }
                return;
            }
        } else {
            // This is a continuation fragment, appended where the previous one ended. A fragment
            // that would run past the declared length is not copied, and the partial packet is
            // dropped.
            int currentPos = destPos;
            destPos += value.length;
            if (destPos <= receiveBytes.length) {
                System.arraycopy(value, 0, receiveBytes, currentPos, value.length);
            } else {
                receiveBytes = null;
                destPos = 0;
                return;
            }
        }
        // Reached with null only when no packet was in progress and the first byte was neither
        // 0xE0 nor 0x0E; such a notification is ignored.
        if (receiveBytes == null) {
            return;
        }
        if (destPos == receiveBytes.length) {
            destPos = 0;

            // The checksum is the low 8 bits of the sum of every byte except index 3. Signed and
            // unsigned sums share those bits, since they differ by multiples of 256. Example: E0
            // 00 05 xx 03 00 02 01 00 sums to 224+5+3+2+1 = 235 = 0xEB, so xx must be 0xEB.
            int sumCheck = 0;
            for (int i = 0; i < receiveBytes.length; i++) {
                if (i != 3) {
                    sumCheck += receiveBytes[i];
                }
            }

            LogUtils.e("sumCheck: " + Integer.toHexString((byte) sumCheck & 0xff));
            LogUtils.e("commandId: " + receiveBytes[4] + " commandKey: " + receiveBytes[6]);
            if (receiveBytes[3] == (byte) (sumCheck & 0xff)) {
                LogUtils.e("write ack --------- ");
                // Every valid packet is acked with status 0 before it is handled, so the ack is
                // queued ahead of any command the handler sends.
                getInstance().write(AckPackageConfigUtils.configAck(receiveBytes[4], receiveBytes[6], 0));

                switch (receiveBytes[4]) {
                    // Key 2 marks sync start and key 3 its end. The end cancels SYNC_DATA_RUN,
                    // returns to IDLE and reports whether the status was SYNCHRONIZE.
                    case 1: //同步状态
                        if (receiveBytes[6] == 2) {
                            LogUtils.e("开始同步数据");
                            WriteLogUtils.initWrite("开始同步数据");
                            isClearData = true;
                        } else if (receiveBytes[6] == 3) {
                            LogUtils.e("数据同步结束");
                            WriteLogUtils.initWrite("数据同步结束");
                            // Still true means no health or sport packet arrived during this sync,
                            // so today's stored device data is cleared.
                            if (isClearData) {
                                DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), StringUtils.yyyy_MM_dd.format(new Date()));
                                EventBus.getDefault().post("event_clear_today_data");
                            }
                            EventBus.getDefault().post(new DataSyncCompleteEvent(dataStatus == DataStatus.SYNCHRONIZE));
                            threadHandler.removeCallbacks(SYNC_DATA_RUN);
                            dataStatus = DataStatus.IDLE;
                        }
                        break;
                    case 3: //基础数据同步
                        isClearData = false;
                        BleDataUtils.handleHealthData(receiveBytes);
                        break;
                    // Key 3 acts only while the camera is open. It clears sendExitCamera before
                    // broadcasting; callers read that flag through isSendExitCamera.
                    case 7: //找手机、相机命令
                        switch (receiveBytes[6]) {
                            case 0: //找手机
                                EventBus.getDefault().post(new FindPhoneEvent());
                                break;
                            case 1: //打开相机命令
                                EventBus.getDefault().post("event_open_camera");
                                break;
                            case 2: //拍照命令
                                MyApp.getApplication().sendBroadcast(new Intent("MasWear.com.simpleCamera.takePhoto"));
                                break;
                            case 3: //关闭相机
                                if (isCameraOpen) {
                                    sendExitCamera = false;
                                    MyApp.getApplication().sendBroadcast(new Intent("MasWear.com.simpleCamera.exitCamera_for_app"));
                                }
                                break;
                        }
                        break;
                    case 4: //运动数据
                        isClearData = false;
                        BleDataUtils.handleSportData(receiveBytes);
                        break;
                    case 2: //手表设置
                        // Fields are read at fixed offsets. Each later block is read only when the
                        // packet is long enough to hold it, so shorter packets still yield the
                        // earlier fields.
                        if (receiveBytes.length < 28) {
                            break;
                        }
                        WriteLogUtils.initWrite("手表端设置信息: " + HexUtil.formatHexString(value));
                        LogUtils.e("手表端设置信息: " + HexUtil.formatHexString(value));
                        DeviceSettingInfoBean settingInfoBean = new DeviceSettingInfoBean();
                        settingInfoBean.setHandBright(receiveBytes[20]);
                        settingInfoBean.setLanguage(receiveBytes[21]);
                        settingInfoBean.setLanguageList(BleUtils.getLanguage(new byte[]{receiveBytes[22], receiveBytes[23], receiveBytes[24], receiveBytes[25]}));
                        settingInfoBean.setRealtimeSport(receiveBytes[26]);
                        settingInfoBean.setRealtimeHealth(receiveBytes[27]);
                        if (receiveBytes.length >= 34) {
                            SleepSettingBean sleepBean = new SleepSettingBean();
                            sleepBean.setPowerSwitch(receiveBytes[29]);
                            // Times are big-endian minutes since midnight. Example: bytes 05 28
                            // give 1320, which is 22:00.
                            int startTime = (receiveBytes[30] & 0xff) << 8;
                            startTime += receiveBytes[31] & 0xff;
                            sleepBean.setStartHour(startTime / 60);
                            sleepBean.setStartMinute(startTime % 60);
                            int endTime = (receiveBytes[32] & 0xff) << 8;
                            endTime += receiveBytes[33] & 0xff;
                            sleepBean.setEndHour(endTime / 60);
                            sleepBean.setEndMinute(endTime % 60);
                            settingInfoBean.setSleepSettingBean(sleepBean);
                            LogUtils.e("手表端设置信息 sleep : " + JsonUtils.toJson(sleepBean));
                        }
                        if (receiveBytes.length >= 36) {
                            settingInfoBean.setWearing(receiveBytes[35]);
                            LogUtils.e("手表端设置信息 佩戴方式 : " + receiveBytes[35]);
                        }
                        //心率自动测试
                        if (receiveBytes.length >= 45) {
                            HrAutoTestBean testBean = new HrAutoTestBean();
                            testBean.setPowerSwitch(receiveBytes[37]);
                            // A 16-bit big-endian repeat cycle sits at bytes 39-40. The start and
                            // end times use the same minute encoding as sleep.
                            int cycle = (receiveBytes[39] & 0xff) << 8;
                            cycle += receiveBytes[40] & 0xff;
                            testBean.setRepeatCycle(cycle);
                            int startTime = (receiveBytes[41] & 0xff) << 8;
                            startTime += receiveBytes[42] & 0xff;
                            testBean.setStartHour(startTime / 60);
                            testBean.setStartMinute(startTime % 60);
                            int endTime = (receiveBytes[43] & 0xff) << 8;
                            endTime += receiveBytes[44] & 0xff;
                            testBean.setEndHour(endTime / 60);
                            testBean.setEndMinute(endTime % 60);
                            settingInfoBean.setHrAutoTestBean(testBean);
                            LogUtils.e("手表端设置信息 心率自动测量: " + JsonUtils.toJson(testBean));
                        }
                        if (receiveBytes.length >= 54) {
                            SedentaryRemindBean sedentaryBean = new SedentaryRemindBean();
                            sedentaryBean.setDndSwitch(receiveBytes[46]);
                            sedentaryBean.setPowerSwitch(receiveBytes[47]);
                            sedentaryBean.setThreshold(receiveBytes[49]);
                            sedentaryBean.setTime(receiveBytes[50]);
                            sedentaryBean.setStartHour(receiveBytes[51]);
                            sedentaryBean.setEndHour(receiveBytes[52]);
                            sedentaryBean.setRepeat(receiveBytes[53]);
                            settingInfoBean.setSedentaryRemindBean(sedentaryBean);
                            LogUtils.e("手表端设置信息 久坐提醒: " + JsonUtils.toJson(sedentaryBean));
                        }
                        if (receiveBytes.length >= 56) {
                            settingInfoBean.setSetting24Hour(receiveBytes[55]);
                        }
                        if (receiveBytes.length >= 58) {
                            settingInfoBean.setCarousel(receiveBytes[57]);
                        }

                        LogUtils.e("手表端设置信息 DataStatus: " + dataStatus);
                        //获取表盘信息
                        if (dataStatus == DataStatus.SYNCHRONIZE) {
                            // During sync, the next step is the watch face request when the watch
                            // supports face setting, otherwise the data sync command.
                            if (AppConfig.getInstance().getDeviceFun().isSupportWatchFaceSet()) {
                                getInstance().write(CommandUtils.getFaceCode());
                            } else {
                                getInstance().write(CommandUtils.syncData());
                            }
                        }

                        // The parsed settings are stored whether or not a sync step was sent
                        // above.
                        AppConfig.getInstance().setDeviceSettingInfo(settingInfoBean);
                        EventBus.getDefault().post("set_setting_states");
                        break;
                    case 8: //绑定
                        // Any bind reply cancels the bind timeout, even one too short to read.
                        threadHandler.removeCallbacks(AGREE_BIND_RUN);
                        if (receiveBytes.length < 10) {
                            break;
                        }
                        // For byte 9, value 1 is handled as a first bind, which also clears
                        // today's data, cached last readings and the selected contact. Value 2
                        // only marks the device bound. Value 3 disconnects and reports a failed
                        // connection. Both bind paths then send the current time zone.
                        switch (receiveBytes[9]) {
                            case 1:
                                LogUtils.e("首次绑定: " + MBleManager.getInstance().getDeviceAddress());
                                DeviceBean deviceBean1 = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                                if (deviceBean1 == null) {
                                    deviceBean1 = new DeviceBean();
                                }
                                deviceBean1.setBind(true);
                                SpUtils.saveJsonData("DEVICE_INFO", deviceBean1);
                                DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), StringUtils.yyyy_MM_dd.format(new Date()));
                                SpUtils.clearShareData("last_heart_rate");
                                SpUtils.clearShareData("last_blood_pressure");
                                SpUtils.clearShareData("last_blood_oxygen");
                                SpUtils.clearShareData("last_sleep_data");
                                SpUtils.clearShareData("key_select_contact");
                                EventBus.getDefault().post("event_clear_today_data");
                                EventBus.getDefault().post("event_device_bind_success");
                                getInstance().write(CommandUtils.setTimeZone(DateUtil.getCurrentTimeZone()));
                                break;
                            case 2:
                                DeviceBean deviceBean2 = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                                if (deviceBean2 == null) {
                                    deviceBean2 = new DeviceBean();
                                }
                                deviceBean2.setBind(true);
                                SpUtils.saveJsonData("DEVICE_INFO", deviceBean2);
                                EventBus.getDefault().post("event_device_bind_success");
                                getInstance().write(CommandUtils.setTimeZone(DateUtil.getCurrentTimeZone()));
                                break;
                            case 3:
                                MBleManager.getInstance().disconnect();
                                EventBus.getDefault().post("event_device_connect_fail");
                                break;
                        }
                        break;

                    // Device function info. Byte 5 is stored globally as the device version and
                    // selects how byte 10 is decoded.
                    case 0:     //设备功能信息
                        WriteLogUtils.initWrite("手表功能信息: " + HexUtil.formatHexString(value));

                        if (receiveBytes.length < 15) {
                            break;
                        }
                        CommandUtils.DEVICE_VERSION = receiveBytes[5];
                        DeviceFunEvent event = new DeviceFunEvent();
                        event.setHaveGSenor(receiveBytes[9] == 1);

                        if (receiveBytes[5] == 0) { //旧版本
                            event.setgSenorFun(receiveBytes[10]);
                        } else {
                            // In newer versions byte 10 is a bit field: bit 1 set gives G-sensor
                            // function 2, otherwise 1, and bit 7 enables the sleep setting.
                            // Example: 0x82 gives function 2 with the sleep setting.
                            event.setgSenorFun((receiveBytes[10] >> 1 & 1) == 1 ? 2 : 1);
                            if ((receiveBytes[10] >> 7 & 1) == 1) {
                                event.setSleepSetting(1);
                            }
                        }
                        event.setHaveHr(receiveBytes[11] == 1);
                        event.setHrFun(receiveBytes[12]);
                        event.setHaveGps(receiveBytes[13] == 1);
                        event.setGpsFun(receiveBytes[14]);
                        if (receiveBytes.length >= 17) {
                            // In byte 15 the top four bits are feature flags and the low four are
                            // the platform. Platform 0 or 1 is stored as 7, the same value used
                            // when byte 15 is absent. The top bit of byte 16 plus one gives shape
                            // 1 or 2.
                            event.setHaveSedentary((receiveBytes[15] & 0x80) == 0x80);          /* 1000 0000 */
                            event.setHave24Setting((receiveBytes[15] & 0x40) == 0x40);          /* 0100 0000 */
                            event.setHaveCarousel((receiveBytes[15] & 0x20) == 0x20);           /* 0010 0000 */
                            event.setSupportContact((receiveBytes[15] & 0x10) == 0x10);         /* 0001 0000 */
                            LogUtils.e("手表功能信息 Platform: " + (receiveBytes[15] & 0x0F));
                            if((receiveBytes[15] & 0x0F) == 0 || (receiveBytes[15] & 0x0F) == 1){
                                event.setPlatform(7);
                            }else{
                                event.setPlatform(receiveBytes[15] & 0x0F);
                            }
                            /* receiveBytes[15] & 0x0F  平台信息     0x0F = 0000 1111 */
                            event.setDeviceShape(((receiveBytes[16] & 0xff) >> 7) + 1);
                        } else {
                            event.setHaveSedentary(false);
                            event.setHave24Setting(false);
                            event.setHaveCarousel(false);
                            event.setSupportContact(false);
                            event.setPlatform(7);
                            event.setDeviceShape(1);
                        }

                        if (receiveBytes.length >= 18) {
                            // In byte 17, bits 7, 6 and 5 flag watch face set, customize and push
                            // support, and the low four bits give the resolution value.
                            event.setSupportWatchFaceSet((receiveBytes[17] & 0x80) == 0x80);
                            event.setSupportWatchFaceCustomize((receiveBytes[17] & 0x40) == 0x40);
                            event.setSupportWatchFacePush((receiveBytes[17] & 0x20) == 0x20);
                            event.setDeviceResolutionRatio((receiveBytes[17] & 0x0F));
                        } else {
                            event.setSupportWatchFaceSet(false);
                            event.setSupportWatchFaceCustomize(false);
                            event.setSupportWatchFacePush(false);
                            event.setDeviceResolutionRatio(0);
                        }
                        if ((event.getPlatform() == 1) || (event.getPlatform() == 2)) {
                            // A larger MTU is requested for some platforms, so sendRun then splits
                            // commands into fewer fragments.
                            MBleManager.getInstance().requestMtu(410);
                        }
                        LogUtils.e("手表功能信息: " + JsonUtils.toJson(event) + "  dataStatus： " + dataStatus);
                        // Stored before the sync step, so the settings and watch face handlers can
                        // query it through AppConfig.getDeviceFun.
                        AppConfig.getInstance().setDeviceFun(event);
                        EventBus.getDefault().post(event);

                        //同步数据
                        if (dataStatus == DataStatus.SYNCHRONIZE) {
                            // During sync the handshake continues with binding. A stored bind code
                            // is reused; otherwise the first 8 hex characters of a random UUID are
                            // saved as the code. AGREE_BIND_RUN is armed before the bind command
                            // is queued.
                            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                            if (deviceBean == null || TextUtils.isEmpty(deviceBean.getBindCode())) {
                                deviceBean = new DeviceBean();
                                deviceBean.setBindCode(UUID.randomUUID().toString().replace("-", "").substring(0, 8));
                                SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                            }
                            //设置绑定超时
                            threadHandler.postDelayed(AGREE_BIND_RUN, 15000);
                            getInstance().write(CommandUtils.sendBindDevice(deviceBean.getBindCode().getBytes()));
                        }
                        break;
                    case 11:    //表盘传送反馈
                        if (receiveBytes.length < 9) {
                            break;
                        }
                        // Everything after byte 8 is passed on as payload, with the key from byte
                        // 6. A 9-byte packet gives an empty payload.
                        byte[] infoBytes = new byte[receiveBytes.length - 9];
                        System.arraycopy(receiveBytes, 9, infoBytes, 0, receiveBytes.length - 9);
                        BleDataUtils.handleWatchFaceInfo(receiveBytes[6], infoBytes);
                        switch (receiveBytes[6]) {
                            // During sync, key 5 moves on to data sync. Key 9 moves on to custom
                            // face info if supported, otherwise to data sync, and also ends the
                            // SYNC_DIAL state set by otaEnd.
                            case 5:
                                if (dataStatus == DataStatus.SYNCHRONIZE) {
                                    getInstance().write(CommandUtils.syncData());
                                }
                                break;
                            case 6:
                                if (receiveBytes.length > 9 && receiveBytes[9] == 1) {
                                    EventBus.getDefault().post("event_custom_watch_face_update");
                                }
                                break;
                            case 9:
                                if (dataStatus == DataStatus.SYNCHRONIZE) {
                                    //获取自定义表盘信息
                                    if (AppConfig.getInstance().getDeviceFun().isSupportWatchFaceCustomize()) {
                                        getInstance().write(CommandUtils.getCustomizeFaceInfo());
                                    } else {
                                        getInstance().write(CommandUtils.syncData());
                                    }
                                } else if (dataStatus == DataStatus.SYNC_DIAL) {
                                    dataStatus = DataStatus.IDLE;
                                }
                                break;
                        }
                        break;
                    case 12:    //OTA 反馈
                        if (receiveBytes.length < 9) {
                            break;
                        }
                        byte[] otaBytes = new byte[receiveBytes.length - 9];
                        System.arraycopy(receiveBytes, 9, otaBytes, 0, receiveBytes.length - 9);
                        BleDataUtils.handleOtaInfo(receiveBytes[6], otaBytes);
                        break;
                    case 13:    //0x0D 反馈，仅写日志
                        // Command 13 is only logged. Index and timer are combined from bytes 9-12
                        // and 14-17, highest byte first.
                        if (receiveBytes.length < 18) {
                            break;
                        }
                        int index = (receiveBytes[9] << 24) + (receiveBytes[10] << 16) + (receiveBytes[11] << 8) + (receiveBytes[12] & 0xff);

                        WriteLogUtils.initWrite("0x0D ---> " + "index: " + index + " error: " + (receiveBytes[13] & 0xff) + "  timer: " + ((receiveBytes[14] << 24) + (receiveBytes[15] << 16) + (receiveBytes[16] << 8) + (receiveBytes[17] & 0xff)));
                        break;
                }
                // The buffer is cleared after each complete packet. The next 0xE0 packet can be
                // assembled only once receiveBytes is null again.
                receiveBytes = null;
            } else {
                // A checksum mismatch is answered with status 3 and the packet is dropped. The
                // 10-second reply timer restarts, so the link is dropped if nothing valid arrives.
                getInstance().write(AckPackageConfigUtils.configAck(receiveBytes[4], receiveBytes[6], 3));
                receiveBytes = null;
                resetTimeout();
            }
        }
    }

    /**
     * Handles the watch's 0x0E ack for the last 0xE0 command. It frees the send slot first, so any
     * command queued below is sent right after.
     */
    private void handleAck(byte[] value) {
        byte command = value[4];
        byte commandType = value[6];
        resetStatus();

        LogUtils.e("handleAck id: " + command + " key: " + commandType);
        WriteLogUtils.initWrite("收到ACK指令 command: " + command + "  key: " + commandType);

        switch (command) {
            case 2:
                // After a settings ack with key 2, realtime health is set from
                // MainActivity.isNeedSync unless the stored setting is already 2. Byte 9 is the
                // result: 0 calls BleDataUtils.settingSuccess and is posted as success, and any
                // other value is posted as failure with that code.
                if ((commandType == 2) && (AppConfig.getInstance().getDeviceSettingInfo().getRealtimeHealth() != 2)) {
                    getInstance().write(CommandUtils.setRealtimeHealth(MainActivity.isNeedSync ? 1 : 0));
                }

                if (value.length < 10) {
                    break;
                }
                if (value[9] == 0) {
                    BleDataUtils.settingSuccess(commandType);
                    EventBus.getDefault().post(new DeviceSettingEvent(commandType, true, value[9]));
                } else {
                    EventBus.getDefault().post(new DeviceSettingEvent(commandType, false, value[9]));
                }
                break;
            case 9:
                // During sync, the ack for command 9 moves the handshake on to sending the system
                // time.
                if (getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                    getInstance().write(CommandUtils.sendSystemTime());
                }
                break;
            case 8:
                if (commandType == 1) {
                    LogUtils.e("解除绑定");
                }
                break;

            case 11:
                if (commandType == 5) {
                    EventBus.getDefault().post("event_custom_watch_face_ack");
                }
                break;
            case 6:
                if (commandType == 8) {
                    EventBus.getDefault().post("event_test_command_send");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Ends an OTA run and re-enables writes. The status stays SYNC_DIAL for two seconds: the face
     * request queued after one second can be answered by watch face key 9, which returns the
     * status to IDLE.
     */
    public void otaEnd() {
        if (isOTA()) {
            setOTA(false);
            setDataStatus(DataStatus.SYNC_DIAL);

            threadHandler.postDelayed(() -> getInstance().write(CommandUtils.getFaceCode()), 1000);
            threadHandler.postDelayed(() -> getInstance().setDataStatus(DataStatus.IDLE), 2000);
        }
    }

    /**
     * Resets state on disconnect. All pending callbacks are removed, including reply, bind and
     * sync timeouts and queued sendRun posts. The queue and the partial packet are discarded, and
     * writes stay blocked until setNotifyOpen(true).
     */
    public void restAll() {
        WriteLogUtils.initWrite("连接断开，重置所有状态");
        dataStatus = DataStatus.IDLE;
        threadHandler.removeCallbacksAndMessages(null);
        isSending = false;
        isNotifyOpen = false;
        commandList.clear();
        WriteLogUtils.initWrite("restAll commandList size == " + commandList.size());
        receiveBytes = null;
    }

    /**
     * Restarts the 10-second reply timer from now instead of adding a second one.
     */
    private void resetTimeout() {
        threadHandler.removeCallbacks(TIMEOUT_RUN);
        threadHandler.postDelayed(TIMEOUT_RUN, 10000);
    }

    /**
     * Inserts the checksum as a new byte at index 3 and shifts the rest right. The sum covers
     * every input byte as unsigned, and the input needs at least three bytes. Example: E0 00 02 05
     * 06 sums to 224+2+5+6 = 237, giving E0 00 02 ED 05 06.
     */
    private byte[] addSumCheck(byte[] data) {
        long sumCheck = 0;
        for (byte datum : data) {
            long v = datum;
            if (v < 0) {
                v += 256;
            }
            sumCheck += v;
        }
        byte[] sumCheckBytes = new byte[data.length + 1];
        System.arraycopy(data, 0, sumCheckBytes, 0, 3);
        sumCheckBytes[3] = (byte) (sumCheck & 0xFF);
        System.arraycopy(data, 3, sumCheckBytes, 4, data.length - 3);
        return sumCheckBytes;
    }

    public DataStatus getDataStatus() {
        return dataStatus;
    }

    /**
     * SYNCHRONIZE discards pending commands, so the handshake starts from an empty queue, and arms
     * the 30-second SYNC_DATA_RUN. Other statuses only replace the value.
     */
    public void setDataStatus(DataStatus status) {
        if (status == DataStatus.SYNCHRONIZE) {
            commandList.clear();
            threadHandler.postDelayed(SYNC_DATA_RUN, 30000);
        }
        this.dataStatus = status;
    }

    public boolean isSendExitCamera() {
        return sendExitCamera;
    }

    public void setSendExitCamera(boolean sendExitCamera) {
        this.sendExitCamera = sendExitCamera;
    }

    public boolean isCameraOpen() {
        return isCameraOpen;
    }

    public void setCameraOpen(boolean cameraOpen) {
        isCameraOpen = cameraOpen;
    }

    @Override
    public void onWrite(String uuid, boolean success) {

    }

    /**
     * Routes notifications by characteristic. The first UUID carries the 0xE0/0x0E protocol and
     * the second goes to the OTA handler. The standard Battery Level characteristic has its first
     * byte stored, unsigned, with the current time.
     */
    @Override
    public void onChange(String uuid, byte[] value) {
        if (uuid.equalsIgnoreCase("81eea002-e735-49ec-8a11-7e32cae1e14e")) { //收到数据
            dataHandle(value);
        } else if (uuid.equalsIgnoreCase("a149b002-fd80-47c2-a5e1-cb26b44667a7")) {
            OTANotifyWriteUtils.getInstance().onChange(value);
        } else if (uuid.equalsIgnoreCase("00002a19-0000-1000-8000-00805F9B34FB")) {
            if (value != null) {
                LogUtils.i("device battery: " + new String(value));
                WriteLogUtils.initWrite("读取电量: " + new String(value));
                AppConfig.getInstance().setBatteryBean(new DeviceBatteryBean(System.currentTimeMillis(), value[0] & 0xff));
            }
        }
    }

    /**
     * Only the standard Device Name characteristic is handled; its bytes become the name in a
     * ReadDeviceNameEvent.
     */
    @Override
    public void onRead(String uuid, byte[] value) {
        if ((value == null) || (value.length == 0)) return;
        if (uuid.equalsIgnoreCase("00002a00-0000-1000-8000-00805F9B34FB")) {
            EventBus.getDefault().post(new ReadDeviceNameEvent(new String(value)));
        }
    }

    public boolean isOTA() {
        return isOTA;
    }

    public void setOTA(boolean OTA) {
        isOTA = OTA;
    }

    /**
     * Until this is set true, write drops every command.
     */
    public void setNotifyOpen(boolean notifyOpen) {
        isNotifyOpen = notifyOpen;
    }

    /**
     * Drops pending commands without touching isSending or any timer.
     */
    public void clearCommandList() {
        commandList.clear();
    }
}
