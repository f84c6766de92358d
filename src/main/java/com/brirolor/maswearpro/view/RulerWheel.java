/*
 * value is the selected index and offset the leftover drag in pixels; touch moves change both and
 * onDraw places every tick from them, so they must be updated together. setData fixes the range to
 * the list length, while setValue may set another range, and labels are drawn only for indices the
 * list has. The listener hears a start on press, each index change while dragging with the old and
 * new labels, and an end on release.
 */
package com.brirolor.maswearpro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal ruler: one tick per item of the data list, a long tick with its label every tenth,
 * and a fixed centre line marking the selected item. Dragging moves the ruler and lets go on the
 * nearest tick.
 */
public class RulerWheel extends View {

    private final List<String> data = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, used to scale stroke widths, text size and tick spacing.
     */
    private final float density;
    /** Distance between two ticks, in pixels. */
    private final float divider;
    private int value = 0;
    /**
     * Last selectable index; value is always clamped to 0..maxValue.
     */
    private int maxValue = 0;
    /** How far the finger has dragged the ruler past the selected tick, in pixels. */
    private float offset = 0;
    private float lastX;
    private OnWheelScrollListener scrollingListener;

    public interface OnWheelScrollListener {
        void onScrollingStarted(RulerWheel wheel);

        void onScrollingFinished(RulerWheel wheel);

        void onChanged(RulerWheel wheel, Object oldValue, Object newValue);
    }

    public RulerWheel(Context context) {
        this(context, null);
    }

    public RulerWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // 10 dp, e.g. 30 px at density 3.
        divider = 10 * density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(Color.rgb(0x2e, 0x9c, 0xff));
        markPaint.setStrokeWidth(2 * density);
    }

    public void setData(List<String> list) {
        data.clear();
        data.addAll(list);
        // An empty list gives -1, and onDraw then draws no ticks.
        maxValue = data.size() - 1;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * Selects the item at index value, on a ruler that ends at index maxValue.
     */
    public void setValue(int value, int maxValue) {
        this.maxValue = maxValue;
        // Out-of-range values are clamped, and the drag remainder is cleared so the chosen tick
        // sits exactly under the centre line.
        this.value = Math.max(0, Math.min(value, maxValue));
        offset = 0;
        invalidate();
    }

    public void setScrollingListener(OnWheelScrollListener scrollingListener) {
        this.scrollingListener = scrollingListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Stops a scrolling parent from taking over the horizontal drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (scrollingListener != null) scrollingListener.onScrollingStarted(this);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging left moves the ruler left, so larger values come to the centre.
                offset += lastX - event.getX();
                lastX = event.getX();
                // Rounding moves to the nearest tick: with divider 10 px, an offset of 16 gives 2
                // steps, value grows by 2 and offset becomes 16 - 20 = -4, so the ruler still
                // shows the 4 px the finger has not yet covered.
                int steps = Math.round(offset / divider);
                if (steps != 0) {
                    int old = value;
                    value = Math.max(0, Math.min(value + steps, maxValue));
                    // If clamping at either end cut the steps short, the remainder is dropped so
                    // the ruler cannot be dragged past its first or last tick.
                    offset = value == old + steps ? offset - steps * divider : 0;
                    // Reported only when the index really changed and has a label; the old label
                    // is null when the old index lies outside the list.
                    if (value != old && scrollingListener != null && value < data.size()) {
                        scrollingListener.onChanged(this, old < data.size() ? data.get(old) : null, data.get(value));
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release drops the remainder, so the ruler snaps to the tick already chosen
                // during the drag.
                offset = 0;
                invalidate();
                if (scrollingListener != null) scrollingListener.onScrollingFinished(this);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float bottom = getHeight();
        // Ticks that fit between the centre and one edge, plus one so partly visible edge ticks
        // are drawn too; e.g. 300 px wide with divider 10 gives centerX 150 and half 16.
        int half = (int) (centerX / divider) + 1;
        for (int i = Math.max(0, value - half); i <= Math.min(maxValue, value + half); i++) {
            // E.g. value 50, offset 4 and centerX 150 put tick 52 at 150 + 20 - 4 = 166.
            float x = centerX + (i - value) * divider - offset;
            boolean isLong = i % 10 == 0;
            // Ticks rise from the bottom: long ones over 40% of the height, the others 20%.
            canvas.drawLine(x, bottom, x, bottom - (isLong ? 0.4f : 0.2f) * bottom, linePaint);
            if (isLong && i < data.size()) {
                // The label's baseline is at half height, centred on its tick.
                canvas.drawText(data.get(i), x, bottom * 0.5f, textPaint);
            }
        }
        // The marker is drawn last, over the ticks, from the bottom up to 30% of the height from
        // the top.
        canvas.drawLine(centerX, bottom, centerX, bottom * 0.3f, markPaint);
    }
}
