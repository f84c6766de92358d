// Replacement for MPAndroidChart (not served here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A chart on an x axis and two y axes: each data set is scaled on the y axis it depends on.
 * The axes, their grids and labels are drawn around the data area.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Room beside the first and last x value, in x units. */
    protected float getXPadding() {
        return 0f;
    }

    /** Whether the y range always holds 0, as bars start there. */
    protected boolean isYFromZero() {
        return false;
    }

    /** Draws the data sets in the area content. */
    protected abstract void drawData(Canvas canvas, RectF content);

    @Override
    protected void drawChart(Canvas canvas, float bottom) {
        // The axis ranges are worked out again on every draw, so changed data shows after a redraw
        // alone, while MPAndroidChart updates them only in notifyDataSetChanged.
        mXAxis.calculate(mData.getXMin() - getXPadding(), mData.getXMax() + getXPadding());
        calculateY(mAxisLeft, mAxisRight);
        calculateY(mAxisRight, mAxisLeft);
        float pad = 5f * mDensity;
        float xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.getTextSize() * mDensity + pad : 0f;
        // Every position but TOP puts the x labels below the data area, outside it; MPAndroidChart
        // draws BOTH_SIDED labels on both sides and the inside positions within the area.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        RectF content = new RectF(pad + labelWidth(mAxisLeft), pad + (top ? xLabels : 0f),
                getWidth() - pad - labelWidth(mAxisRight), bottom - pad - (top ? 0f : xLabels));
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }
        drawYAxis(canvas, mAxisLeft, content);
        drawYAxis(canvas, mAxisRight, content);
        drawXAxis(canvas, content, top);
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas, content);
        canvas.restore();
    }

    /** An axis without data sets takes the range of the other one. */
    private void calculateY(YAxis axis, YAxis other) {
        YAxis.AxisDependency dependency = Float.isNaN(mData.getYMin(axis.getAxisDependency()))
                ? other.getAxisDependency() : axis.getAxisDependency();
        float min = mData.getYMin(dependency);
        float max = mData.getYMax(dependency);
        if (isYFromZero()) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        float space = (max - min) * 0.1f;
        axis.calculate(isYFromZero() && min == 0f ? 0f : min - space, max + space);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mPaint.setTextSize(axis.getTextSize() * mDensity);
        float width = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            String label = axis.getFormattedLabel(i);
            width = Math.max(width, label == null ? 0f : mPaint.measureText(label));
        }
        return width + 5f * mDensity;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF content) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float edge = left ? content.left : content.right;
        float size = axis.getTextSize() * mDensity;
        mPaint.setTextSize(size);
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < axis.mEntries.length; i++) {
            float y = getPixelY(axis, axis.mEntries[i], content);
            if (axis.isDrawGridLinesEnabled()) {
                setLine(axis.getGridColor(), axis);
                canvas.drawLine(content.left, y, content.right, y, mLinePaint);
            }
            String label = axis.getFormattedLabel(i);
            if (axis.isDrawLabelsEnabled() && label != null && (i > 0 || axis.isDrawBottomYLabelEntryEnabled())) {
                canvas.drawText(label, edge + (left ? -1 : 1) * 5f * mDensity, y + size / 3f, mPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            setLine(axis.getAxisLineColor(), null);
            canvas.drawLine(edge, content.top, edge, content.bottom, mLinePaint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF content, boolean top) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float size = mXAxis.getTextSize() * mDensity;
        float baseline = top ? content.top - 5f * mDensity : content.bottom + 5f * mDensity + size;
        mPaint.setTextSize(size);
        mPaint.setColor(mXAxis.getTextColor());
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            float x = getPixelX(mXAxis.mEntries[i], content);
            if (mXAxis.isDrawGridLinesEnabled()) {
                setLine(mXAxis.getGridColor(), mXAxis);
                canvas.drawLine(x, content.top, x, content.bottom, mLinePaint);
            }
            String label = mXAxis.getFormattedLabel(i);
            if (mXAxis.isDrawLabelsEnabled() && label != null) {
                // labels at the ends are moved in so that they stay whole
                float half = mPaint.measureText(label) / 2f;
                // MPAndroidChart moves the end labels in only after
                // setAvoidFirstLastClipping(true); this stub always does, within the whole view
                // width.
                canvas.drawText(label, Math.max(half, Math.min(x, getWidth() - half)), baseline, mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            setLine(mXAxis.getAxisLineColor(), null);
            float y = top ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, mLinePaint);
        }
    }

    /** Sets up mLinePaint for a 1 dp line, dashed as the grid of gridOf is. */
    private void setLine(int color, AxisBase gridOf) {
        mLinePaint.setColor(color);
        mLinePaint.setStrokeWidth(mDensity);
        mLinePaint.setPathEffect(gridOf == null ? null : gridOf.getGridDashPathEffect());
    }

    protected float getPixelX(float x, RectF content) {
        return content.left + (x - mXAxis.mAxisMinimum) / (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum) * content.width();
    }

    protected float getPixelY(YAxis axis, float y, RectF content) {
        return content.bottom - (y - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum) * content.height();
    }

    protected YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    /** Writes a value above its point when the data draws values. */
    protected void drawValue(Canvas canvas, float value, float x, float y) {
        if (mData.isDrawValuesEnabled()) {
            mPaint.setTextSize(mData.getValueTextSize() * mDensity);
            mPaint.setColor(mData.getValueTextColor());
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(formatValue(value), x, y - 4f * mDensity, mPaint);
        }
    }
}
