/*
 * Feeds a list view with one row per SportPaceBean, showing the kilometre number, its pace as
 * minutes and seconds, and a progress bar scaled against the fastest pace. updateData replaces the
 * rows along with the fastest and slowest pace, then asks the list to redraw. getView reads those
 * three values on every bind, so they must be updated together.
 */
package com.brirolor.sportmodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brirolor.database.converter.bean.SportPaceBean;
import com.brirolor.sportmodule.R;
import com.brirolor.sportmodule.utils.SportUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 每公里配速列表: one row per kilometre, its bar full for the fastest kilometre
 */
public class SummaryPaceAdapter extends BaseAdapter {
    private List<SportPaceBean> dataList = new ArrayList<>();
    private LayoutInflater inflater;
    private double paceFastest;
    private double paceSlowest;

    public SummaryPaceAdapter(Context context) {
        inflater = LayoutInflater.from(context);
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_summary_pace, parent, false);
        }
        SportPaceBean item = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.item_summary_pace_km_tv)).setText(String.valueOf(item.getKm()));
        TextView paceTv = convertView.findViewById(R.id.item_summary_pace_tv);
        paceTv.setText(SportUtils.formatMinuteSecond((float) item.getPace()));
        // The fastest kilometre fills the bar, slower ones in proportion to their speed.
        ((ProgressBar) convertView.findViewById(R.id.item_summary_pace_progress))
                .setProgress(item.getPace() > 0 ? (int) (100 * paceFastest / item.getPace()) : 0);
        // The comparison is on exact doubles, so the slowest and fastest marks appear only on rows
        // whose pace equals the passed value exactly.
        paceTv.setSelected(item.getPace() == paceSlowest);
        paceTv.setActivated(item.getPace() == paceFastest);
        return convertView;
    }

    public void updateData(List<SportPaceBean> list, double paceFastest, double paceSlowest) {
        dataList.clear();
        // A null list empties the adapter.
        if (list != null) {
            dataList.addAll(list);
        }
        this.paceFastest = paceFastest;
        this.paceSlowest = paceSlowest;
        notifyDataSetChanged();
    }
}
