package com.brirolor.maswearpro.viewModule.history;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Blood-pressure range chart: each bar spans from the lowest diastolic to the highest systolic
 * pressure, drawn like the heart-rate range chart.
 */
public class HistoryBpDataView extends HistoryHrBarView {

    public HistoryBpDataView(Context context) {
        this(context, null);
    }

    public HistoryBpDataView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void setBpData(List<HistoryBpDataBean> bpDataList) {
        List<HistoryHrDataBean> rangeList = new ArrayList<>();
        for (HistoryBpDataBean bean : bpDataList) {
            // Reuses the heart-rate bean: bpH and bpL go in as its second and third values, and
            // the fourth is always 0.
            rangeList.add(new HistoryHrDataBean(bean.getLabel(), bean.getBpH(), bean.getBpL(), 0));
        }
        setData(rangeList);
    }
}
