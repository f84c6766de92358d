/*
 * Shows a download as an image that is erased from the top down as progress grows. Each draw
 * copies the background image into a view-sized offscreen bitmap, clears a full-width band from
 * the top whose height is the progress percentage of the view height, and draws the result onto
 * the canvas.
 */
package com.brirolor.maswearpro.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.brirolor.maswearpro.R;

public class DialDownloadProgress extends View {
    private Context mContext;
    private Paint mPaint;
    private Bitmap bgBitmap;
    private PorterDuffXfermode mPorterDuffXfermode;
    /**
     * Percent, expected 0 to 100; setProgress stores it unchanged.
     */
    private int mProgress;

    public DialDownloadProgress(Context context) {
        this(context, null);
    }

    public DialDownloadProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialDownloadProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(14);
        // CLEAR makes everything drawn with it transparent, so the rectangle cuts a hole in the
        // image.
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        bgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.dial_download_progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
    }


    private void drawProgress(Canvas canvas) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        //draw background image
        Canvas mCanvas = new Canvas(bitmap);
        Rect rectF3 = new Rect(0, 0, getWidth(), getHeight());
        // The same rectangle is source and destination, so the view-sized top-left region of the
        // image is copied unscaled.
        mCanvas.drawBitmap(bgBitmap, rectF3, rectF3, mPaint);

        //draw the filled area
        mPaint.setXfermode(mPorterDuffXfermode);
        mPaint.setColor(Color.WHITE);
        final Rect oval2 = new Rect();
        // Multiplied before dividing so integer math keeps precision. Example: height 200 and
        // progress 30 clear rows 0 to 60.
        int progrossWidth = getHeight() * mProgress / 100;
        oval2.set(0, 0, getWidth(), progrossWidth);
        mCanvas.drawRect(oval2, mPaint);
        canvas.drawBitmap(bitmap, rectF3, rectF3, null);
        // Removing the xfermode lets the next pass draw the background normally again.
        mPaint.setXfermode(null);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }


    public void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();
    }
}
