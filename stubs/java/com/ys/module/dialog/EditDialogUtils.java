// Replacement for the unserved com.ys.module library: a dialog with a title, one text field, cancel and confirm.
package com.ys.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.ys.module.R;

public class EditDialogUtils {
    private final Activity activity;
    private Dialog dialog;
    private View bg;
    private TextView title;
    private EditText content;
    private View confirm;

    /** Confirm hands over the trimmed text; the dialog stays open until the callback dismisses it. */
    public interface OnRightBackListener {
        void onRightBack(View v, String content);
    }

    public EditDialogUtils(Activity activity) {
        this.activity = activity;
    }

    public EditDialogUtils builder() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ys_dialog_edit);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bg = dialog.findViewById(R.id.ys_edit_bg);
        title = dialog.findViewById(R.id.ys_edit_title);
        content = dialog.findViewById(R.id.ys_edit_content);
        confirm = dialog.findViewById(R.id.ys_edit_confirm);
        dialog.findViewById(R.id.ys_edit_cancel).setOnClickListener(v -> dialog.dismiss());
        bg.setBackgroundColor(Color.WHITE);
        return this;
    }

    public EditDialogUtils setTitle(int resId) {
        title.setText(resId);
        return this;
    }

    public EditDialogUtils setTitleColor(int color) {
        title.setTextColor(color);
        return this;
    }

    public EditDialogUtils setHintContent(int resId) {
        content.setHint(resId);
        return this;
    }

    public EditDialogUtils setMaxLength(int maxLength) {
        content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    public EditDialogUtils setContent(String text) {
        content.setText(text);
        content.setSelection(content.getText().length());
        return this;
    }

    public EditDialogUtils setContentColr(int color) {
        content.setTextColor(color);
        return this;
    }

    public EditDialogUtils setContentBgColr(int color) {
        content.setBackgroundColor(color);
        return this;
    }

    public EditDialogUtils setBgColor(int color) {
        bg.setBackgroundColor(color);
        return this;
    }

    public EditDialogUtils setRightBack(OnRightBackListener listener) {
        confirm.setOnClickListener(v -> listener.onRightBack(v, content.getText().toString().trim()));
        return this;
    }

    public EditDialogUtils show() {
        dialog.show();
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
