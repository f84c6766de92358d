/*
 * Decodes byte packets received from the connected device and turns them into database rows,
 * shared-preference snapshots and EventBus posts. The sport and health handlers share one packet
 * layout: byte 6 picks the record kind, bytes 9–10 give the date, bytes 11–12 a record count, and
 * fixed-size records start at byte 13. fitCount cuts that count down to what the packet really
 * holds. Most record kinds are merged into the row already stored for the same user, date and
 * device address, and then a SyncDataEvent tagged 0 for sport or 1 for health is posted.
 * settingSuccess and handleOtaInfo move multi-step exchanges forward by writing the next command
 * when a reply arrives, and handleWatchFaceInfo caches dial settings as JSON.
 */
package com.brirolor.maswearpro.ble.infoutils;

import com.brirolor.database.bean.health.BloodOxygenData;
import com.brirolor.database.bean.health.BloodOxygenDataBean;
import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.ble.bean.BoLastBean;
import com.brirolor.maswearpro.ble.bean.BpLastBean;
import com.brirolor.maswearpro.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.maswearpro.ble.bean.HeartRateLastBean;
import com.brirolor.maswearpro.ble.bean.OtaUpdateInfoBean;
import com.brirolor.maswearpro.ble.bean.SleepLastBean;
import com.brirolor.maswearpro.ble.bean.WatchFaceBean;
import com.brirolor.maswearpro.ble.enums.DataStatus;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.HexUtil;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.event.SyncDataEvent;
import com.brirolor.maswearpro.event.TodayStepEvent;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.DateUtil;
import com.brirolor.maswearpro.utils.JsonUtils;
import com.brirolor.maswearpro.utils.WriteLogUtils;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state of its own; every result goes out through the data managers, SpUtils or EventBus.
 */
public class BleDataUtils {

