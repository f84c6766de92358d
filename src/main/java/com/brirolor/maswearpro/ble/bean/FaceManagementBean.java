/*
 * Keeps the state for managing watch faces: a list of strings, a selected and a custom position,
 * the clock text position and colour, background refresh and time layout values, and two flags.
 * Both positions start at -1, and the other fields start with the defaults given here. A new
 * instance therefore carries those values before anything is set.
 */
package com.brirolor.maswearpro.ble.bean;

import java.util.ArrayList;
import java.util.List;

public class FaceManagementBean {

    /**
     * The list object is created once and never reassigned in this class, so a reference from
     * getDataList stays valid across later setDataList calls.
     */
    private List<String> dataList = new ArrayList<>();

    /**
     * Starts at -1, which is outside any list index, until a position is set.
     */
    private int selectPosition = -1;

    private int customPosition = -1;

    private int timeX = 20;

    private int timeY = 20;

    private int timeTextColor = -1;

    //通过此参数控制表盘每刷新一次壁纸选择那一张或者是多张
    private int bgUpdate = 2;

    private int aboveTime = 1;

    private int belowTime = 4;

    private boolean isBaseColor = true;

    private boolean isLastPush = false;

    /**
     * Returns the internal list itself, so a caller can change this bean's contents directly.
     */
    public List<String> getDataList() {
        return dataList;
    }

    /**
     * Copies elements into the existing list, so later changes to the argument don't reach this
     * bean. A null argument throws NullPointerException from addAll after clear has already
     * emptied the list.
     */
    public void setDataList(List<String> list) {
        dataList.clear();
        dataList.addAll(list);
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

    /**
     * The fields keep the is prefix while accessors drop it, following JavaBeans boolean naming.
     */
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
