// Replacement for the unserved com.ys.module library: year/month/day wheels in a bottom dialog, with no upper date.
package com.ys.module.select;

import android.app.Activity;
import android.view.View;

import com.ycuwq.datepicker.date.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UnLimitDatePicker {
    private final PickerDialog dialog;
    private final Calendar chosen = Calendar.getInstance();

    public interface OnPickerDateClickListener {
        void onSelect(Date date, View view);
    }

    /** date: yyyy-MM-dd to open on (today if unreadable); skinType: 0 dark, else light. */
    public UnLimitDatePicker(Activity activity, String date, int skinType, OnPickerDateClickListener listener) {
        try {
            chosen.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (ParseException ignored) {
        }
        dialog = new PickerDialog(activity, "", skinType);
        DatePicker wheels = new DatePicker(dialog.getContext(), null);
        wheels.setDate(chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH) + 1, chosen.get(Calendar.DAY_OF_MONTH));
        wheels.setShowCurtain(false);
        wheels.setOnDateSelectedListener((year, month, day) -> chosen.set(year, month - 1, day));
        dialog.addContent(wheels);
        dialog.setOnConfirm(v -> listener.onSelect(chosen.getTime(), v));
    }

    public void show() {
        dialog.show();
    }
}
