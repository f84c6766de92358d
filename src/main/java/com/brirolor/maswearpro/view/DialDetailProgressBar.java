/*
 * Horizontal progress bar that draws a label centred over the standard bar and turns the part of
 * the label already covered by progress white. setProgress keeps a float copy of the progress for
 * that fill while giving the truncated integer to the base bar. Each draw paints the full label in
 * its colour resource, then a white copy cut to the filled width on an offscreen bitmap, and lays
 * that on top.
 */
package com.brirolor.maswearpro.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.brirolor.maswearpro.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class DialDetailProgressBar extends ProgressBar {
    private Context mContext;
    private Paint mPaint;
    private String text;
    /**
     * Progress from 0 to 100 as a float, so the white part can move by fractions of a percent.
     */
    private float mProgress = 0.0F;
    private PorterDuffXfermode mPorterDuffXfermode;

    public DialDetailProgressBar(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public DialDetailProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        //设置非不确定状态
        setIndeterminate(false);
        //使用自定义的Progress度样式
        setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.layer_list_dial_detail_progress));
        //设置最大值
        setMax(100);
        //设置文字
        text = mContext.getString(R.string.dial_get_dial);
        // 画笔的初始化
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true); // 设置抗锯齿
        // 设置多样式Style为：填充和描边Paint.Style.FILL_AND_STROKE
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // 设置左对齐
        mPaint.setTextAlign(Paint.Align.LEFT);
        // 设置绘制文本的画笔大小
        mPaint.setTextSize(QMUIDisplayHelper.sp2px(mContext, 14));
        // 设置绘制字体的名称
        mPaint.setTypeface(Typeface.MONOSPACE);
        // SRC_IN keeps the white rectangle only where the offscreen bitmap already holds text
        // pixels.
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 必须首先调用父类的onDraw方法，加载底层的进度条
        super.onDraw(canvas);
        // 绘制文字
        drawIconAndText(canvas);
    }

    /**
     * 绘制文字，已完成部分的文字为白色
     *
     * @param canvas
     */
    private void drawIconAndText(Canvas canvas) {
        // 设置绘制文本的颜色
        mPaint.setColor(ContextCompat.getColor(mContext, R.color.dial_detail_progress));

        // 获得绘制文本的宽和高
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);
        // The bounds are relative to the baseline origin, so subtracting their centre puts the
        // visible text box, not its origin, in the middle of the view.
        float textX = getWidth() / 2 - rect.centerX();
        float textY = getHeight() / 2 - rect.centerY();
        // 绘制文字
        canvas.drawText(text, textX, textY, mPaint);


        //draw the filled area
        Bitmap filledBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // The label is drawn again offscreen at the same spot so the white fill is cut to its
        // exact shape.
        Canvas canvasTemp = new Canvas(filledBitmap);
        canvasTemp.drawText(text, textX, textY, mPaint);
        mPaint.setXfermode(mPorterDuffXfermode);
        mPaint.setColor(Color.WHITE);
        final RectF oval2 = new RectF();
        // Example: a 300px wide bar at progress 40.5 turns the first 121.5px of the label white.
        float progrossWidth = getWidth() * mProgress / 100;
        oval2.set(0, 0, progrossWidth, getHeight());
        canvasTemp.drawRect(oval2, mPaint);
        canvas.drawBitmap(filledBitmap, 0, 0, null);
        // The xfermode is cleared here and the colour is set again at the top of the method, so
        // the shared paint draws the plain label correctly on the next pass.
        mPaint.setXfermode(null);
        if (!filledBitmap.isRecycled()) {
            filledBitmap.recycle();
        }
    }



    public synchronized void setText(String text) {
        this.text = text;
        invalidate();
    }

    /**
     * The base bar gets the value truncated, 40.9 becoming 40, while mProgress keeps the fraction
     * for the label fill.
     */
    public synchronized void setProgress(float progress) {
        super.setProgress((int) progress);
        mProgress = progress;
    }
}
