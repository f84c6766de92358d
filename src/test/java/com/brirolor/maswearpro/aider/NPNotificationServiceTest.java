/*
 * Exercises the notification listener end to end against a simulated watch. Setup starts the app's
 * push service and waits until it links to the watch saved in preferences. It then learns the
 * watch's platform through a features request and installs a WhatsApp package whose label is sent
 * as the app name. Tests feed posted and removed notifications straight into the listener and read
 * what the watch collected under "cmd/key" entries, 10/0 for messages and 10/1 for removals. Each
 * wait on the watch polls: sleep briefly for background threads, advance the main looper, stop
 * after a bounded number of rounds.
 */
package com.brirolor.maswearpro.aider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.MyApp;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.event.DeviceFunEvent;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.service.MsgPushService;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class NPNotificationServiceTest {

    /**
     * Post time in milliseconds; the first test's header bytes show that only whole seconds reach
     * the watch, so the trailing 123 ms is dropped.
     */
    private static final long T = 1_700_000_000_123L;
    private Watch watch;
    private ServiceController<MsgPushService> link;
    private NPNotificationService listener;

    /** A bound watch, connected in the background by the app's service, and the listener as Android binds it. */
    @Before
    public void connect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.getInstance().setDeviceSettingInfo(new DeviceSettingInfoBean());
        watch = new Watch("MasWear", "C0:11:22:33:44:55").start();
        // The saved device entry carries the watch's MAC and name, which the push service started
        // below is expected to link to.
        SpUtils.saveJsonData(Constants.DEVICE_INFO, new DeviceBean(watch.mac, watch.name, true));
        SpUtils.saveData("key_last_login_time", System.currentTimeMillis());
        UUIDLoginBean login = new UUIDLoginBean();
        login.setExpires_in(7200);
        AppConfig.getInstance().setLoginInfo(login);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        link = Robolectric.buildService(MsgPushService.class).create().startCommand(0, 1);
        // Up to 100 rounds of a 10 ms sleep plus 200 ms of looper time, since the link is made off
        // the main thread and needs both real time and looper time.
        for (int i = 0; i < 100 && !watch.isConnected(); i++) {
            Thread.sleep(10);
            idle(200);
        }
        // A further second of looper time lets work queued after connecting finish before the link
        // is checked as idle.
        idle(1000);
        assertTrue(BleUtils.isDeviceIdle(false));
        // Fetching features here gives every test a known starting platform, 3.
        askFeatures(3);
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        whatsapp.applicationInfo.nonLocalizedLabel = "WhatsApp";
        // The installed package's label is what the tests expect as the app name at the start of
        // each message.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        // The listener is created directly, not bound through notification access, so tests call
        // its callbacks themselves.
        listener = Robolectric.buildService(NPNotificationService.class).create().get();
    }

    @After
    public void disconnect() {
        MyApp.getApplication().setPowerSavingOn(false);
        // Resetting the device features undoes the platform learned in setup or changed by the
        // long-text test.
        AppConfig.getInstance().setDeviceFun(new DeviceFunEvent());
        listener.onDestroy();
        link.destroy();
        MBleManager.getInstance().disconnect();
        // Looper time lets the disconnect's callbacks run before the next test connects again.
        idle(1000);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The watch's features, asked for as MainActivity does: the phone learns its platform. */
    private static void askFeatures(int platform) throws InterruptedException {
        NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceFeatures());
        // Polls up to 300 rounds until the reply sets the expected platform; the assertion after
        // the loop fails if it never arrives.
        for (int i = 0; i < 300 && AppConfig.getInstance().getDeviceFun().getPlatform() != platform; i++) {
            Thread.sleep(10);
            idle(50);
        }
        assertEquals(platform, AppConfig.getInstance().getDeviceFun().getPlatform());
    }

    private static StatusBarNotification sbn(String pkg, int id, long postTime, String title, String text) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification(pkg, pkg, id, null, 10123, 0, 0, notification, Process.myUserHandle(), postTime);
    }

    /** The messages (cmd 10, key 0) the watch has, once the count is reached; the write thread sends them. */
    private List<byte[]> messages(int count) throws InterruptedException {
        // The loop stops as soon as count is reached, so the assertEquals below then checks that
        // no extra message had arrived by that moment.
        for (int i = 0; i < 300 && watch.received.getOrDefault("10/0", Collections.emptyList()).size() < count; i++) {
            Thread.sleep(10);
            idle(50);
        }
        List<byte[]> messages = watch.received.getOrDefault("10/0", Collections.emptyList());
        assertEquals(count, messages.size());
        return messages;
    }

    /** appName|title|content of a message payload: id(2) time(4) len(1) name len(1) title len(2) content. */
    private static String texts(byte[] p) {
        // Trace for "WhatsApp" and "Ann": name = 8 from index 6, title = 3 from index 15, at = 10
        // + 8 + 3 = 21, so the content length is bytes 19 and 20 and the content starts at 21.
        // Name and title lengths are single signed bytes here, so only lengths up to 127 read
        // correctly.
        int name = p[6], title = p[7 + name], at = 10 + name + title;
        // Masking with 0xff keeps each byte unsigned before the two are joined high byte first.
        int content = (p[at - 2] & 0xff) << 8 | (p[at - 1] & 0xff);
        return new String(p, 7, name, StandardCharsets.UTF_8) + "|" + new String(p, 8 + name, title, StandardCharsets.UTF_8)
                + "|" + new String(p, at, content, StandardCharsets.UTF_8);
    }

    @Test
    public void anAllowedAppsNotificationReachesTheWatchAndSoDoesItsRemoval() throws Exception {
        // Id 0x0102 puts the bytes 1 and 2 at the start of the payload, which the asserts look
        // for.
        listener.onNotificationPosted(sbn("com.whatsapp", 0x0102, T, "Ann", "See you at the wall tonight?"));

        byte[] message = messages(1).get(0);
        // id, then the post time in seconds (1700000000 = 0x6553F100)
        assertArrayEquals(new byte[]{1, 2, 0x65, 0x53, (byte) 0xF1, 0x00}, Arrays.copyOf(message, 6));
        assertEquals("WhatsApp|Ann|See you at the wall tonight?", texts(message));

        // The removal uses the same package and id as the post; the watch receives only the id.
        listener.onNotificationRemoved(sbn("com.whatsapp", 0x0102, T, "Ann", "See you at the wall tonight?"));
        for (int i = 0; i < 300 && !watch.received.containsKey("10/1"); i++) {
            Thread.sleep(10);
            idle(50);
        }
        // The removal payload is just the two id bytes.
        assertArrayEquals(new byte[]{1, 2}, watch.received.get("10/1").get(0));
    }

    @Test
    public void onlyNewNotificationsOfAllowedAppsGoAndWithPowerSavingOnlyWhileTheScreenIsOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Of the posts up to id 31, the test expects only two to reach the watch, both with "hi":
        // the uninstalled game and the empty content send nothing, and the two "hi" posts at T +
        // 400 and T + 600 differ only in their post time.
        listener.onNotificationPosted(sbn("com.example.game", 1, T, "Bonus", "Come back"));
        listener.onNotificationPosted(sbn("com.whatsapp", 2, T, "Ann", ""));
        listener.onNotificationPosted(sbn("com.whatsapp", 3, T, "Ann", "hi"));
        listener.onNotificationPosted(sbn("com.whatsapp", 30, T + 400, "Ann", "hi"));
        assertEquals("WhatsApp|Ann|hi", texts(messages(1).get(0)));
        listener.onNotificationPosted(sbn("com.whatsapp", 31, T + 600, "Ann", "hi"));
        messages(2);

        // With power saving on, a message is expected only between SCREEN_OFF and USER_PRESENT:
        // "screen on" and "unlocked" are dropped, "screen off" goes.
        MyApp.getApplication().setPowerSavingOn(true);
        listener.onNotificationPosted(sbn("com.whatsapp", 4, T, "Ann", "screen on"));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(10);
        listener.onNotificationPosted(sbn("com.whatsapp", 5, T, "Ann", "screen off"));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle(10);
        listener.onNotificationPosted(sbn("com.whatsapp", 6, T, "Ann", "unlocked"));
        // Removing the game's notification must send nothing either, which the null 10/1 entry at
        // the end checks.
        listener.onNotificationRemoved(sbn("com.example.game", 1, T, "Bonus", "Come back"));
        MyApp.getApplication().setPowerSavingOn(false);
        // Power saving is off again, so this one goes whatever the screen state.
        listener.onNotificationPosted(sbn("com.whatsapp", 7, T, "Ann", "last"));
        // Indices 2 and 3 follow the two messages counted earlier in this test.
        assertEquals("WhatsApp|Ann|screen off", texts(messages(4).get(2)));
        assertEquals("WhatsApp|Ann|last", texts(messages(4).get(3)));
        assertNull(watch.received.get("10/1"));
    }

    @Test
    public void longTextsAreCutToTheFrameOrToThePlatformsCaps() throws Exception {
        // The default watch (platform 3) exchanged a larger MTU on linking: one message as long as it allows.
        listener.onNotificationPosted(sbn("com.whatsapp", 8, T, "Ann", x(600)));
        byte[] message = messages(1).get(0);
        // The frame is the MTU minus 12, and the message is expected to fill it exactly.
        int frame = MBleManager.getInstance().getPeripheralMtu() - 12;
        assertEquals(frame, message.length);
        // The content gets what is left of the frame after 10 header bytes, 8 for "WhatsApp" and 3
        // for "Ann".
        assertEquals("WhatsApp|Ann|" + x(frame - 10 - 8 - 3), texts(message));

        // A platform 2 watch, asked for its features as MainActivity does, gets an MTU of 410 and
        // titles of at most 30 bytes, contents of at most 300.
        watch.platform = 2;
        // Changing the simulated watch's platform is not enough; the phone learns it only from a
        // fresh features reply.
        askFeatures(2);
        listener.onNotificationPosted(sbn("com.whatsapp", 9, T, x(40), x(600)));
        assertEquals("WhatsApp|" + x(30) + "|" + x(300), texts(messages(2).get(1)));

        // Platform 7 (raw 0 or 1): one message of at most 503 bytes, whatever the MTU.
        watch.platform = 1;
        askFeatures(7);
        listener.onNotificationPosted(sbn("com.whatsapp", 10, T, "Ann", x(600)));
        // Only the length is checked: the 600-byte content is cut so the whole message is 503
        // bytes.
        assertEquals(503, messages(3).get(2).length);
    }

    private static String x(int n) {
        // Builds n ASCII 'x' characters, one UTF-8 byte each, so character counts equal byte
        // counts in the length assertions.
        return String.join("", Collections.nCopies(n, "x"));
    }
}
