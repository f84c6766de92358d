/*
 * Shows a list of DayBpBean entries as RecyclerView rows, each with a time and two numeric values.
 * onCreateViewHolder inflates item_bp_info and binds its views through ButterKnife, and
 * onBindViewHolder reads the bean at the position from the base class list and fills the row.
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
import com.brirolor.maswearpro.function.home.fragment.newHistory.bean.DayBpBean;

public class BpItemAdapter extends BaseRecyclerAdapter<DayBpBean> {

    public BpItemAdapter(BaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(createView(parent, R.layout.item_bp_info));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DayBpBean bean = getList().get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only the text from index 10 onward is shown, so a time string of exactly 10 characters
        // shows as empty and a shorter one throws.
        viewHolder.tvLeftTime.setText(bean.getTime().substring(10));
        viewHolder.tvHighValue.setText(bean.getBpH() + "");
        viewHolder.tvLowValue.setText(bean.getBpL() + " ");
        // Holders are recycled, so both branches set visibility: only the final row hides its
        // divider, and a reused holder that once was last shows it again.
        if (position == getItemCount() - 1) {
            viewHolder.dividerView.setVisibility(View.GONE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.left_time)
        TextView tvLeftTime;
        @BindView(R.id.right_high_value)
        TextView tvHighValue;

        @BindView(R.id.right_low_value)
        TextView tvLowValue;

        @BindView(R.id.item_history_bp_info_divider)
        View dividerView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
