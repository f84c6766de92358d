/*
 * The frame is the dim backdrop and holds one CalendarView centred; the day listener and the
 * backdrop's click both close the overlay by setting it GONE. showView is needed before each use:
 * it caps the calendar at the current moment, moves it to today and then shows the overlay.
 */
package com.brirolor.maswearpro.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CalendarView;
import android.widget.FrameLayout;

import com.brirolor.maswearpro.utils.DateUtil;

import java.util.Calendar;

/**
 * Full-screen date picker overlay of the history day screens: showView opens it on today, a tap
 * on a day closes it and reports that day as "yyyy-MM-dd", a tap beside the calendar closes it.
 */
public class MyCalendarView extends FrameLayout {
    private CalendarView calendarView;
    private OnDateSelectListener onDateSelectListener;

    public MyCalendarView(Context context) {
        this(context, null);
    }

    public MyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Semi-transparent black that dims the screen behind the calendar.
        setBackgroundColor(0x99000000);
        setOnClickListener(v -> setVisibility(GONE));
        calendarView = new CalendarView(context);
        calendarView.setBackgroundColor(Color.WHITE);
        // A clickable calendar takes the taps on itself, so they do not reach the backdrop's
        // listener and close the overlay.
        calendarView.setClickable(true);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            setVisibility(GONE);
            if (onDateSelectListener != null) {
                Calendar calendar = Calendar.getInstance();
                // CalendarView gives a 0-based month, and Calendar.set reads it the same way, so
                // no shift is needed; the time of day stays current and does not reach the
                // formatted date.
                calendar.set(year, month, dayOfMonth);
                onDateSelectListener.onDateSelect(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
            }
        });
    }

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }

    public void showView() {
        long now = System.currentTimeMillis();
        // No day after today can be selected.
        calendarView.setMaxDate(now);
        calendarView.setDate(now);
        setVisibility(VISIBLE);
    }

    public interface OnDateSelectListener {
        void onDateSelect(String date);
    }
}
