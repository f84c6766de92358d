/*
 * A bottom-anchored dialog with a title, an optional caller-supplied content view and cancel and
 * confirm buttons, colored by the app's skin type. Builder collects the title, view and listeners
 * and hands them to the dialog's setters. onCreate reads those values when the dialog is first
 * created or shown, so anything set afterwards is not applied. Either button runs its listener, if
 * one is set, and then dismisses the dialog.
 */
package com.brirolor.maswearpro.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class BottomDialog extends Dialog implements View.OnClickListener {

    private Activity activity;

    private FrameLayout frameLayout;
    private OnButtonClickListener confirmClickListener;
    private OnButtonClickListener cancelClickListener;

    private String title = "";
    private View contentView;
    private TextView titleTv;
    /**
     * Read from AppConfig in onCreate. 0 selects the resource colors and a white title; any other
     * value gives a white background with black text.
     */
    private int skinType = 0;

    public BottomDialog(Activity activity) {
        super(activity, R.style.MyDialogTheme);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        skinType = AppConfig.getInstance().getSkinType();

        // Clearing the decor padding lets the window reach the screen edges. The width is the
        // shorter screen side, so in landscape the dialog does not stretch across the full width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        lp.width = Math.min(QMUIDisplayHelper.getScreenWidth(activity), QMUIDisplayHelper.getScreenHeight(activity));
        getWindow().setAttributes(lp);
        // This is the layout-resource overload, so it still sets the window content; only the View
        // overload is redirected by this class.
        setContentView(R.layout.dialog_bottom);

        frameLayout = findViewById(R.id.dialog_bottom_content_view);
        titleTv = findViewById(R.id.dialog_bottom_title_tv);
        findViewById(R.id.dialog_bottom_container_ll).setBackgroundColor(
                skinType == 0 ? activity.getResources().getColor(R.color.bg_main_tab) : Color.WHITE);
        Button cancelBtn = findViewById(R.id.dialog_bottom_cancel_btn);
        Button sureBtn = findViewById(R.id.dialog_bottom_confirm_btn);

        cancelBtn.setTextColor(
                skinType == 0 ? activity.getResources().getColor(R.color.prompt_unit_textColor_light) : Color.BLACK);

        cancelBtn.setOnClickListener(this);
        sureBtn.setOnClickListener(this);

        titleTv.setTextColor(skinType != 0 ? Color.BLACK : Color.WHITE);

        titleTv.setText(title);

        if (contentView != null) {
            // Android's addView throws if the view already has a parent, so the supplied view must
            // be detached before the dialog is first shown.
            frameLayout.addView(contentView);
        }

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_bottom_cancel_btn:
                if (cancelClickListener != null) {
                    // The listener runs before dismiss, so it still sees the dialog open; the
                    // dialog is dismissed whether or not a listener is set.
                    cancelClickListener.onClick(this);
                }
                dismiss();
                break;
            case R.id.dialog_bottom_confirm_btn:
                if (confirmClickListener != null) {
                    confirmClickListener.onClick(this);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * A String overload that only stores the text for onCreate's title TextView instead of titling
     * the window.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setContentView(View view) {
        this.contentView = view;
    }

    public void setCancelClickListener(OnButtonClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setConfirmClickListener(OnButtonClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public static class Builder {
        private Activity activity;
        private OnButtonClickListener confirmClickListener;
        private OnButtonClickListener cancelClickListener;

        private String title;
        private View contentView;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setOnConfirmClickListener(OnButtonClickListener clickListener) {
            this.confirmClickListener = clickListener;
            return this;
        }

        public Builder setOnCancelClickListener(OnButtonClickListener cancelClickListener) {
            this.cancelClickListener = cancelClickListener;
            return this;
        }

        public BottomDialog build() {
            BottomDialog dialog = new BottomDialog(activity);
            // The title is null if the Builder never set one; TextView then shows empty text.
            dialog.setTitle(title);

            if (contentView != null) {
                dialog.setContentView(contentView);
            }

            dialog.setConfirmClickListener(confirmClickListener);
            dialog.setCancelClickListener(cancelClickListener);

            return dialog;
        }
    }

    /**
     * Receives the dialog whose button was pressed, before it is dismissed.
     */
    public interface OnButtonClickListener {
        void onClick(Dialog dialog);
    }
}
