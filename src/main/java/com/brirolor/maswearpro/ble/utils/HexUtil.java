package com.brirolor.maswearpro.ble.utils;

/**
 * 十六进制转换
 */
public class HexUtil {

    private static final char[] DIGITS_LOWER = "0123456789abcdef".toCharArray();
    private static final char[] DIGITS_UPPER = "0123456789ABCDEF".toCharArray();

    /**
     * At least two lowercase digits, e.g. 10 gives "0a" and 300 gives "12c".
     */
    public static String toHexString(int value) {
        // A negative value gives all eight digits, e.g. -1 gives "ffffffff".
        String hex = Integer.toHexString(value);
        return hex.length() < 2 ? "0" + hex : hex;
    }

    /**
     * Uppercase bytes joined by colons, the way a MAC address is written, e.g. "4D:57:0A".
     */
    public static String toHexString(byte[] data) {
        // Null and empty arrays both give "".
        if (data == null) return "";
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            if (builder.length() > 0) builder.append(':');
            // The mask drops the sign bits that >> copies from a negative byte, e.g. (byte) 0xF0
            // gives 'F' and '0'.
            builder.append(DIGITS_UPPER[(b >> 4) & 0x0f]).append(DIGITS_UPPER[b & 0x0f]);
        }
        return builder.toString();
    }

    /**
     * Lowercase by default.
     */
    public static String encodeHexStr(byte[] data) {
        return encodeHexStr(data, true);
    }

    public static String encodeHexStr(byte[] data, boolean toLowerCase) {
        if (data == null) return "";
        char[] digits = toLowerCase ? DIGITS_LOWER : DIGITS_UPPER;
        // Two characters per byte with no separator, e.g. {0x0A, 0xFF} gives "0aff".
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = digits[(data[i] >> 4) & 0x0f];
            out[i * 2 + 1] = digits[data[i] & 0x0f];
        }
        return new String(out);
    }

    /**
     * Bytes separated by spaces, for logs.
     */
    public static String formatHexString(byte[] data) {
        if (data == null) return "";
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(DIGITS_LOWER[(b >> 4) & 0x0f]).append(DIGITS_LOWER[b & 0x0f]).append(' ');
        }
        // trim removes the space left after the last byte.
        return builder.toString().trim();
    }

    /**
     * "1A2b" gives {0x1A, 0x2B}; a null or empty text gives null.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.isEmpty()) return null;
        // An odd last digit is dropped, e.g. "1A2" gives {0x1A}.
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // A non-hex pair throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
