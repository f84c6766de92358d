/*
 * Uploads a list of firmware files to the connected watch one after another, then reboots it once
 * every file has passed. Each file is read whole into memory and announced with a start command.
 * It is then split into packets sized from the device's reply and sent in groups. Each group is
 * followed by a CRC byte that the device must acknowledge before the next group goes out, and a
 * whole-file CRC closes the file. Replies arrive through the OTAStateListener callbacks of
 * OTANotifyWriteUtils, which also queues every write, so this class only advances when those
 * callbacks fire.
 */
package com.brirolor.maswearpro.ble.ota;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.bean.OtaBean;
import com.brirolor.maswearpro.ble.listener.BleStateListener;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MultipleOTAUtils implements OTANotifyWriteUtils.OTAStateListener, BleStateListener {

    private OTAUtils.Callback callback;
    private final Context mContext;
    private List<OtaBean> beanList;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Position of the next file to send; after getFileAndSend increments it, index - 1 is the file
     * in progress, so index == 1 marks the first file.
     */
    private int index=0;
    private byte[] fileBuffer;

    /**
     * Command IDs of the current file, reused by the reboot command after the last file.
     */
    private byte mMainCommandId;
    private byte mSecondCommandId;

    //OTA 发送需要用到的变量
    private List<byte[]> sendByteList = new ArrayList<>();
    /**
     * Groups still to send for the current file; onOTANext sends the file CRC once it reaches
     * zero.
     */
    private int sendGroupNum = 0;
    private int sendPacNum = 0;
    private int progressNum = 0;
    /**
     * Running CRC over every packet of the current file; only its low byte is sent.
     */
    private int fileCRC = 0;

    private int progress=0;

    public MultipleOTAUtils(Context context, List<OtaBean> beanList, OTAUtils.Callback callback){
        this.mContext = context;

        // With nothing to upload, the error is reported at once and the callback is not kept, so
        // no later report can follow.
        if (beanList == null || beanList.size() == 0){
            if (callback != null){
                callback.OTAError();
            }
            return;
        }

        this.beanList = beanList;
        this.callback = callback;

        checkNext();
    }

    private void checkNext(){
        LogUtils.e("checkNext ============= "+index);
        // When all files are done, the listener and the write queue are cleared before reporting,
        // and the reboot command then goes into the emptied queue.
        if (index>=beanList.size()){
            MBleManager.getInstance().removeConnectStateListener(MultipleOTAUtils.this);
            OTANotifyWriteUtils.getInstance().restAll();

            if (callback != null){
                callback.OTAFinish();
            }
            callback = null;

            LogUtils.i("重启 =============重启============ 重启");
            OTANotifyWriteUtils.getInstance().write(OTACommandUtils.rebootDevice(mMainCommandId,mSecondCommandId));
            return;
        }

        // The post-increment leaves index one past the file now being sent.
        getFileAndSend(beanList.get(index++));
    }

    private void getFileAndSend(OtaBean otaBean){
        try {
            File file = new File(otaBean.getFilePath());

            if (!file.exists()){
                onOTAError();
                return;
            }

            FileInputStream in = new FileInputStream(file);
            fileBuffer = new byte[in.available()];
            in.read(fileBuffer);
            in.close();

        } catch (IOException e) {
            onOTAError();
            return;
        }

        if (fileBuffer == null || fileBuffer.length == 0){
            onOTAError();
            return;
        }

        mMainCommandId = otaBean.getMainCommandId();
        mSecondCommandId = otaBean.getSecondCommandId();

        // Only the first file registers listeners and waits for onOTAReady; later files reuse the
        // open session and send the start command directly.
        if (index == 1){
            addListenerAndOpenNotify();
        }else {
            startOta();
        }

    }

    private void addListenerAndOpenNotify(){
        MBleManager.getInstance().addConnectStateListener(this);
        OTANotifyWriteUtils.getInstance().setOTAStateListener(this);
        MBleManager.getInstance().setNotify("a149b001-fd80-47c2-a5e1-cb26b44667a7","a149b002-fd80-47c2-a5e1-cb26b44667a7",true);
        // If onOTAReady does not arrive within 17 seconds the run fails; onOTAReady clears this
        // timer.
        mHandler.postDelayed(this::onOTAError,17000);
    }

    private void startOta(){
        if (MBleManager.getInstance().isConnect()){
            OTANotifyWriteUtils.getInstance().setOTAStateListener(this);
            // Announces the packet size as the peripheral MTU minus 3, together with the file
            // length; the device's 0x81 reply leads to onOTAStart.
            OTANotifyWriteUtils.getInstance().write(OTACommandUtils.startOTA(mMainCommandId, mSecondCommandId, OTACommandUtils.START_OTA, MBleManager.getInstance().getPeripheralMtu() - 3, fileBuffer.length));
        }else {
            onOTAError();
            ToastTool.showNormalLong(mContext,mContext.getString(R.string.text_connect_device_first));
        }
    }

    @Override
    public void onOTAReady() {

        mHandler.removeCallbacksAndMessages(null);
        startOta();

    }

    // 升级开始
    @Override
    public void onOTAStart() {
        if (fileBuffer == null){
            return;
        }
        fileCRC = 0;
        sendByteList.clear();
        progressNum = 0;

        int deviceMtu = OTANotifyWriteUtils.getInstance().getDeviceMtu();
        // One byte of each packet is taken by the header that sendData prepends.
        int MTU = deviceMtu - 1;//设备一次能接收的数据长度

        // Example: a 1000-byte file with device MTU 244 gives MTU 243 and 5 packets; with 4
        // packets per group, that makes 2 groups.
        sendPacNum = (int) Math.ceil(fileBuffer.length / (double)MTU);

        sendGroupNum = (int) Math.ceil(sendPacNum / (double) OTANotifyWriteUtils.getInstance().getGroupPacNum());

        for (int i = 0; i < sendPacNum; i++) {

            byte[] bytes;

            if (i == sendPacNum - 1) {
                // The last packet holds the remainder (1000 % 243 = 28 bytes in the example), or a
                // full MTU when the length divides evenly.
                int d1 = fileBuffer.length % MTU;
                bytes = new byte[(d1 == 0) ? MTU : d1];
                System.arraycopy(fileBuffer, i * MTU, bytes, 0, bytes.length);
            } else {
                bytes = new byte[MTU];
                System.arraycopy(fileBuffer, i * MTU, bytes, 0, bytes.length);
            }
            sendByteList.add(bytes);
        }

        sendData();
    }

    private void sendData(){

        // A group is the device's packet count, except the last or only group, which takes
        // whatever packets remain.
        int groupPacNum = 1;
        // 每组数据包数
        if (sendGroupNum > 1) {
            groupPacNum = OTANotifyWriteUtils.getInstance().getGroupPacNum();
        } else {
            groupPacNum = sendByteList.size();
        }

        // Per-group CRC, restarted for each group, while fileCRC keeps running across groups.
        int crc16 = 0;

        for (int i = 0; i < groupPacNum; i++) {
            byte[] data = sendByteList.get(0);
            for (byte b : data) {
                crc16 ^= b;

                fileCRC ^= b;

                // Bitwise CRC-8, MSB first, with polynomial 0x31 and initial value 0. The ints
                // gather higher bits, but those never reach the low byte, and only the low byte is
                // sent.
                for (int j = 0; j < 8; j++) {
                    if ((fileCRC & 0x80) != 0) {
                        fileCRC = 0x31 ^ (fileCRC << 1);
                    } else {
                        fileCRC <<= 1;
                    }

                    if ((crc16 & 0x80) != 0) {
                        crc16 = 0x31 ^ (crc16 << 1);
                    } else {
                        crc16 <<= 1;
                    }


                }
            }
            byte[] newBytes = new byte[data.length + 1];
            newBytes[0] = OTACommandUtils.ERROR_HEADER;
            System.arraycopy(data, 0, newBytes, 1, data.length);

            //写入数据
            OTANotifyWriteUtils.getInstance().write(newBytes);
            // Packets are consumed from the head, so the list is empty after the last group.
            sendByteList.remove(0);
            progressNum += 1;

        }

        if (callback != null) {
            // Adding 1 to the packet count keeps a file below 100, e.g. 5 of 5 packets gives 83.
            // Each file fills an equal share: with 2 files, 50 on the second file reports 25 + 50
            // = 75.
            progress = (int) ((progressNum / ((double) sendPacNum + 1)) * 100);
            callback.progress((progress/(beanList.size())+(100/beanList.size())*(index-1)));
        }

        //根据分组发送一组数据的CRC
        OTANotifyWriteUtils.getInstance().write(OTACommandUtils.getCRCBytes(mMainCommandId, mSecondCommandId, OTACommandUtils.GROUP_CRC, (byte) (crc16 & 0xFF)));
        // The device answers the group CRC with 0x82, which calls onOTANext.
        sendGroupNum --;
    }

    @Override
    public void onOTANext() {
        // Zero groups left means the last group CRC was just accepted, so the whole-file CRC
        // follows; its 0x83 reply calls onOTAFinish.
        if (sendGroupNum == 0) {

            //发送完毕之后，再发送一次完整文件的CRC验证
            OTANotifyWriteUtils.getInstance().write(OTACommandUtils.getCRCBytes(mMainCommandId, mSecondCommandId, OTACommandUtils.FILE_CRC, (byte) (fileCRC & 0xFF)));
        } else {
            sendData();
        }
    }

    @Override
    public void onOTAFinish() {

        // The device accepted the file CRC, so the next file starts or the list ends.
        checkNext();

    }

    @Override
    public void onOTAError() {

        LogUtils.i("onOTAError =============onOTAError============ onOTAError");
        // Cancels the 17-second timer and any other pending posts before tearing down.
        mHandler.removeCallbacksAndMessages(null);
        MBleManager.getInstance().removeConnectStateListener(this);

        if (callback != null){
            callback.OTAError();
        }
        // Clearing the callback means the error is reported only once, even if more failures
        // follow.
        callback = null;
        OTANotifyWriteUtils.getInstance().restAll();

        if (!MBleManager.getInstance().isConnect()){
            return;
        }
        // Notifications are switched off, and the end of OTA is signalled, only while still
        // connected and after short delays.
        mHandler.postDelayed(() -> MBleManager.getInstance().setNotify("a149b001-fd80-47c2-a5e1-cb26b44667a7","a149b002-fd80-47c2-a5e1-cb26b44667a7",false),200);
        mHandler.postDelayed(() -> NotifyWriteUtils.getInstance().otaEnd(),2000);

    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onDisConnected() {
        // Losing the link mid-upload ends the whole run as an error.
        onOTAError();
    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onNotifySuccess(String address) {

    }

    @Override
    public void onNotifyFail(String address) {

    }
}
