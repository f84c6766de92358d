/*
 * Serializes BLE writes for the upload on a dedicated HandlerThread and turns the device's
 * notified reply frames into OTAStateListener callbacks. write queues frames, and sendRun sends
 * the head after a pause. A data packet is released at once; a command frame stays at the head
 * until a write confirmation or a complete reply calls resetStatus, guarded by a timeout that
 * disconnects. The reply to the start command resets the packet size, pacing, group size and
 * timeout for the rest of the upload.
 */
package com.brirolor.maswearpro.ble.ota;

import android.os.Handler;
import android.os.HandlerThread;

import com.brirolor.maswearpro.ble.MBleManager;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class OTANotifyWriteUtils {

    private static OTANotifyWriteUtils mInstance;
    private HandlerThread handlerThread = null;
    private Handler threadHandler = null;

    /**
     * Pending frames; the head is the one being sent or awaiting its answer.
     */
    private static List<byte[]> commandList = new ArrayList<>();
    private static byte[] receiveBytes = null;
    /**
     * True while the head frame is in flight; it blocks further sends until resetStatus or restAll
     * clears it.
     */
    private static boolean isSending = false;

    private OTAStateListener listener = null;

    /**
     * Bytes of the current reply frame received so far.
     */
    private int destPos = 0;
    /**
     * These defaults hold until the device's 0x81 reply replaces them; the 15-byte start frame
     * fits within the default 20.
     */
    private int timeOut = 10000;
    private int deviceMtu = 20;
    private int groupPacNum = 1;
    private int sendInterval = 500;

    /**
     * Fires when a frame gets no answer in time, and drops the connection instead of retrying.
     */
    private static Runnable timeoutRun = () -> {
        LogUtils.e("OTA timeoutRun send timeout ------");
        MBleManager.getInstance().disconnect();
    };

    private OTANotifyWriteUtils() {
        handlerThread = new HandlerThread("writeThread");
        handlerThread.start();
        threadHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Created lazily on first use, which is also when the writer thread starts.
     */
    public static OTANotifyWriteUtils getInstance() {
        if (mInstance == null) {
            mInstance = new OTANotifyWriteUtils();
        }

        return mInstance;
    }

    public synchronized void write(byte[] cmd) {
        if (cmd != null) {
            commandList.add(cmd);
        }

        // Posts only when idle; a busy sender picks the queue up again from resetStatus.
        if (!isSending && commandList.size() != 0) {
            threadHandler.post(sendRun);
        }
    }

    /**
     * Ends the current frame: cancels its timeout, drops it from the queue and restarts sending if
     * more frames are waiting.
     */
    private void resetStatus() {
        LogUtils.e("ota resetStatus ------");
        threadHandler.removeCallbacks(timeoutRun);
        isSending = false;

        // Removes the command that just finished.
        if (commandList.size() > 0) {
            commandList.remove(0);
        }

        if (commandList.size() > 0) {
            write(null);
        }

    }

    private void dataHandle(byte[] bytes) {

        LogUtils.e("OTANotifyWriteUtils dataHandle");

        if (bytes == null || bytes.length == 0) {
            return;
        }

        if (receiveBytes == null) {
            if (bytes[0] == OTACommandUtils.DATA_HEADER) {
                if (bytes.length < 8) {
                    return;
                }
                LogUtils.e("data 6 == " + ((bytes[6] & 0xFF) << 8) + " data 7 == " + ((bytes[7] & 0xFF)));

                // The whole frame is the 8-byte header, the data and a checksum byte, so a reply
                // with 6 data bytes is 15 bytes long and may span several notifications.
                int length = ((bytes[6] & 0xFF) << 8) + ((bytes[7] & 0xFF)) + 9;
                LogUtils.e("OTANotifyWriteUtils length == " + length);

                receiveBytes = new byte[length];

                int copyLength = Math.min(bytes.length, length);
                System.arraycopy(bytes, 0, receiveBytes, 0, copyLength);

                destPos = copyLength;

            } else if (bytes[0] == OTACommandUtils.ERROR_HEADER) {
                if (listener != null) {
                    listener.onOTAError();
                }
            }

        } else {

            // A fragment that would overflow the buffer is not copied, and the partial frame is
            // dropped.
            if ((destPos += bytes.length) <= receiveBytes.length) {
                System.arraycopy(bytes, 0, receiveBytes, destPos - bytes.length, bytes.length);
            } else {
                receiveBytes = null;
                destPos = 0;
                return;
            }
        }

        if (receiveBytes == null) {
            return;
        }

        LogUtils.e("OTANotifyWriteUtils dataHandle destPos == " + destPos + " length == " + receiveBytes.length);
        // The frame is complete, so the command awaiting it is released before the reply is acted
        // on.
        if (destPos == receiveBytes.length) {

            resetStatus();
            destPos = 0;
        } else {
            return;// 继续接收剩余的数据
        }

        switch (receiveBytes[3]) {
            case (byte) 0x81: // 开始升级应答

                // 应答不带数据或数据不完整时视为启动失败
                if (receiveBytes.length < 14) {
                    receiveBytes = null;
                    if (listener != null) {
                        listener.onOTAError();
                    }
                    return;
                }

                int mtu = ((receiveBytes[8] & 0xFF) << 8) + (receiveBytes[9] & 0xFF);
                int pacNum = receiveBytes[12];
                // pacNum is a signed byte, so counts of 0x80 and above are negative and rejected
                // along with zero. An mtu below 2 is refused because MultipleOTAUtils sends
                // deviceMtu - 1 bytes per packet.
                if (mtu < 2 || pacNum <= 0) {
                    receiveBytes = null;
                    if (listener != null) {
                        listener.onOTAError();
                    }
                    return;
                }

                deviceMtu = mtu;
                sendInterval = ((receiveBytes[10] & 0xFF) << 8) + (receiveBytes[11] & 0xFF);
                // A zero interval falls back to 300 ms between sends.
                if (sendInterval == 0) {
                    sendInterval = 300;
                }
                groupPacNum = pacNum;
                // Timeout is in units of 5 seconds, so a value of 2 gives 10000 ms.
                timeOut = receiveBytes[13] * 5000;

                LogUtils.e("从端单帧字节数: " + deviceMtu + " 发送间隔: " + sendInterval + " 每组帧数: " + groupPacNum + " 超时时间: " + timeOut);

                if (listener != null) {
                    listener.onOTAStart();
                }
                break;

            case (byte) 0x82: // 组包校验应答
                if (listener != null) {
                    // Byte 5 is the status: zero accepts the CRC, and anything else fails the
                    // upload.
                    if (receiveBytes[5] == 0) {
                        listener.onOTANext();
                    } else {
                        listener.onOTAError();
                    }
                }
                break;
            case (byte) 0x83: // 文件校验应答
                if (listener != null) {
                    if (receiveBytes[5] == 0) {
                        listener.onOTAFinish();
                    } else {
                        listener.onOTAError();
                    }
                }
                break;
        }

        // Cleared after every complete frame so the next notification starts a new one.
        receiveBytes = null;
    }

    public void phoneCall() {
        if (listener != null) {
            listener.onOTAError();
        }
    }

    private void handleAck(byte[] bytes) {
        LogUtils.e("handleAck id: " + bytes[4] + " key: " + bytes[6]);
    }

    /**
     * Runs on the writer thread, so the sleep paces frames without blocking the caller.
     */
    private Runnable sendRun = () -> {
        try {
            LogUtils.e("write isSending: " + isSending);
            if (isSending || commandList.size() == 0) {
                return;
            }

            isSending = true;
            Thread.sleep(sendInterval);

            byte[] bytes = commandList.get(0);

            LogUtils.e("write deviceMtu == " + deviceMtu);
            if (bytes.length <= deviceMtu) {
                MBleManager.getInstance().writeData(bytes, "a149b001-fd80-47c2-a5e1-cb26b44667a7", "a149b003-fd80-47c2-a5e1-cb26b44667a7");
                // Data packets expect no per-packet reply and are released right after the write;
                // command frames wait below.
                if (bytes[0] == OTACommandUtils.ERROR_HEADER) {
                    resetStatus();
                    return;
                }
            }

            // Disconnects unless a write confirmation or a complete reply arrives within timeOut.
            threadHandler.postDelayed(timeoutRun, timeOut);
        } catch (Exception e) {
            isSending = false;
            e.printStackTrace();
        }
    };

    /**
     * Abandons everything queued or half received; called when an upload ends or fails.
     */
    public void restAll(){
        LogUtils.e("OTANotifyWriteUtils restAll-----------------");
        threadHandler.removeCallbacks(timeoutRun);
        isSending = false;
        commandList.clear();
        receiveBytes = null;
    }

    private void resetTimeout() {
        threadHandler.removeCallbacks(timeoutRun);
        threadHandler.postDelayed(timeoutRun, 10000);
    }

    public void onChange(byte[] data) {
        dataHandle(data);
    }

    /**
     * A failed write ends the connection rather than resending.
     */
    public void onWrite(boolean isSuccess) {
        if (isSuccess) {
            LogUtils.e("onWrite remove");
            resetStatus();
        } else {
            MBleManager.getInstance().disconnect();
        }
    }

    public int getDeviceMtu() {
        return deviceMtu;
    }

    public void setDeviceMtu(int deviceMtu) {
        this.deviceMtu = deviceMtu;
    }

    public int getGroupPacNum() {
        return groupPacNum;
    }

    public void setOTAStateListener(OTAStateListener l){
        listener = l;
    }

    /**
     * Relays readiness to the listener, which in MultipleOTAUtils cancels its wait and sends the
     * start command.
     */
    public void setOTAReady(){
        if (listener != null){
            listener.onOTAReady();
        }
    }

    /**
     * Callbacks come in order: onOTAReady, then onOTAStart after the 0x81 reply, onOTANext after
     * each accepted group CRC, and onOTAFinish after the accepted file CRC. onOTAError can come at
     * any step.
     */
    public interface OTAStateListener {

        void onOTAReady();//设备已经开启
        void onOTAStart(); //能升级
        void onOTANext(); //继续发送
        void onOTAFinish(); //升级完毕
        void onOTAError(); //发送失败

    }

}
