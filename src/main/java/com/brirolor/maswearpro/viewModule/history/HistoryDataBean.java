package com.brirolor.maswearpro.viewModule.history;

/**
 * One bar of HistoryDataView/HistoryTempDataView: axis label and value as text.
 */
public class HistoryDataBean {
    private String label;
    /**
     * Kept as the text handed in; nothing here parses it as a number.
     */
    private String value;

    public HistoryDataBean(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
