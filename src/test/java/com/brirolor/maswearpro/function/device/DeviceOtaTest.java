package com.brirolor.maswearpro.function.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.bean.OtaBean;
import com.brirolor.maswearpro.ble.ota.MultipleOTAUtils;
import com.brirolor.maswearpro.ble.ota.OTANotifyWriteUtils;
import com.brirolor.maswearpro.ble.ota.OTAUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.function.home.HomeFixture;
import com.brirolor.maswearpro.function.home.fragment.MyFragment;
import com.brirolor.maswearpro.function.userinfo.Session;
import com.brirolor.maswearpro.host.watch.Watch;
import com.ys.module.utils.ActivityCollectorUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceOtaTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Watch watch;

    /** A signed-in user on the main screen, the bound watch linked and synced; the OTA server is the stand-in. */
    @Before
    public void linked() throws Exception {
        watch = HomeFixture.watch();
        // The OTA write helper's instance outlives a test, so its state from an earlier transfer
        // is reset first.
        OTANotifyWriteUtils.getInstance().restAll();
        Session.signIn();
        HomeFixture.open(watch);
    }

    @After
    public void tearDown() {
        // Lets posted work that is due within 3 s run before the screens are finished and the
        // fixture is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ActivityCollectorUtils.finishAll();
        HomeFixture.close();
        Session.stop();
    }

    /** Runs the main looper while the app's threads and the server work, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1500 rounds of 10 ms real sleep plus 100 ms of looper time, which is about 15 s
        // of wall time and 150 s of main-looper time. The final assert fails the test if the
        // condition still does not hold.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** My tab → more settings → firmware update, then its button, as the user does. */
    private void update() {
        HomeFixture.main.get().findViewById(R.id.main_tab_my_rbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the My page holds the "more settings" row.
        for (Fragment page : HomeFixture.main.get().getSupportFragmentManager().getFragments())
            if (page.getClass() == MyFragment.class) page.getView().findViewById(R.id.my_more_setting_ll).performClick();
        // Robolectric records startActivity without running the screen, so each screen is built
        // from the intent the previous one started.
        ActivityController<DeviceSettingActivity> settings = Robolectric.buildActivity(DeviceSettingActivity.class,
                started(HomeFixture.main.get(), DeviceSettingActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        settings.get().findViewById(R.id.setting_ota_rl).performClick();
        DeviceOtaActivity ota = Robolectric.buildActivity(DeviceOtaActivity.class,
                started(settings.get(), DeviceOtaActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ota.findViewById(R.id.button2).performClick();
    }

    private static Intent started(Activity from, Class<?> screen) {
        // This consumes the recorded start, so calling it twice for one tap fails. If nothing was
        // started, the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private byte[] offered(int part) throws Exception {
        // A blocking fetch of exactly the file the server offers for that part at version 2, used
        // as the expected bytes.
        return new OkHttpClient().newCall(new okhttp3.Request.Builder().url(System.getProperty("wear.server") + "/files/ota/ota_" + part + "_v2.bin").build())
                .execute().body().bytes();
    }

    @Test
    public void theWatchTakesTheOfferedPartsItLacksAndReboots() throws Exception {
        // the server offers version 2 of every part: the main board and the outer resources are older
        watch.partVersions = new int[]{1, 2, 2, 1, 2, 2, 2};
        update();
        await(() -> "OTA完成".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("MW01_MAIN", AppConfig.getInstance().getMainBoardName());
        // The parts already at version 2 must not be sent at all.
        assertEquals(new HashSet<>(Arrays.asList(1, 4)), watch.firmware.keySet());
        assertArrayEquals(offered(1), watch.firmware.get(1));
        assertArrayEquals(offered(4), watch.firmware.get(4));
        // The watch reboots after an update, so the link drops.
        await(() -> !watch.isConnected());
        // after the reboot the app links again and syncs
        watch.received.clear();
        await(() -> watch.received.containsKey("1/0"));
    }

    @Test
    public void aWatchUpToDateIsNotUpdated() throws Exception {
        watch.partVersions = new int[]{2, 2, 2, 2, 2, 2, 2};
        update();
        await(() -> "无需升级".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(watch.firmware.isEmpty());
        assertTrue(watch.isConnected());
    }

    @Test
    public void aTransferTheWatchRefusesShowsTheFailure() throws Exception {
        watch.refuseFile = 1;
        update();
        await(() -> "OTA失败".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(watch.firmware.isEmpty());
        // the phone leaves the file channel and talks to the watch again
        await(() -> !NotifyWriteUtils.getInstance().isOTA());
        assertTrue(watch.isConnected());
    }

    /**
     * Chunks of the watch's packet size less one (19 bytes here), in groups of the packets it asks
     * for (100), each group and then each file checked by CRC-8: a file of exactly one full group, one
     * a byte longer (a last group of one packet) and one shorter than a packet, one after another.
     */
    @Test
    public void filesGoInCheckedGroupsWhateverTheirLength() throws Exception {
        List<OtaBean> parts = new ArrayList<>();
        List<byte[]> contents = new ArrayList<>();
        for (int length : new int[]{1900, 1901, 5}) {
            byte[] content = new byte[length];
            // The pattern depends on both the index and the length, so the three files differ. A
            // byte put out of place or into the wrong file breaks the comparison.
            for (int i = 0; i < length; i++) content[i] = (byte) (i * 7 + length);
            File file = new File(app.getFilesDir(), "part" + contents.size());
            Files.write(file.toPath(), content);
            // Part numbers 1, 2, 3 come from the list size taken before the add below.
            parts.add(new OtaBean((byte) 1, (byte) (contents.size() + 1), file.getPath()));
            contents.add(content);
        }
        // An array, so the anonymous callback can write to it.
        String[] end = new String[1];
        // The test only constructs it; the transfer then runs and reports only through the
        // callback.
        new MultipleOTAUtils(app, parts, new OTAUtils.Callback() {
            public void progress(int progress) {
            }

            public void OTAError() {
                end[0] = "error";
            }

            public void OTAFinish() {
                end[0] = "finish";
            }
        });
        await(() -> end[0] != null);

        assertEquals("finish", end[0]);
        // File i is stored on the watch under part i + 1.
        for (int i = 0; i < contents.size(); i++) assertArrayEquals(contents.get(i), watch.firmware.get(i + 1));
    }
}
