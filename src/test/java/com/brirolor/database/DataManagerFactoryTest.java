/*
 * Runs the database layer's managers against real SQLite under Robolectric. Each test resets the
 * DaoManager and DataManagerFactory singletons, opens the database, saves beans, and then clears
 * the DAO session's cache so the checks read rows back through the column converters. The tests
 * cover the step, sleep, heart rate, blood pressure, oxygen, sport, statistics, sport mode and
 * history step tables, and each ends by checking the matching clear method. The last test builds
 * an older database file by hand and checks that opening it upgrades the schema while keeping its
 * rows.
 */
package com.brirolor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportStatisticsBean;
import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.bean.health.BloodOxygenData;
import com.brirolor.database.bean.health.BloodOxygenDataBean;
import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.bean.health.SportModeDataBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.converter.bean.SportChartBean;
import com.brirolor.database.converter.bean.SportPaceBean;
import com.brirolor.database.converter.bean.SportPathLineBean;
import com.brirolor.database.bean.LatLngCoordinate;
import com.brirolor.database.manager.DaoManager;
import com.brirolor.database.manager.DataManagerFactory;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataManagerFactoryTest {
    /**
     * Shared user, date and device keys; a query with any other device key finds nothing.
     */
    private static final String UID = "u1", DATE = "2024-05-06", MAC = "AA:BB";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // both singletons outlive a test; each test gets its own database file
        for (Class<?> c : new Class<?>[]{DaoManager.class, DataManagerFactory.class}) {
            // Uses reflection on a private static mInstance field in both classes, so renaming
            // that field makes every test fail here with NoSuchFieldException.
            Field field = c.getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @After
    public void tearDown() {
        // Closing the connection after each test lets the next test's init open its database anew.
        DaoManager.getInstance().closeConnection();
    }

    private DataManagerFactory open() {
        // The factory is fetched only after DaoManager.init has been given the context.
        DaoManager.init(context);
        return DataManagerFactory.getInstance();
    }

    /** Drops the session's cached beans so the next read comes from the table. */
    private static void forget() {
        DaoManager.getInstance().getDaoSession().clear();
    }

    /**
     * Builds one hour entry of a day's step list; its time, step and add flag must all survive the
     * converter's round trip.
     */
    private static StepHourData hour(int time, int step, boolean add) {
        StepHourData data = new StepHourData();
        data.setTime(time);
        data.setStep(step);
        data.setAdd(add);
        return data;
    }

    @Test
    public void stepsWithHourlyData() {
        DataManagerFactory f = open();
        StepDataBean bean = new StepDataBean(null, UID, DATE, Arrays.asList(hour(0, 10, true), hour(1, 25, false)), MAC, false);
        f.getStepManager().saveOrUpdate(bean);
        // Without this, the read could return the same cached object and never exercise the
        // converter.
        forget();
        StepDataBean read = f.getStepManager().queryByDate(UID, DATE, MAC);
        // Entry 1 holding 25 shows that the list order is kept.
        assertEquals(25, read.getHourData().get(1).getStep());
        assertTrue(read.getHourData().get(0).isAdd());
        // fuzzyByDate matches by prefix, so the year and month part of DATE finds this day's row.
        assertEquals(1, f.getStepManager().fuzzyByDate(UID, "2024-05", MAC).size());

        read.setIsUpdate(true);
        f.getStepManager().update(Collections.singletonList(read));
        // After the flag is set and written back, queryNotUpload returns nothing, so it lists only
        // rows without the flag.
        assertTrue(f.getStepManager().queryNotUpload(UID, MAC).isEmpty());
        f.clearTodayDeviceData(UID, DATE);
        // clearTodayDeviceData removes the day's step row, so queryByDate gives null rather than
        // an empty bean.
        assertNull(f.getStepManager().queryByDate(UID, DATE, MAC));
    }

    @Test
    public void sleepPartsAndResults() {
        DataManagerFactory f = open();
        SleepPartData part = new SleepPartData();
        part.setSleepTime(30);
        SleepDataBean sleep = new SleepDataBean(null, UID, DATE, Collections.singletonList(part), MAC, false);
        f.getSleepManager().saveOrUpdate(sleep);
        f.getSleepResultManager().saveOrUpdate(new SleepResultDataBean(null, UID, DATE, MAC, false, 1380, 420, 480, 120, 340, 20));
        forget();
        assertEquals(1, f.getSleepManager().queryByDate(UID, DATE, MAC).getSleepPartList().size());
        // queryDataExist also matches on the two extra numbers: 1380 and 420 find the row, while
        // 1380 and 421 do not.
        assertEquals(480, f.getSleepResultManager().queryDataExist(UID, DATE, MAC, 1380, 420).getSleepTime());
        assertNull(f.getSleepResultManager().queryDataExist(UID, DATE, MAC, 1380, 421));

        // clearDeviceData takes no user or date and empties both sleep tables.
        f.clearDeviceData();
        assertNull(f.getSleepManager().queryByDate(UID, DATE, MAC));
        // The result manager's queryByDate returns a list, empty here, where the sleep manager
        // returns null.
        assertTrue(f.getSleepResultManager().queryByDate(UID, DATE, MAC).isEmpty());
    }

    @Test
    public void heartRateBloodPressureAndOxygen() {
        DataManagerFactory f = open();
        HeartRateData hr = new HeartRateData();
        hr.setHeartRate(72);
        hr.setTimeSeconds(3600);
        BloodPressureData bp = new BloodPressureData();
        bp.setBpH(120);
        bp.setBpL(80);
        BloodOxygenData bo = new BloodOxygenData();
        bo.setBloodOxygen(98);
        f.getHeartRateManager().saveOrUpdate(new HeartRateDataBean(null, UID, DATE, Collections.singletonList(hr), MAC, false));
        f.getBloodPressureManager().saveOrUpdate(new BloodPressureDataBean(null, UID, DATE, Collections.singletonList(bp), MAC, false));
        f.getBloodOxygenManager().saveOrUpdate(new BloodOxygenDataBean(null, UID, DATE, Collections.singletonList(bo), MAC, false));
        forget();
        HeartRateData readHr = f.getHeartRateManager().queryByDate(UID, DATE, MAC).getHrDataList().get(0);
        assertEquals(72, readHr.getHeartRate());
        assertEquals(3600, readHr.getTimeSeconds());
        // A prefix as short as the year still matches.
        assertEquals(80, f.getBloodPressureManager().fuzzyByDate(UID, "2024", MAC).get(0).getBpDataList().get(0).getBpL());
        assertEquals(98, f.getBloodOxygenManager().queryByDate(UID, DATE, MAC).getBoDataList().get(0).getBloodOxygen());
        assertNull(f.getHeartRateManager().queryByDate(UID, DATE, "CC:DD"));

        // One call clears all three of these tables for the day.
        f.clearTodayDeviceData(UID, DATE);
        assertNull(f.getHeartRateManager().queryByDate(UID, DATE, MAC));
        assertNull(f.getBloodPressureManager().queryByDate(UID, DATE, MAC));
        assertNull(f.getBloodOxygenManager().queryByDate(UID, DATE, MAC));
    }

    @Test
    public void sportDataAndStatistics() {
        DataManagerFactory f = open();
        SportDataBean sport = new SportDataBean();
        sport.setUserId(UID);
        sport.setDate(DATE);
        sport.setIsEnd(true);
        sport.setSportMode(1);
        sport.setDistance(5.2);
        // The path is a list of segments, each a list of points with a value; both levels must
        // survive the converter.
        sport.setPathLinePointList(Collections.singletonList(
                Collections.singletonList(new SportPathLineBean(new LatLngCoordinate(31.2, 121.5), 3.5))));
        sport.setCadenceList(Arrays.asList(new SportChartBean(0, 0), new SportChartBean(600, 1500)));
        sport.setPaceList(Collections.singletonList(new SportPaceBean(1, 5.5)));
        f.getSportDataManager().saveOrUpdate(sport);
        SportStatisticsBean statistics = new SportStatisticsBean();
        statistics.setUserId(UID);
        statistics.setSportTimes(3);
        statistics.setFastest5KmDate(DATE);
        f.getSportStatisticsManager().saveOrUpdate(statistics);
        forget();

        // Uses the id that saveOrUpdate filled in on the saved bean.
        SportDataBean read = f.getSportDataManager().query(sport.getId());
        assertEquals(5.2, read.getDistance(), 0);
        assertEquals(1500, read.getCadenceList().get(1).getValue());
        assertEquals(121.5, read.getPathLinePointList().get(0).get(0).getLatLng().longitude, 0);
        assertEquals(5.5, read.getPaceList().get(0).getPace(), 0);
        // A list that was never set reads back as null, not as an empty list.
        assertNull(read.getStrideList());
        assertEquals(1, f.getSportDataManager().queryByDateAndMode(UID, DATE, 1).size());
        // queryByDateAndMode filters on mode, so mode 2 finds nothing.
        assertTrue(f.getSportDataManager().queryByDateAndMode(UID, DATE, 2).isEmpty());

        read.setIsAdd(true);
        f.getSportDataManager().update(Collections.singletonList(read));
        // queryNotAdd lists only sports whose add flag is still false.
        assertTrue(f.getSportDataManager().queryNotAdd(UID).isEmpty());
        List<SportStatisticsBean> all = f.getSportStatisticsManager().queryAll();
        assertEquals(3, all.get(0).getSportTimes());
        assertEquals(DATE, all.get(0).getFastest5KmDate());

        // clearSportData empties the statistics table as well as the sport table.
        f.clearSportData();
        assertTrue(f.getSportDataManager().queryAll().isEmpty());
        assertTrue(f.getSportStatisticsManager().queryAll().isEmpty());
    }

    @Test
    public void sportModesAndAllHistorySteps() {
        DataManagerFactory f = open();
        f.getSportModeManager().saveOrUpdate(new SportModeDataBean(null, UID, DATE, null, MAC, false));
        assertNotNull(f.getSportModeManager().queryByDate(UID, DATE, MAC));
        AllHistoryStepBean steps = new AllHistoryStepBean();
        steps.setUserId(UID);
        steps.setSteps(1000);
        f.getAllHistoryStepManager().saveOrUpdate(steps);
        steps.setSteps(1500);
        steps.setLevelName("Walker");
        // Saving the same bean again updates its row, so the read shows 1500 and the new level
        // name.
        f.getAllHistoryStepManager().saveOrUpdate(steps);
        forget();
        AllHistoryStepBean read = f.getAllHistoryStepManager().query(UID);
        assertEquals(1500, read.getSteps());
        assertEquals("Walker", read.getLevelName());

        // clearAllData also covers the sport mode and history step tables.
        f.clearAllData();
        assertNull(f.getSportModeManager().queryByDate(UID, DATE, MAC));
        assertNull(f.getAllHistoryStepManager().query(UID));
    }

    @Test
    public void olderSchemaUpgradesKeepingRows() {
        // the app's start made this version's database; the phone had an older one
        context.deleteDatabase("fine_db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("fine_db"), null);
        // This older step table has no column for the upload flag; after the upgrade, the kept row
        // reads that flag as false and counts as not uploaded.
        old.execSQL("CREATE TABLE \"STEP_DATA_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"USER_ID\" TEXT NOT NULL ,\"DATE\" TEXT NOT NULL ,\"HOUR_DATA\" TEXT,\"MAC\" TEXT)");
        old.execSQL("INSERT INTO STEP_DATA_BEAN (USER_ID, DATE, HOUR_DATA, MAC) VALUES (?, ?, ?, ?)",
                new Object[]{UID, DATE, "{\"time\":3,\"step\":42}#splite#", MAC});
        // Version 9 is one below the current schema, so opening the file goes through the upgrade.
        old.setVersion(9);
        old.close();

        DataManagerFactory f = open();
        assertEquals(10, DaoManager.getInstance().getDaoMaster().getSchemaVersion());
        // Both the code's schema version and the file's own version must now read 10.
        assertEquals(10, ((SQLiteDatabase) DaoManager.getInstance().getDaoMaster().getDatabase().getRawDatabase()).getVersion());
        StepDataBean kept = f.getStepManager().queryByDate(UID, DATE, MAC);
        assertEquals(42, kept.getHourData().get(0).getStep());
        assertFalse(kept.getIsUpdate());
        assertEquals(1, f.getStepManager().queryNotUpload(UID, MAC).size());
        // tables the old version lacked are there
        f.getAllHistoryStepManager().saveOrUpdate(new AllHistoryStepBean(null, UID, 5, "1", "Walker", 0L, false));
        assertNotNull(f.getAllHistoryStepManager().query(UID));
        // A save into another upgraded table, with a null part list, must also not throw.
        f.getSleepManager().saveOrUpdate(new SleepDataBean(null, UID, DATE, null, MAC, false));
    }
}
