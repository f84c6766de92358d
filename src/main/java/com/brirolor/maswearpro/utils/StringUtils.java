/*
 * Collects string helpers: English-locale formatting, decimal truncation and MD5 hex hashing. It
 * also provides a Base64 encoding whose '=', '+' and '/' are swapped for fixed hash strings, with
 * its reverse decoding. A random number string, blank checks and an email check complete it.
 * md5Encode32 backs both SignUtils and the replacement strings here, and the decode methods undo
 * encodeInfo's swaps before Base64 decoding.
 */
package com.brirolor.maswearpro.utils;

import com.brirolor.maswearpro.ble.utils.HexUtil;
import com.ys.module.log.LogUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    private final static Pattern emailer                = Pattern.compile("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$");
    /**
     * 格式化字符串
     *
     * @param format 需要替换的字符串
     * @param args   替换的参数
     * @return 返回格式化好的字符串
     */
    public static String formatStr(String format, Object... args) {
        // Locale.ENGLISH keeps digits and the decimal point ASCII whatever the device locale; e.g.
        // "%.1f" of 2.5 gives "2.5".
        return String.format(Locale.ENGLISH, format, args);
    }

    /**
     * These patterns use the device's default locale and time zone.
     */
    public static SimpleDateFormat yyyy  = new SimpleDateFormat("yyyy");
    public static SimpleDateFormat yyyy_MM_dd  = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat yyyy_MM_ddHHmm  = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Cuts at the first '.' without rounding: "12.9" gives "12" and "7" comes back unchanged; old
     * must not be null.
     */
    public static String removeDecimal(String old) {
        if (!old.contains("."))
            return old;
        int end = old.indexOf(".");
        return old.substring(0, end);
    }

    public static String md5Encode32(String content) {
        // The bytes come from the platform default charset.
        return md5Encode32(content.getBytes());
    }

    public static String md5Encode32(byte[] digest) {
        try {
            // The parameter is reused to hold the 16-byte digest, which HexUtil turns into a
            // 32-character hex string.
            digest = MessageDigest.getInstance("MD5").digest(digest);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so the checked exception is rethrown
            // unchecked.
            throw new RuntimeException("NoSuchAlgorithmException", e);
        }
        return HexUtil.encodeHexStr(digest, false);
    }

    /**
     * 再次封装, 并进行去=号操作
     */
    public static String encodeInfo(String content) {
        String base64 = Base64Utils.encodeToString(content);
        // Each Base64 special character becomes the lowercase hex digest of a fixed string,
        // leaving no '=', '+' or '/' in the result; decodeInfo reverses the same three
        // replacements.
        return base64.replace("=", md5Encode32("ZZ22").toLowerCase())
                .replace("+", md5Encode32("Z22Z").toLowerCase())
                .replace("/", md5Encode32("XGHJ").toLowerCase()).trim();
    }

    /**
     * 还原被替换的=、+、/字符
     */
    public static String decodeInfo(String content) {
        // The lowercase digests match what encodeInfo inserted, and the restored text is Base64
        // again.
        content = content.replace(md5Encode32("ZZ22").toLowerCase(), "=")
                .replace(md5Encode32("Z22Z").toLowerCase(), "+")
                .replace(md5Encode32("XGHJ").toLowerCase(), "/");

        LogUtils.e("decodeInfo: "+content);
        return content.trim();
    }

    public static String getRandomNum() {
        Random random = new Random();
        // The value lies between 10000 and 1009999, so the string has five to seven digits.
        int randomNum = random.nextInt(1000000) + 10000;
        return String.valueOf(randomNum);
    }

    /**
     * 还原并进行Base64解码, 返回字节数组
     */
    public static byte[] decodeInfoToBytes(String content) {
        // decodeInfo runs first so the Base64 decoder sees the original '=', '+' and '/'.
        byte[] base64 = Base64Utils.decodeToBytes(decodeInfo(content));
        return base64;
    }

    /**
     * 还原并进行Base64解码, 返回字符串
     */
    public static String decodeInfoToString(String content) {
        byte[] base64 = Base64Utils.decodeToBytes(decodeInfo(content));
        // The bytes are turned into text with the platform default charset.
        String base641= new String(base64);
        LogUtils.e("decodeInfoToString: " + base641);
        return base641;
    }

    /**
     * 字符串是否为空 null
     */
    public static boolean isEmpty(CharSequence str) {
        // Only space, tab, CR and LF count as blank; e.g. " \n" is empty, but a string holding a
        // non-breaking space is not.
        if (str == null || "".equals(str)) return true;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /** 检查邮箱格式 */
    public static boolean isEmail(CharSequence string) {
        // Blank input is rejected before the pattern runs.
        if (isEmpty(string)) return false;
        final Matcher m = emailer.matcher(string);
        return m.matches();
    }

}
