package com.brirolor.database.bean.health;

import com.brirolor.database.converter.BloodPressureListConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * One day of blood pressure samples of a device.
 */
public class BloodPressureDataBean {

    @Id
    private Long id;

    @NotNull
    private String userId;

    @NotNull
    private String date;

    @Convert(converter = BloodPressureListConverter.class, columnType = String.class)
    private List<BloodPressureData> bpDataList;

    private String mac;

    private boolean isUpdate;

    @Generated
    public BloodPressureDataBean(Long id, String userId, String date, List<BloodPressureData> bpDataList, String mac, boolean isUpdate) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.bpDataList = bpDataList;
        this.mac = mac;
        this.isUpdate = isUpdate;
    }

    @Generated
    public BloodPressureDataBean() {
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

    public List<BloodPressureData> getBpDataList() {
        return this.bpDataList;
    }

    public void setBpDataList(List<BloodPressureData> bpDataList) {
        this.bpDataList = bpDataList;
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
