/*
 * A ring progress indicator: a full background circle in one color, with a progress arc in another
 * color drawn over it, both starting at 12 o'clock and running clockwise. onMeasure records the
 * smaller side, and onDraw builds square bounds from it. setData, setProgress and changeSkin
 * update the angle or colors and request a redraw. A single Paint is reconfigured before each arc.
 */
package com.brirolor.maswearpro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class CircleProgressView extends View {

    private float mInStrokeWidth;
    private float mOutStrokeWidth;
    private Paint mProgressPaint;
    /**
     * Inset from each side of the square, so the strokes, which straddle the oval's edge, stay
     * inside the view.
     */
    private float mMargin;
    private int mCircleSize;
    private int mInColor;
    private int mOutColor;

    // 进度 角度 0-360
    private float mProgressAngle = 0f;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defAttr) {
        super(context, attrs, defAttr);
        init(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defAttr, int defRes) {
        super(context, attrs, defAttr, defRes);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The bounds start at the top-left corner and use the smaller side, so in a non-square
        // view the ring sits at the left or top rather than in the center.
        mCircleSize = Math.min(getMeasuredHeight(), getMeasuredWidth());
    }

    private void init(Context context, AttributeSet attributeSet) {
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.CircleProgressView);
        // 属性下标: 0 内圈颜色, 1 内圈宽度, 2 外圈颜色, 3 外圈宽度
        mInStrokeWidth = ta.getDimension(1, QMUIDisplayHelper.dp2px(context, 1));
        // The stroke widths fall back to 1dp for the inner ring and 2dp for the outer one when the
        // layout gives none.
        mOutStrokeWidth = ta.getDimension(3, QMUIDisplayHelper.dp2px(context, 2));

        mMargin = QMUIDisplayHelper.dp2px(context, 5);

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        mOutColor = ta.getColor(2,
                ContextCompat.getColor(context, R.color.sport_record_green));
        mInColor = ta.getColor(0,
                ContextCompat.getColor(context, R.color.text_light));
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF rectF = new RectF(mMargin, mMargin, mCircleSize - mMargin, mCircleSize - mMargin);
        // 画底层背景圆
        drawBgCircle(canvas, rectF);
        // 画进度
        drawProgress(canvas, rectF);
    }

    private void drawBgCircle(Canvas canvas, RectF rectF) {
        mProgressPaint.setStrokeWidth(mInStrokeWidth);
        mProgressPaint.setColor(mInColor);
        canvas.drawArc(rectF, -90, 360, false, mProgressPaint);
    }

    private void drawProgress(Canvas canvas, RectF rectF) {
        mProgressPaint.setStrokeWidth(mOutStrokeWidth);
        mProgressPaint.setColor(mOutColor);
        // A zero angle is drawn as 1 degree so the round cap still shows a dot. Android draws the
        // whole circle for sweeps of 360 or more.
        canvas.drawArc(rectF, -90, mProgressAngle == 0 ? 1f : mProgressAngle, false, mProgressPaint);
    }

    public void changeSkin() {
        // Overwrites any colors from XML attributes. Skin 0 takes the first pair of color
        // resources, and any other value takes the _light pair.
        if (AppConfig.getInstance().getSkinType() == 0) {
            mOutColor = ContextCompat.getColor(getContext(), R.color.home_today_step_progress_outer_color);
            mInColor = ContextCompat.getColor(getContext(), R.color.home_today_step_progress_inner_color);
        } else {
            mOutColor = ContextCompat.getColor(getContext(), R.color.home_today_step_progress_outer_color_light);
            mInColor = ContextCompat.getColor(getContext(), R.color.home_today_step_progress_inner_color_light);
        }

        invalidate();
    }

    /**
     * @param StepNum 运动步数
     * @param goalNum 运动目标
     */
    public void setData(int goalNum, int StepNum) {
        // The math is float. 7500 steps toward 10000 gives 270 degrees, passing the goal gives
        // more than 360, and a goal of 0 yields Infinity (NaN with 0 steps) instead of throwing.
        mProgressAngle = 1f * StepNum / goalNum * 360;
        invalidate();
    }

    public void setProgress(int percent) {
        // Example: 25 becomes 90 degrees; dividing by 100f keeps any fraction.
        mProgressAngle = percent / 100f * 360;
        invalidate();
    }
}
