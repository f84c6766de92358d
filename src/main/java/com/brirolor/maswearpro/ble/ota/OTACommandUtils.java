/*
 * Builds the command frames the phone sends during an upload (start, group or file CRC, and
 * reboot), all in the one layout produced by generalSendBytes, and holds the header bytes and IDs
 * placed in them.
 */
package com.brirolor.maswearpro.ble.ota;

public class OTACommandUtils {

    //OTA 升级
    public static final int DEVICE_VERSION = 0;

    //命令头
    public static final byte ERROR_HEADER = (byte) 0xD6;
    public static final byte DATA_HEADER = (byte) 0xD5;

    //命令类型ID
    public static final byte CMD_OTA = (byte) 0x01;
    public static final byte CMD_PAPER = (byte) 0x02;
    public static final byte CMD_LOG = (byte) 0x03;
    public static final byte CMD_CONTACT = (byte) 0x04;
    public static final byte CMD_WATCH_FACE = (byte) 0x05;

    //功能ID
    public static final byte OTA_MAIN = (byte) 0x01;
    public static final byte OTA_SETTING = (byte) 0x02;
    public static final byte OTA_IN_RES = (byte) 0x03;
    public static final byte OTA_OUT_RES = (byte) 0x04;
    public static final byte OTA_BEEP = (byte) 0x05;
    public static final byte OTA_DSP_XIP_CODE = (byte) 0x06;
    public static final byte OTA_DSP_CODE = (byte) 0x07;

    //数据类型 --FunctionID
    public static final byte LOG_ALL = (byte) 0x01;
    public static final byte LOG_SYNC_CONTACT = (byte) 0x01;

    public static final byte PAPER_STANDBY = (byte) 0x01;
    public static final byte PAPER_MAIN_MENU = (byte) 0x02;
    public static final byte PAPER_POWER_ON_LOGO = (byte) 0x03;
    public static final byte PAPER_POWER_OFF_LOGO = (byte) 0x04;

    //OTA命令ID
    public static final byte START_OTA = (byte) 0x01;
    public static final byte GROUP_CRC = (byte) 0x02;
    public static final byte FILE_CRC = (byte) 0x03;
    public static final byte DEVICE_REBOOT = (byte) 0x04;

    //通用的发送数据
    private static byte[] generalSendBytes(byte mMainCommandId, byte mSecondCommandId, byte requestType, byte[] dataByteArr) {

        // Layout: header 0xD5, main ID, second ID, request type, two zero bytes, big-endian data
        // length, data, then one checksum byte. A frame is therefore 9 bytes plus data, so a
        // 1-byte CRC payload gives 10.
        int dataLength = (dataByteArr != null) ? dataByteArr.length : 0;
        byte[] bytes = new byte[9 + dataLength];
        //数据包头
        bytes[0] = DATA_HEADER;
        bytes[1] = mMainCommandId;
        bytes[2] = mSecondCommandId;
        bytes[3] = requestType;
        bytes[4] = 0x00;
        bytes[5] = 0x00;
        //数据包长度
        bytes[6] = (byte) (dataLength >> 8);
        bytes[7] = (byte) (dataLength & 0xFF);

        if (dataByteArr != null) {
            System.arraycopy(dataByteArr, 0, bytes, 8, dataByteArr.length);
        }

        //和检验
        int crc = 0;
        // The checksum is the sum of every preceding byte kept to its low 8 bits; signed bytes
        // give the same low byte as an unsigned sum.
        for (int i = 0; i < (8 + dataLength); i ++){
            crc += bytes[i];
        }
        bytes[bytes.length - 1] = (byte) (crc & 0xFF);

        return bytes;
    }

    // CMD_OTA 开始升级
    // 数据 6byte  2Byte 前端mtu值，后面为4byte目标文件总长度
    public static byte[] startOTA(byte mainCommandId,byte secondCommandId, byte functionId, int deviceMtu, int dataLength) {

        // Example: MTU 241 and a 1000-byte file give the payload 00 F1 00 00 03 E8, making a
        // 15-byte frame.
        byte[] dataByteArr = new byte[6];
        dataByteArr[0] = (byte) (deviceMtu >> 8);
        dataByteArr[1] = (byte) (deviceMtu & 0xFF);
        dataByteArr[2] = (byte) (dataLength >> 24);
        dataByteArr[3] = (byte) (dataLength >> 16);
        dataByteArr[4] = (byte) (dataLength >> 8);
        dataByteArr[5] = (byte) (dataLength & 0xFF);

        return generalSendBytes(mainCommandId,secondCommandId, functionId, dataByteArr);
    }

    // CMD_OTA 校验
    // 数据 1Byte 校验值
    public static byte[] getCRCBytes(byte mainCommandId,byte secondCommandId,byte cmdID, byte dataCRC){
        // Callers pass only the low byte of a CRC, so the payload is a single byte.
        byte[] bytes = new byte[1];
        bytes[0] = dataCRC;
        return generalSendBytes(mainCommandId,secondCommandId,cmdID,bytes);
    }

    // CMD_OTA 重启
    public static byte[] rebootDevice(byte mainCommandId,byte secondCommandId) {
        // Carries no data, so the frame is the bare 9 bytes.
        return generalSendBytes(mainCommandId,secondCommandId, DEVICE_REBOOT, null);
    }

}
