/*
 * Applies the application's shared number and PingFang bold typefaces to any number of TextViews.
 */
package com.brirolor.maswearpro.utils;

import android.widget.TextView;

import com.brirolor.maswearpro.MyApp;

/**
 * Typeface 工具类
 */
public class TypefaceUtils {

    /**
     * 设置列表里面的字体
     */
    @SafeVarargs
    public static <T extends TextView> void setNumTypeface(T... tv) {
        // Each view receives the typeface held by the application object; passing no views does
        // nothing.
        for (T v : tv) {
            v.setTypeface(MyApp.getApplication().getNumberTypeface());
        }
    }

    /**
     * 设置列表里面的字体
     */
    @SafeVarargs
    public static <T extends TextView> void setPingFangBold(T... tv) {
        // Same loop as setNumTypeface, but with the bold typeface.
        for (T v : tv) {
            v.setTypeface(MyApp.getApplication().getPingFangBoldTypeface());
        }
    }

}
