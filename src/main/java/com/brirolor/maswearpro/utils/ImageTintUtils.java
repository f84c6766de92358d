/*
 * Tints ImageView drawables with a color resource or a hex color string.
 */
package com.brirolor.maswearpro.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brirolor.maswearpro.R;

public class ImageTintUtils {

    /**
     * Always loads the fgm_setting_arrow drawable, whatever the view showed before. resourceId is
     * a color resource, and the drawable is wrapped with DrawableCompat so the tint works through
     * the compat path.
     */
    public static void setImageTint(Context context, ImageView imageView, int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.fgm_setting_arrow);
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, resourceId));
        imageView.setImageDrawable(wrappedDrawable);
    }

    public static void changeImageTint(Context context, ImageView imageView, int resourceId) {
        // Tints the view's current drawable directly, without wrapping; the view must already hold
        // a drawable.
        Drawable unwrappedDrawable = imageView.getDrawable();
        Drawable wrappedDrawable = unwrappedDrawable;
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, resourceId));
        imageView.setImageDrawable(wrappedDrawable);
    }

    public static void changeImageTintRGB(ImageView imageView, String Rgb) {
        Drawable unwrappedDrawable = imageView.getDrawable();
        Drawable wrappedDrawable = unwrappedDrawable;
        // The string is passed without the leading '#', e.g. "FF0000" or "80FF0000";
        // Color.parseColor throws IllegalArgumentException for an unparsable value.
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#"+Rgb));
        imageView.setImageDrawable(wrappedDrawable);
    }
}
