/*
 * Describes the watch faces reported for a device: a count, the code in use, an array of supported
 * codes and two long sizes. It implements Serializable with a runtime-computed serialVersionUID.
 * The array is stored and returned by reference.
 */
package com.brirolor.maswearpro.ble.bean;

import java.io.Serializable;

public class WatchFaceBean implements Serializable {
    //设备当前的表盘数量
    private int num;
    // 当前在使用的表盘
    private int currentCode;
    // 设备支持的表盘的code数组
    private int[] watchFaceCodeArr;

    private long defaultPaperSize;

    private long defaultDialSize;

    public int getNum() {
        return num;
    }

    /**
     * num is held separately from the array, so nothing ensures it equals watchFaceCodeArr.length.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public int getCurrentCode() {
        return currentCode;
    }

    public void setCurrentCode(int currentCode) {
        this.currentCode = currentCode;
    }

    /**
     * Returns the stored array itself, which may be null; writing into it changes this bean.
     */
    public int[] getWatchFaceCodeArr() {
        return watchFaceCodeArr;
    }

    public void setWatchFaceCodeArr(int[] watchFaceCodeArr) {
        this.watchFaceCodeArr = watchFaceCodeArr;
    }

    public long getDefaultPaperSize() {
        return defaultPaperSize;
    }

    /**
     * Both sizes default to 0 until set.
     */
    public void setDefaultPaperSize(long defaultPaperSize) {
        this.defaultPaperSize = defaultPaperSize;
    }

    public long getDefaultDialSize() {
        return defaultDialSize;
    }

    public void setDefaultDialSize(long defaultDialSize) {
        this.defaultDialSize = defaultDialSize;
    }
}