    /**
     * Parses one sport packet: day totals go out as an event only, while hourly steps, sleep
     * summaries and sleep segments are written to the database. A count that fits no record
     * returns early, so no SyncDataEvent is posted for that packet.
     */
    public static void handleSportData(byte[] revData) {
        String userId = AppConfig.getInstance().getLoginInfo().getUid();
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // With no saved device info the address is empty, and every lookup and new row below is
        // keyed by that empty address.
        String macAddress = deviceBean != null ? deviceBean.getMac() : "";
        // A kind not listed here parses nothing but still reaches the SyncDataEvent at the end.
        switch (revData[6]) {
            case 0:
                // The three day totals are 4-byte values at fixed offsets 9, 13 and 17 rather than
                // counted records.
                int todayTotalStep = BleUtils.byte2Int(revData[9], revData[10], revData[11], revData[12]);
                int todayTotalDistance = BleUtils.byte2Int(revData[13], revData[14], revData[15], revData[16]);
                int todayTotalCalorie = BleUtils.byte2Int(revData[17], revData[18], revData[19], revData[20]);

                LogUtils.e("当日计步数据: " + HexUtil.formatHexString(revData) + " 解析：step == " + todayTotalStep
                        + " distance == " + todayTotalDistance + " calorie == " + todayTotalCalorie);

                // Implausible totals are dropped without signalling sync progress
                if (todayTotalStep > 2400000 || todayTotalStep < 0
                        || todayTotalDistance > 1920000 || todayTotalDistance < 0
                        || todayTotalCalorie > 44640000 || todayTotalCalorie < 0) {
                    return;
                }
                // Day totals are only broadcast, never stored here.
                EventBus.getDefault().post(new TodayStepEvent(todayTotalStep, todayTotalDistance, todayTotalCalorie));
                break;
            case 1:
                String stepDate = BleUtils.getDateBean(new byte[]{revData[9], revData[10]}).getFormatDate();
                LogUtils.e("date: " + stepDate);
                // Hourly records are 12 bytes each: step, distance and calorie as 4-byte values.
                // For example, a claimed count of 24 in a 13 + 120 byte packet is cut to 10
                // records.
                int hourCount = fitCount(BleUtils.byte2Int(revData[11], revData[12]), revData.length, 13, 12);
                if (hourCount == 0) {
                    return;
                }
                List<StepHourData> hourDataList = new ArrayList<>();
                for (int i = 0; i < hourCount; i++) {
                    // The hour is the record's position in the packet, not a value read from it,
                    // so record i always stands for hour i.
                    int timeIndex = i;
                    int hourStep = BleUtils.byte2Int(new byte[]{revData[13 + i * 12], revData[14 + i * 12], revData[15 + i * 12], revData[16 + i * 12]});
                    int hourDistance = BleUtils.byte2Int(revData[17 + i * 12], revData[18 + i * 12], revData[19 + i * 12], revData[20 + i * 12]);
                    int hourCalorie = BleUtils.byte2Int(revData[21 + i * 12], revData[22 + i * 12], revData[23 + i * 12], revData[24 + i * 12]);
                    // An out-of-range hour is zeroed instead of skipped, which keeps list index
                    // and hour number the same; the lookup by hour below depends on that.
                    if (hourStep > 240000 || hourStep < 0
                            || hourDistance > 192000 || hourDistance < 0
                            || hourCalorie > 4464000 || hourCalorie < 0) {
                        hourStep = 0;
                        hourDistance = 0;
                        hourCalorie = 0;
                    }
                    StepHourData data = new StepHourData();
                    data.setTime(timeIndex);
                    data.setStep(hourStep);
                    data.setDistance(hourDistance);
                    data.setCalorie(hourCalorie);
                    data.setAdd(false);
                    hourDataList.add(data);
                }
                // The stored day row, if any, is used only to carry over the add flag; its hour
                // values are replaced by the new list.
                StepDataBean stepBean = DataManagerFactory.getInstance().getStepManager()
                        .queryByDate(userId, stepDate, macAddress);
                if (stepBean == null) {
                    stepBean = new StepDataBean();
                    stepBean.setDate(stepDate);
                    stepBean.setUserId(userId);
                    stepBean.setMac(macAddress);
                } else {
                    // A stored hour keeps its add flag only when its step count equals the new one
                    // for that hour. Any change in steps resets the flag to false, and stored
                    // hours past the end of the new list are dropped.
                    if (stepBean.getHourData() != null && stepBean.getHourData().size() > 0) {
                        for (StepHourData sqlData : stepBean.getHourData()) {
                            int HOUR = sqlData.getTime();
                            if (HOUR < hourDataList.size()) {
                                StepHourData currentData = hourDataList.get(HOUR);
                                if (sqlData.getStep() == currentData.getStep()) {
                                    if (sqlData.isAdd()) {
                                        currentData.setAdd(true);
                                    }
                                }
                            }
                        }
                    }
                }
                // Clearing isUpdate marks the row as changed locally, as every handler here does
                // before saving.
                stepBean.setIsUpdate(false);
                stepBean.setHourData(hourDataList);
                LogUtils.e("Step: " + JsonUtils.toJson(stepBean));
                WriteLogUtils.initWrite("计步记录数据解析: " + JsonUtils.toJson(stepBean));
                DataManagerFactory.getInstance().getStepManager().saveOrUpdate(stepBean);
                break;
            case 4:
                String sleepSummaryDate = BleUtils.getDateBean(new byte[]{revData[9], revData[10]}).getFormatDate();
                LogUtils.e("date: " + sleepSummaryDate);
                // Summary records are 10 bytes: start and end, then deep, light and awake
                // durations, each a 2-byte value.
                int sleepCount = fitCount(BleUtils.byte2Int(revData[11], revData[12]), revData.length, 13, 10);
                if (sleepCount == 0) {
                    return;
                }
                int totalSleepTime = 0;
                for (int i = 0; i < sleepCount; i++) {
                    int startTime = BleUtils.byte2Int(new byte[]{revData[13 + i * 10], revData[14 + i * 10]});
                    int endTime = BleUtils.byte2Int(revData[15 + i * 10], revData[16 + i * 10]);
                    LogUtils.e("startTime: " + startTime + " endTime: " + endTime);
                    WriteLogUtils.initWrite("startTime: " + startTime + " endTime: " + endTime);
                    int deepTime = BleUtils.byte2Int(revData[17 + i * 10], revData[18 + i * 10]);
                    int lightTime = BleUtils.byte2Int(revData[19 + i * 10], revData[20 + i * 10]);
                    int awakeTime = BleUtils.byte2Int(revData[21 + i * 10], revData[22 + i * 10]);
                    // Total time is the sum of the three stages, e.g. deep 120 + light 200 + awake
                    // 30 gives 350.
                    int sleepTime = deepTime + lightTime + awakeTime;
                    totalSleepTime += sleepTime;
                    LogUtils.e("sleepTime: " + sleepTime);
                    WriteLogUtils.initWrite("sleepTime: " + sleepTime);
                    // A summary already stored with the same user, date, address, start and end is
                    // left untouched, so resending a packet adds no duplicate rows.
                    SleepResultDataBean  sleepResultDataBean_ = DataManagerFactory.getInstance().getSleepResultManager().queryDataExist(userId, sleepSummaryDate, macAddress, startTime, endTime);
                    if(sleepResultDataBean_==null) {


                        SleepResultDataBean bean = new SleepResultDataBean();
                        bean.setDate(sleepSummaryDate);
                        bean.setUserId(userId);
                        bean.setIsUpdate(false);
                        bean.setMac(macAddress);
                        bean.setStartTime(startTime);
                        bean.setEndTime(endTime);
                        bean.setSleepTime(sleepTime);
                        bean.setDeepTime(deepTime);
                        bean.setLightTime(lightTime);
                        bean.setAwakeTime(awakeTime);

                        DataManagerFactory.getInstance().getSleepResultManager().saveOrUpdate(bean);
                        LogUtils.e("睡眠数据解析: " + JsonUtils.toJson(bean));
                        WriteLogUtils.initWrite("睡眠数据解析: " + JsonUtils.toJson(bean));
                    }
                }
                // The total counts every record in the packet, including ones already stored, so a
                // resent packet still refreshes the last-sleep snapshot.
                if (totalSleepTime != 0) {
                    SpUtils.saveJsonData("last_sleep_data", new SleepLastBean(sleepSummaryDate, totalSleepTime));
                }
                break;
            case 2:
                String sleepDetailDate = BleUtils.getDateBean(new byte[]{revData[9], revData[10]}).getFormatDate();
                LogUtils.e("date: " + sleepDetailDate);
                // Segment records are 4 bytes: a 2-byte time at offset 0 and a mode byte at offset
                // 3.
                int detailCount = fitCount(BleUtils.byte2Int(revData[11], revData[12]), revData.length, 13, 4);
                if (detailCount == 0) {
                    return;
                }
                // Seeding with the first record's time means record 0 gives a length of 0 and only
                // marks where the first segment begins.
                int sTime = BleUtils.byte2Int(revData[13], revData[14]);
                SleepDataBean sleepBean = DataManagerFactory.getInstance().getSleepManager()
                        .queryByDate(userId, sleepDetailDate, macAddress);
                if (sleepBean == null) {
                    sleepBean = new SleepDataBean();
                    sleepBean.setDate(sleepDetailDate);
                    sleepBean.setUserId(userId);
                    sleepBean.setMac(macAddress);
                }
                sleepBean.setIsUpdate(false);
                // New segments are appended to any list already stored for this date; a segment
                // with the same start and end as a stored one is not added again.
                List<SleepPartData> sleepPartDataList = sleepBean.getSleepPartList();
                if (sleepPartDataList == null) {
                    sleepPartDataList = new ArrayList<>();
                }
                for (int i = 0; i < detailCount; i++) {
                    // The mode stored with a segment comes from the record that ends it, not the
                    // one that starts it.
                    byte mode = revData[16 + i * 4];
                    // Each record closes the segment that began at the previous record's time.
                    int sleepTime = BleUtils.byte2Int(revData[13 + i * 4], revData[14 + i * 4]);
                    int newSleepTime = sleepTime - sTime;

                    // Lengths must be 1 to 1439. Example: times 1380, 1410, 1470 give segments
                    // 1380–1410 of length 30 and 1410–1470 of length 60. A time not greater than
                    // the previous one gives a non-positive length and is skipped.
                    if (newSleepTime > 0 && newSleepTime <= 1439
                            && !containsPart(sleepPartDataList, sTime, sleepTime)) {
                        SleepPartData data = new SleepPartData();
                        data.setStartTime(sTime);
                        data.setEndTime(sleepTime);
                        data.setSleepTime(newSleepTime);
                        data.setMode(mode);
                        sleepPartDataList.add(data);
                    }
                    // The start always moves on, even for a skipped record, so a rejected pair
                    // never shifts the pairing of later records.
                    sTime = sleepTime;
                }
                // Unlike the other kinds, segments build up across packets for the same date
                // instead of replacing the stored list.
                sleepBean.setSleepPartList(sleepPartDataList);
                LogUtils.e("Sleep: " + JsonUtils.toJson(sleepBean));
                WriteLogUtils.initWrite("睡眠数据解析: " + JsonUtils.toJson(sleepBean));
                DataManagerFactory.getInstance().getSleepManager().saveOrUpdate(sleepBean);
                break;
        }
        // Tag 0 marks a sport packet; the health handler uses 1.
        EventBus.getDefault().post(new SyncDataEvent(true, 0));
    }

