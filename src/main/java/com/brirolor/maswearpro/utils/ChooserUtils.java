/*
 * Shows three kinds of pickers over an Activity and hands the user's choice back to the caller.
 * The single-list and hour-minute pickers post a Message to the caller's Handler, carrying the
 * caller's what code. The photo dialog instead calls an OnPhotoItemCallback with a fixed index.
 * Each method builds and shows its dialog in one call and keeps no state between calls.
 */
package com.brirolor.maswearpro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brirolor.maswearpro.R;
import com.ys.module.select.OnPickerThreeOptionsClickListener;
import com.ys.module.select.SingleOptionsPicker;
import com.ys.module.select.ThreeOptionsPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗工具类
 */

public class ChooserUtils {

    public static void showSingleDialog(Activity act, String title,
                                        final int what, final Handler handler, String initStr, final List<String> list,
                                        int selectItem) {
        // A null initStr falls back to the first list entry, so the list must then be non-empty or
        // get(0) throws.
        SingleOptionsPicker<String> singlePicker = new SingleOptionsPicker<>(act,title,initStr == null ? list.get(0) : initStr, list, selectItem, (item, view) -> {
            // The message carries the caller's what code and the picked string as obj, and is
            // delivered on the handler's own thread.
            Message m = handler.obtainMessage();
            m.what = what;
            m.obj = item;
            handler.sendMessage(m);
        });
        singlePicker.show();
    }

    /**
     * Prefills the two wheels with the bean's hour and minute as zero-padded strings, so they
     * match the entries built below.
     */
    public static void showDialog(Activity act, String title, final int what, final Handler handler, TimeSelectBean selectBean, boolean LinkageEffect, int wrapPosition) {
        final String minutestr;
        String hourstr;
        // For example, hour 7 becomes "07" and 12 stays "12"; minutes are padded the same way.
        if (selectBean.getHour() > 9) {
            hourstr = selectBean.getHour() + "";
        } else {
            hourstr = "0" + selectBean.getHour();
        }
        if (selectBean.getMinutes() > 9) {
            minutestr = selectBean.getMinutes() + "";
        } else {
            minutestr = "0" + selectBean.getMinutes();
        }
        List<String> hour = new ArrayList<>();
        List<String> minute = new ArrayList<>();
        // Builds "00" to "23" and "00" to "59"; the third column's initial value and list are
        // passed as null.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hour.add("0"+i);
            } else {
                hour.add(""+i);
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minute.add("0"+i);
            } else {
                minute.add(""+i);
            }
        }
        ThreeOptionsPicker threeOptionsPicker = new ThreeOptionsPicker<>(act, title, hourstr, minutestr, null,
                hour, minute, null, LinkageEffect, wrapPosition, new OnPickerThreeOptionsClickListener() {
            @Override
            public void onSelect(int option1, int option2, int option3, View view) {
                // Both lists start at "00", so each option index equals the chosen value, e.g.
                // picking "08" and "30" gives 8 and 30.
                TimeSelectBean selBean = new TimeSelectBean(0, option1, option2);
                Message msg = new Message();
                msg.obj = selBean;
                msg.what = what;
                handler.sendMessage(msg);
            }
        });
        threeOptionsPicker.show();
    }

    /**
     * 回调
     */
    public interface OnPhotoItemCallback {
        /**
         * Receives 0 for take photo, 1 for a local picture and 2 for the cancel button.
         */
        void onClick(int opsition);
    }

    /**
     * 图片选择弹窗
     */
    public static void creatDialogForPhoto(Activity activity, OnPhotoItemCallback onPhotoItemCallback) {
        Display defaultDisplay = ((WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay();
        final Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_photo_select, null);
        LinearLayout lLayout_bg = (LinearLayout) dialogView.findViewById(R.id.lLayout_bg);
        dialog.setContentView(dialogView);
        // Touching outside closes the dialog without calling the callback, unlike the cancel
        // button, which reports 2.
        dialog.setCanceledOnTouchOutside(true);//点击外部取消
        // The panel width is 80% of the display width, cut to an int, e.g. 1080 gives 864.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (defaultDisplay.getWidth() * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));
        //拍照
        dialogView.findViewById(R.id.ll_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button closes the dialog first and then reports its index; with a null
                // callback it only closes.
                dialog.dismiss();
                if (onPhotoItemCallback != null) {
                    onPhotoItemCallback.onClick(0);
                }
            }
        });
        //选择图片
        dialogView.findViewById(R.id.ll_local_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onPhotoItemCallback != null) {
                    onPhotoItemCallback.onClick(1);
                }
            }
        });
        //取消
        dialogView.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onPhotoItemCallback != null) {
                    onPhotoItemCallback.onClick(2);
                }
            }
        });
        dialog.show();
    }
}
