package com.brirolor.database.bean.health;

import com.brirolor.database.converter.SleepPartListConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * One day of sleep segments of a device.
 */
public class SleepDataBean {

    @Id
    private Long id;

    @NotNull
    private String userId;

    @NotNull
    private String date;

    @Convert(converter = SleepPartListConverter.class, columnType = String.class)
    private List<SleepPartData> sleepPartList;

    private String mac;

    private boolean isUpdate;

    @Generated
    public SleepDataBean(Long id, String userId, String date, List<SleepPartData> sleepPartList, String mac, boolean isUpdate) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.sleepPartList = sleepPartList;
        this.mac = mac;
        this.isUpdate = isUpdate;
    }

    @Generated
    public SleepDataBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<SleepPartData> getSleepPartList() {
        return this.sleepPartList;
    }

    public void setSleepPartList(List<SleepPartData> sleepPartList) {
        this.sleepPartList = sleepPartList;
    }

    public String getMac() {
        return this.mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public boolean getIsUpdate() {
        return this.isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }
}
