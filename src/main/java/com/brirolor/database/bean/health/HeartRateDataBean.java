package com.brirolor.database.bean.health;

import com.brirolor.database.converter.HeartRateListConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * One day of heart rate samples of a device.
 */
public class HeartRateDataBean {

    @Id
    private Long id;

    @NotNull
    private String userId;

    @NotNull
    private String date;

    @Convert(converter = HeartRateListConverter.class, columnType = String.class)
    private List<HeartRateData> hrDataList;

    private String mac;

    private boolean isUpdate;

    @Generated
    public HeartRateDataBean(Long id, String userId, String date, List<HeartRateData> hrDataList, String mac, boolean isUpdate) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.hrDataList = hrDataList;
        this.mac = mac;
        this.isUpdate = isUpdate;
    }

    @Generated
    public HeartRateDataBean() {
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

    public List<HeartRateData> getHrDataList() {
        return this.hrDataList;
    }

    public void setHrDataList(List<HeartRateData> hrDataList) {
        this.hrDataList = hrDataList;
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
