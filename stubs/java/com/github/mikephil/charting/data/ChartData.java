// Replacement for MPAndroidChart (not served here): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets a chart draws, and how their values are written on it.
 */
public class ChartData<T extends IDataSet<? extends Entry>> {

    protected final List<T> mDataSets;
    private boolean mDrawValues = true;
    private ValueFormatter mValueFormatter;
    private int mValueTextColor = Color.BLACK;
    /** In dp. */
    private float mValueTextSize = 10f;

    public ChartData(List<T> dataSets) {
        // This stub copies the list, so sets added to the caller's list later are not seen here.
        // MPAndroidChart keeps the given list itself.
        mDataSets = new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public void clearValues() {
        mDataSets.clear();
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextSize(float sizeDp) {
        mValueTextSize = sizeDp;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public float getXMin() {
        return extreme(null, true, false);
    }

    public float getXMax() {
        return extreme(null, true, true);
    }

    /** NaN when no set on that axis holds an entry. */
    public float getYMin(YAxis.AxisDependency axis) {
        // When no set on that axis has entries, this stub gives NaN, whereas MPAndroidChart falls
        // back to the other axis's extreme.
        return extreme(axis, false, false);
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return extreme(axis, false, true);
    }

    private float extreme(YAxis.AxisDependency axis, boolean x, boolean max) {
        float result = Float.NaN;
        for (T set : mDataSets) {
            if (axis != null && set.getAxisDependency() != axis) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float v = x ? e.getX() : e.getY();
                if (Float.isNaN(result) || (max ? v > result : v < result)) {
                    result = v;
                }
            }
        }
        return result;
    }
}
