// Replacement for MPAndroidChart (not served here): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

/**
 * One decimal, with a percent sign when the pie shows shares instead of raw values.
 */
public class PercentFormatter extends ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");
    private final PieChart mPieChart;

    public PercentFormatter(PieChart pieChart) {
        mPieChart = pieChart;
    }

    /**
     * MPAndroidChart always appends " %" here, even without percent values.
     */
    @Override
    public String getFormattedValue(float value) {
        boolean percent = mPieChart == null || mPieChart.isUsePercentValuesEnabled();
        return mFormat.format(value) + (percent ? " %" : "");
    }
}
