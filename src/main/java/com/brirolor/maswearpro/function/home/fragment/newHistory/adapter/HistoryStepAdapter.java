/*
 * Feeds hourly step records to an AdapterView through BaseAdapter, one row per StepHourData.
 * updateData replaces the whole backing list and asks the widget to redraw, and getView then
 * inflates or reuses a row, keeps its views in a ViewHolder stored as the row tag, and writes the
 * step count, an hour range and a distance plus calorie line.
 */
package com.brirolor.maswearpro.function.home.fragment.newHistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryStepAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Owned by the adapter and never swapped for the caller's list; updateData copies entries into
     * it.
     */
    private List<StepHourData> dayStepEntityList;

    public HistoryStepAdapter(Context mContext) {
        this.mContext = mContext;
        this.dayStepEntityList = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        return dayStepEntityList.size();
    }

    public Object getItem(int position) {
        return dayStepEntityList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // saved as the tag; a reused row brings its holder back through getTag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_history_step_hour, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final StepHourData stepData = (StepHourData) getItem(position);
        holder.stepCountTv.setText(String.format("%s%s", stepData.getStep(),
                mContext.getString(R.string.unit_step)));
        // Both ends use the same getTime() value in a two-digit field, so a value of 9 asks for
        // 09:00:00 and 09:59:59.
        String startMin = StringUtils.formatStr("%02d:00:00", stepData.getTime());
        String endMin = StringUtils.formatStr("%02d:59:59", stepData.getTime());
        holder.timeTv.setText(String.format("%s —%s", startMin.trim(), endMin));
        // Distance and calorie are each divided by 1000 and shown with two decimals, so 1530
        // becomes 1.53; an exact zero is written as a plain 0.
        float d = stepData.getDistance() / 1000f;
        String distanceStr = d != 0 ?
                StringUtils.formatStr("%.2f", d) : "0";
        float c = stepData.getCalorie() / 1000f;
        String calorieStr = c != 0 ?
                StringUtils.formatStr("%.2f", c) : "0";
        String distanceCalorieStr = distanceStr
                + mContext.getString(R.string.unit_distance) + calorieStr + mContext
                .getString(R.string.unit_kcal);
        holder.distanceCalorieTv.setText(distanceCalorieStr);
        return convertView;
    }

    /**
     * Clears before adding so old rows never mix with new ones; notifyDataSetChanged then makes
     * the widget call getView again.
     */
    public void updateData(List<StepHourData> stepData) {
        dayStepEntityList.clear();
        dayStepEntityList.addAll(stepData);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.step_hour_count_tv)
        TextView stepCountTv;
        @BindView(R.id.step_hour_time_tv)
        TextView timeTv;
        @BindView(R.id.step_hour_distance_calorie_tv)
        TextView distanceCalorieTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
