/*
 * Uploads a firmware image to the connected device over BLE as a chain of callbacks. A constructor
 * loads the image, either from a file path or from a given array, and startOTA shows a loading
 * dialog, registers for connection and OTA events, enables notification on a fixed UUID pair and
 * arms a 17 second timeout. OTANotifyWriteUtils then drives the steps in order: onOTAReady sends
 * the start command, onOTAStart cuts the image into packets and sends the first group, and each
 * onOTANext sends the next group or the closing check byte. onOTAFinish or onOTAError tears
 * everything down, and all steps share the packet queue, group counter and running checksum
 * fields.
 */
package com.brirolor.maswearpro.ble.ota;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.listener.BleStateListener;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OTAUtils implements OTANotifyWriteUtils.OTAStateListener, BleStateListener {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private Callback callback;
    private byte mMainCommandId, mSecondCommandId;
    private byte[] fileBuffer;
    /**
     * Packets still waiting to be sent; sendData always takes the head entry and removes it after
     * writing it.
     */
    private List<byte[]> sendByteList = new ArrayList<>();
    /**
     * Decremented once per sendData call; when it reaches 0, onOTANext sends the final file check
     * instead of more data.
     */
    private int sendGroupNum = 0;//总次数
    private int sendPacNum = 0;//总包数
    private QMUITipDialog tipDialog;
    private boolean isShowTip;
    private String tipStr;
    /**
     * Packets written so far, used only to compute the progress percentage.
     */
    private int progressNum = 0;
    /**
     * Running checksum over every image byte across all groups; it is reset only in onOTAStart.
     */
    private int fileCRC = 0;
    private String filePath;
    /**
     * 是否ota结束，true结束，false没结束
     */
    private boolean isOTAFinish = true;

    /**
     * description: OTA升级初始化参数
     */
    public OTAUtils(Context mContext, byte mainCommandId, byte secondCommandId, String filePath, String tipStr, boolean isShowTip) {
        this.mContext = mContext;
        this.mMainCommandId = mainCommandId;
        this.mSecondCommandId = secondCommandId;
        this.filePath = filePath;
        this.tipStr = tipStr;
        this.isShowTip = isShowTip;
        // Loads the image and, on success, starts the upload at once, so any callback must be set
        // before the device answers.
        getSendBuffer();
    }

    public OTAUtils(Context mContext, byte mainCommandId, byte secondCommandId, byte[] fileBuffer, String tipStr, boolean isShowTip) {
        this.mContext = mContext;
        this.mMainCommandId = mainCommandId;
        this.mSecondCommandId = secondCommandId;
        this.fileBuffer = fileBuffer;
        this.tipStr = tipStr;
        this.isShowTip = isShowTip;
        if (fileBuffer == null || fileBuffer.length == 0) {
            // Posting instead of calling directly lets a callback set right after construction on
            // the main thread still receive the error.
            mHandler.post(this::onOTAError);
            return;
        }
        startOTA();
    }

    private void getSendBuffer() {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                mHandler.post(this::onOTAError);
                return;
            }
            FileInputStream fileInputStream = new FileInputStream(file);
            fileBuffer = new byte[fileInputStream.available()];
            fileInputStream.read(fileBuffer);
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            fileBuffer = null;
        }
        // Covers a failed read (buffer set to null) as well as an empty file; both end in
        // onOTAError instead of starting.
        if (fileBuffer == null || fileBuffer.length == 0) {
            mHandler.post(this::onOTAError);
            return;
        }
        startOTA();
    }

    private void startOTA() {
        //指定需要写入指令的特征值通道，之后系统监听的回调接口可以响应指令索要的事件
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tipStr)
                .create();
        tipDialog.setCancelable(false);
        if (tipDialog != null && isShowTip) {
            tipDialog.show();
        }
        // Both listeners are registered before notify is enabled, so a disconnect during setup
        // already reaches onDisConnected.
        MBleManager.getInstance().addConnectStateListener(this);
        OTANotifyWriteUtils.getInstance().setOTAStateListener(this);

        MBleManager.getInstance().setNotify("a149b001-fd80-47c2-a5e1-cb26b44667a7", "a149b002-fd80-47c2-a5e1-cb26b44667a7", true);
        //发送准备升级OTA 最大等待17 秒
        mHandler.postDelayed(this::onOTAError, 17 * 1000);
    }

    /**
     * removeCallbacksAndMessages(null) cancels the 17 second timeout along with any other pending
     * posts. The start command then carries the usable payload size (peripheral MTU minus 3) and
     * the image length.
     */
    @Override
    public void onOTAReady() {
        //准备成功
        mHandler.removeCallbacksAndMessages(null);
        if (MBleManager.getInstance().isConnect()) {
            OTANotifyWriteUtils.getInstance().setOTAStateListener(this);
            OTANotifyWriteUtils.getInstance().write(OTACommandUtils.startOTA(mMainCommandId, mSecondCommandId,
                    (byte) 1,
                    (MBleManager.getInstance().getPeripheralMtu() - 3), fileBuffer.length));
        } else {
            onOTAError();
            ToastTool.showNormalLong(mContext, mContext.getString(R.string.text_connect_device_first));
        }
    }

    /**
     * Sends one group of packets, folding each byte into both a per-group check byte and the
     * whole-file checksum. It then writes a type 2 command with the group check byte.
     */
    private void sendData() {
        int groupCount;
        // Every group but the last takes getGroupPacNum packets; the last takes everything left,
        // e.g. 5 packets with groups of 4 gives 4 and then 1.
        if (sendGroupNum > 1) {
            groupCount = OTANotifyWriteUtils.getInstance().getGroupPacNum();
        } else {
            groupCount = sendByteList.size();
        }
        // Reset on each call, so it covers only this group, while fileCRC keeps running across
        // groups.
        byte checkLeft8 = 0b00000000;
        for (int i = 0; i < groupCount; i++) {
            byte[] bytes = sendByteList.get(0);
            for (byte bs : bytes) {
                checkLeft8 = (byte) (checkLeft8 ^ bs);
                fileCRC ^= bs;
                // Both checksums get the same eight shift-and-XOR-0x31 steps per byte.
                for (int i1 = 0; i1 < 8; i1++) {
                    if ((fileCRC & 0x80) != 0) {
                        fileCRC = ((fileCRC << 1) ^ 0x31);
                    } else {
                        fileCRC = (fileCRC << 1);
                    }
                    if ((checkLeft8 & 0x80) != 0) {
                        checkLeft8 = (byte) ((checkLeft8 << 1) ^ 0x31);
                    } else {
                        checkLeft8 = (byte) (checkLeft8 << 1);
                    }
                }
            }
            byte[] sendByte = new byte[bytes.length + 1];
            // The 0xd6 prefix makes each write one byte longer than the payload, which is why
            // onOTAStart sizes packets at device MTU minus 1.
            sendByte[0] = (byte) 0xd6;
            System.arraycopy(bytes, 0, sendByte, 1, bytes.length);
            OTANotifyWriteUtils.getInstance().write(sendByte);
            sendByteList.remove(0);
            //增加已发送数
            progressNum++;
        }
        if (callback != null) {
            double progress = progressNum;
            // The divisor is one more than the packet count, so 10 of 10 packets reports 10/11,
            // which is 90, not 100.
            callback.progress((int) ((progress / (sendPacNum + 1)) * 100));
        }
        OTANotifyWriteUtils.getInstance().write(
                OTACommandUtils.getCRCBytes(mMainCommandId, mSecondCommandId, (byte) 2, checkLeft8));
        sendGroupNum--;
    }

    @Override
    public void onOTAStart() {
        //初始化相关数据 然后开始上传
        if (fileBuffer != null) {
            fileCRC = 0;
            isOTAFinish = false;
            sendByteList.clear();
            progressNum = 0;
            if (callback != null) {
                callback.progress(0);
            }
            //计算总次数
            int deviceMtu = OTANotifyWriteUtils.getInstance().getDeviceMtu() - 1;
            // Example: a 1000 byte image with a device MTU of 244 gives 243 byte payloads and
            // ceil(1000/243) = 5 packets.
            sendPacNum = (int) Math.ceil(fileBuffer.length / (double) deviceMtu);
            double sendGroupDoubleNum = (double) sendPacNum / OTANotifyWriteUtils.getInstance().getGroupPacNum();
            // With 5 packets and groups of 4, ceil(1.25) = 2 groups.
            sendGroupNum = (int) Math.ceil(sendGroupDoubleNum);
            for (int i = 0; i < sendPacNum; i++) {
                byte[] sendByte;
                if (i == (sendPacNum - 1)) {
                    // The last packet holds the remainder (1000 - 4*243 = 28 bytes), or a full
                    // payload when the length divides evenly.
                    sendByte = new byte[fileBuffer.length % deviceMtu == 0 ? deviceMtu : fileBuffer.length % deviceMtu];
                    System.arraycopy(fileBuffer, i * deviceMtu, sendByte, 0, sendByte.length);
                } else {
                    sendByte = new byte[deviceMtu];
                    System.arraycopy(fileBuffer, i * deviceMtu, sendByte, 0, deviceMtu);
                }
                sendByteList.add(sendByte);
            }
            sendData();
        }
    }

    @Override
    public void onOTANext() {
        //判断是否全部发送
        if (sendGroupNum == 0) {
            // Sends the type 3 command with only the low 8 bits of fileCRC.
            OTANotifyWriteUtils.getInstance().write(
                    OTACommandUtils.getCRCBytes(mMainCommandId, mSecondCommandId, (byte) 3, (byte) (fileCRC))
            );
            return;
        }
        sendData();
    }

    @Override
    public void onOTAFinish() {
        isOTAFinish = true;
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        MBleManager.getInstance().removeConnectStateListener(this);
        OTANotifyWriteUtils.getInstance().restAll();
        if (callback != null) {
            callback.OTAFinish();
        }
        callback = null;
        //反馈发送成功
        if (mMainCommandId == 4 || mMainCommandId == 2 || mMainCommandId == 5) {
            // Main commands 4, 2 and 5 turn notify off and end OTA after 1.5 seconds; every other
            // command asks the device to reboot.
            MBleManager.getInstance().setNotify("a149b001-fd80-47c2-a5e1-cb26b44667a7", "a149b002-fd80-47c2-a5e1-cb26b44667a7", false);
            mHandler.postDelayed(() -> NotifyWriteUtils.getInstance().otaEnd(), 1500);
        } else {
            OTANotifyWriteUtils.getInstance().write(OTACommandUtils.rebootDevice(mMainCommandId, mSecondCommandId));
        }
    }

    @Override
    public void onOTAError() {
        // Clearing pending posts and nulling the callback means that a timeout and a disconnect
        // arriving together report the error only once.
        mHandler.removeCallbacksAndMessages(null);
        isOTAFinish = true;
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        MBleManager.getInstance().removeConnectStateListener(this);
        if (callback != null) {
            callback.OTAError();
        }
        callback = null;
        OTANotifyWriteUtils.getInstance().restAll();
        // When the link is already down, the notify disable and otaEnd steps are skipped.
        if (!MBleManager.getInstance().isConnect()) {
            return;
        }
        mHandler.postDelayed(() -> MBleManager.getInstance().setNotify("a149b001-fd80-47c2-a5e1-cb26b44667a7",
                "a149b002-fd80-47c2-a5e1-cb26b44667a7", false), 200);
        mHandler.postDelayed(() -> NotifyWriteUtils.getInstance().otaEnd(), 2000);
    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess() {
    }

    @Override
    public void onDisConnected() {
        // A disconnect at any stage aborts the upload through the same error path.
        onOTAError();
    }

    @Override
    public void onNotifySuccess(String uuid) {
    }

    @Override
    public void onNotifyFail(String uuids) {
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * True before any upload and after finish or error; only onOTAStart sets it to false.
     */
    public boolean isOTAFinish() {
        return isOTAFinish;
    }

    public interface Callback {
        void progress(int progress);

        void OTAError();

        void OTAFinish();
    }
}
