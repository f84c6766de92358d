// Replacement for MPAndroidChart (not served here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * A line through each set's entries in their order, with a dot on each point when the set draws
 * circles; animateX draws the points up to the x reached so far.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float lastX = mXAxis.mAxisMinimum + (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum) * mPhaseX;
        for (LineDataSet set : mData.getDataSets()) {
            YAxis axis = getAxis(set.getAxisDependency());
            Path path = new Path();
            int count = 0;
            while (count < set.getEntryCount() && set.getEntryForIndex(count).getX() <= lastX) {
                Entry e = set.getEntryForIndex(count);
                float x = getPixelX(e.getX(), content);
                float y = getPixelY(axis, e.getY() * mPhaseY, content);
                if (count++ == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mLinePaint.setColor(set.getColor(0));
            mLinePaint.setStrokeWidth(set.getLineWidth() * mDensity);
            mLinePaint.setPathEffect(null);
            canvas.drawPath(path, mLinePaint);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = getPixelX(e.getX(), content);
                float y = getPixelY(axis, e.getY() * mPhaseY, content);
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor());
                    // This stub always draws each dot with a fixed 3 dp radius and no hole,
                    // whereas MPAndroidChart takes the radius from the set's circle radius and, by
                    // default, draws a hole in each dot.
                    canvas.drawCircle(x, y, 3f * mDensity, mPaint);
                }
                drawValue(canvas, e.getY(), x, y);
            }
        }
    }
}
