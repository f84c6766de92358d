package com.brirolor.maswearpro.utils;

import java.util.Locale;

public class PhoneDeviceUtil {

    /**
     * The phone's language, e.g. "zh" or "en".
     */
    public static String getSystemLanguage() {
        // Language code only, without region, so zh-CN and zh-TW both give "zh".
        return Locale.getDefault().getLanguage();
    }
}
