/*
 * Holds the settings for a customised watch face as plain int fields, each with a getter and
 * setter. Setters store their argument unchecked and getters return it unchanged. The class
 * implements Serializable, so an instance can be written and read with Java object serialization.
 */
package com.brirolor.maswearpro.ble.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class shape;
 * adding, removing or retyping a field changes it and makes earlier serialized instances
 * unreadable.
 */
public class CustomizeWatchFaceBean implements Serializable {
    // eg:0x03
    private int faceCode;
    //字体X坐标
    private int timeX;
    // 字体Y坐标
    private int timeY;
    // 字体颜色
    private int color;

    /**
     * These start at 0 like every int field here, unlike the matching fields in
     * FaceManagementBean, which default to 1 and 4.
     */
    private int aboveTime;
    private int belowTime;
    //通过此参数控制表盘每刷新一次壁纸选择那一张或者是多张
    private int bgUpdate;

    public int getFaceCode() {
        return faceCode;
    }

    public void setFaceCode(int faceCode) {
        this.faceCode = faceCode;
    }

    public int getTimeX() {
        return timeX;
    }

    public void setTimeX(int timeX) {
        this.timeX = timeX;
    }

    public int getTimeY() {
        return timeY;
    }

    public void setTimeY(int timeY) {
        this.timeY = timeY;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getAboveTime() {
        return aboveTime;
    }

    public void setAboveTime(int aboveTime) {
        this.aboveTime = aboveTime;
    }

    public int getBelowTime() {
        return belowTime;
    }

    public void setBelowTime(int belowTime) {
        this.belowTime = belowTime;
    }

    public int getBgUpdate() {
        return bgUpdate;
    }

    public void setBgUpdate(int bgUpdate) {
        this.bgUpdate = bgUpdate;
    }
}
