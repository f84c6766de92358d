// Replacement for the unserved com.ys.module library: a small modal dialog with a spinner and "Loading…".
package com.ys.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ys.module.R;

public class LoadingDialog extends Dialog {
    private final TextView text;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        text = new TextView(context);
        text.setText(R.string.ys_loading);
        text.setPadding(pad, 0, 0, 0);
        box.addView(text);
        setContentView(box);
        setCanceledOnTouchOutside(false);
    }

    public void show(String message) {
        if (message != null && !message.isEmpty()) {
            text.setText(message);
        }
        show();
    }
}
