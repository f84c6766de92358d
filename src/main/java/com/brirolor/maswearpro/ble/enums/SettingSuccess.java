/*
 * Translates a numeric setting key into the constant for the setting that succeeded, returning
 * SUCCESS_UNKONW for any key without a case. Constant order does not follow key order, so
 * ordinal() does not equal the key. Conversions need to go through getSettingSuccess.
 */
package com.brirolor.maswearpro.ble.enums;

public enum SettingSuccess {
    SUCCESS_KEY_SETTING_SYS_TIME,                 //设置系统时间序成功
    SUCCESS_KEY_SETTING_SET_ALARM_CLOCK,    //设置与闹钟相关的命令成功
    SUCCESS_KEY_SETTING_SPORT_TARGET,       //与运动相关的成功
    SUCCESS_KEY_SETTING_PROFILE,            //用户属性设置成功
    SUCCESS_KEY_SETTING_SEDENTARY_REMIND,    //久坐提醒
    SUCCESS_KEY_SETTING_WEARING_WAY,     //佩戴方式
    SUCCESS_KEY_SETTING_NOTIFY_REMIND,    //消息提醒
    SUCCESS_KEY_SETTING_DEVICE_BASIS,     //基础设置
    SUCCESS_KEY_SETTING_BASIC_HAND_BRIGHT, //基础设置--抬手亮屏
    SUCCESS_KEY_SETTING_SWITCH_MATCHING,  //配对开关
    SUCCESS_KEY_SETTING_FIND_BRACELET,    //寻找手环
    SUCCESS_KEY_SETTING_SWITCH_PHOTO,     //拍照开关
    SUCCESS_KEY_SETTING_SWITCH_HEART,     //心率开关
    SUCCESS_KEY_SETTING_SWITCH_BLOOD_PRESSURE,  //血压开关
    SUCCESS_KEY_SETTING_BASIC_SLEEP_MONITORING, //基础设置睡眠监测
    SUCCESS_KEY_SETTING_SWITCH_ANDROD_CALL, //开启andriod来电消息提醒开关
    SUCCESS_KEY_SETTING_SWITCH_ANDROID_CONTENT,     //开启andriod来电内容开关
    SUCCESS_KEY_SETTING_BASIC_DISTURB_MODE, //基础设置勿扰模式
    SUCCESS_KEY_SETTING_SET_LANGUAGE, //设置语言成功
    SUCCESS_KEY_SETTING_SET_HEART_AUTO, //设置心率自动测速
    SUCCESS_KEY_SETTING_SET_HOUR_UNIT,//设置24小时
    SUCCESS_KEY_SETTING_SET_UNIT,//设置单位
    /**
     * Matched by key 0x18, which lies between the 0x16 and 0x1A keys even though this constant is
     * declared after both of theirs.
     */
    SUCCESS_KEY_SETTING_TEMPERATURE_AUTO_TEST,
    SUCCESS_UNKONW;

    /**
     * Keys 0x10, 0x13, 0x17 and 0x19 have no case, so they map to SUCCESS_UNKONW along with 0,
     * negatives and anything above 0x1B. The parameter is an int, so a key taken from a signed
     * byte above 0x7F arrives negative and also falls to SUCCESS_UNKONW unless masked with 0xFF
     * first.
     */
    public static SettingSuccess getSettingSuccess(int key) {
        switch (key) {
            case 0x01:
                return SUCCESS_KEY_SETTING_SYS_TIME;
            case 0x02:
                return SUCCESS_KEY_SETTING_SET_ALARM_CLOCK;
            case 0x03:
                return SUCCESS_KEY_SETTING_SPORT_TARGET;
            case 0x04:
                return SUCCESS_KEY_SETTING_PROFILE;
            case 0x05:
                return SUCCESS_KEY_SETTING_SEDENTARY_REMIND;
            case 0x06:
                return SUCCESS_KEY_SETTING_WEARING_WAY;
            case 0x07:
                return SUCCESS_KEY_SETTING_NOTIFY_REMIND;
            case 0x08:
                return SUCCESS_KEY_SETTING_DEVICE_BASIS;
            case 0x09:
                return SUCCESS_KEY_SETTING_BASIC_HAND_BRIGHT;
            case 0x0a:
                return SUCCESS_KEY_SETTING_SWITCH_MATCHING;
            case 0x0b:
                return SUCCESS_KEY_SETTING_FIND_BRACELET;
            case 0x0c:
                return SUCCESS_KEY_SETTING_SWITCH_PHOTO;
            case 0x0d:
                return SUCCESS_KEY_SETTING_SWITCH_HEART;
            // This table is separate from DeviceContro, where the same number 0x0e yields a
            // temperature constant instead.
            case 0x0e:
                return SUCCESS_KEY_SETTING_SWITCH_BLOOD_PRESSURE;
            case 0x0f:
                return SUCCESS_KEY_SETTING_BASIC_SLEEP_MONITORING;
            case 0x11:
                return SUCCESS_KEY_SETTING_SWITCH_ANDROD_CALL;
            case 0x12:
                return SUCCESS_KEY_SETTING_SWITCH_ANDROID_CONTENT;
            case 0x14:
                return SUCCESS_KEY_SETTING_BASIC_DISTURB_MODE;
            case 0x15:
                return SUCCESS_KEY_SETTING_SET_LANGUAGE;
            case 0x16:
                return SUCCESS_KEY_SETTING_SET_HEART_AUTO;
            case 0x18:
                return SUCCESS_KEY_SETTING_TEMPERATURE_AUTO_TEST;
            // Key 0x1A, decimal 26, gives SUCCESS_KEY_SETTING_SET_HOUR_UNIT, and 0x1B, decimal 27,
            // gives SUCCESS_KEY_SETTING_SET_UNIT.
            case 0x1A:
                return SUCCESS_KEY_SETTING_SET_HOUR_UNIT;
            case 0x1B:
                return SUCCESS_KEY_SETTING_SET_UNIT;
            default:
                return SUCCESS_UNKONW;
        }
    }

}
