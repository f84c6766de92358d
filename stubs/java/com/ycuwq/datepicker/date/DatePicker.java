// Replacement for the unserved com.ycuwq:datepicker library: year, month and day wheels (1900-2100), reporting each change.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    private final NumberPicker yearWheel, monthWheel, dayWheel;
    private final Paint paint = new Paint();
    private final Calendar max = Calendar.getInstance();
    private boolean hasMax, showCurtain = true, showCurtainBorder = true;
    private int selectedTextColor;
    private OnDateSelectedListener listener;

    /** month is 1-based. */
    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
        yearWheel = wheel(START_YEAR, END_YEAR);
        monthWheel = wheel(1, 12);
        dayWheel = wheel(1, 31);
        Calendar today = Calendar.getInstance();
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker wheel(int min, int max) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) wheel.setSelectionDividerHeight(0); // the curtain border stands in
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateRanges();
            if (listener != null) {
                listener.onDateSelected(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
            }
        });
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows the date (month 1-based), within the wheels' ranges; the listener is not called. */
    public void setDate(int year, int month, int day) {
        yearWheel.setValue(year);
        updateRanges();
        monthWheel.setValue(month);
        updateRanges();
        dayWheel.setValue(day);
    }

    /** No later date can be picked; the shown date moves back if it is later. */
    public void setMaxDate(long maxDate) {
        max.setTimeInMillis(maxDate);
        hasMax = true;
        updateRanges();
    }

    // Narrows month and day to the chosen year/month and the max date; NumberPicker moves values into range.
    private void updateRanges() {
        int maxYear = hasMax ? Math.min(max.get(Calendar.YEAR), END_YEAR) : END_YEAR;
        yearWheel.setMaxValue(maxYear);
        boolean lastYear = hasMax && yearWheel.getValue() == max.get(Calendar.YEAR);
        monthWheel.setMaxValue(lastYear ? max.get(Calendar.MONTH) + 1 : 12);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (lastYear && monthWheel.getValue() == max.get(Calendar.MONTH) + 1) {
            days = Math.min(days, max.get(Calendar.DAY_OF_MONTH));
        }
        dayWheel.setMaxValue(days);
    }

    public void setShowCurtain(boolean showCurtain) {
        this.showCurtain = showCurtain;
        invalidate();
    }

    public void setShowCurtainBorder(boolean showCurtainBorder) {
        this.showCurtainBorder = showCurtainBorder;
        invalidate();
    }

    public void setTextColor(int color) {
        for (NumberPicker wheel : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            // NumberPicker gains setTextColor only at API 29, so on older devices this stub
            // ignores the colour for unselected items, unlike the library, whose own wheels paint
            // the colour at any API level.
            if (Build.VERSION.SDK_INT >= 29) wheel.setTextColor(color);
        }
        if (selectedTextColor != 0) setSelectedItemTextColor(selectedTextColor);
    }

    /** The middle (selected) item is the wheel's edit field. */
    public void setSelectedItemTextColor(int color) {
        selectedTextColor = color;
        for (NumberPicker wheel : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            for (int i = 0; i < wheel.getChildCount(); i++) {
                if (wheel.getChildAt(i) instanceof EditText) ((EditText) wheel.getChildAt(i)).setTextColor(color);
            }
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    // The curtain is a light band behind the selected row (the middle third of a wheel), the border its two lines.
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = yearWheel.getHeight() / 6f, mid = getHeight() / 2f;
        if (showCurtain) {
            paint.setColor(Color.argb(40, 128, 128, 128));
            canvas.drawRect(0, mid - half, getWidth(), mid + half, paint);
        }
        if (showCurtainBorder) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(0, mid - half, getWidth(), mid - half, paint);
            canvas.drawLine(0, mid + half, getWidth(), mid + half, paint);
        }
    }
}
