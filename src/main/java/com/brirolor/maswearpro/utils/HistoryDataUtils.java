/*
 * Builds chart-ready history series of steps, sleep, heart rate and blood pressure from the local
 * health database, for the current login uid and device address. The four public methods share one
 * shape. Each resolves the device address, then walks either the last 7 or 31 days or the last 12
 * months, oldest first. Each day is one record query and each month one query that returns a list
 * of records matching a month string, and exactly one bean is added per period. Periods without
 * data produce zero-valued beans, so the list length depends only on the period type. The only
 * exception is when no address is found, which gives an empty list.
 */
package com.brirolor.maswearpro.utils;

import android.text.TextUtils;

import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.viewModule.history.HistoryBpDataBean;
import com.brirolor.maswearpro.viewModule.history.HistoryDataBean;
import com.brirolor.maswearpro.viewModule.history.HistoryHrDataBean;
import com.brirolor.maswearpro.viewModule.history.HistoryStepDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stateless helper: every call reads the database afresh and returns a newly built list.
 */
public class HistoryDataUtils {

    /**
     * 获取历史步数数据
     * @param sportType 历史数据类型.1:最近7天,2:最近一个月,3:最近12个月
     */
    public static List<HistoryStepDataBean> getStepHistoryList(int sportType) {
        // Returned as is when no device address can be found, so callers must handle a zero-length
        // list as well as the fixed-length series.
        List<HistoryStepDataBean> mDataArray = new ArrayList<>();
        // The uid and the device address together scope every query below, so records saved under
        // another address are not read.
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        // The address of the current BLE connection is preferred; when it is empty, the device
        // saved in shared preferences under DEVICE_INFO is used, so history can still be shown
        // while disconnected.
        String deviceMac = MBleManager.getInstance().getDeviceAddress();
        if (TextUtils.isEmpty(deviceMac)) {
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (deviceBean != null &&!TextUtils.isEmpty(deviceBean.getMac())) {
                deviceMac = deviceBean.getMac();
            }
        }
        if (TextUtils.isEmpty(deviceMac)) {
            return mDataArray;
        }
        // Types 1 and 2 are day-based; any other value, not only 3, takes the monthly branch
        // below.
        if (sportType == 1 || sportType == 2) {
            // The loop runs from count up to 0 inclusive: -6 gives 7 days and -30 gives 31 days,
            // each series ending with today.
            int count = -6;
            if (sportType == 2) {
                count = -30;
            }
            for (int i = count; i <= 0; i++) {
                // Each offset is applied to a fresh current date, so i = -6 means six days before
                // today.
                Date date = DateUtil.getTheDayAfter(new Date(), i);
                // saveDate is the key format the step records are stored under, while formatDate
                // is only the label shown for the day.
                String saveDate = DateUtil.yyyy_MM_dd.format(date);
                String formatDate = DateUtil.MMddSmp.format(date);
                StepDataBean dbData = DataManagerFactory.getInstance().getStepManager().queryByDate(uid, saveDate, deviceMac);
                // Totals start at zero so a day with no record, or with no hourly data, still
                // produces an entry.
                int energy = 0;
                int step = 0;
                int distance = 0;
                if (dbData != null) {
                    List<StepHourData> stepHourDataList = dbData.getHourData();
                    if (stepHourDataList != null && stepHourDataList.size() != 0) {
                        // The daily totals are sums over the hourly buckets; e.g. hours with 1200
                        // and 800 steps give 2000.
                        for (StepHourData data : stepHourDataList) {
                            step += data.getStep();
                            distance += data.getDistance();
                            energy += data.getCalorie();
                        }
                    }
                }
                HistoryStepDataBean bean = new HistoryStepDataBean(formatDate, step, distance, energy);
                mDataArray.add(bean);
            }
        } else {
            // -11 to 0 inclusive gives 12 months, ending with the current month.
            int count = -11;
            for (int i = count; i <= 0; i++) {
                // The same formatted month string serves both as the query key and, further down,
                // as the entry label.
                Date date = DateUtil.getTheMonthAfterDate(new Date(), i);
                String saveDate = DateUtil.yyyyMMSmp.format(date);
                // All hourly data of the returned records is pooled into one monthly total.
                List<StepDataBean> stepDataList = DataManagerFactory.getInstance().getStepManager().fuzzyByDate(uid, saveDate, deviceMac);
                int energy = 0;
                int step = 0;
                int distance = 0;
                if (stepDataList != null && stepDataList.size() > 0) {
                    for (StepDataBean singleData : stepDataList) {
                        List<StepHourData> stepHourDataList = singleData.getHourData();
                        // A record with no hourly data is skipped rather than ending the month's
                        // sum.
                        if (stepHourDataList == null || stepHourDataList.size() == 0) {
                            continue;
                        }
                        for (StepHourData data : stepHourDataList) {
                            step += data.getStep();
                            distance += data.getDistance();
                            energy += data.getCalorie();
                        }
                    }
                }
                // Unlike the day branch, the label here is the query string itself.
                HistoryStepDataBean bean = new HistoryStepDataBean(saveDate, step, distance, energy);
                mDataArray.add(bean);
            }
        }

        return mDataArray;
    }
    /**
     * 获取历史睡眠数据
     * @param sportType 历史数据类型.1:最近7天,2:最近一个月,3:最近12个月
     */
    public static List<HistoryDataBean> getSleepHistoryList(int sportType) {
        // Same address resolution and period rules as the step history; only the aggregation
        // differs.
        List<HistoryDataBean> mDataArray = new ArrayList<>();
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        String deviceMac = MBleManager.getInstance().getDeviceAddress();
        if (TextUtils.isEmpty(deviceMac)) {
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getMac())) {
                deviceMac = deviceBean.getMac();
            }
        }
        if (TextUtils.isEmpty(deviceMac)) {
            return mDataArray;
        }
        if (sportType == 1 || sportType == 2) {
            int count = -6;
            if (sportType == 2) {
                count = -30;
            }
            for (int i = count; i <= 0; i++) {
                Date date = DateUtil.getTheDayAfter(new Date(), i);
                String saveDate = DateUtil.yyyy_MM_dd.format(date);
                String formatDate = DateUtil.MMddSmp.format(date);
                // A day can hold several sleep results, so their sleep times are added together.
                List<SleepResultDataBean> dbDataBeanList = DataManagerFactory.getInstance().getSleepResultManager().queryByDate(uid, saveDate, deviceMac);
                int sleepTime = 0;
                if (dbDataBeanList != null && dbDataBeanList.size() > 0) {
                    for (SleepResultDataBean dbData : dbDataBeanList) {
                        sleepTime += dbData.getSleepTime();
                    }
                }
                // The sum is divided by 60.0 and stored as text; e.g. 450 becomes "7.5" and an
                // empty day becomes "0.0".
                HistoryDataBean bean = new HistoryDataBean(formatDate, String.valueOf(sleepTime/60.0));
                mDataArray.add(bean);
            }
        } else {
            int count = -11;
            for (int i = count; i <= 0; i++) {
                Date date = DateUtil.getTheMonthAfterDate(new Date(), i);
                String saveDate = DateUtil.yyyyMMSmp.format(date);
                // Monthly sleep is the plain sum over every matching record, a total rather than a
                // nightly average.
                List<SleepResultDataBean> dbData = DataManagerFactory.getInstance().getSleepResultManager().fuzzyByDate(uid, saveDate, deviceMac);
                int sleepTime = 0;
                if (dbData != null && dbData.size() > 0) {
                    for (SleepResultDataBean singleData : dbData) {
                        sleepTime += singleData.getSleepTime();
                    }
                }
                // For example, a month summing to 13500 is stored as "225.0".
                HistoryDataBean bean = new HistoryDataBean(saveDate, String.valueOf(sleepTime/60.0));
                mDataArray.add(bean);
            }
        }

        return mDataArray;
    }
    /**
     * 获取历史心率数据
     * @param sportType 历史数据类型.1:最近7天,2:最近一个月,3:最近12个月
     */
    public static List<HistoryHrDataBean> getHrHistoryList(int sportType) {
        // Same address resolution and period rules as the step history; each entry carries the
        // maximum, minimum and mean reading.
        List<HistoryHrDataBean> mDataArray = new ArrayList<>();
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        String deviceMac = MBleManager.getInstance().getDeviceAddress();
        if (TextUtils.isEmpty(deviceMac)) {
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getMac())) {
                deviceMac = deviceBean.getMac();
            }
        }
        if (TextUtils.isEmpty(deviceMac)) {
            return mDataArray;
        }
        if (sportType == 1 || sportType == 2) {
            int count = -6;
            if (sportType == 2) {
                count = -30;
            }
            for (int i = count; i <= 0; i++) {
                Date date = DateUtil.getTheDayAfter(new Date(), i);
                String saveDate = DateUtil.yyyy_MM_dd.format(date);
                String formatDate = DateUtil.MMddSmp.format(date);
                // A single record per day holds that day's list of readings.
                HeartRateDataBean dbData = DataManagerFactory.getInstance().getHeartRateManager().queryByDate(uid, saveDate, deviceMac);
                int max = 0;
                int min = 0;
                int avg = 0;
                // Only a non-empty list reaches Collections.max and Collections.min, which throw
                // NoSuchElementException on an empty collection.
                if (dbData != null && dbData.getHrDataList() != null && dbData.getHrDataList().size() > 0) {
                    List<Integer> dataList = new ArrayList<>();
                    int total = 0;
                    for (HeartRateData data : dbData.getHrDataList()) {
                        int hr = data.getHeartRate();
                        // Readings are copied into a list for the extremes while their sum is kept
                        // for the mean.
                        dataList.add(hr);
                        total += hr;
                    }
                    max = Collections.max(dataList);
                    min = Collections.min(dataList);
                    // Integer division truncates the mean; e.g. 60, 70 and 81 total 211 and give
                    // 70.
                    avg = total/dataList.size();
                }
                // A day without readings gives 0 for max, min and average alike.
                HistoryHrDataBean bean = new HistoryHrDataBean(formatDate, max, min, avg);
                mDataArray.add(bean);
            }
        } else {
            int count = -11;
            for (int i = count; i <= 0; i++) {
                Date date = DateUtil.getTheMonthAfterDate(new Date(), i);
                String saveDate = DateUtil.yyyyMMSmp.format(date);
                // Monthly statistics pool every reading from all matching records, so the mean
                // weights each day by how many readings it holds rather than equally.
                List<HeartRateDataBean> dbDataList = DataManagerFactory.getInstance().getHeartRateManager().fuzzyByDate(uid, saveDate, deviceMac);
                int max = 0;
                int min = 0;
                int avg = 0;
                if (dbDataList != null && dbDataList.size() > 0) {
                    List<Integer> dataList = new ArrayList<>();
                    int total = 0;
                    for (HeartRateDataBean dbData : dbDataList) {
                        // Records without readings add nothing to the pool.
                        if (dbData.getHrDataList() == null || dbData.getHrDataList().size() <= 0) {
                            continue;
                        }
                        for (HeartRateData data : dbData.getHrDataList()) {
                            int hr = data.getHeartRate();
                            dataList.add(hr);
                            total += hr;
                        }
                    }
                    // 所有记录都没有心率数据时保持为 0
                    if (dataList.size() > 0) {
                        max = Collections.max(dataList);
                        min = Collections.min(dataList);
                        // Same truncating mean as the daily branch, taken over the whole month's
                        // pool.
                        avg = total/dataList.size();
                    }
                }
                HistoryHrDataBean bean = new HistoryHrDataBean(saveDate, max, min, avg);
                mDataArray.add(bean);
            }
        }
        return mDataArray;
    }
    /**
     * 获取历史血压数据
     * @param sportType 历史数据类型.1:最近7天,2:最近一个月,3:最近12个月
     */
    public static List<HistoryBpDataBean> getBpHistoryList(int sportType) {
        // Same address resolution and period rules as the step history; each entry carries the
        // largest high value and the smallest low value.
        List<HistoryBpDataBean> mDataArray = new ArrayList<>();
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        String deviceMac = MBleManager.getInstance().getDeviceAddress();
        if (TextUtils.isEmpty(deviceMac)) {
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getMac())) {
                deviceMac = deviceBean.getMac();
            }
        }
        if (TextUtils.isEmpty(deviceMac)) {
            return mDataArray;
        }
        if (sportType == 1 || sportType == 2) {
            int count = -6;
            if (sportType == 2) {
                count = -30;
            }
            for (int i = count; i <= 0; i++) {
                Date date = DateUtil.getTheDayAfter(new Date(), i);
                String saveDate = DateUtil.yyyy_MM_dd.format(date);
                String formatDate = DateUtil.MMddSmp.format(date);
                BloodPressureDataBean dbData = DataManagerFactory.getInstance().getBloodPressureManager().queryByDate(uid, saveDate, deviceMac);
                // The high and low values of each measurement are added as a pair, so both lists
                // always have the same size.
                List<Integer> highList = new ArrayList<>();
                List<Integer> lowList = new ArrayList<>();
                if (dbData != null && dbData.getBpDataList() != null && dbData.getBpDataList().size() > 0) {
                    for (BloodPressureData bloodPressureData : dbData.getBpDataList()) {
                        highList.add(bloodPressureData.getBpH());
                        lowList.add(bloodPressureData.getBpL());
                    }
                }
                // Testing highList alone is enough because lowList grows with it. The entry pairs
                // the day's highest high value with its lowest low value, which may come from
                // different measurements: 120/80 and 130/85 give 130 and 80.
                if (highList.size() > 0) {
                    HistoryBpDataBean bean = new HistoryBpDataBean(formatDate, Collections.max(highList), Collections.min(lowList));
                    mDataArray.add(bean);
                } else {
                    // No readings: a 0/0 entry keeps the day's slot in the series.
                    HistoryBpDataBean bean = new HistoryBpDataBean(formatDate, 0, 0);
                    mDataArray.add(bean);
                }
            }
        } else {
            int count = -11;
            for (int i = count; i <= 0; i++) {
                Date date = DateUtil.getTheMonthAfterDate(new Date(), i);
                String saveDate = DateUtil.yyyyMMSmp.format(date);
                // Readings from all of the month's matching records are pooled before the extremes
                // are taken.
                List<BloodPressureDataBean> dbData = DataManagerFactory.getInstance().getBloodPressureManager().fuzzyByDate(uid, saveDate, deviceMac);
                List<Integer> highList = new ArrayList<>();
                List<Integer> lowList = new ArrayList<>();
                if (dbData != null && dbData.size() > 0) {
                    for (BloodPressureDataBean singleDbData : dbData) {
                        // Records without readings are skipped and add nothing to either list.
                        if (singleDbData.getBpDataList() != null && singleDbData.getBpDataList().size() > 0) {
                            for (BloodPressureData bloodPressureData : singleDbData.getBpDataList()) {
                                highList.add(bloodPressureData.getBpH());
                                lowList.add(bloodPressureData.getBpL());
                            }
                        }
                    }
                }
                // Same extremes rule as the daily branch, applied over the whole month.
                if (highList.size() > 0) {
                    HistoryBpDataBean bean = new HistoryBpDataBean(saveDate, Collections.max(highList), Collections.min(lowList));
                    mDataArray.add(bean);
                } else {
                    HistoryBpDataBean bean = new HistoryBpDataBean(saveDate, 0, 0);
                    mDataArray.add(bean);
                }
            }
        }
        return mDataArray;
    }
}
