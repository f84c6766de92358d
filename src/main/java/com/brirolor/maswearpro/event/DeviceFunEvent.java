/*
 * Holds a device's capabilities as mutable fields, each with a plain getter and setter and no
 * checks or logic of its own. Boolean fields mark whether a feature exists. Int fields carry codes
 * whose meanings are given in the field comments. By default every field is false or 0, except
 * platform, which starts at 0x07. Nothing links a flag to its code, so callers must set each pair
 * so that they agree.
 */
package com.brirolor.maswearpro.event;

public class DeviceFunEvent {
    /**
     * 加速器
     */
    private boolean isHaveGSenor;
    /**
     * This code is stored apart from isHaveGSenor, so a nonzero value can sit next to a false
     * flag.
     */
    private int gSenorFun;
    /**
     * 心率
     */
    private boolean isHaveHr;
    /**
     * This code pairs with isHaveHr in the same loose way that gSenorFun pairs with its flag.
     */
    private int hrFun;
    private boolean isHaveGps;
    /**
     * Like the other uncommented primitive fields, this starts at 0 and its code values are not
     * defined here.
     */
    private int gpsFun;
    /**
     * 0表示没有睡眠功能
     * 1:单睡眠
     * 2:睡眠、二合一体
     * 3:小睡眠，深睡眠、二合一体
     */
    private int sleepSetting = 0;
    /**
     * 久坐
     */
    private boolean isHaveSedentary = false;
    /**
     * 24小时
     */
    private boolean isHave24Setting = false;
    /**
     * 轮播
     */
    private boolean isHaveCarousel = false;
    /**
     * 表盘寸上次
     */
    private boolean isSupportWatchFaceSet = false;
    /**
     * 表盘可设置
     */
    private boolean isSupportWatchFaceCustomize = false;
    /**
     * 可推送表盘
     */
    private boolean isSupportWatchFacePush = false;
    /**
     * 后台支持及分辨率
     * 0x00==>320*320
     * 0x01==>240*240
     * 0x02==>280*240.
     * 0x03==>240*240
     */
    private int deviceResolutionRatio = 0;
    /**
     * 是否支持联系人设置
     */
    private boolean isSupportContact = false;
    /**
     * 平台类型
     * 0x00--》RTL8762C
     * 0x07--BES2300X
     */
    private int platform = 0x07;
    /**
     * 机身为型状
     * 0x00--》圆形
     * 0x01--》小圆角
     * 0x02--》大圆角
     */
    private int deviceShape = 0;
    public boolean isHaveGSenor() {
        return isHaveGSenor;
    }

    /**
     * The setter drops the "is" prefix: setHaveGSenor writes isHaveGSenor, and the other boolean
     * setters work the same way.
     */
    public void setHaveGSenor(boolean haveGSenor) {
        isHaveGSenor = haveGSenor;
    }

    public int getgSenorFun() {
        return gSenorFun;
    }

    public void setgSenorFun(int gSenorFun) {
        this.gSenorFun = gSenorFun;
    }

    public boolean isHaveHr() {
        return isHaveHr;
    }

    public void setHaveHr(boolean haveHr) {
        isHaveHr = haveHr;
    }

    public int getHrFun() {
        return hrFun;
    }

    public void setHrFun(int hrFun) {
        this.hrFun = hrFun;
    }

    public boolean isHaveGps() {
        return isHaveGps;
    }

    public void setHaveGps(boolean haveGps) {
        isHaveGps = haveGps;
    }

    public int getGpsFun() {
        return gpsFun;
    }

    public void setGpsFun(int gpsFun) {
        this.gpsFun = gpsFun;
    }

    public int getSleepSetting() {
        return sleepSetting;
    }

    /**
     * Any int is stored, so a value outside 0 to 3 such as 5 is kept without complaint.
     */
    public void setSleepSetting(int sleepSetting) {
        this.sleepSetting = sleepSetting;
    }

    public boolean isHaveSedentary() {
        return isHaveSedentary;
    }

    public void setHaveSedentary(boolean haveSedentary) {
        isHaveSedentary = haveSedentary;
    }

    public boolean isHave24Setting() {
        return isHave24Setting;
    }

    public void setHave24Setting(boolean have24Setting) {
        isHave24Setting = have24Setting;
    }

    public boolean isHaveCarousel() {
        return isHaveCarousel;
    }

    public void setHaveCarousel(boolean haveCarousel) {
        isHaveCarousel = haveCarousel;
    }

    public boolean isSupportWatchFaceSet() {
        return isSupportWatchFaceSet;
    }

    public void setSupportWatchFaceSet(boolean supportWatchFaceSet) {
        isSupportWatchFaceSet = supportWatchFaceSet;
    }

    public boolean isSupportWatchFaceCustomize() {
        return isSupportWatchFaceCustomize;
    }

    public void setSupportWatchFaceCustomize(boolean supportWatchFaceCustomize) {
        isSupportWatchFaceCustomize = supportWatchFaceCustomize;
    }

    public boolean isSupportWatchFacePush() {
        return isSupportWatchFacePush;
    }

    public void setSupportWatchFacePush(boolean supportWatchFacePush) {
        isSupportWatchFacePush = supportWatchFacePush;
    }

    public int getDeviceResolutionRatio() {
        return deviceResolutionRatio;
    }

    /**
     * No range is enforced here, so a code outside 0x00 to 0x03 passes through to whatever reads
     * it.
     */
    public void setDeviceResolutionRatio(int deviceResolutionRatio) {
        this.deviceResolutionRatio = deviceResolutionRatio;
    }

    public boolean isSupportContact() {
        return isSupportContact;
    }

    public void setSupportContact(boolean supportContact) {
        isSupportContact = supportContact;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * This replaces the 0x07 default, and any int is accepted.
     */
    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getDeviceShape() {
        return deviceShape;
    }

    /**
     * Any int is stored, even one outside the 0x00 to 0x02 shape codes.
     */
    public void setDeviceShape(int deviceShape) {
        this.deviceShape = deviceShape;
    }
}
