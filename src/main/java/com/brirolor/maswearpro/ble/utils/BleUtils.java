/*
 * Static helpers for decoding device bytes and checking device state: a big-endian integer, a
 * packed date, a language bitmask, the idle check and a feature bitmask.
 */
package com.brirolor.maswearpro.ble.utils;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.MyApp;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.bean.DeviceDateBean;
import com.brirolor.maswearpro.ble.enums.DataStatus;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

public class BleUtils {
    /**
     * Reads the bytes big-endian, e.g. {0x01, 0x02} gives 0x0102 = 258.
     */
    public static int byte2Int(byte... bytes) {
        final int findA = 0xff;
        int length = bytes.length;
        int value = 0;
        for (int i = 0; i < length; i++) {
            int offset = ((length - i - 1) * 8);
            int numA = (int) (bytes[i] & findA);
            value |= numA << offset;
        }
        return value;
    }


    public static DeviceDateBean getDateBean(byte[] timeData) {
        DeviceDateBean deviceDateBean = new DeviceDateBean();
        // Needs at least two bytes. Bits 6-1 of the first byte give the year, bit 0 of the first
        // byte plus the top three bits of the second give the month, and the low five bits give
        // the day. Example: 0x30, 0x6F gives year 24, month 3, day 15.
        int dataB = timeData[0] & 0xff;
        int dataC = timeData[1] & 0xff;
        int d = dataB & 0x7F;
        deviceDateBean.setYear(d >> 1);
        int e = (dataB & 0x01) << 3;
        int f = (dataC & 0xE0) >> 5;
        deviceDateBean.setMonth(e + f);
        int h = dataC & 0x1F;
        deviceDateBean.setDay(h);
        return deviceDateBean;
    }

    public static boolean isDeviceIdle() {
        return isDeviceIdle(true);
    }

    /**
     * Connection is checked before sync status, so a disconnected device shows only the disconnect
     * toast.
     */
    public static boolean isDeviceIdle(boolean isShowDeviceIdle) {
        if (!MBleManager.getInstance().isConnect()) {
            if (isShowDeviceIdle) {
                ToastTool.showNormalShort(MyApp.getApplication(), R.string.device_unconnect_text);
            }
            return false;
        } else if (NotifyWriteUtils.getInstance().getDataStatus() != DataStatus.IDLE) {
            if (isShowDeviceIdle) {
                ToastTool.showNormalShort(MyApp.getApplication(), R.string.device_synchronous_text);
            }
            return false;
        }
        return true;
    }

    public static List<String> getLanguage(byte... bytes) {
        String[] languageArr = MyApp.getApplication().getResources().getStringArray(R.array.language_arr);
        List<String> languageList = new ArrayList<>();
        // Accepts at most four bytes (32 flags); null or longer input yields an empty list.
        if (bytes == null || bytes.length > 4) {
            return languageList;
        }
        for (int i = 0; i < bytes.length; i++) {
            for (int k = 0; k < 8; k++) {
                // Bits are read most significant first, so {0x80, 0x01} selects array entries 0
                // and 15; the array must hold an entry for every set bit.
                if (((bytes[i] >> (7 - k)) & 1) == 1) {
                    languageList.add(languageArr[i * 8 + k]);
                }
            }
        }
        return languageList;
    }

    public static int getDeviceFeature() {
        // Bit 0 is always set and bit 1 means gSenorFun above 1. The heart-rate values 1-4 set bit
        // 2 and put hrFun-1 in bits 3-4. Example: gSenorFun 2 with hrFun 3 gives 1+2+20 = 23, and
        // without device functions the result is 1.
        int deviceFeatureData = 1;
        if (AppConfig.getInstance().getDeviceFun() != null) {
            if (AppConfig.getInstance().getDeviceFun().getgSenorFun() > 1) {
                deviceFeatureData += 2;
            }
            switch (AppConfig.getInstance().getDeviceFun().getHrFun()) {
                case 1:
                    deviceFeatureData += 4;
                    break;
                case 2:
                    deviceFeatureData += 12;
                    break;
                case 3:
                    deviceFeatureData += 20;
                    break;
                case 4:
                    deviceFeatureData += 28;
                    break;
            }
        }
        return deviceFeatureData;
    }
}
