/*
 * A ListView adapter shows contacts grouped by sort key, with name, one number and a letter header
 * on the first row of each key. updateData replaces the whole list. getView looks up the first row
 * for the current key through getPositionForSection, a linear scan. Colours are chosen from the
 * skin type each time a row is bound.
 */
package com.brirolor.maswearpro.function.contact.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.contact.bean.ContactBean;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseAdapter {

    /**
     * Holds its own copy: updateData clears it and copies the caller's list in, so the caller's
     * list object is not kept.
     */
    private List<ContactBean> mDataList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public ContactAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_contact, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The views are looked up on every bind, including reused rows, so the holder only saves
        // the tag lookup, not the findViewById calls.
        holder.sortTv = convertView.findViewById(R.id.item_contact_sort_tv);
        holder.nameTv = convertView.findViewById(R.id.item_contact_name_tv);
        holder.numTv = convertView.findViewById(R.id.item_contact_num_tv);
        holder.dividerView = convertView.findViewById(R.id.item_contact_divider_view);

        // 根据主题设置颜色
        if (AppConfig.getInstance().getSkinType() == 0) {
            holder.sortTv.setTextColor(context.getResources().getColor(R.color.title_textColor));
            holder.sortTv.setBackgroundColor(context.getResources().getColor(R.color.bg_main_tab));
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.title_textColor));
            holder.numTv.setTextColor(context.getResources().getColor(R.color.title_textColor));
            holder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.bg_main_tab));
        } else {
            holder.sortTv.setTextColor(context.getResources().getColor(R.color.title_textColor_light));
            holder.sortTv.setBackgroundColor(Color.parseColor("#F1F3F7"));
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.title_textColor_light));
            holder.numTv.setTextColor(context.getResources().getColor(R.color.title_textColor_light));
            holder.dividerView.setBackgroundColor(Color.parseColor("#F1F3F7"));
        }
        // A header shows only on the first row whose sort key matches this row's key, ignoring
        // case. For example, keys "a", "A", "b" show "A" on row 0, nothing on row 1 and "B" on row
        // 2. Each sort key must be non-null.
        if (position == getPositionForSection(mDataList.get(position).getSortKey())) {
            holder.sortTv.setVisibility(View.VISIBLE);
            holder.sortTv.setText(mDataList.get(position).getSortKey().toUpperCase());
        } else {
            holder.sortTv.setVisibility(View.GONE);
        }

        holder.nameTv.setText(mDataList.get(position).getName());
        // Shows the chosen number when one is set, and otherwise the first number, so numList must
        // be non-empty whenever selectNum is empty.
        holder.numTv.setText(TextUtils.isEmpty(mDataList.get(position).getSelectNum()) ? mDataList.get(position).getNumList().get(0) : mDataList.get(position).getSelectNum());

        return convertView;
    }

    public void updateData(List<ContactBean> list) {
        // A null list is ignored and the current rows stay.
        if (list != null) {
            mDataList.clear();
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the index of the first row whose key equals letter ignoring case, or -1 if there is
     * none. The cost is O(n) per call, so binding a row costs O(n).
     */
    public int getPositionForSection(String letter) {
        for (int i = 0; i < getCount(); i++) {
            if (mDataList.get(i).getSortKey().equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }


    static class ViewHolder {
        TextView sortTv;
        TextView nameTv;
        TextView numTv;
        View dividerView;
    }
}
