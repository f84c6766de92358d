/*
 * Loads a head image into an ImageView by handing the path and placeholder to the ys module's
 * loader.
 */
package com.brirolor.sportmodule.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * 头像加载
 */
public class ImageUtils {

    public static void loadHead(Context context, String path, ImageView imageView, int placeholder) {
        com.ys.module.utils.ImageUtils.loadHead(path, imageView, placeholder);
    }
}
