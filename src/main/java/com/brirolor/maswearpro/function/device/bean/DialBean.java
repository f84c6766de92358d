/*
 * Plain data holder for one dial entry: an integer preview id, a file path and a display name, set
 * either through the three-argument constructor or one by one through setters, with no validation,
 * so any field may stay null or zero.
 */
package com.brirolor.maswearpro.function.device.bean;

public class DialBean {
    private int previewId;
    private String filePath;
    private String dialName;

    public DialBean() {
    }

    public DialBean(int previewId, String filePath, String dialName) {
        this.previewId = previewId;
        this.filePath = filePath;
        this.dialName = dialName;
    }

    public int getPreviewId() {
        return previewId;
    }

    public void setPreviewId(int previewId) {
        this.previewId = previewId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDialName() {
        return dialName;
    }

    public void setDialName(String dialName) {
        this.dialName = dialName;
    }
}
