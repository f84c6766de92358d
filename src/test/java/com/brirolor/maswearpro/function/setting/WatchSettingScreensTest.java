/*
 * Runs watch settings screens against a simulated watch that the app's MsgPushService connects to
 * in the background. Setup stores a bound device and a fresh sign-in, grants location, starts the
 * service and waits until the watch is connected and the link is idle. Each test opens one screen
 * through open, changes a setting, presses the title bar's confirm through confirm, and then reads
 * what the watch received under a key, what AppConfig saved, and whether the screen closed.
 * Teardown destroys the screen, the service and the BLE link in that order.
 */
package com.brirolor.maswearpro.function.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.maswearpro.ble.bean.SleepSettingBean;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.function.device.PowerLowerActivity;
import com.brirolor.maswearpro.function.device.RaiseToWakeActivity;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.service.MsgPushService;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WatchSettingScreensTest {

    private Watch watch;
    private ServiceController<MsgPushService> service;
    /**
     * Set by open and destroyed in disconnect, so every test must call open at least once.
     */
    private ActivityController<? extends Activity> screen;

    /** A signed-in phone with a bound watch in reach: the app's service connects it in the background. */
    @Before
    public void connect() throws Exception {
        // A fresh settings bean gives each test the default settings, which the sleep tests rely
        // on.
        AppConfig.getInstance().setDeviceSettingInfo(new DeviceSettingInfoBean());
        watch = new Watch("MasWear", "C0:11:22:33:44:55").start();
        // The saved device uses the simulated watch's own MAC address and name, so the service
        // looks for this watch.
        SpUtils.saveJsonData(Constants.DEVICE_INFO, new DeviceBean(watch.mac, watch.name, true));
        // A current login time with a 7200-second lifetime makes the sign-in count as valid.
        SpUtils.saveData("key_last_login_time", System.currentTimeMillis());
        UUIDLoginBean login = new UUIDLoginBean();
        login.setExpires_in(7200);
        AppConfig.getInstance().setLoginInfo(login);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The service is created and then started with flags 0 and start id 1, which begins the
        // background connection.
        service = Robolectric.buildService(MsgPushService.class).create().startCommand(0, 1);
        // Waits up to 100 rounds, each one 10 ms of real sleep plus 200 ms of looper time, until
        // the watch reports a connection.
        for (int i = 0; i < 100 && !watch.isConnected(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // One more second of looper time lets any exchange after connecting finish, so the link is
        // idle before a test sends anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(BleUtils.isDeviceIdle(false));
    }

    @After
    public void disconnect() {
        screen.destroy();
        // The screen goes first, then the service, and then the BLE link is dropped explicitly.
        service.destroy();
        MBleManager.getInstance().disconnect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private <T extends Activity> T open(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        screen = controller;
        return controller.get();
    }

    private static void confirm(Activity activity) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        // The confirm control is found by its text within the title bar, and the first match is
        // clicked.
        activity.findViewById(R.id.tb_title).findViewsWithText(found, activity.getString(R.string.text_confirm), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // the command goes out on the app's write thread, the ack comes back on the main looper
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void raiseToWakeIsSentAndSavedWhenTheWatchAcks() throws Exception {
        RaiseToWakeActivity activity = open(RaiseToWakeActivity.class);
        CheckBox on = activity.findViewById(R.id.raise_to_wake_cb);
        assertFalse(on.isChecked());
        // The box is ticked with setChecked, not a click, and the value goes to the watch only on
        // confirm.
        on.setChecked(true);
        confirm(activity);

        // The watch records the raise-to-wake command under "2/0" with the single payload byte 1,
        // and the saved handBright matches it.
        assertArrayEquals(new byte[]{1}, watch.received.get("2/0").get(0));
        assertEquals(1, AppConfig.getInstance().getDeviceSettingInfo().getHandBright());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSleepWindowIsSentAndSavedWhenTheWatchAcks() throws Exception {
        PowerLowerActivity activity = open(PowerLowerActivity.class);
        ((CheckBox) activity.findViewById(R.id.sleep_monitor_cb)).setChecked(true);
        confirm(activity);

        // on, 22:00 (1320 = 0x0528) to 08:00 (480 = 0x01E0)
        assertArrayEquals(new byte[]{1, 0x05, 0x28, 0x01, (byte) 0xE0}, watch.received.get("2/7").get(0));
        // The saved sleep bean must match what was sent, with the switch on and a start hour of
        // 22.
        SleepSettingBean saved = AppConfig.getInstance().getDeviceSettingInfo().getSleepSettingBean();
        assertEquals(1, saved.getPowerSwitch());
        assertEquals(22, saved.getStartHour());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSleepWindowThatStartsWhenItEndsIsNotSent() throws Exception {
        // The default start hour is 22, as the previous test sent, so an end hour of 22 makes the
        // window start and end at 22:00.
        SleepSettingBean same = new SleepSettingBean();
        same.setEndHour(22);
        AppConfig.getInstance().getDeviceSettingInfo().setSleepSettingBean(same);
        PowerLowerActivity activity = open(PowerLowerActivity.class);
        confirm(activity);

        // Nothing is recorded under "2/7". Instead, the same_start_end_time toast is shown and the
        // screen stays open.
        assertNull(watch.received.get("2/7"));
        assertEquals(activity.getString(R.string.same_start_end_time), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
