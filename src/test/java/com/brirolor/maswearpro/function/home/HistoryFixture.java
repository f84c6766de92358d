/*
 * Sets up each history test's state and stores health records for it through the app's own data
 * managers. reset clears three singletons by reflection, reopens the database on the Robolectric
 * application, signs in uid UID and either saves or clears the bound device. It has to run first,
 * because the other helpers write through DataManagerFactory.getInstance() under UID and MAC. day
 * turns an offset from today into the yyyy-MM-dd text used both as a record's date and by the
 * history screens' date label. steps, sleep, heartRates and pressures each build one bean for a
 * date from plain ints and pass it to saveOrUpdate.
 */
package com.brirolor.maswearpro.function.home;

import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DaoManager;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.DateUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** A fresh database, a signed-in user and (or not) a bound watch, with history put in through the managers. */
final class HistoryFixture {
    /**
     * Every bean below is stored with UID and MAC, and reset writes the same two values into the
     * login and the saved device, so stored records match the signed-in user and the bound watch.
     */
    static final String UID = "u1", MAC = "AA:BB:CC:DD:EE:FF";

    /**
     * Returns the factory as it stands after DaoManager.init; callers that only seed data can
     * ignore it and use the static helpers.
     */
    static DataManagerFactory reset(boolean bound) throws Exception {
        // singletons outlive a test; no watch stays connected from an earlier one
        for (Class<?> c : new Class<?>[]{DaoManager.class, DataManagerFactory.class, MBleManager.class}) {
            // getDeclaredField throws NoSuchFieldException if one of the three classes has no
            // field of exactly this name, and that failure propagates out of reset.
            Field field = c.getDeclaredField("mInstance");
            // setAccessible lets the write below go through even when the field is not public.
            field.setAccessible(true);
            // The null target works only because mInstance is static; nulling it means no instance
            // from an earlier test is reached through this field.
            field.set(null, null);
        }
        // Runs after the fields are cleared, so the database is set up on this test's Robolectric
        // application.
        DaoManager.init(RuntimeEnvironment.getApplication());
        UUIDLoginBean login = new UUIDLoginBean();
        // The uid set here must equal the one the save helpers use, or the screens would be
        // looking at another user's records.
        login.setUid(UID);
        AppConfig.getInstance().setLoginInfo(login);
        // bound true stores the device under DEVICE_INFO with MAC; false removes that key so a
        // device saved by an earlier test is not seen.
        if (bound) {
            SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(MAC, "watch", true));
        } else {
            SpUtils.clearShareData("DEVICE_INFO");
        }
        return DataManagerFactory.getInstance();
    }

    /** "yyyy-MM-dd" of today plus offset days. */
    static String day(int offset) {
        // A negative offset goes back: day(-1) is yesterday and day(-2) the day before, as the
        // previous-day arrow tests expect.
        return DateUtil.yyyy_MM_dd.format(DateUtil.getTheDayAfter(new Date(), offset));
    }

    /** hours: {hour, step, distance, calorie} each */
    static void steps(String date, int[]... hours) {
        // Each row needs at least four ints or indexing throws; rows keep the order given, e.g.
        // {8, 1000, 700, 40000} is hour 8 with 1000 steps, 700 distance and 40000 calorie.
        List<StepHourData> list = new ArrayList<>();
        for (int[] h : hours) {
            StepHourData data = new StepHourData();
            data.setTime(h[0]);
            data.setStep(h[1]);
            data.setDistance(h[2]);
            data.setCalorie(h[3]);
            list.add(data);
        }
        // A null id is passed, and the record is stored under UID and MAC for the given date.
        DataManagerFactory.getInstance().getStepManager().saveOrUpdate(new StepDataBean(null, UID, date, list, MAC, false));
    }

    /**
     * The total is the sum of the three parts, e.g. 100, 250 and 15 give 365; the two fixed values
     * 1380 and 420 are the same for every record.
     */
    static void sleep(String date, int deep, int light, int awake) {
        DataManagerFactory.getInstance().getSleepResultManager().saveOrUpdate(
                new SleepResultDataBean(null, UID, date, MAC, false, 1380, 420, deep + light + awake, deep, light, awake));
    }

    /** readings: {timeSeconds, heartRate} each */
    static void heartRates(String date, int[]... readings) {
        // Each reading needs at least two ints, time in seconds of the day then rate, e.g. {9 *
        // 3600, 90} is 90 at 09:00.
        List<HeartRateData> list = new ArrayList<>();
        for (int[] r : readings) {
            HeartRateData data = new HeartRateData();
            data.setTimeSeconds(r[0]);
            data.setHeartRate(r[1]);
            list.add(data);
        }
        DataManagerFactory.getInstance().getHeartRateManager().saveOrUpdate(new HeartRateDataBean(null, UID, date, list, MAC, false));
    }

    /** readings: {timeSeconds, high, low} each */
    static void pressures(String date, int[]... readings) {
        // Each reading needs at least three ints: seconds of the day, then high, then low.
        List<BloodPressureData> list = new ArrayList<>();
        for (int[] r : readings) {
            BloodPressureData data = new BloodPressureData();
            data.setTimeSeconds(r[0]);
            data.setBpH(r[1]);
            data.setBpL(r[2]);
            list.add(data);
        }
        // Stored under UID and MAC like the other helpers, with a null id.
        DataManagerFactory.getInstance().getBloodPressureManager().saveOrUpdate(new BloodPressureDataBean(null, UID, date, list, MAC, false));
    }
}
