// Replacement for the unserved com.ys.module library: one wheel of options in a bottom dialog.
package com.ys.module.select;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class SingleOptionsPicker<T> {
    private final PickerDialog dialog;

    public interface OnPickerOptionsClickListener<T> {
        void onSelect(int position, View view);
    }

    /** skinType: 0 dark, else light; the wheel opens on initial; the listener gets the picked index. */
    public SingleOptionsPicker(Activity activity, String title, T initial, List<T> items, int skinType,
                               OnPickerOptionsClickListener<T> listener) {
        dialog = new PickerDialog(activity, title, skinType);
        NumberPicker wheel = dialog.addWheel(items, initial);
        dialog.setOnConfirm(v -> {
            if (!items.isEmpty()) listener.onSelect(wheel.getValue(), v);
        });
    }

    public void show() {
        dialog.show();
    }
}
