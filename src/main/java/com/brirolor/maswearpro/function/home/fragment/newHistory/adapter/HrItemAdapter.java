/*
 * Lists DayHrBean entries in a RecyclerView, one row per bean with its time and count. Rows are
 * inflated from item_hr_info and get their views from ButterKnife in the ViewHolder constructor,
 * and binding reads the bean at the position from the base class list.
 */
package com.brirolor.maswearpro.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.adapter.BaseRecyclerAdapter;
import com.brirolor.maswearpro.function.home.fragment.newHistory.bean.DayHrBean;

public class HrItemAdapter extends BaseRecyclerAdapter<DayHrBean> {

    public HrItemAdapter(BaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(createView(parent, R.layout.item_hr_info));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DayHrBean bean = getList().get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Shows the time string from index 10 onward; a string shorter than 10 characters throws.
        viewHolder.tvLeftTime.setText(bean.getTime().substring(10));
        viewHolder.tvValue.setText(String.valueOf(bean.getCount()));
        // Every bind sets the divider's visibility because holders are reused; only the last row
        // hides it.
        if (position == getItemCount() - 1) {
            viewHolder.dividerView.setVisibility(View.GONE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.left_time)
        TextView tvLeftTime;
        @BindView(R.id.right_value)
        TextView tvValue;

        @BindView(R.id.item_history_info_divider)
        View dividerView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
