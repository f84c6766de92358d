/*
 * Tints ImageView drawables, either loading a given drawable resource or tinting the view's
 * current drawable in place.
 */
package com.brirolor.maswearpro.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class ImageUtils {

    /**
     * drawableID names the image and resourceId the color resource; if the drawable comes back
     * null, the view is left unchanged.
     */
    public static void setImageTint(Context context, ImageView imageView, int drawableID,int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableID);
        if (drawable == null){
            return;
        }
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, resourceId));
        imageView.setImageDrawable(wrappedDrawable);
    }

    public static void changeImageTint(Context context, ImageView imageView, int resourceId) {
        Drawable unwrappedDrawable = imageView.getDrawable();
        // The current drawable is tinted without wrapping, so the view must already show one.
        DrawableCompat.setTint(unwrappedDrawable, ContextCompat.getColor(context, resourceId));
        imageView.setImageDrawable(unwrappedDrawable);
    }

    public static void changeImageTintRGB(ImageView imageView, String rgb) {
        Drawable unwrappedDrawable = imageView.getDrawable();
        // rgb comes without '#', e.g. "00FF00"; an unparsable string makes Color.parseColor throw.
        DrawableCompat.setTint(unwrappedDrawable, Color.parseColor("#"+rgb));
        imageView.setImageDrawable(unwrappedDrawable);
    }
}
