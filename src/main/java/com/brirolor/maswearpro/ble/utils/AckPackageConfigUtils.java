package com.brirolor.maswearpro.ble.utils;

/**
 * 应答包
 * The app's answer to a frame from the watch, laid out like a command with a one-byte payload
 * (the status: 0 taken, 3 bad checksum) and 0x0E as head; NotifyWriteUtils adds the checksum.
 */
public class AckPackageConfigUtils {

    /**
     * Byte layout: head, the length 0x0006 (the six bytes that follow it), id, version, key,
     * payload length 0x0001, status. The status is cut to one byte.
     */
    public static byte[] configAck(byte commandId, byte commandKey, int status) {
        return new byte[]{CommandUtils.ACK_RESPONSE_HEADER, 0x00, 0x06, commandId, (byte) CommandUtils.DEVICE_VERSION,
                commandKey, 0x00, 0x01, (byte) status};
    }
}
