/*
 * Draws a step-progress indicator as a rounded racetrack outline: a grey track and, over it, a
 * coloured path that travels clockwise from the top-left with a filled dot at its head. init sets
 * the margins, colours and stroke width once. onLayout derives the track geometry from the view's
 * size. onDraw paints the background track and then the progress on top, both using the same Paint
 * and geometry fields. setProgress takes a value on a 0–100 scale, stores it and requests a
 * redraw.
 */
package com.brirolor.maswearpro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class StepProgressView extends View {

    private Paint mPaint;
    private int progressBgColor;
    private int progressColor;
    private int strokeWidth;
    private int progressCircleRadius;
    private int topBottomMargin;
    private int leftRightMargin;
    private int totalH;
    /**
     * Length of each straight edge, equal to the distance between the centres of the two end arcs.
     */
    private int lineLength;
    private int totalW;
    private int radius;
    private int diameter;

    /**
     * Position on a 0–100 scale: 0–20 is the top edge, 20–50 the right arc, 50–70 the bottom edge
     * and 70–100 the left arc.
     */
    private int progress = 0;
    private RectF leftArc;
    private RectF rightArc;

    public StepProgressView(Context context) {
        super(context);
        init(context);
    }

    public StepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StepProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public StepProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //上下留白
        topBottomMargin = QMUIDisplayHelper.dp2px(context, 10);
        //左右留白
        leftRightMargin = QMUIDisplayHelper.dp2px(context, 36);

        //设置默认
        progressBgColor = Color.parseColor("#525a6d");
        progressColor = Color.parseColor("#F62856");

        strokeWidth = QMUIDisplayHelper.dp2px(context, 5);
        // The dot radius is 2dp less than the vertical margin, so a dot centred on the top or
        // bottom edge stays inside the view.
        progressCircleRadius = topBottomMargin - QMUIDisplayHelper.dp2px(context, 2);
        // The width is set only here; the drawing code changes only colour and style.
        mPaint.setStrokeWidth(strokeWidth);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.totalW = right - left;
        this.totalH = bottom - top;
        // The track fills the height minus both margins, so the arc diameter equals the distance
        // between the top and bottom edges.
        this.diameter = totalH - 2 * topBottomMargin;
        this.radius = diameter / 2;
        // This leaves room for two margins and two arc radii; for example, width 600, margin 108
        // and diameter 100 give a lineLength of 284.
        this.lineLength = totalW - 2 * leftRightMargin - diameter;

        // Bounding squares for the end arcs, each one diameter wide and set against its side
        // margin.
        leftArc = new RectF(leftRightMargin, topBottomMargin, leftRightMargin + diameter, topBottomMargin + diameter);
        rightArc = new RectF(totalW - leftRightMargin - diameter, topBottomMargin, totalW - leftRightMargin, topBottomMargin + diameter);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background goes first so the progress strokes cover it.
        drawBg(canvas);
        drawProgress(canvas);
    }

    /**
     * 绘制进度
     *
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        mPaint.setColor(progressColor);
        // For example, lineLength 200 and progress 10 give 200*10/20 = 100 in integer arithmetic,
        // which puts the dot halfway along the top edge.
        if (progress <= 20) {
            canvas.drawLine(leftRightMargin + radius, topBottomMargin, leftRightMargin + radius + (lineLength * progress / 20), topBottomMargin, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(leftRightMargin + radius + (lineLength * progress / 20), topBottomMargin, progressCircleRadius, mPaint);
        } else if (progress <= 50) {
            canvas.drawLine(leftRightMargin + radius, topBottomMargin, leftRightMargin + radius + lineLength, topBottomMargin, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            // Canvas angles run clockwise from the +x axis, so -90 is the top of the right arc;
            // progress 35 gives a sweep of 90 and puts the dot at angle 0, the rightmost point.
            float sweep = (progress - 20) / 30f * 180;

            canvas.drawArc(rightArc, -90, sweep, false, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            // The dot goes at the arc's end angle, converted to radians and placed on a circle of
            // the arc's radius around the arc's centre.
            double startRad = Math.PI / 180 * (sweep - 90);
            float x = (float) (rightArc.centerX() + radius * Math.cos(startRad));
            float y = (float) (rightArc.centerY() + radius * Math.sin(startRad));
            canvas.drawCircle(x, y, progressCircleRadius, mPaint);
        } else if (progress <= 70) {
            canvas.drawLine(leftRightMargin + radius, topBottomMargin, leftRightMargin + radius + lineLength, topBottomMargin, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(rightArc, -90, 180, false, mPaint);
            // The bottom edge is walked right to left; progress 60 gives a fraction of 0.5, so the
            // line and the dot end halfway along.
            canvas.drawLine(leftRightMargin + radius + lineLength, topBottomMargin + diameter, leftRightMargin + radius + lineLength - (lineLength * ((progress - 50) / 20f)), topBottomMargin + diameter, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(leftRightMargin + radius + lineLength - (lineLength * ((progress - 50) / 20f)), topBottomMargin + diameter, progressCircleRadius, mPaint);
        } else {
            canvas.drawLine(leftRightMargin + radius, topBottomMargin, leftRightMargin + radius + lineLength, topBottomMargin, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(rightArc, -90, 180, false, mPaint);
            canvas.drawLine(leftRightMargin + radius, topBottomMargin + diameter, leftRightMargin + radius + lineLength, topBottomMargin + diameter, mPaint);

            // Starting at 90, the bottom of the left arc, a sweep of up to 180 climbs clockwise
            // back to the top; progress 85 gives a sweep of 90, the leftmost point.
            float sweep = (progress - 70) / 30f * 180;
            canvas.drawArc(leftArc, 90, sweep, false, mPaint);
            mPaint.setStyle(Paint.Style.FILL);

            double startRad = Math.PI / 180 * (sweep + 90);
            float x = (float) (leftArc.centerX() + radius * Math.cos(startRad));
            float y = (float) (leftArc.centerY() + radius * Math.sin(startRad));
            canvas.drawCircle(x, y, progressCircleRadius, mPaint);
        }


    }

    /**
     * 绘背景
     *
     * @param canvas
     */
    private void drawBg(Canvas canvas) {
        mPaint.setColor(progressBgColor);
        // STROKE makes the arcs draw as outlines instead of filled wedges.
        mPaint.setStyle(Paint.Style.STROKE);
        //上横线
        canvas.drawLine(leftRightMargin + radius, topBottomMargin, leftRightMargin + radius + lineLength, topBottomMargin, mPaint);
        //左弧
        canvas.drawArc(leftArc, 90, 180, false, mPaint);
        //右弧
        canvas.drawArc(rightArc, -90, 180, false, mPaint);
        //下横线
        canvas.drawLine(leftRightMargin + radius, topBottomMargin + diameter, leftRightMargin + radius + lineLength, topBottomMargin + diameter, mPaint);
    }

    public void setProgress(int progress) {
        // Values above 100 are capped at 100; postInvalidate lets this be called from any thread.
        this.progress = progress > 100 ? 100 : progress;
        postInvalidate();
    }
}
