/*
 * Runs a full data sync from a simulated watch with a bound device record, and checks what reaches
 * the database, the settings and a screen. The test instance is registered on the default
 * EventBus, so onComplete records the sync-complete event that Phone.await polls for. Each test
 * sets up the watch's data before start, opens the main screen and waits for that event. One test
 * syncs steps, heart rate, blood pressure, oxygen and sleep, then syncs again to show that sleep
 * segments are not stored twice. The other shows that a sync with no data removes a heart-rate
 * record saved for today.
 */
package com.brirolor.maswearpro.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.bean.HeartRateLastBean;
import com.brirolor.maswearpro.ble.bean.SleepLastBean;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.event.DataSyncCompleteEvent;
import com.brirolor.maswearpro.function.home.activity.BoMeasureActivity;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.DateUtil;
import com.brirolor.maswearpro.utils.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WatchSyncTest {

    /**
     * Formatted once per test instance, in the same form the queries below use as the date key.
     */
    private final String today = DateUtil.yyyy_MM_dd.format(new Date());
    private Watch watch;
    private ActivityController<MainActivity> main;
    /**
     * Set by onComplete; it is reset to null before a second sync so that the wait sees a new
     * event.
     */
    private DataSyncCompleteEvent complete;

    @Subscribe
    public void onComplete(DataSyncCompleteEvent event) {
        complete = event;
    }

    @Before
    public void boundWatch() throws Exception {
        Phone.signIn();
        DeviceBean bound = new DeviceBean(Phone.MAC, "MW-01", true);
        bound.setBindCode("c0de1234");
        SpUtils.saveJsonData("DEVICE_INFO", bound);
        watch = new Watch("MW-01", Phone.MAC);
        watch.bindCode = "c0de1234";
        // Registration comes before any sync, so the completion event cannot be missed; tearDown
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Test
    public void syncStoresTheWatchData() throws Exception {
        // The second hour added, index 1, carries 1200 steps, 900 distance and 45 calories; the
        // first is empty.
        watch.addHour(today, 0, 0, 0).addHour(today, 1200, 900, 45)
                .addHeartRate(today, 3600, 64).addHeartRate(today, 7200, 72)
                .addBloodPressure(today, 3600, 121, 79)
                .addBloodOxygen(today, 3600, 97)
                .addSleep(today, 1380, 420, 120, 330, 30)
                .addSleepPart(today, 1380, 1).addSleepPart(today, 1410, 2).addSleepPart(today, 1440, 1)
                .start();

        main = Phone.main();
        Phone.await(() -> complete != null);

        assertTrue(complete.isSynchronizing());
        // The sync also sends a step target, which the watch records as 5000.
        assertEquals(5000, watch.stepTarget);
        DataManagerFactory data = DataManagerFactory.getInstance();
        StepDataBean steps = data.getStepManager().queryByDate("7", today, Phone.MAC);
        assertEquals(1200, steps.getHourData().get(1).getStep());
        assertEquals(900, steps.getHourData().get(1).getDistance());
        assertEquals(45, steps.getHourData().get(1).getCalorie());
        // Index 1 is the 7200 s reading; the last-heart-rate setting keeps that latest value, 72.
        assertEquals(72, data.getHeartRateManager().queryByDate("7", today, Phone.MAC).getHrDataList().get(1).getHeartRate());
        assertEquals(72, SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class).getHr());
        assertEquals(121, data.getBloodPressureManager().queryByDate("7", today, Phone.MAC).getBpDataList().get(0).getBpH());
        assertEquals(79, data.getBloodPressureManager().queryByDate("7", today, Phone.MAC).getBpDataList().get(0).getBpL());
        // 480 is both the span from minute 1380 over midnight to minute 420 (60 + 420) and the sum
        // 120 + 330 + 30.
        assertEquals(480, data.getSleepResultManager().queryDataExist("7", today, Phone.MAC, 1380, 420).getSleepTime());
        assertEquals(480, SpUtils.getShareData("last_sleep_data", SleepLastBean.class).getSleepTime());
        // Three part markers make two segments, each running to the next marker: the second spans
        // 1410 to 1440, which is 30 minutes.
        assertEquals("{\"startTime\":1410,\"endTime\":1440,\"sleepTime\":30,\"mode\":1}",
                JsonUtils.toJson(data.getSleepManager().queryByDate("7", today, Phone.MAC).getSleepPartList().get(1)));

        // The oxygen screen shows the synced 97.
        ActivityController<BoMeasureActivity> screen = Robolectric.buildActivity(BoMeasureActivity.class).setup();
        assertEquals("97", ((TextView) screen.get().findViewById(R.id.home_bo_measure_result_tv)).getText().toString());
        screen.pause().stop().destroy();

        // The next sync sends the same night again: its segments are stored once.
        complete = null;
        // A second sync over the open link, which sends the same night again.
        NotifyWriteUtils.getInstance().write(CommandUtils.syncData());
        Phone.await(() -> complete != null);
        assertEquals(2, data.getSleepManager().queryByDate("7", today, Phone.MAC).getSleepPartList().size());
    }

    @Test
    public void anEmptySyncClearsTodaysWatchData() throws Exception {
        HeartRateDataBean earlier = new HeartRateDataBean();
        earlier.setUserId("7");
        earlier.setDate(today);
        earlier.setMac(Phone.MAC);
        // An empty list is saved so that a record for today exists before the watch connects.
        earlier.setHrDataList(new ArrayList<>());
        DataManagerFactory.getInstance().getHeartRateManager().saveOrUpdate(earlier);
        watch.start();

        main = Phone.main();
        Phone.await(() -> complete != null);
        // The sync, carrying no data, removes the record.
        assertNull(DataManagerFactory.getInstance().getHeartRateManager().queryByDate("7", today, Phone.MAC));
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        Phone.hangUp(watch);
        main.pause().stop().destroy();
    }
}
