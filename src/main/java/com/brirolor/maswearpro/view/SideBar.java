/*
 * Draws 27 entries, A to Z then "#", in equal slots down the view and maps a touch's height to a
 * slot. choose holds the highlighted slot, -1 for none; onTouchEvent sets it, onDraw colours it,
 * and the listener hears a letter only when the slot changes.
 */
package com.brirolor.maswearpro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * A-Z index bar; touching or sliding over a letter reports it to the listener.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener listener;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(QMUIDisplayHelper.sp2px(context, 11));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Equal slot height; e.g. a 270 px view gives 10 px per entry.
        float itemH = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == choose ? Color.parseColor("#F62856") : Color.GRAY);
            // ascent is negative and descent positive, so subtracting half their sum lowers the
            // baseline until the glyph's centre sits on the slot's centre, e.g. 25 px for the
            // third slot at 10 px each.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemH * i + itemH / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch height as a share of the view picks the slot: y 135 of 270 gives 0.5 * 27 =
        // 13.5, which truncates to 13, "N".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Release clears the highlight without calling the listener.
            choose = -1;
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
        }
        invalidate();
        // Consuming every event keeps the move events coming for the whole slide.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
