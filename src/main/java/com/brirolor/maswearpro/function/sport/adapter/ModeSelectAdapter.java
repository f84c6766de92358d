/*
 * Lists option strings, marks one as chosen, and reports taps to an OnSelectListener. updateData
 * sets the list together with the chosen index and a type value. getView colours the chosen row,
 * shows its image and hides the divider under the last row. On a tap it passes the stored type and
 * the row position to the listener.
 */
package com.brirolor.maswearpro.function.sport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.maswearpro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动
 */

public class ModeSelectAdapter extends BaseAdapter {

    private List<String> dataList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * A value of 0 gives unchosen rows the color_white_1 text colour; any other value gives them
     * black.
     */
    private int skinType = 0;
    /**
     * The row position drawn as chosen; a value outside 0..getCount()-1 leaves every row unchosen.
     */
    private int selectIndex = 0;
    /**
     * Not read here except to be passed back unchanged in onSelect.
     */
    private int selectType = 0;
    private  OnSelectListener onSelectListener;

    public ModeSelectAdapter(Context context, int skinType) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.skinType = skinType;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mode_select, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The listener is set again on every bind, so a recycled row reports its new position.
        // selectType is read at tap time, so it reflects the latest updateData.
        viewHolder.selectRl.setOnClickListener(v -> {
            if (onSelectListener != null)
                onSelectListener.onSelect(selectType, position);
        });
        viewHolder.selectTv.setText(dataList.get(position));
        if(selectIndex == position) {
            viewHolder.selectTv.setTextColor(mContext.getResources().getColor(R.color.sport_title_checked));
            viewHolder.selectImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectTv.setTextColor(skinType == 0 ? mContext.getResources().getColor(R.color.color_white_1) : Color.BLACK);
            viewHolder.selectImg.setVisibility(View.GONE);
        }

        // Recycled rows may carry either divider state, so both branches set it explicitly.
        if(position == getCount() - 1) {
            viewHolder.divideView.setVisibility(View.GONE);
        } else {
            viewHolder.divideView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_mode_select_rl)
        RelativeLayout selectRl;
        @BindView(R.id.item_mode_select_tv)
        TextView selectTv;
        @BindView(R.id.item_mode_select_img)
        ImageView selectImg;
        @BindView(R.id.item_mode_select_divide_view)
        View divideView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A tap does not change selectIndex; the new choice appears only after the caller passes it
     * back through updateData.
     */
    public void updateData(List<String> list, int selectIndex, int selectType) {
        this.selectIndex = selectIndex;
        this.selectType = selectType;
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(int type, int position);
    }
}
