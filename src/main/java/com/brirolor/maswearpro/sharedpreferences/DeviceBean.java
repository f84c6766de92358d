package com.brirolor.maswearpro.sharedpreferences;

/**
 * The bound watch, kept as JSON under "DEVICE_INFO": its address and name, whether it is bound,
 * and the code the app binds it with.
 */
public class DeviceBean {

    private String mac;
    private String name;
    private boolean bind;
    private String bindCode;

    /**
     * Empty constructor for deserialisation; fields stay null and false until set.
     */
    public DeviceBean() {
    }

    /**
     * bindCode stays null here and needs a separate setBindCode.
     */
    public DeviceBean(String mac, String name, boolean bind) {
        this.mac = mac;
        this.name = name;
        this.bind = bind;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }
}
