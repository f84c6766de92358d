// Replacement for MPAndroidChart (not served here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Slices clockwise from the top, each as big as its share of the total, with their values
 * inside or on lines outside the pie; animateY sweeps them open. The legend keys the slices.
 */
public class PieChart extends Chart<PieData> {

    /** Both in percent of the radius. */
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawEntryLabels = true;
    private boolean mUsePercentValues = false;
    private boolean mRotationEnabled = true;
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Values are then shown as percent of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    /** No touch gesture is handled, so this switch only keeps its value. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    protected void getLegendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawChart(Canvas canvas, float bottom) {
        PieDataSet set = mData.getDataSet();
        int n = set.getEntryCount();
        float total = 0f;
        for (int i = 0; i < n; i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        if (total <= 0f) {
            return;
        }
        String[] values = new String[n];
        float textSize = mData.getValueTextSize() * mDensity;
        mPaint.setTextSize(textSize);
        float textWidth = 0f;
        for (int i = 0; i < n; i++) {
            float value = set.getEntryForIndex(i).getValue();
            values[i] = formatValue(mUsePercentValues ? value / total * 100f : value);
            textWidth = Math.max(textWidth, mPaint.measureText(values[i]));
        }
        boolean outside = mData.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float line1 = set.getValueLinePart1Length() / 5f;
        float line2 = set.getValueLinePart2Length() / 5f;
        float pad = 4f * mDensity;
        float cx = getWidth() / 2f;
        float cy = bottom / 2f;
        float radius = Math.min(cx, cy) - pad;
        if (outside) {
            // leave room around the pie for the lines and the values at their ends
            radius = Math.min((cx - textWidth - 2 * pad) / (1 + line1 + line2), (cy - textSize - pad) / (1 + line1));
        }
        if (radius <= 0f) {
            return;
        }

        float[] starts = new float[n];
        float[] sweeps = new float[n];
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        float angle = -90f;
        for (int i = 0; i < n; i++) {
            starts[i] = angle;
            sweeps[i] = set.getEntryForIndex(i).getValue() / total * 360f * mPhaseY;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweeps[i], true, mPaint);
            angle += sweeps[i];
        }
        if (set.getSliceSpace() > 0f && n > 1) {
            mClearPaint.setStrokeWidth(set.getSliceSpace() * mDensity);
            for (int i = 0; i < n; i++) {
                double a = Math.toRadians(starts[i]);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * radius * 1.1f, cy + (float) Math.sin(a) * radius * 1.1f, mClearPaint);
            }
        }
        if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
            mPaint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
        }
        if (mHoleRadiusPercent > 0f) {
            // This stub clears the hole to transparency inside the saved layer, so whatever is
            // behind the view shows through. MPAndroidChart instead fills the hole with its hole
            // colour, which is white by default.
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mClearPaint);
        }
        canvas.restore();

        mPaint.setTextSize(textSize);
        for (int i = 0; i < n; i++) {
            if (set.getEntryForIndex(i).getValue() == 0f) {
                continue;
            }
            double mid = Math.toRadians(starts[i] + sweeps[i] / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float inner = radius * (0.5f + mHoleRadiusPercent / 200f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            if (mDrawEntryLabels) {
                mPaint.setColor(Color.WHITE);
                canvas.drawText(set.getEntryForIndex(i).getLabel(), cx + cos * inner, cy + sin * inner + (outside ? textSize / 3f : textSize), mPaint);
            }
            if (!mData.isDrawValuesEnabled()) {
                continue;
            }
            mPaint.setColor(mData.getValueTextColor());
            if (!outside) {
                canvas.drawText(values[i], cx + cos * inner, cy + sin * inner, mPaint);
                continue;
            }
            float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
            float bendX = cx + cos * radius * (1 + line1);
            float bendY = cy + sin * radius * (1 + line1);
            float side = cos >= 0 ? 1f : -1f;
            float endX = bendX + side * radius * line2;
            Path path = new Path();
            path.moveTo(cx + cos * start, cy + sin * start);
            path.lineTo(bendX, bendY);
            path.lineTo(endX, bendY);
            mLinePaint.setColor(set.getValueLineColor());
            mLinePaint.setStrokeWidth(mDensity);
            mLinePaint.setPathEffect(null);
            canvas.drawPath(path, mLinePaint);
            mPaint.setTextAlign(side > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(values[i], endX + side * pad, bendY + textSize / 3f, mPaint);
        }
    }
}
