package com.brirolor.maswearpro.function.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.event.DeviceFunEvent;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.service.MsgPushService;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import com.ys.module.utils.ActivityCollectorUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** HistoryFixture's user on the main screen, with the bound watch (the stand-in) linked and synced. */
public final class HomeFixture {
    public static ActivityController<MainActivity> main;
    private static ServiceController<MsgPushService> service;

    /** The watch bound to the user, holding no data yet. */
    public static Watch watch() throws Exception {
        // Activities left over from an earlier test would otherwise keep using the singletons that
        // are reset next.
        ActivityCollectorUtils.finishAll();
        HistoryFixture.reset(true);
        // HistoryFixture drops the BLE manager: the new one is set up as the app sets up its own,
        // and no write of an earlier test is still waiting for its answer
        MBleManager.getInstance().init(RuntimeEnvironment.getApplication());
        MBleManager.getInstance().addBleDataListener(NotifyWriteUtils.getInstance());
        NotifyWriteUtils.getInstance().restAll();
        NotifyWriteUtils.getInstance().setOTA(false);   // a static flag: a new phone starts out of file mode
        AppConfig.getInstance().getLoginInfo().setExpires_in(7200);
        SpUtils.saveData("key_last_login_time", System.currentTimeMillis());
        DeviceBean device = new DeviceBean(HistoryFixture.MAC, "watch", true);
        // The same bind code goes to the saved device and to the watch, so both sides hold the
        // same code when linking.
        device.setBindCode("0a1b2c3d");
        SpUtils.saveJsonData("DEVICE_INFO", device);
        // Granted up front, so no permission request holds up the link.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Watch watch = new Watch("watch", HistoryFixture.MAC).start();
        watch.bindCode = device.getBindCode();
        return watch;
    }

    /** The service links the watch in the background, then the main screen opens: it reads the battery and syncs. */
    public static Watch open(Watch watch) throws InterruptedException {
        // The link is made from the service, before any screen exists.
        service = Robolectric.buildService(MsgPushService.class).create().startCommand(0, 1);
        idleUntil(() -> MBleManager.getInstance().isConnect());
        // One more second of looper time lets work posted on connecting run before MainActivity
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Opening returns only once the watch has received "1/0" and the write queue is idle, so
        // tests begin after the sync.
        idleUntil(() -> watch.received.containsKey("1/0") && BleUtils.isDeviceIdle(false));
        return watch;
    }

    public static void close() {
        // If nothing was opened, there is nothing to close. main is nulled at the end, so a second
        // call does nothing.
        if (main == null) return;
        // Lets pending writes and posts settle. Teardown then runs in order: screen, service,
        // link, database.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.destroy();
        service.destroy();
        MBleManager.getInstance().disconnect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DaoManager.getInstance().closeConnection();
        // AppConfig outlives the test, so its DeviceFunEvent is replaced with a new one.
        AppConfig.getInstance().setDeviceFun(new DeviceFunEvent());
        main = null;
    }

    /** Lets the main looper run, and the app's write thread in real time, until done. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 60 rounds, each 500 ms of looper time plus a short real sleep so the write
        // thread can run. That is about 30 s of looper time before the assert fails.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The watch reports one reading taken now (health key 0 heart rate, 1 blood pressure, 2 oxygen), values last. */
    static void reading(Watch watch, int key, int... values) {
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1;
        // Seconds of the day, to the minute: 10:30 is 37800, sent big-endian in p[4..7] as 00 00
        // 93 A8.
        int second = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60;
        byte[] p = new byte[12];
        // The year since 2000 takes the top 7 bits of p[0]. The 4-bit month is split: its high bit
        // goes to the bottom of p[0] and its low 3 bits to the top of p[1]. Month 11 (1011) puts 1
        // into p[0] and 011 into p[1]. The day of the month fills p[1]'s low 5 bits.
        p[0] = (byte) ((now.get(Calendar.YEAR) - 2000) << 1 | month >> 3);
        p[1] = (byte) ((month & 7) << 5 | now.get(Calendar.DAY_OF_MONTH));
        p[3] = 1;
        for (int i = 0; i < 4; i++) p[4 + i] = (byte) (second >> (24 - 8 * i));
        // Values are right-aligned: one value lands in p[11], two in p[10] and p[11].
        for (int i = 0; i < values.length; i++) p[12 - values.length + i] = (byte) values[i];
        watch.send(0xE0, 3, key, p);
    }
}
