// Replacement for MPAndroidChart (not served here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bars from 0 to each entry's y, centred on its x and bar-width wide; animateY grows them.
 */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    @Override
    protected float getXPadding() {
        // Bars always fit the x range here, as after setFitBars(true); MPAndroidChart by default
        // does not widen the x range by half a bar.
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean isYFromZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float halfWidth = mData.getBarWidth() / 2f;
        for (IBarDataSet set : mData.getDataSets()) {
            YAxis axis = getAxis(set.getAxisDependency());
            float base = getPixelY(axis, 0f, content);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = getPixelY(axis, e.getY() * mPhaseY, content);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(getPixelX(e.getX() - halfWidth, content), Math.min(top, base),
                        getPixelX(e.getX() + halfWidth, content), Math.max(top, base), mPaint);
                // A negative value is written above the zero line here, while MPAndroidChart by
                // default writes it below the bar's lower end.
                drawValue(canvas, e.getY(), getPixelX(e.getX(), content), Math.min(top, base));
            }
        }
    }
}