    /**
     * Parses one health packet into heart rate, blood pressure or blood oxygen rows for its date,
     * using the same header layout as the sport packets.
     */
    public static void handleHealthData(byte[] revData) {
        String userId = AppConfig.getInstance().getLoginInfo().getUid();
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String macAddress = deviceBean != null ? deviceBean.getMac() : "";
        // Each case has its own braces so names such as timeSeconds can be declared again in each
        // case.
        switch (revData[6]) {
            case 0: {
                String heartDate = BleUtils.getDateBean(new byte[]{revData[9], revData[10]}).getFormatDate();
                LogUtils.e("date: " + heartDate);
                // Heart rate records are 8 bytes: a 4-byte time, a mode byte at offset 4 and the
                // reading as an unsigned byte at offset 7.
                int hrCount = fitCount(BleUtils.byte2Int(revData[11], revData[12]), revData.length, 13, 8);
                if (hrCount == 0) {
                    return;
                }
                HeartRateDataBean hrBean = DataManagerFactory.getInstance().getHeartRateManager()
                        .queryByDate(userId, heartDate, macAddress);
                if (hrBean == null) {
                    hrBean = new HeartRateDataBean();
                    hrBean.setDate(heartDate);
                    hrBean.setUserId(userId);
                    hrBean.setMac(macAddress);
                }
                hrBean.setIsUpdate(false);
                // A fresh list is built, so the stored readings for this date are replaced by this
                // packet's readings, not merged with them.
                List<HeartRateData> hrDataList = new ArrayList<>();
                for (int i = 0; i < hrCount; i++) {
                    int timeSeconds = BleUtils.byte2Int(new byte[]{revData[13 + (8 * i)], revData[14 + (8 * i)], revData[15 + (8 * i)], revData[16 + (8 * i)]});
                    int heartRate = (revData[20 + i * 8] & 0xFF);
                    byte mode = revData[17 + (8 * i)];
                    // Readings below 30 are dropped; the unsigned mask means a raw byte such as
                    // 0xC8 reads as 200, not as a negative value.
                    if (heartRate >= 30) {
                        HeartRateData heartRateData = new HeartRateData();
                        heartRateData.setTimeSeconds(timeSeconds);
                        heartRateData.setHeartRate(heartRate);
                        heartRateData.setMode(mode);
                        hrDataList.add(heartRateData);
                    }
                }
                // Only today's date updates the latest-value snapshot, and it takes the last kept
                // reading in packet order.
                if (DateUtil.isToday(heartDate) && hrDataList.size() > 0) {
                    SpUtils.saveJsonData("last_heart_rate",
                            new HeartRateLastBean(heartDate, hrDataList.get(hrDataList.size() - 1).getHeartRate()));
                }

                hrBean.setHrDataList(hrDataList);
                LogUtils.e("Heart rate: " + JsonUtils.toJson(hrBean));
                WriteLogUtils.initWrite("心率数据解析: " + JsonUtils.toJson(hrBean));
                DataManagerFactory.getInstance().getHeartRateManager().saveOrUpdate(hrBean);
                break;
            }
            case 1: {
                String bpDate = BleUtils.getDateBean(new byte[]{revData[9], revData[10]}).getFormatDate();
                LogUtils.e("date: " + bpDate);
                // Blood pressure records use the same 8-byte layout, with high and low pressure as
                // unsigned bytes at offsets 6 and 7.
                int bpCount = fitCount(BleUtils.byte2Int(revData[11], revData[12]), revData.length, 13, 8);
                if (bpCount == 0) {
                    return;
                }
                BloodPressureDataBean bpBean = DataManagerFactory.getInstance().getBloodPressureManager()
                        .queryByDate(userId, bpDate, macAddress);
                if (bpBean == null) {
                    bpBean = new BloodPressureDataBean();
                    bpBean.setDate(bpDate);
                    bpBean.setUserId(userId);
                    bpBean.setMac(macAddress);
                }
                bpBean.setIsUpdate(false);

                List<BloodPressureData> bpDataList = new ArrayList<>();
                for (int i = 0; i < bpCount; i++) {
                    int timeSeconds = BleUtils.byte2Int(new byte[]{revData[13 + (8 * i)], revData[14 + (8 * i)], revData[15 + (8 * i)], revData[16 + (8 * i)]});
                    int highBloodPressure = (revData[19 + (8 * i)] & 0xFF);
                    int lowBloodPressure = (revData[20 + (8 * i)] & 0xFF);
                    // A reading is skipped if high is under 50 or low is outside 30–200; high has
                    // no upper limit here.
                    if (highBloodPressure < 50 || lowBloodPressure > 200
                            || lowBloodPressure < 30) {
                        continue;
                    }

                    BloodPressureData data = new BloodPressureData();
                    data.setTimeSeconds(timeSeconds);
                    data.setMode(revData[17 + (8 * i)]);
                    data.setBpH(highBloodPressure);
                    data.setBpL(lowBloodPressure);
                    bpDataList.add(data);
                }
                // The snapshot stores both values of the last kept reading, and only for today's
                // date.
                if (DateUtil.isToday(bpDate) && bpDataList.size() > 0) {
                    SpUtils.saveJsonData("last_blood_pressure",
                            new BpLastBean(bpDate, bpDataList.get(bpDataList.size() - 1).getBpH(),
                                    bpDataList.get(bpDataList.size() - 1).getBpL()));
                }
                // As with heart rate, the stored list for this date is replaced entirely.
                bpBean.setBpDataList(bpDataList);
                LogUtils.e("Blood pressure: " + JsonUtils.toJson(bpBean));
                WriteLogUtils.initWrite("血压数据解析: " + JsonUtils.toJson(bpBean));

                DataManagerFactory.getInstance().getBloodPressureManager().saveOrUpdate(bpBean);
                break;
            }
            case 2: {
                String boDate = BleUtils.getDateBean(new byte[]{revData[9], revData[10]}).getFormatDate();
                LogUtils.e("date: " + boDate);
                // Blood oxygen records share the 8-byte layout, with the reading at offset 7.
                int boCount = fitCount(BleUtils.byte2Int(revData[11], revData[12]), revData.length, 13, 8);
                if (boCount == 0) {
                    return;
                }
                BloodOxygenDataBean boBean = DataManagerFactory.getInstance().getBloodOxygenManager()
                        .queryByDate(userId, boDate, macAddress);
                if (boBean == null) {
                    boBean = new BloodOxygenDataBean();
                    boBean.setDate(boDate);
                    boBean.setUserId(userId);
                    boBean.setMac(macAddress);
                }
                boBean.setIsUpdate(false);
                List<BloodOxygenData> boDataList = new ArrayList<>();
                for (int i = 0; i < boCount; i++) {
                    int timeSeconds = BleUtils.byte2Int(new byte[]{revData[13 + (8 * i)], revData[14 + (8 * i)], revData[15 + (8 * i)], revData[16 + (8 * i)]});
                    byte mode = revData[17 + (8 * i)];
                    int bloodOxygen = (revData[20 + (8 * i)] & 0xFF);
                    // Only readings up to 100 are kept; 0 passes this check.
                    if (bloodOxygen <= 100) {
                        BloodOxygenData bloodOxygenData = new BloodOxygenData();
                        bloodOxygenData.setTimeSeconds(timeSeconds);
                        bloodOxygenData.setBloodOxygen(bloodOxygen);
                        bloodOxygenData.setMode(mode);
                        boDataList.add(bloodOxygenData);
                    }
                }
                if (DateUtil.isToday(boDate) && boDataList.size() > 0) {
                    SpUtils.saveJsonData("last_blood_oxygen", new BoLastBean(boDate, boDataList.get(boDataList.size() - 1).getBloodOxygen()));
                }
                boBean.setBoDataList(boDataList);
                LogUtils.e("Blood oxygen: " + JsonUtils.toJson(boBean));
                WriteLogUtils.initWrite("血氧数据解析: " + JsonUtils.toJson(boBean));

                DataManagerFactory.getInstance().getBloodOxygenManager().saveOrUpdate(boBean);
                break;
            }
        }
        // Posted even when a kind matched no case, but not after an early return on an empty
        // count.
        EventBus.getDefault().post(new SyncDataEvent(true, 1));
    }

