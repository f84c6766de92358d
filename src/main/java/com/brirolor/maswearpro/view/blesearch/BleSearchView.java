/*
 * isSearching decides whether the sweep line is drawn and whether a tap triggers the research
 * listener; startSearch sets it, clears earlier devices and starts the endless sweep animation,
 * while stopSearch clears it and stops the animation. searchComplete only tells the end listener
 * and changes nothing in the view. Each showDevice adds a name, and the next draw spreads the dots
 * again over all names found so far.
 */
package com.brirolor.maswearpro.view.blesearch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.brirolor.maswearpro.R;
import com.welie.blessed.BluetoothPeripheral;

import java.util.ArrayList;
import java.util.List;

/**
 * Radar of the BLE search: rings with a turning sweep while searching, a dot with the name for
 * each device found. Tapping it after a search has ended searches again.
 */
public class BleSearchView extends View {

    public interface OnSearchEndListener {
        void onSearchEnd();
    }

    public interface OnResearchClickListener {
        void onResearch();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> deviceNames = new ArrayList<>();
    /**
     * Animates the sweep angle in degrees over one full turn.
     */
    private final ValueAnimator sweepAnim = ValueAnimator.ofFloat(0, 360);
    private float sweepAngle = 0;
    private boolean isSearching = false;
    private OnSearchEndListener onSearchEndListener;
    private OnResearchClickListener onResearchClickListener;

    public BleSearchView(Context context) {
        this(context, null);
    }

    public BleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = getResources().getColor(R.color.color_cyan_2);
        ringPaint.setColor(color);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3);
        dotPaint.setColor(color);
        dotPaint.setTextSize(28);
        // One turn every 2000 ms, repeated until cancelled, at constant speed because of the
        // linear interpolator.
        sweepAnim.setDuration(2000);
        sweepAnim.setRepeatCount(ValueAnimator.INFINITE);
        sweepAnim.setInterpolator(new LinearInterpolator());
        sweepAnim.addUpdateListener(animation -> {
            // Each frame stores the new angle and redraws so the line turns.
            sweepAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        setOnClickListener(v -> {
            // Taps during a search are ignored; afterwards they ask the listener for a new one.
            if (!isSearching && onResearchClickListener != null) onResearchClickListener.onResearch();
        });
    }

    public void startSearch() {
        // Old names are cleared so a new search starts with an empty radar; the animation's frames
        // redraw the view.
        deviceNames.clear();
        isSearching = true;
        sweepAnim.start();
    }

    public void stopSearch() {
        isSearching = false;
        // Cancelling leaves sweepAngle where it stopped, and the redraw removes the line because
        // isSearching is now false.
        sweepAnim.cancel();
        invalidate();
    }

    /**
     * The search has run its time; the listener shows the results.
     */
    public void searchComplete() {
        if (onSearchEndListener != null) onSearchEndListener.onSearchEnd();
    }

    public void showDevice(BluetoothPeripheral peripheral) {
        // Names are appended without a duplicate check, so each call adds one dot.
        deviceNames.add(peripheral.getName());
        invalidate();
    }

    public void setOnSearchEndListener(OnSearchEndListener onSearchEndListener) {
        this.onSearchEndListener = onSearchEndListener;
    }

    public void setOnResearchClickListener(OnResearchClickListener onResearchClickListener) {
        this.onResearchClickListener = onResearchClickListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the smaller side minus 8 px, so the outer ring's stroke stays inside the view.
        float radius = Math.min(cx, cy) - 8;
        // Three rings at one third, two thirds and the full radius.
        for (int i = 1; i <= 3; i++) canvas.drawCircle(cx, cy, radius * i / 3, ringPaint);
        if (isSearching) {
            double angle = Math.toRadians(sweepAngle);
            // Angle 0 points right and grows clockwise because screen y grows downward; the line
            // reaches the outer ring.
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), ringPaint);
        }
        // Devices sit on the middle ring, spread evenly round it.
        for (int i = 0; i < deviceNames.size(); i++) {
            // Starting at -90 puts the first device at the top; four devices sit at -90, 0, 90 and
            // 180 degrees, i.e. top, right, bottom and left.
            double angle = Math.toRadians(-90 + 360.0 * i / deviceNames.size());
            float x = cx + (float) (radius * 2 / 3 * Math.cos(angle));
            float y = cy + (float) (radius * 2 / 3 * Math.sin(angle));
            canvas.drawCircle(x, y, 10, dotPaint);
            // The name starts 14 px right of the dot's centre with its baseline 10 px below it;
            // these sizes are raw pixels, not dp.
            canvas.drawText(deviceNames.get(i), x + 14, y + 10, dotPaint);
        }
    }
}
