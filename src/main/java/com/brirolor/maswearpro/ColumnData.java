package com.brirolor.maswearpro;

import java.util.List;

/**
 * One column of ColumnChartView: its stacked values and the label under it.
 */
public class ColumnData {

    private List<Float> dataList;
    private String label;

    /**
     * The list is kept as given rather than copied, so later changes to it show in the chart.
     */
    public ColumnData(List<Float> dataList, String label) {
        this.dataList = dataList;
        this.label = label;
    }

    public List<Float> getDataList() {
        return dataList;
    }

    public String getLabel() {
        return label;
    }
}
