/*
 * Draws a thin horizontal progress bar along the bottom of the view: a light grey full-width line
 * with a coloured segment over it, whose length is progress divided by maxProgress. The colour
 * comes from the view's styled attributes and is white by default. setProgress caps the value at
 * maxProgress and redraws.
 */
package com.brirolor.maswearpro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brirolor.maswearpro.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class StepTargetProgressView extends View {
    private Paint paint;
    private int strokeWidth;
    private int maxProgress = 100;
    private int progress = 0;
    private int lineColor;
    private int progressColor;
    private int leftRightMargin;

    public StepTargetProgressView(Context context) {
        this(context, null);
    }

    public StepTargetProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepTargetProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepTargetProgressView);
        // Index 0 is the first attribute in the StepTargetProgressView styleable; white is used
        // when the layout omits it.
        progressColor = typedArray.getColor(0, Color.WHITE);
        typedArray.recycle();
        init();
    }

    private void init() {
        strokeWidth = QMUIDisplayHelper.dp2px(getContext(), 5);
        leftRightMargin = QMUIDisplayHelper.dp2px(getContext(), 15);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Round caps reach half the stroke width past each end, and the horizontal margin leaves
        // room for them.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        lineColor = Color.parseColor("#DDDDDD");
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(lineColor);
        // The line sits one stroke width above the bottom edge, so its full thickness stays inside
        // the view.
        canvas.drawLine(leftRightMargin, getHeight() - strokeWidth * 1f, getWidth() - leftRightMargin, getHeight() - strokeWidth * 1f, paint);
        paint.setColor(progressColor);
        // For example, width 300, margin 30 and progress 50 of 100 give a ratio of 0.5 and an end
        // x of 30 + 0.5*240 = 150.
        float progressRatio = progress * 1f / maxProgress;
        canvas.drawLine(leftRightMargin, getHeight() - strokeWidth * 1f, leftRightMargin + progressRatio * (getWidth() - 2f * leftRightMargin), getHeight() - strokeWidth * 1f, paint);
    }


    public void setProgress(int p) {
        // Capping at maxProgress keeps the ratio in onDraw at most 1, so the coloured segment
        // never passes the grey line.
        p = Math.min(p, maxProgress);
        progress = p;
        postInvalidate();
    }

    public void setMaxProgress(int maxProgress) {
        // This does not redraw; the new maximum takes effect at the next draw, such as after
        // setProgress.
        this.maxProgress = maxProgress;
    }
}
