/*
 * Bitmap helpers that read every pixel into an int array, resample a bitmap to a fixed size, and
 * write a JPEG whose file size is cut down by lowering the quality step by step.
 */
package com.brirolor.maswearpro.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * The ARGB colour of every pixel, row by row.
     */
    public static int[] getPicturePixel(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The row stride equals the width, so rows are packed with no gaps and pixel (x, y) sits
        // at index y * width + x.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Filtering is on, so scaled pixels are smoothed; the aspect ratio is not kept, and the
        // bitmap is stretched to exactly width by height.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Saves dir/name.jpg, lowering the JPEG quality until the file is at most maxKb kilobytes.
     */
    public static void compressAndSaveImage(Bitmap bitmap, String dir, String name, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Size is compared in whole kilobytes after integer division, and quality steps 100, 90,
        // …, 10 and stops at 10 even if the file is still too big; e.g. with maxKb 200, sizes of
        // 600, 350 and then 190 KB stop at quality 80.
        while (out.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // A write failure is only printed, so the caller is not told the file is missing.
        try (FileOutputStream fos = new FileOutputStream(new File(folder, name + ".jpg"))) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
