// Replacement for the unserved com.ys.module library: the bottom dialog (cancel, title, confirm, wheels) of its pickers.
package com.ys.module.select;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ys.module.R;

import java.util.List;

class PickerDialog extends Dialog {
    private final LinearLayout wheels;

    /** skinType 0 is the dark skin, any other the light one, as in the app. */
    PickerDialog(Activity activity, String title, int skinType) {
        super(activity, skinType == 0 ? android.R.style.Theme_DeviceDefault_Dialog_NoActionBar
                : android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        setContentView(R.layout.ys_picker);
        ((TextView) findViewById(R.id.ys_picker_title)).setText(title);
        findViewById(R.id.ys_picker_cancel).setOnClickListener(v -> dismiss());
        wheels = findViewById(R.id.ys_picker_wheels);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** A wheel showing items, on the one equal to selected (else the first); its value is the item's index. */
    NumberPicker addWheel(List<?> items, Object selected) {
        NumberPicker wheel = new NumberPicker(getContext());
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(texts.length - 1, 0));
        if (texts.length > 0) wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(items.indexOf(selected), 0));
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        addContent(wheel);
        return wheel;
    }

    void addContent(View view) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        lp.gravity = Gravity.CENTER;
        wheels.addView(view, lp);
    }

    /** Confirm closes the dialog, then calls back with the confirm button. */
    void setOnConfirm(View.OnClickListener listener) {
        findViewById(R.id.ys_picker_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
    }
}
