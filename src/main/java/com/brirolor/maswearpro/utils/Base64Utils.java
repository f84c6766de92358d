/*
 * Base64 helpers on android.util.Base64 with NO_WRAP, so encoded text has no line breaks; encoding
 * first takes the string's UTF-8 bytes.
 */
package com.brirolor.maswearpro.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {

    public static String encodeToString(String content) {
        return Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static byte[] decodeToBytes(String content) {
        return Base64.decode(content, Base64.NO_WRAP);
    }
}
