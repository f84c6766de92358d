/*
 * Backs an AdapterView with sport records, one row per SportDataBean, and shows a month header
 * with totals from monthMap above the first row of each month. getView derives a month key from
 * each record's date and asks getPositionForSection whether this row is the first one carrying
 * that key. Rows are recycled through the ViewHolder kept in each view's tag.
 */
package com.brirolor.maswearpro.function.sport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.sport.bean.SportMonthDataBean;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.utils.TypefaceUtils;
import com.brirolor.maswearpro.utils.Utils;
import com.brirolor.sportmodule.utils.SportUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运动的历史记录
 */

public class ModeRecordAdapter extends BaseAdapter {
    /**
     * Filled by copying in updateData, so the caller's later changes to its list do not reach the
     * adapter.
     */
    private List<SportDataBean> dataList = new ArrayList<>();
    /**
     * Must hold an entry for every month key found in dataList, because getView reads it without a
     * null check.
     */
    private Map<String, SportMonthDataBean> monthMap = new HashMap<>();

    private LayoutInflater inflater;
    private Context mContext;

    public ModeRecordAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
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
            convertView = inflater.inflate(R.layout.item_mode_record, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //数据必须按日期排好。不然格式也不能正常显示了。
        SportDataBean item = dataList.get(position);
        // Drops the last three characters of the date to get the month key; for example, a date
        // string of length 10 gives its first 7 characters.
        String key = item.getDate().substring(0, item.getDate().length() - 3);
        // The current row always matches its own key, so the scan returns this position or an
        // earlier one. The header shows only when no earlier row shares the key, so months group
        // correctly only if the list is ordered by date.
        if (position == getPositionForSection(key)) {
            viewHolder.monthHeaderRl.setVisibility(View.VISIBLE);
            viewHolder.monthTitleTv.setText(key); //时间
            viewHolder.monthTimesTv.setText(monthMap.get(key).getTimes() + " " + mContext.getString(R.string.text_exercise_times));//总次数
            // The month distance is divided by 1000.0 and shown with two decimals before the km
            // label; for example, 5000 becomes 5.00.
            viewHolder.monthDistanceTv.setText(Utils.getDecimalFormat("0.00").format(monthMap.get(key).getDistance() / 1000.0) + " " + mContext.getString(R.string.text_km));//总里程

        } else {
            viewHolder.monthHeaderRl.setVisibility(View.GONE);
        }
        viewHolder.dateTv.setText(StringUtils.yyyy_MM_ddHHmm.format(item.getStartTime()));
        viewHolder.recordDistanceTv.setText(Utils.getDecimalFormat("0.00").format(item.getDistance()/1000.0));
        viewHolder.durationTv.setText(SportUtils.formatDuration(item.getDuration()));
        viewHolder.paceTv.setText(SportUtils.formatMinuteSecond((float) item.getPace()));
        viewHolder.speedTv.setText(Utils.getDecimalFormat("0.00").format(item.getSpeed()) + mContext.getString(R.string.text_speed_unit));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_mode_record_month_header_rl)
        RelativeLayout monthHeaderRl;
        @BindView(R.id.item_mode_record_month_title_tv)
        TextView monthTitleTv;
        @BindView(R.id.item_mode_record_month_distance_tv)
        TextView monthDistanceTv;
        @BindView(R.id.item_mode_record_month_times_tv)
        TextView monthTimesTv;
        @BindView(R.id.item_mode_record_date_tv)
        TextView dateTv;
        @BindView(R.id.item_mode_record_distance_tv)
        TextView recordDistanceTv;
        @BindView(R.id.item_mode_record_duration_tv)
        TextView durationTv;
        @BindView(R.id.item_mode_record_pace_tv)
        TextView paceTv;
        @BindView(R.id.item_mode_record_speed_tv)
        TextView speedTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The number typeface is set once per inflated row here rather than in getView, since
            // recycled rows keep it.
            TypefaceUtils.setNumTypeface(recordDistanceTv);
        }
    }

    /**
     * Clears before adding so the adapter holds exactly the new list and map; notifyDataSetChanged
     * then makes the widget call getView again.
     */
    public void updateData(List<SportDataBean> list, Map<String, SportMonthDataBean>monthMap) {
        dataList.clear();
        dataList.addAll(list);
        this.monthMap.clear();
        this.monthMap.putAll(monthMap);
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        this.monthMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the first index whose date contains section, or -1. The scan is linear, so drawing
     * row n takes up to n comparisons.
     */
    private int getPositionForSection(String section) {
        for (int i = 0; i < getCount(); i++) {
            if(dataList.get(i).getDate().contains(section))
                return i;
        }
        return -1;
    }
}
