// Replacement for MPAndroidChart (not served here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A view that draws its data, or the no-data text while it has no entry, with a legend row at
 * the bottom. Animations grow the drawing from nothing to its final state.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private boolean mTouchEnabled = true;
    private boolean mHighLightPerTapEnabled = true;
    /** How far animateX / animateY have got, 1 when done. */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;
    private final DecimalFormat mValueFormat = new DecimalFormat("#,##0.#");

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    /** Drops the data, so the no-data text shows. */
    public void clear() {
        mData = null;
        invalidate();
    }

    /** Empties the data of its sets. */
    public void clearValues() {
        if (mData != null) {
            mData.clearValues();
        }
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
        invalidate();
    }

    /** No touch gesture is handled, so this switch only keeps its value. */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void animateX(int durationMillis) {
        runPhase(true, durationMillis);
    }

    public void animateY(int durationMillis) {
        runPhase(false, durationMillis);
    }

    private void runPhase(final boolean x, int durationMillis) {
        // ValueAnimator eases in and out by default, while MPAndroidChart's animateX and animateY
        // without an easing run linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            if (x) {
                mPhaseX = (float) a.getAnimatedValue();
            } else {
                mPhaseY = (float) a.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.FILL);
        // Data with no entry also shows the no-data text here, while MPAndroidChart shows it only
        // when the data is null.
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextSize(12f * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        drawChart(canvas, getHeight() - drawLegend(canvas));
    }

    /** Draws the data into the view above bottom. */
    protected abstract void drawChart(Canvas canvas, float bottom);

    /** Fills the legend: by default one key for each data set that has a label. */
    protected void getLegendEntries(List<String> labels, List<Integer> colors) {
        for (IDataSet<?> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty() && set.getEntryCount() > 0) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
    }

    /** Draws the legend in one row at the bottom and returns the height it takes. */
    private float drawLegend(Canvas canvas) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (mLegend.isEnabled()) {
            getLegendEntries(labels, colors);
        }
        if (labels.isEmpty()) {
            return 0f;
        }
        float size = mLegend.getTextSize() * mDensity;
        float pad = 5f * mDensity;
        float x = pad;
        float y = getHeight() - pad;
        mPaint.setTextSize(size);
        mPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < labels.size(); i++) {
            mPaint.setColor(colors.get(i));
            canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, mPaint);
            x += size * 0.8f + pad;
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(labels.get(i), x, y, mPaint);
            x += mPaint.measureText(labels.get(i)) + 2 * pad;
        }
        return size + 2 * pad;
    }

    /** A data value as text, through the data's value formatter when one is set. */
    protected String formatValue(float value) {
        ValueFormatter formatter = mData.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value) : mValueFormat.format(value);
    }
}
