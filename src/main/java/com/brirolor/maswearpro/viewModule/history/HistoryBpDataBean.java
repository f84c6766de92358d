package com.brirolor.maswearpro.viewModule.history;

/**
 * Highest systolic and lowest diastolic pressure of one day or month with its axis label; 0 means
 * no reading.
 */
public class HistoryBpDataBean {
    private String label;
    /**
     * bpH is the bar's systolic top and bpL its diastolic bottom; both are 0 with no reading.
     */
    private int bpH;
    private int bpL;

    public HistoryBpDataBean(String label, int bpH, int bpL) {
        this.label = label;
        this.bpH = bpH;
        this.bpL = bpL;
    }

    public String getLabel() {
        return label;
    }

    public int getBpH() {
        return bpH;
    }

    public int getBpL() {
        return bpL;
    }
}
