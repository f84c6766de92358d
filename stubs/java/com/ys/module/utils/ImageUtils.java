// Replacement for the unserved com.ys.module library: loads an avatar, cropped round, with a default image.
package com.ys.module.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {

    /** path: a local file path or URL; defaultResId shows while loading, on failure and for an empty path. */
    public static void loadHead(String path, ImageView view, int defaultResId) {
        if (TextUtils.isEmpty(path)) {
            view.setImageResource(defaultResId);
            return;
        }
        Glide.with(view).load(path)
                .apply(RequestOptions.circleCropTransform().placeholder(defaultResId).error(defaultResId))
                .into(view);
    }
}
