/*
 * Signs a user in with a bound watch in reach, then drives the device settings, heart rate,
 * sedentary reminder, camera and unbind screens and checks what reaches the watch and what the app
 * saves. connect() rebuilds the app's singletons, stores a bound device and a login, and starts
 * the push service, which links the watch in the background; each test then opens one screen
 * through open(), which also hands it to disconnect() for teardown. Most checks follow the same
 * order: act on a screen, read the bytes the watch got under a command key with last(), then await
 * the toast or the saved value, since both arrive only after the watch's reply passes through the
 * app's write thread.
 */
package com.brirolor.maswearpro.function.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.maswearpro.ble.bean.HrAutoTestBean;
import com.brirolor.maswearpro.ble.bean.SedentaryRemindBean;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.event.DeviceFunEvent;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.service.MsgPushService;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import basecamera.module.activity.BaseCameraTakePhotoActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {

    /**
     * The Watch object the app links to; tests read what it received and set how it answers.
     */
    private Watch watch;
    /**
     * Kept so disconnect() can destroy the service that holds the link.
     */
    private ServiceController<MsgPushService> service;
    /**
     * The screen a test opened last, destroyed in disconnect() after the link is down; tests that
     * destroy it themselves set it to null so it is not destroyed twice.
     */
    private ActivityController<? extends Activity> screen;

    /** A signed-in phone with a bound watch in reach: the app's service connects it in the background. */
    @Before
    public void connect() throws Exception {
        // singletons outlive a test: a fresh database, BLE manager and command queue listening to it
        for (Class<?> c : new Class<?>[]{DaoManager.class, DataManagerFactory.class, MBleManager.class, NotifyWriteUtils.class}) {
            // Nulling each class's static mInstance makes the next getInstance or init build a new
            // object, so no state carries over from an earlier test.
            java.lang.reflect.Field field = c.getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // Screens left from an earlier test are closed before the new singletons exist, so they
        // cannot register with them.
        ActivityCollectorUtils.finishAll();
        DaoManager.init(RuntimeEnvironment.getApplication());
        MBleManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Created here, after the BLE manager, so the command queue is built against the new
        // manager.
        NotifyWriteUtils.getInstance();
        watch = new Watch("MasWear", "C0:11:22:33:44:55").start();
        // The device is saved as bound (the true flag) under the watch's own mac and name; the
        // service links only to this saved device.
        SpUtils.saveJsonData(Constants.DEVICE_INFO, new DeviceBean(watch.mac, watch.name, true));
        // A last login of now, together with the login info below (uid 7, expiring after 7200),
        // makes the app treat the user as signed in.
        SpUtils.saveData("key_last_login_time", System.currentTimeMillis());
        UUIDLoginBean login = new UUIDLoginBean();
        login.setUid("7");
        login.setExpires_in(7200);
        AppConfig.getInstance().setLoginInfo(login);
        // Granted before the service starts, so it is already in place when the service begins
        // linking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        service = Robolectric.buildService(MsgPushService.class).create().startCommand(0, 1);
        // The service links on its own; this waits until the watch reports a connection.
        await(watch::isConnected);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the link works both ways once the app has opened its data channel: the watch's features are acked
        await(() -> {
            // The features request is written again on each round the link is idle, until the
            // watch has acknowledged one, which shows the data channel carries traffic both ways.
            if (BleUtils.isDeviceIdle(false)) NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceFeatures());
            return watch.received.containsKey("ack 0/0");
        });
        // An empty settings bean, so a language list or a saved schedule seen later comes from
        // this test's own traffic.
        AppConfig.getInstance().setDeviceSettingInfo(new DeviceSettingInfoBean());
    }

    @After
    public void disconnect() {
        // The service goes first so it cannot relink the watch after the disconnect below.
        service.destroy();
        AppConfig.getInstance().setDeviceFun(new DeviceFunEvent());
        MBleManager.getInstance().disconnect();
        // A second of looper time lets the disconnect callbacks reach the screen before it is
        // destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (screen != null) screen.destroy();
    }

    private <T extends Activity> T open(Class<T> cls) {
        // setup() takes the screen through create, start and resume; the controller is kept in the
        // screen field for teardown.
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        screen = controller;
        return controller.get();
    }

    /** Runs the main looper while the app's write thread works, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds, each 10 ms of real sleep for the app's threads and 100 ms of main
        // looper time, so a condition gets about 3 s of wall time and 30 s of looper time.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Asserted once more after the loop, so a condition that never holds fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    /** Turns the wheels of the open picker to these indexes and confirms. */
    private static void pick(int... indexes) {
        // Always works on the latest dialog, so the picker must be the last dialog opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup wheels = picker.findViewById(com.ys.module.R.id.ys_picker_wheels);
        // Wheels are set by their order among the container's children: the first value goes to
        // the first wheel, and so on; wheels not named keep their value.
        for (int i = 0; i < indexes.length; i++) ((NumberPicker) wheels.getChildAt(i)).setValue(indexes[i]);
        // The confirm click hands the values to the screen, and idling runs what the screen does
        // with them, such as writing the command.
        picker.findViewById(com.ys.module.R.id.ys_picker_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the button with this text in the latest dialog, or on the screen's title bar. */
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match is clicked; if nothing has this text, get(0) throws and the test fails
        // here.
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private byte[] last(String command) throws InterruptedException {
        // Waits until the watch has logged at least one payload under this key, such as "2/1".
        await(() -> watch.received.containsKey(command) && !watch.received.get(command).isEmpty());
        // The newest payload is returned, so a command sent twice in one test is checked by its
        // last sending.
        return watch.received.get(command).get(watch.received.get(command).size() - 1);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void languageHandAndClockAreSentAndSavedWhenTheWatchAcks() throws Exception {
        // the watch speaks English, Japanese and German (bits 0, 3 and 5 of its language mask)
        watch.settings[22] = (byte) 0x94;
        // The settings request makes the watch report its language list; the language picker needs
        // that list before it can open.
        NotifyWriteUtils.getInstance().write(CommandUtils.getSettingInfo());
        await(() -> AppConfig.getInstance().getDeviceSettingInfo().getLanguageList() != null);
        DeviceSettingActivity activity = open(DeviceSettingActivity.class);
        activity.findViewById(R.id.rl_setting_language).performClick();
        // Index 2 of the picker goes out as the single byte 5, and after the ack the row shows
        // German.
        pick(2);
        assertArrayEquals(new byte[]{5}, last("2/1"));
        await(() -> activity.getString(R.string.setting_success_text).equals(toast()));
        assertEquals(5, AppConfig.getInstance().getDeviceSettingInfo().getLanguage());
        assertEquals("German", ((TextView) activity.findViewById(R.id.tv_setting_language2)).getText().toString());

        activity.findViewById(R.id.rl_setting_wearing_way).performClick();
        // Index 1 of the wearing picker goes out as 2; the saved value changes only after the
        // watch acks.
        pick(1);
        assertArrayEquals(new byte[]{2}, last("2/10"));
        await(() -> AppConfig.getInstance().getDeviceSettingInfo().getWearing() == 2);

        ((CheckBox) activity.findViewById(R.id.cb_setting_hour_unit)).setChecked(true);
        // Checking the box is enough to send the 24-hour setting as 1, with no confirm step.
        assertArrayEquals(new byte[]{1}, last("2/13"));
        await(() -> AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1);
    }

    @Test
    public void theHeartRateScheduleIsSentAndSavedWhenTheWatchAcks() throws Exception {
        HeartRateTestActivity activity = open(HeartRateTestActivity.class);
        ((CheckBox) activity.findViewById(R.id.cb_heart_test)).setChecked(true);
        activity.findViewById(R.id.rl_hearttest_start_time).performClick();
        // The two wheels are hours and minutes, so 7 and 30 give 7 × 60 + 30 = 450 minutes, the
        // value read back from the saved bean below.
        pick(7, 30);
        activity.findViewById(R.id.rl_hearttest_end_time).performClick();
        pick(21, 0);
        activity.findViewById(R.id.rl_hearttest_repeat_cyc).performClick();
        // The third choice (index 2) of the repeat cycle goes out as 120.
        pick(2);
        // With refuseNext set, the first confirm is refused: the screen shows the fail toast,
        // saves nothing and stays open.
        watch.refuseNext = 1;
        tap(activity.findViewById(R.id.tb_title), activity.getString(R.string.text_confirm));
        // on, 120 min, 7:30 (450 = 0x01C2) to 21:00 (1260 = 0x04EC)
        assertArrayEquals(new byte[]{1, 0, 0, 120, 0x01, (byte) 0xC2, 0x04, (byte) 0xEC}, last("2/11"));
        await(() -> activity.getString(R.string.setting_fail_text).equals(toast()));
        assertNull(AppConfig.getInstance().getDeviceSettingInfo().getHrAutoTestBean());
        assertFalse(activity.isFinishing());

        // The second confirm is acked, so the schedule is saved and the screen closes.
        tap(activity.findViewById(R.id.tb_title), activity.getString(R.string.text_confirm));
        await(activity::isFinishing);
        HrAutoTestBean saved = AppConfig.getInstance().getDeviceSettingInfo().getHrAutoTestBean();
        assertEquals(450, saved.getStartHour() * 60 + saved.getStartMinute());
        assertEquals(120, saved.getRepeatCycle());
    }

    @Test
    public void theSedentaryReminderIsSentWithItsWeekdaysAndSavedWhenTheWatchAcks() throws Exception {
        SedentaryRemindSettingActivity activity = open(SedentaryRemindSettingActivity.class);
        ((CheckBox) activity.findViewById(R.id.cb_sedentary_switch)).setChecked(true);
        activity.findViewById(R.id.rl_sedentary_time).performClick();
        // Index 3 of the interval picker goes out as 90 minutes, the fifth byte of the payload
        // below.
        pick(3);
        activity.findViewById(R.id.rl_sedentary_start_time).performClick();
        pick(9);
        activity.findViewById(R.id.rl_sedentary_repeat_time).performClick();
        Intent days = shadowOf(activity).getNextStartedActivity();
        // With no days chosen yet, all seven day bits are set (0xFE); the week screen starts from
        // this byte.
        assertEquals((byte) 0xFE, days.getByteExtra("value", (byte) 0));
        ActivityController<BasicRepetitionPeriodActivity> week = Robolectric.buildActivity(BasicRepetitionPeriodActivity.class, days).setup();
        // With these five boxes cleared, two days are left, Monday and Wednesday, as the label
        // checked below shows.
        for (int id : new int[]{R.id.cb_two, R.id.cb_four, R.id.cb_five, R.id.cb_six, R.id.cb_seven}) {
            ((CheckBox) week.get().findViewById(id)).setChecked(false);
        }
        tap(week.get().findViewById(R.id.tb_title), activity.getString(R.string.text_confirm));
        // The week screen's result is fed back by hand, since Robolectric does not return results
        // between separately built activities.
        shadowOf(activity).receiveResult(days, shadowOf(week.get()).getResultCode(), shadowOf(week.get()).getResultIntent());
        week.destroy();
        assertEquals(activity.getString(R.string.tv_time_monday) + "、" + activity.getString(R.string.tv_time_wednesday),
                ((TextView) activity.findViewById(R.id.tv_report_value)).getText().toString());

        // As in the heart rate test, refuseNext makes the first confirm fail, with its own fail
        // text; nothing is saved until the second confirm.
        watch.refuseNext = 8;
        tap(activity.findViewById(R.id.tb_title), activity.getString(R.string.text_confirm));
        // DND off, on, threshold 15, every 90 min, 9 to 22 h, Monday and Wednesday (bits 7 and 5)
        assertArrayEquals(new byte[]{0, 1, 0, 15, 90, 9, 22, (byte) 0xA0}, last("2/12"));
        await(() -> activity.getString(R.string.sleep_switch_set_fail).equals(toast()));
        assertNull(AppConfig.getInstance().getDeviceSettingInfo().getSedentaryRemindBean());

        tap(activity.findViewById(R.id.tb_title), activity.getString(R.string.text_confirm));
        await(activity::isFinishing);
        SedentaryRemindBean saved = AppConfig.getInstance().getDeviceSettingInfo().getSedentaryRemindBean();
        assertEquals((byte) 0xA0, saved.getRepeat());
        assertEquals(90, saved.getTime());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void equalStartAndEndTimesAreNudgedApart() throws Exception {
        HeartRateTestActivity hr = open(HeartRateTestActivity.class);
        // Each entry is the row to tap followed by the wheel values to pick.
        int[][] picks = {{R.id.rl_hearttest_end_time, 12, 30}, {R.id.rl_hearttest_start_time, 12, 30},
                {R.id.rl_hearttest_end_time, 12, 31}, {R.id.rl_hearttest_end_time, 23, 59},
                {R.id.rl_hearttest_start_time, 23, 59}, {R.id.rl_hearttest_end_time, 0, 0}};
        // Traced against picks: a start picked equal to the end moves one minute later (12:30
        // becomes 12:31, and 23:59 wraps to 00:00), while an end picked equal to the start is not
        // taken and the old end stays (12:31 and 00:00 are both refused).
        String[] shown = {"08:00-12:30", "12:31-12:30", "12:31-12:30", "12:31-23:59", "00:00-23:59", "00:00-23:59"};
        for (int i = 0; i < picks.length; i++) {
            hr.findViewById(picks[i][0]).performClick();
            pick(picks[i][1], picks[i][2]);
            assertEquals(shown[i], text(hr, R.id.tv_hearttest_start_time) + "-" + text(hr, R.id.tv_hearttest_end_time));
        }
        // The toast of the last refused pick shows why it was refused.
        assertEquals(hr.getString(R.string.same_start_end_time), toast());
        screen.destroy();

        SedentaryRemindSettingActivity sedentary = open(SedentaryRemindSettingActivity.class);
        picks = new int[][]{{R.id.rl_sedentary_start_time, 22}, {R.id.rl_sedentary_end_time, 23}, {R.id.rl_sedentary_start_time, 5},
                {R.id.rl_sedentary_end_time, 23}, {R.id.rl_sedentary_start_time, 23}, {R.id.rl_sedentary_end_time, 0}};
        // The same rule by the hour, from a default of 22:00 as end: a start of 22 becomes 23, a
        // start of 23 wraps to 00, and ends of 23 and 0 equal to the start are refused.
        shown = new String[]{"23:00-22:00", "23:00-22:00", "05:00-22:00", "05:00-23:00", "00:00-23:00", "00:00-23:00"};
        for (int i = 0; i < picks.length; i++) {
            sedentary.findViewById(picks[i][0]).performClick();
            pick(picks[i][1]);
            assertEquals(shown[i], text(sedentary, R.id.item_tv_sedentary_start_time) + "-" + text(sedentary, R.id.item_tv_sedentary_end_time));
        }
    }

    @Test
    public void timeSyncAndFactoryResetReachTheWatch() throws Exception {
        DeviceSettingActivity activity = open(DeviceSettingActivity.class);
        activity.findViewById(R.id.rl_setting_system_time).performClick();
        // The time sync carries four bytes; only its length is checked, as the time changes from
        // run to run.
        assertEquals(4, last("2/8").length);
        await(() -> activity.getString(R.string.setting_success_text).equals(toast()));

        activity.findViewById(R.id.rl_setting_restore_factory).performClick();
        // Factory reset asks for a confirmation in a dialog before anything is sent.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.text_confirm));
        assertArrayEquals(new byte[]{1}, last("2/9"));
        assertFalse(activity.isFinishing());
        // The screen stays open after the reset command and closes once 13 s of looper time have
        // passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertTrue(activity.isFinishing());
        screen.destroy();
        // Cleared so disconnect() does not destroy the screen a second time.
        screen = null;
        // closed, the screen no longer hears the link
        java.lang.reflect.Field listeners = MBleManager.class.getDeclaredField("connectStateListeners");
        listeners.setAccessible(true);
        assertFalse(((java.util.Set<?>) listeners.get(MBleManager.getInstance())).contains(activity));
    }

    @Test
    public void rowsFollowTheWatchFeatures() throws Exception {
        DeviceSettingActivity activity = open(DeviceSettingActivity.class);
        NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceFeatures());
        // The features the watch reports at first show the sedentary row and hide sleep
        // monitoring.
        await(() -> activity.findViewById(R.id.rl_sedentary_remind).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_sleep_monitoring_switch).getVisibility());
        // a watch with sleep monitoring, no sedentary reminder and no 24-hour setting
        watch.features[1] |= (byte) 0x80;
        watch.features[6] = 0x20;
        // Asking again makes the open screen reapply the rows from the changed feature bytes.
        NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceFeatures());
        await(() -> activity.findViewById(R.id.rl_sleep_monitoring_switch).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_sedentary_remind).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_setting_hour_unit).getVisibility());
        // Heart rate is not among the changed features, so its row stays visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_heart_rate_switch).getVisibility());
    }

    @Test
    public void unbindLeavesTheAppUnbound() throws Exception {
        // A bind code on the watch, so the test can see the unbind command clear it.
        watch.bindCode = "c0de";
        // A stored heart rate that unbinding is expected to remove; after it, reading the key
        // gives the "none" default.
        SpUtils.saveData("last_heart_rate", "{}");
        DeviceSettingActivity activity = open(DeviceSettingActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setting_unbind_device_rl).getVisibility());
        activity.findViewById(R.id.setting_unbind_device_rl).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.text_confirm));
        // Confirming sends the unbind command with a payload of 1.
        assertArrayEquals(new byte[]{1}, last("8/1"));
        await(() -> watch.bindCode == null);
        assertFalse(SpUtils.getShareData(Constants.DEVICE_INFO, DeviceBean.class).isBind());
        assertEquals("none", SpUtils.getData("last_heart_rate", "none"));
        // The screen closes and the link drops only after some looper time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
        assertFalse(MBleManager.getInstance().isConnect());
    }

    @Test
    public void theWatchOpensShootsAndClosesTheCamera() throws Exception {
        // Granted first so that opening the camera is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = open(MainActivity.class);
        // A message from the watch asking to open the camera; the main screen answers it by
        // starting the camera screen.
        watch.send(0xE0, 7, 1, new byte[]{1});
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseCameraTakePhotoActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<BaseCameraTakePhotoActivity> camera = Robolectric.buildActivity(BaseCameraTakePhotoActivity.class, opened).setup();
        // Once the camera screen is up, the app confirms the open to the watch on 6/1.
        assertArrayEquals(new byte[]{1}, last("6/1"));

        watch.send(0xE0, 7, 2, new byte[]{1});
        // A shoot request is confirmed on 6/2.
        assertArrayEquals(new byte[]{1}, last("6/2"));

        watch.send(0xE0, 7, 3, new byte[]{1});
        await(camera.get()::isFinishing);
        // Walked down to destroyed so the camera's close path runs, which must not send a close of
        // its own.
        camera.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // closed by the watch, so no close goes back to it
        assertNull(watch.received.get("6/3"));
    }

    @Test
    public void aCameraCallWhileTheAppIsAwayIsTurnedDown() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screen = main;
        // Paused and stopped, the main screen counts as away from the user.
        main.pause().stop();
        watch.send(0xE0, 7, 1, new byte[]{1});
        // The app turns the call down with 2 on 6/3 and starts no camera screen.
        assertArrayEquals(new byte[]{2}, last("6/3"));
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        // Brought back to resumed so the screen's teardown runs from a normal state.
        main.start().resume();
    }
}
