package com.brirolor.database.bean.health;

import com.brirolor.database.converter.BloodOxygenListConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * One day of blood oxygen samples of a device.
 */
public class BloodOxygenDataBean {

    @Id
    private Long id;

    @NotNull
    private String userId;

    @NotNull
    private String date;

    @Convert(converter = BloodOxygenListConverter.class, columnType = String.class)
    private List<BloodOxygenData> boDataList;

    private String mac;

    private boolean isUpdate;

    @Generated
    public BloodOxygenDataBean(Long id, String userId, String date, List<BloodOxygenData> boDataList, String mac, boolean isUpdate) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.boDataList = boDataList;
        this.mac = mac;
        this.isUpdate = isUpdate;
    }

    @Generated
    public BloodOxygenDataBean() {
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

    public List<BloodOxygenData> getBoDataList() {
        return this.boDataList;
    }

    public void setBoDataList(List<BloodOxygenData> boDataList) {
        this.boDataList = boDataList;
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
