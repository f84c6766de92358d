package com.brirolor.database.bean.health;

import com.brirolor.database.converter.SportModeListConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * One day of sport mode records of a device.
 */
public class SportModeDataBean {

    @Id
    private Long id;

    @NotNull
    private String userId;

    @NotNull
    private String date;

    @Convert(converter = SportModeListConverter.class, columnType = String.class)
    private List<SportModeData> sportModeList;

    private String mac;

    private boolean isUpdate;

    @Generated
    public SportModeDataBean(Long id, String userId, String date, List<SportModeData> sportModeList, String mac, boolean isUpdate) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.sportModeList = sportModeList;
        this.mac = mac;
        this.isUpdate = isUpdate;
    }

    @Generated
    public SportModeDataBean() {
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

    public List<SportModeData> getSportModeList() {
        return this.sportModeList;
    }

    public void setSportModeList(List<SportModeData> sportModeList) {
        this.sportModeList = sportModeList;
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
