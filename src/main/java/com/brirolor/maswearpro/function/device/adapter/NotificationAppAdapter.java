/*
 * Feeds a list of NotificationAppBean rows that updateData replaces as a whole, and reports
 * checkbox taps through OnButtonClickListener. The listener receives the row position and the
 * checkbox's new state. The adapter never writes the bean's select flag itself, so the listener
 * must do that. Otherwise a recycled row gets the old state back the next time getView binds it.
 */
package com.brirolor.maswearpro.function.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.device.bean.NotificationAppBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps of one picker page, each as icon, label and a checkbox that reports its row and state.
 */
public class NotificationAppAdapter extends BaseAdapter {

    private final Context context;
    private final List<NotificationAppBean> appList = new ArrayList<>();
    /**
     * May stay null; taps are then ignored.
     */
    private OnButtonClickListener onButtonClickListener;

    public interface OnButtonClickListener {
        /**
         * position indexes the adapter's current list. isCheck is the state after the tap, because
         * a CheckBox toggles before its click listener runs.
         */
        void onButtonClick(int position, boolean isCheck);
    }

    public NotificationAppAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<NotificationAppBean> list) {
        // The caller's list object is not kept, only its elements, so the beans themselves are
        // shared with the caller.
        appList.clear();
        appList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public int getCount() {
        return appList.size();
    }

    @Override
    public Object getItem(int position) {
        return appList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notification_app, parent, false);
        }
        NotificationAppBean bean = appList.get(position);
        ((ImageView) convertView.findViewById(R.id.item_notification_app_icon_iv)).setImageDrawable(bean.getIcon());
        ((TextView) convertView.findViewById(R.id.item_notification_app_name_tv)).setText(bean.getAppName());
        CheckBox checkBox = convertView.findViewById(R.id.item_notification_app_cb);
        // Set from the bean on every bind so a reused checkbox does not carry the previous row's
        // tick.
        checkBox.setChecked(bean.isSelect());
        // A click, not a checked-state listener, so re-used rows being set above report nothing.
        checkBox.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                // position is captured at bind time, and the listener is replaced on each bind so
                // a reused row reports its current position.
                onButtonClickListener.onButtonClick(position, checkBox.isChecked());
            }
        });
        return convertView;
    }
}
