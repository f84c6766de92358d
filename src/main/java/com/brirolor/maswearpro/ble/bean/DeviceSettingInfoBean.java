/*
 * Gathers device settings in one mutable holder: int switches and modes, a list of language
 * strings, and three nested objects for sleep, automatic heart-rate testing and sedentary
 * reminders. Getters and setters pass values straight through without checks. The list and nested
 * objects are kept by reference, so changes made through a returned object show up here. They stay
 * null until set.
 */
package com.brirolor.maswearpro.ble.bean;

import java.util.List;

public class DeviceSettingInfoBean {

    //0无 1抬手灭屏 2亮屏2秒
    private int handBright;
    /**
     * Any int is stored; nothing in this class ties it to an entry of languageList.
     */
    private int language;
    //测试流程取消实时运动开关
    private int realtimeSport;
    //测试流程取消实时健康开关
    private int realtimeHealth;
    /**
     * Keeps the caller's own list, not a copy, unlike FaceManagementBean.setDataList; may be null.
     */
    private List<String> languageList;
    private SleepSettingBean sleepSettingBean;
    // 佩戴方式 0左手 1右手
    private int wearing = 1;

    // 心率自动测试setting
    private HrAutoTestBean hrAutoTestBean;

    /**
     * Starts as null even though SedentaryRemindBean carries its own defaults, so callers must set
     * one before reading its fields through this getter.
     */
    private SedentaryRemindBean sedentaryRemindBean;

    //24小时制
    private int setting24Hour=0;

    /**
     * Explicitly 0, the same value an int field gets anyway.
     */
    private int carousel=0;

    public int getHandBright() {
        return handBright;
    }

    /**
     * Nothing keeps the value within the three options the field comment lists; any int is stored.
     */
    public void setHandBright(int handBright) {
        this.handBright = handBright;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getRealtimeSport() {
        return realtimeSport;
    }

    public void setRealtimeSport(int realtimeSport) {
        this.realtimeSport = realtimeSport;
    }

    public int getRealtimeHealth() {
        return realtimeHealth;
    }

    public void setRealtimeHealth(int realtimeHealth) {
        this.realtimeHealth = realtimeHealth;
    }


    public List<String> getLanguageList() {
        return languageList;
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public SleepSettingBean getSleepSettingBean() {
        return sleepSettingBean;
    }

    public void setSleepSettingBean(SleepSettingBean sleepSettingBean) {
        this.sleepSettingBean = sleepSettingBean;
    }

    public int getWearing() {
        return wearing;
    }

    /**
     * The field defaults to 1, so a new instance reports right-hand wearing until this is called.
     */
    public void setWearing(int wearing) {
        this.wearing = wearing;
    }

    public HrAutoTestBean getHrAutoTestBean() {
        return hrAutoTestBean;
    }

    public void setHrAutoTestBean(HrAutoTestBean hrAutoTestBean) {
        this.hrAutoTestBean = hrAutoTestBean;
    }

    public SedentaryRemindBean getSedentaryRemindBean() {
        return sedentaryRemindBean;
    }

    public void setSedentaryRemindBean(SedentaryRemindBean sedentaryRemindBean) {
        this.sedentaryRemindBean = sedentaryRemindBean;
    }

    public int getSetting24Hour() {
        return setting24Hour;
    }

    public void setSetting24Hour(int setting24Hour) {
        this.setting24Hour = setting24Hour;
    }

    public int getCarousel() {
        return carousel;
    }

    public void setCarousel(int carousel) {
        this.carousel = carousel;
    }
}
