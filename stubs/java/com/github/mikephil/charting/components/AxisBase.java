// Replacement for MPAndroidChart (not served here): only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * An axis: its range, where its labels go and how they, its line and its grid are drawn.
 */
public abstract class AxisBase extends ComponentBase {

    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    /** Label positions of the last calculation, lowest first. */
    public float[] mEntries = new float[0];
    protected float mGranularity = 0f;
    private boolean mCustomAxisMin = false;
    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private int mGridColor = Color.GRAY;
    private int mAxisLineColor = Color.GRAY;
    private DashPathEffect mGridDashPathEffect;
    private ValueFormatter mAxisValueFormatter;
    private final DecimalFormat mDefaultFormat = new DecimalFormat();

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /**
     * With force the axis gets exactly count labels spread evenly from its minimum to its
     * maximum; without, about count labels on round steps.
     */
    public void setLabelCount(int count, boolean force) {
        // Only the lower bound is kept here, while MPAndroidChart also caps the count at 25.
        mLabelCount = Math.max(count, 2);
        mForceLabels = force;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    /** Dashes and gaps in pixels. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    /**
     * Takes the range the data needs (keeping a minimum that was set) and places the labels on it.
     */
    public void calculate(float dataMin, float dataMax) {
        // No extra space is added, while MPAndroidChart's YAxis by default pads the range by 10%
        // of it at top and bottom.
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = Math.max(dataMax, min);
        if (max - min <= 0f) {
            max += 1f;
            if (!mCustomAxisMin) {
                min -= 1f;
            }
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        float step;
        if (mForceLabels) {
            step = (max - min) / (mLabelCount - 1);
            mEntries = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) {
                mEntries[i] = min + step * i;
            }
        } else {
            step = Math.max(roundStep((max - min) / mLabelCount), mGranularity);
            float first = (float) Math.ceil(min / step) * step + 0f; // + 0f turns -0 into 0
            int count = (int) Math.floor((max - first) / step + 1e-3) + 1;
            mEntries = new float[Math.max(count, 0)];
            for (int i = 0; i < mEntries.length; i++) {
                mEntries[i] = first + step * i;
            }
        }
        mDefaultFormat.setMaximumFractionDigits(step >= 10f ? 0 : (int) Math.ceil(-Math.log10(step)) + 1);
    }

    /** 1, 2 or 5 times a power of ten, nearest to raw. */
    private static float roundStep(float raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double digit = raw / magnitude;
        return (float) ((digit < 1.5 ? 1 : digit < 3 ? 2 : digit < 7 ? 5 : 10) * magnitude);
    }

    /** The text of label index, through the value formatter when one is set. */
    public String getFormattedLabel(int index) {
        float value = mEntries[index];
        return mAxisValueFormatter != null ? mAxisValueFormatter.getFormattedValue(value) : mDefaultFormat.format(value);
    }
}
