// Replacement for the unserved com.ys.module library: counts seconds down on a button, disabled meanwhile.
package com.ys.module.utils;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ys.module.R;

public class MyCountTimer extends CountDownTimer {
    private final TextView view;
    private final CharSequence endText;
    private final Drawable endBg;
    private final int endBgRes;

    /** The verification-code countdown: 60 s, then the view's own text and background come back. */
    public MyCountTimer(TextView view) {
        super(60000, 1000);
        this.view = view;
        endText = view.getText();
        endBg = view.getBackground();
        endBgRes = 0;
    }

    /** Counts millis down, then shows textResId on bgDrawableResId. */
    public MyCountTimer(TextView view, int textResId, int bgDrawableResId, long millis) {
        super(millis, 1000);
        this.view = view;
        endText = view.getContext().getText(textResId);
        endBg = null;
        endBgRes = bgDrawableResId;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText(view.getContext().getString(R.string.ys_count_down, (int) ((millisUntilFinished + 999) / 1000)));
    }

    @Override
    public void onFinish() {
        view.setText(endText);
        if (endBgRes != 0) {
            view.setBackgroundResource(endBgRes);
        } else {
            view.setBackground(endBg);
        }
        view.setEnabled(true);
    }
}
