/*
 * Mutable settings holder for a face-management screen: a list of string entries, the selected and
 * custom positions, the x/y offset and text color of a time label, several integer options and two
 * flags. Every field starts with a fixed default and changes only through its setter. The list
 * instance is created once and kept for the object's whole life.
 */
package com.brirolor.maswearpro.function.device.bean;

import java.util.ArrayList;
import java.util.List;

public class FaceManagementBean {
    /**
     * Never reassigned; getDataList hands out this same list, so a caller that changes the
     * returned list changes the bean.
     */
    private List<String> dataList = new ArrayList<>();
    private int selectPosition = 0;// 进入时设置的表盘
    private int customPosition = -1;
    private int timeX = 20;
    private int timeY = 20;
    private int timeTextColor = 0xffffffff;
    private int bgUpdate = 2;
    private int aboveTime = 1;
    private int belowTime = 4;
    private boolean isBaseColor = true;
    private boolean isLastPush = false; //手表是否在最后

    public List<String> getDataList() {
        return dataList;
    }

    public void setDataList(List<String> dataList) {
        // Replaces the contents instead of the reference, so the bean never shares the caller's
        // list; passing null throws from addAll after the old entries have already been cleared.
        this.dataList.clear();
        this.dataList.addAll(dataList);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getCustomPosition() {
        return customPosition;
    }

    public void setCustomPosition(int customPosition) {
        this.customPosition = customPosition;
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

    public int getTimeTextColor() {
        return timeTextColor;
    }

    public void setTimeTextColor(int timeTextColor) {
        this.timeTextColor = timeTextColor;
    }

    public int getBgUpdate() {
        return bgUpdate;
    }

    public void setBgUpdate(int bgUpdate) {
        this.bgUpdate = bgUpdate;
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

    public boolean isBaseColor() {
        return isBaseColor;
    }

    public void setBaseColor(boolean baseColor) {
        isBaseColor = baseColor;
    }

    public boolean isLastPush() {
        return isLastPush;
    }

    public void setLastPush(boolean lastPush) {
        isLastPush = lastPush;
    }
}
