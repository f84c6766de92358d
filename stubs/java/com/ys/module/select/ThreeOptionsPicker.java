// Replacement for the unserved com.ys.module library: up to three independent wheels of options in a bottom dialog.
package com.ys.module.select;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.List;

public class ThreeOptionsPicker<T> {
    private final PickerDialog dialog;

    /**
     * A null list has no wheel and reports index 0. Each wheel opens on its initial item. The wheels are
     * independent lists (every caller passes linkage false). skinType: 0 dark, else light.
     */
    public ThreeOptionsPicker(Activity activity, String title, T initial1, T initial2, T initial3,
                              List<T> items1, List<T> items2, List<T> items3, boolean linkage, int skinType,
                              OnPickerThreeOptionsClickListener listener) {
        dialog = new PickerDialog(activity, title, skinType);
        NumberPicker w1 = items1 == null ? null : dialog.addWheel(items1, initial1);
        NumberPicker w2 = items2 == null ? null : dialog.addWheel(items2, initial2);
        NumberPicker w3 = items3 == null ? null : dialog.addWheel(items3, initial3);
        dialog.setOnConfirm(v -> listener.onSelect(index(w1), index(w2), index(w3), v));
    }

    private static int index(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    public void show() {
        dialog.show();
    }
}