    /**
     * Drives the setup chain while the write helper is in SYNCHRONIZE state: time sync ack (8)
     * sends user info, user info ack (4) sends the step target, and step target ack (5) asks for
     * the settings. Outside that state an ack is only logged, so the chain stops.
     */
    public static void settingSuccess(byte settingType) {
        LogUtils.e("settingSuccess key: " + settingType);
        switch (settingType) {
            case 4:
                LogUtils.e("用户信息设置成功");
                if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                    // The stored target defaults to 5000 when none was saved; the cast assumes the
                    // stored value is an Integer.
                    int target = (Integer) SpUtils.getData("step_target", 5000);
                    NotifyWriteUtils.getInstance().write(CommandUtils.setStepTarget(target));
                }
                break;
            case 5:
                LogUtils.e("步数目标设置成功");
                if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                    NotifyWriteUtils.getInstance().write(CommandUtils.getSettingInfo());
                }
                break;
            case 8:
                LogUtils.e("时间同步完成");
                if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                    NotifyWriteUtils.getInstance().write(CommandUtils.setUserInfo());
                }
                break;
        }
    }

    /**
     * Decodes watch-face replies whose header has already been removed, so offsets start at 0 of
     * the payload.
     */
    public static void handleWatchFaceInfo(byte key, byte[] readBuff) {
        LogUtils.e("handleWatchFaceInfo: " + HexUtil.encodeHexStr(readBuff));
        switch (key) {
            case 9:
                WatchFaceBean watchFaceBean = new WatchFaceBean();
                watchFaceBean.setNum(readBuff[0]);
                // Multi-byte fields here are big-endian, built by shifting masked bytes, e.g.
                // bytes 0x01 0x2C give 300.
                watchFaceBean.setCurrentCode(((readBuff[1] & 0xff) << 8) + (readBuff[2] & 0xff));
                // Codes are 2 bytes each from offset 3. With a count of 2 in a 15-byte buffer,
                // room is (15 − 3) / 2 = 6, so 2 codes are read. The code list is not kept clear
                // of the trailing 8 size bytes.
                int faceCount = fitCount(watchFaceBean.getNum(), readBuff.length, 3, 2);
                int[] watchFaceCodeArr = new int[faceCount];
                for (int i = 0; i < faceCount; i++) {
                    watchFaceCodeArr[i] = ((readBuff[3 + i * 2] & 0xff) << 8) + (readBuff[4 + i * 2] & 0xff);
                }
                watchFaceBean.setWatchFaceCodeArr(watchFaceCodeArr);
                // The last 8 bytes hold two big-endian 32-bit sizes
                int startIndex = readBuff.length - 8;
                watchFaceBean.setDefaultPaperSize(((readBuff[startIndex] & 0xff) << 24) + ((readBuff[startIndex + 1] & 0xff) << 16)
                        + ((readBuff[startIndex + 2] & 0xff) << 8) + (readBuff[startIndex + 3] & 0xff));
                watchFaceBean.setDefaultDialSize(((readBuff[startIndex + 4] & 0xff) << 24) + ((readBuff[startIndex + 5] & 0xff) << 16)
                        + ((readBuff[startIndex + 6] & 0xff) << 8) + (readBuff[startIndex + 7] & 0xff));
                LogUtils.e("WatchFaceBean: " + JsonUtils.toJson(watchFaceBean));
                SpUtils.saveJsonData("watch_face_setting", watchFaceBean);
                // A plain string event tells listeners the cached settings changed; the
                // custom-face branch posts nothing.
                EventBus.getDefault().post("event_watch_face_update");
                break;
            case 5:
                // The custom-face reply is fixed: four 2-byte values, then three single bytes at
                // offsets 8–10.
                CustomizeWatchFaceBean customizeWatchFaceBean = new CustomizeWatchFaceBean();
                customizeWatchFaceBean.setFaceCode(((readBuff[0] & 0xff) << 8) + (readBuff[1] & 0xff));
                customizeWatchFaceBean.setTimeX(((readBuff[2] & 0xff) << 8) + (readBuff[3] & 0xff));
                customizeWatchFaceBean.setTimeY(((readBuff[4] & 0xff) << 8) + (readBuff[5] & 0xff));
                customizeWatchFaceBean.setColor(((readBuff[6] & 0xff) << 8) + (readBuff[7] & 0xff));

                customizeWatchFaceBean.setAboveTime(readBuff[8]);
                customizeWatchFaceBean.setBelowTime(readBuff[9]);
                customizeWatchFaceBean.setBgUpdate(readBuff[10]);
                LogUtils.e("CustomizeWatchFaceBean: " + JsonUtils.toJson(customizeWatchFaceBean));
                SpUtils.saveJsonData("customize_watch_face_setting", customizeWatchFaceBean);
                break;
        }
    }

    /**
     * Returns how many whole records a packet holds, never more than claimed and never negative.
     * Example: count 5, length 40, offset 13, size 8 gives min(5, 27 / 8 = 3) = 3. A length not
     * past the offset, or a negative count, gives 0.
     */
    private static int fitCount(int count, int length, int offset, int recordSize) {
        int available = length > offset ? (length - offset) / recordSize : 0;
        return Math.max(0, Math.min(count, available));
    }

    /**
     * Linear scan; a part counts as present only when both start and end match.
     */
    private static boolean containsPart(List<SleepPartData> list, int startTime, int endTime) {
        for (SleepPartData part : list) {
            if (part.getStartTime() == startTime && part.getEndTime() == endTime) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the OTA information exchange: main board text (0) triggers a request for peripheral
     * info, whose reply (1) is stored as upper-case hex before OTA_INFO_READY is posted, and an
     * update check reply (2) becomes an OtaUpdateInfoBean event.
     */
    public static void handleOtaInfo(byte key, byte[] readBuff) {
        switch (key) {
            case 0:
                // Decoded with the platform's default charset.
                String mainBoardInfo = new String(readBuff);
                LogUtils.w("主板信息: " + mainBoardInfo);
                AppConfig.getInstance().setMainBoardName(mainBoardInfo);
                NotifyWriteUtils.getInstance().write(CommandUtils.getOtaPeripheralsInfo());
                break;
            case 1:
                String ota_info = HexUtil.encodeHexStr(readBuff).toUpperCase();
                LogUtils.w("外设信息: " + ota_info);
                AppConfig.getInstance().setPeripheralsInfo(ota_info);
                EventBus.getDefault().post("OTA_INFO_READY");
                break;
            case 2:
                // A short reply still posts a default bean so listeners waiting on the check
                // always get an answer.
                if (readBuff.length < 16) {
                    EventBus.getDefault().post(new OtaUpdateInfoBean());
                } else {
                    OtaUpdateInfoBean otaInfoBean = new OtaUpdateInfoBean();
                    // Each flag is true only when its byte pair sums to exactly 1, e.g. 0 and 1
                    // gives true, while 1 and 1 gives 2 and false. Bytes 0 and 1 are not read.
                    otaInfoBean.setMainUpdate(readBuff[2] + readBuff[3] == 1);
                    otaInfoBean.setSettingUpdate(readBuff[4] + readBuff[5] == 1);
                    otaInfoBean.setInnerSourceUpdate(readBuff[6] + readBuff[7] == 1);
                    otaInfoBean.setOuterSourceUpdate(readBuff[8] + readBuff[9] == 1);
                    otaInfoBean.setBeepUpdate(readBuff[10] + readBuff[11] == 1);
                    otaInfoBean.setDspXipUpdate(readBuff[12] + readBuff[13] == 1);
                    otaInfoBean.setDspCodeUpdate(readBuff[14] + readBuff[15] == 1);
                    EventBus.getDefault().post(otaInfoBean);
                }
                break;
        }
    }
}
