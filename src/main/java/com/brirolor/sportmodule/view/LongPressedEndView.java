/*
 * Draws an icon inside a circular progress ring that finishes only after a long press. On press,
 * scaleRun moves the icon inward by 1px every 2ms until the inset reaches bitmapScale. It then
 * shows a faint full ring and starts angleRun, which grows the arc until it reaches 360 degrees
 * and notifies the listener. Releasing before that calls reset, which stops the arc and runs
 * scaleRun backwards to restore the icon. Both runnables share padding, sweepAngle and the flags
 * that onDraw reads.
 */
package com.brirolor.sportmodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brirolor.sportmodule.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 描述：长按中止view
 */
public class LongPressedEndView extends View {

    /**
     * Set on the canvas before the icon is drawn, adding bitmap filtering and anti-aliasing while
     * clearing no flags.
     */
    private PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG|Paint.ANTI_ALIAS_FLAG);
    private int color;
    private Paint mPaint;
    private Bitmap endBitmap;
    private RectF bitmapRectF;
    private Paint bitmapPaint;
    private int sweepAngle = 0;
    /**
     * Inset of the icon in pixels on each side, between 0 and bitmapScale.
     */
    private float padding = 0;
    private RectF circleRectF;
    /**
     * 5dp in pixels; at density 3 this is 15px, so shrinking takes 15 steps of at least 2ms each.
     */
    private int bitmapScale;

    private boolean isDrawBgCircle = false;

    /**
     * Chooses whether scaleRun grows or shrinks the inset.
     */
    private boolean isZoomOut = true;

    public LongPressedEndView(Context context) {
        this(context, null);
    }

    public LongPressedEndView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongPressedEndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LongPressedEndView);
        // Defaults to opaque white when the attribute is absent.
        color = typedArray.getColor(R.styleable.LongPressedEndView_end_progress_color, 0xFFFFFFFF);
        typedArray.recycle();

        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(QMUIDisplayHelper.dp2px(getContext(), 2));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);

        bitmapScale = QMUIDisplayHelper.dp2px(getContext(), 5);

        endBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sport_finish);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBitmap(canvas);

        drawCircle(canvas);
    }

    private void drawBitmap(Canvas canvas) {
        Bitmap bitmap = endBitmap;

        // Rebuilt on every draw from the current inset; a 100px view with padding 15 gives a 70px
        // square.
        bitmapRectF = new RectF(padding, padding, getWidth() - padding, getHeight() - padding);

        canvas.setDrawFilter(pfd);

        // Uses the ring paint, so the icon takes whatever alpha that paint currently holds.
        canvas.drawBitmap(bitmap, null, bitmapRectF, mPaint);
    }

    private void drawCircle(Canvas canvas) {
        if (circleRectF == null) {
            float innerPadding = QMUIDisplayHelper.dp2px(getContext(), 2);
            // Built once, at the first draw; the 2dp inset keeps the 2dp stroke, which is centred
            // on the edge, inside the view.
            circleRectF = new RectF(innerPadding, innerPadding, getWidth() - innerPadding, getHeight() - innerPadding);
        }

        // The faint background ring appears only after the icon has finished shrinking.
        if (isDrawBgCircle) {
            mPaint.setAlpha(160);
            canvas.drawArc(circleRectF, 0, 360, false, mPaint);
        }

        mPaint.setAlpha(255);
        // Starts at -90, the top, and sweeps clockwise.
        canvas.drawArc(circleRectF, -90, sweepAngle, false, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isZoomOut = true;
                // Clearing both chains first keeps a repeated press from running two copies at
                // once.
                removeCallbacks(scaleRun);
                removeCallbacks(angleRun);
                post(scaleRun);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A release after completion leaves the view in its finished state.
                if (!isEnd)
                    reset();
                break;
        }

        // Consuming every event keeps the view receiving UP and CANCEL.
        return true;
    }

    private boolean isEnd = false;

    private Runnable scaleRun = new Runnable() {
        @Override
        public void run() {
            if (isZoomOut) {
                padding += 1f;
                // Once the inset reaches the limit, the arc phase begins.
                if (padding < bitmapScale) {
                    postDelayed(this, 2);
                } else {
                    isDrawBgCircle = true;
                    post(angleRun);
                }
            } else {
                padding -= 1f;
                // The inset is clamped at 0, which ends the reverse animation.
                padding = Math.max(0, padding);
                if (padding > 0)
                    postDelayed(this, 2);
            }

            invalidate();
        }
    };

    /**
     * Also clears isEnd, so calling it after completion restores the view and allows another
     * completion.
     */
    public void reset() {
        removeCallbacks(angleRun);

        isZoomOut = false;
        isDrawBgCircle = false;
        isEnd = false;
        sweepAngle = 0;

        invalidate();

        post(scaleRun);
    }

    private Runnable angleRun = new Runnable() {
        @Override
        public void run() {
            // Each step adds 5 degrees, so a full ring takes 72 steps; the sweep stops once it
            // reaches or passes 360, and a press after the ring completed ends nothing again.
            sweepAngle += 5;
            invalidate();

            if (sweepAngle >= 360) {
                if (isEnd) return;
                isEnd = true;

                if (onEndListener != null)
                    onEndListener.onEnd();
            } else {
                postDelayed(this, 1);
            }
        }
    };

    private OnEndListener onEndListener;

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    public interface OnEndListener {
        void onEnd();
    }
}
