/*
 * Records seven independent boolean flags, one for each named part: main, setting, inner source,
 * outer source, beep and two DSP parts. Every flag starts false and nothing links them, so any
 * combination can be set. A reader has to test each flag on its own.
 */
package com.brirolor.maswearpro.ble.bean;

/**
 * A new instance reports every flag false; only setter calls turn flags on, and no method resets
 * them all at once.
 */
public class OtaUpdateInfoBean {

    private boolean isMainUpdate = false;
    private boolean isSettingUpdate = false;
    private boolean isInnerSourceUpdate = false;
    private boolean isOuterSourceUpdate = false;
    private boolean isBeepUpdate = false;
    private boolean isDspXipUpdate = false;
    private boolean isDspCodeUpdate = false;

    public boolean isMainUpdate() {
        return isMainUpdate;
    }

    public void setMainUpdate(boolean mainUpdate) {
        isMainUpdate = mainUpdate;
    }

    public boolean isSettingUpdate() {
        return isSettingUpdate;
    }

    public void setSettingUpdate(boolean settingUpdate) {
        isSettingUpdate = settingUpdate;
    }

    public boolean isInnerSourceUpdate() {
        return isInnerSourceUpdate;
    }

    public void setInnerSourceUpdate(boolean innerSourceUpdate) {
        isInnerSourceUpdate = innerSourceUpdate;
    }

    public boolean isOuterSourceUpdate() {
        return isOuterSourceUpdate;
    }

    public void setOuterSourceUpdate(boolean outerSourceUpdate) {
        isOuterSourceUpdate = outerSourceUpdate;
    }

    public boolean isBeepUpdate() {
        return isBeepUpdate;
    }

    public void setBeepUpdate(boolean beepUpdate) {
        isBeepUpdate = beepUpdate;
    }

    public boolean isDspXipUpdate() {
        return isDspXipUpdate;
    }

    public void setDspXipUpdate(boolean dspXipUpdate) {
        isDspXipUpdate = dspXipUpdate;
    }

    public boolean isDspCodeUpdate() {
        return isDspCodeUpdate;
    }

    public void setDspCodeUpdate(boolean dspCodeUpdate) {
        isDspCodeUpdate = dspCodeUpdate;
    }
}
