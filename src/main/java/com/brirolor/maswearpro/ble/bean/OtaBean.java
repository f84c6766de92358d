/*
 * Pairs a main and a second command id byte with a file path. Values come either from the
 * three-argument constructor or from setters after the no-argument constructor.
 */
package com.brirolor.maswearpro.ble.bean;

public class OtaBean {

    private byte mainCommandId;
    private byte secondCommandId;
    private String filePath;

    /**
     * Leaves both ids at 0 and the path null until the setters are called.
     */
    public OtaBean() {
    }

    public OtaBean(byte mainCommandId, byte secondCommandId, String filePath) {
        this.mainCommandId = mainCommandId;
        this.secondCommandId = secondCommandId;
        this.filePath = filePath;
    }

    public byte getMainCommandId() {
        return mainCommandId;
    }

    public void setMainCommandId(byte mainCommandId) {
        this.mainCommandId = mainCommandId;
    }

    public byte getSecondCommandId() {
        return secondCommandId;
    }

    public void setSecondCommandId(byte secondCommandId) {
        this.secondCommandId = secondCommandId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
