/*
 * Static formatting, location and map-marker helpers for the sport screens.
 */
package com.brirolor.sportmodule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.LocationManager;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 运动工具类
 */
public class SportUtils {
    /**
     * One US-locale format shared by all callers. getDecimalFormat applies the new pattern to this
     * same object and returns it, so a format held from an earlier call changes too.
     */
    private static final DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));

    public static DecimalFormat getDecimalFormat(String pattern) {
        decimalFormat.applyPattern(pattern);
        return decimalFormat;
    }

    /**
     * Minutes as minutes and seconds, e.g. a pace of 5.5 min/km gives 5'30".
     */
    public static String formatMinuteSecond(float minute) {
        // Rounds to whole seconds first, so 5.999 minutes gives 360 seconds and prints 6'00"
        // rather than 5'60".
        int second = Math.round(minute * 60);
        return String.format(Locale.US, "%d'%02d\"", second / 60, second % 60);
    }

    /**
     * Seconds as HH:mm:ss, e.g. 3725 gives 01:02:05.
     */
    public static String formatDuration(long second) {
        // Hours are not capped at 24: 100000 seconds gives 27:46:40.
        return String.format(Locale.US, "%02d:%02d:%02d", second / 3600, second / 60 % 60, second % 60);
    }

    public static boolean isLocationOn(Context context) {
        // Checks the GPS provider only.
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static MarkerOptions getMarkerOptions(LatLng latLng, Bitmap bitmap) {
        // Anchoring at 0.5, 0.5 centres the bitmap on the point.
        return new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5f, 0.5f);
    }
}
