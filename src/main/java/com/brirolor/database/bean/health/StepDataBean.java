package com.brirolor.database.bean.health;

import com.brirolor.database.converter.StepListConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.NotNull;

public class StepDataBean {
    @Id
    private Long id;

    @NotNull
    private String userId;

    @NotNull
    private String date;

    /**
     * 设备MAC地址标识
     */
    private String mac;

    private boolean isUpdate;

    @Convert(converter = StepListConverter.class, columnType = String.class)
    private List<StepHourData> hourData;

    @Keep
    public StepDataBean(Long id, String userId, String date, List<StepHourData> hourData, String mac, boolean isUpdate) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.hourData = hourData;
        this.mac = mac;
        this.isUpdate = isUpdate;
    }

    @Generated
    public StepDataBean() {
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

    public List<StepHourData> getHourData() {
        return this.hourData;
    }

    public void setHourData(List<StepHourData> hourData) {
        this.hourData = hourData;
    }

    public String getMac() {
        return this.mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public boolean getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }


}
