/*
 * Sets SportConfigure's number typeface on each given text view; a null element throws when the
 * loop reaches it.
 */
package com.brirolor.sportmodule.utils;

import android.widget.TextView;

import com.brirolor.sportmodule.SportConfigure;

/**
 * 数字字体
 */
public class SportTypefaceUtils {

    @SafeVarargs
    public static <T extends TextView> void setNumTypeface(T... tv) {
        for (T v : tv) {
            v.setTypeface(SportConfigure.getInstance().getNumberTypeface());
        }
    }
}
