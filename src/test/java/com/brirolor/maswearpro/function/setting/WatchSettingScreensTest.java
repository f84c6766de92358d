package com.brirolor.maswearpro.function.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.maswearpro.ble.bean.SleepSettingBean;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.function.device.PowerLowerActivity;
import com.brirolor.maswearpro.function.device.RaiseToWakeActivity;
import com.brirolor.maswearpro.host.watch.Watch;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WatchSettingScreensTest {

    private Watch watch;

    @Before
    public void connect() {
        AppConfig.getInstance().setDeviceSettingInfo(new DeviceSettingInfoBean());
        watch = new Watch("MasWear", "C0:11:22:33:44:55").start();
        MBleManager.getInstance().connect(watch.mac);
        for (int i = 0; i < 60 && !BleUtils.isDeviceIdle(false); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(BleUtils.isDeviceIdle(false));
    }

    @After
    public void disconnect() {
        MBleManager.getInstance().disconnect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void confirm(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.tb_title).findViewsWithText(found, activity.getString(R.string.text_confirm), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void raiseToWakeIsSentAndSavedWhenTheWatchAcks() {
        RaiseToWakeActivity activity = Robolectric.buildActivity(RaiseToWakeActivity.class).setup().get();
        CheckBox on = activity.findViewById(R.id.raise_to_wake_cb);
        assertFalse(on.isChecked());
        on.setChecked(true);
        confirm(activity);

        assertArrayEquals(new byte[]{1}, watch.received.get("2/0").get(0));
        assertEquals(1, AppConfig.getInstance().getDeviceSettingInfo().getHandBright());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSleepWindowIsSentAndSavedWhenTheWatchAcks() {
        PowerLowerActivity activity = Robolectric.buildActivity(PowerLowerActivity.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.sleep_monitor_cb)).setChecked(true);
        confirm(activity);

        // on, 22:00 (1320 = 0x0528) to 08:00 (480 = 0x01E0)
        assertArrayEquals(new byte[]{1, 0x05, 0x28, 0x01, (byte) 0xE0}, watch.received.get("2/7").get(0));
        SleepSettingBean saved = AppConfig.getInstance().getDeviceSettingInfo().getSleepSettingBean();
        assertEquals(1, saved.getPowerSwitch());
        assertEquals(22, saved.getStartHour());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSleepWindowThatStartsWhenItEndsIsNotSent() {
        SleepSettingBean same = new SleepSettingBean();
        same.setEndHour(22);
        AppConfig.getInstance().getDeviceSettingInfo().setSleepSettingBean(same);
        PowerLowerActivity activity = Robolectric.buildActivity(PowerLowerActivity.class).setup().get();
        confirm(activity);

        assertNull(watch.received.get("2/7"));
        assertEquals(activity.getString(R.string.same_start_end_time), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
