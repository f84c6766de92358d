/*
 * Robolectric tests drive the watch-face screens against a simulated Watch that the phone's BLE
 * manager connects to. connect() wipes preferences and the database singletons, saves a login and
 * a bound device, starts the Watch and waits until the sync has stored the custom face setting and
 * the writer is idle. During that sync, the anonymous listener plays the main screen's part when a
 * notification opens. Screens opened through open() are kept so tearDown can destroy them before
 * the listener is removed and the Watch dropped. The last two tests run without a connection: one
 * uses the edit screen alone, one calls the pixel encoder directly.
 */
package com.brirolor.maswearpro.function.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.maswearpro.ble.enums.DataStatus;
import com.brirolor.maswearpro.ble.listener.BleStateListener;
import com.brirolor.maswearpro.ble.ota.OTANotifyWriteUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchFaceScreensTest {

    /**
     * Simulated device built by connect(); it stays null in tests that never connect, which is why
     * tearDown checks it before dropping it.
     */
    private Watch watch;
    /**
     * Every activity opened through open() goes here so tearDown can destroy it and no screen
     * outlives its test.
     */
    private final ArrayList<ActivityController<?>> screens = new ArrayList<>();

    /** MainActivity's part: an open data channel asks for the features, an open file channel starts the transfer. */
    private final BleStateListener main = new BleStateListener() {
        public void onConnectSuccess() {
        }

        public void onConnectFail() {
        }

        public void onDisConnected() {
            // connect() also calls restAll just before connecting, so each connection starts from
            // the writer's reset state whether or not the last one ended cleanly.
            NotifyWriteUtils.getInstance().restAll();
        }

        public void onNotifySuccess(String uuid) {
            // Only a notification on this characteristic switches the shared writer into OTA mode
            // and readies the OTA writer. It returns early, so the features request sent for every
            // other characteristic is skipped.
            if (uuid.equalsIgnoreCase("a149b002-fd80-47c2-a5e1-cb26b44667a7")) {
                NotifyWriteUtils.getInstance().setOTA(true);
                OTANotifyWriteUtils.getInstance().setOTAReady();
                return;
            }
            NotifyWriteUtils.getInstance().setNotifyOpen(true);
            NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceFeatures());
        }

        public void onNotifyFail(String uuid) {
        }
    };

    /** A bound watch syncs: its features, faces and custom face reach the phone. */
    private void connect() throws Exception {
        SpUtils.clearAllShareData();
        // singletons outlive a test: a database of this test's own
        for (Class<?> c : new Class<?>[]{DaoManager.class, DataManagerFactory.class}) {
            // Writing null to each class's static mInstance field drops the instance a previous
            // test built. The field name must match, or getDeclaredField throws
            // NoSuchFieldException and connect() fails.
            Field field = c.getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
        DaoManager.init(RuntimeEnvironment.getApplication());
        UUIDLoginBean login = new UUIDLoginBean();
        // Login data the app's requests can read; any uid works as long as it is set before
        // connecting.
        login.setUid("7");
        login.setExpires_in(7200);
        AppConfig.getInstance().setLoginInfo(login);
        // The device is saved as bound under DEVICE_INFO, and the Watch below uses the same name,
        // MAC and bind code c0de1234, so both sides agree on the pairing.
        DeviceBean bound = new DeviceBean("C0:11:22:33:44:55", "MW-01", true);
        bound.setBindCode("c0de1234");
        SpUtils.saveJsonData("DEVICE_INFO", bound);
        watch = new Watch("MW-01", bound.getMac());
        watch.bindCode = "c0de1234";
        watch.start();
        // The listener is added before connect() so the first notification already reaches it.
        MBleManager.getInstance().addConnectStateListener(main);
        // an earlier test may have replaced the manager the phone's reader listens to
        MBleManager.getInstance().addBleDataListener(NotifyWriteUtils.getInstance());
        NotifyWriteUtils.getInstance().restAll();
        MBleManager.getInstance().connect(bound.getMac());
        // Both conditions mark the end of the sync: the watch's custom face has been stored and
        // the writer has no exchange in progress.
        await(() -> SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class) != null
                && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the main looper by 20 ms of simulated time and sleeps 5 ms of real
        // time, so posted UI work and the Watch's own thread both progress. At most 3000 rounds
        // give about 60 s simulated and 15 s real.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        // Re-checking after the loop makes a timeout fail the test instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() runs create, start and resume; the following idle runs whatever those steps
        // posted before the screen is handed back.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the listener is removed and the watch dropped; a final idle
        // then drains anything the teardown posted.
        for (ActivityController<?> screen : screens) screen.destroy();
        MBleManager.getInstance().removeConnectStateListener(main);
        if (watch != null) watch.drop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCurrentFaceShowsWithTheLinksTheWatchSupports() throws Exception {
        connect();
        NewDialActivity activity = open(NewDialActivity.class, null);

        // The preview must hold a BitmapDrawable or this cast throws, so the test also checks how
        // the preview is set.
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.new_dial_preview_img)).getDrawable()).getBitmap();
        // face 0101's placeholder preview
        assertEquals(0xFF2E7D32, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // Both links are visible only because the synced watch features allow them.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.new_dial_mall_ll).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.new_dial_gallery_ll).getVisibility());
    }

    @Test
    public void aCustomFaceReachesTheWatchAsSettingsThenItsBackground() throws Exception {
        connect();
        WatchFaceEditActivity editor = open(WatchFaceEditActivity.class, null);
        // Tapping select starts the picker activity; the test later takes that intent and answers
        // it.
        editor.findViewById(R.id.watch_face_edit_select_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the picker's answer: a cropped picture, red above and blue below
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // Rows 150 to 299 turn blue, so the top half stays red and the bottom half is blue.
        for (int y = 150; y < 300; y++) for (int x = 0; x < 300; x++) picture.setPixel(x, y, Color.BLUE);
        File cut = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cut.png");
        try (FileOutputStream out = new FileOutputStream(cut)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(cut.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The pick is replayed as the picker's result: the started intent comes back with
        // RESULT_OK and one LocalMedia whose cut path is the saved PNG.
        Intent picked = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(picked, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));

        // the time screen shown after the pick
        assertEquals(WatchFaceTimeEditActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // Saving sends the face settings first; the background follows only when the watch asks
        // for it, which is when the push screen starts.
        editor.findViewById(R.id.watch_face_edit_save_tv).performClick();
        // the push screen, started when the watch asks for the background
        await(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent push = shadowOf(editor).getNextStartedActivity();
        assertTrue(push.getBooleanExtra("isPush", false));
        CustomizeWatchFaceBean sent = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
        // Byte 10 of the face the watch received must be 1, and bytes 0 and 1 carry the face code
        // high byte first, e.g. 0x01, 0x02 gives 0x0102.
        assertEquals(1, watch.customFace[10]);
        assertEquals(sent.getFaceCode(), ((watch.customFace[0] & 0xff) << 8) | (watch.customFace[1] & 0xff));

        // The push screen runs the transfer and finishes itself when the transfer is done.
        WatchFaceTimeEditActivity pushing = open(WatchFaceTimeEditActivity.class, push);
        await(pushing::isFinishing);
        // after the transfer the phone leaves the file channel and reads the faces again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Two entries under "11/1" show the watch was queried again, and isOTA false shows the
        // writer has left the file mode.
        await(() -> !NotifyWriteUtils.getInstance().isOTA() && watch.received.get("11/1").size() == 2);

        byte[] background = watch.files.get(2);
        // 240 × 240 pixels at 2 bytes each gives 115200 bytes, so the 300-pixel pick arrives at
        // 240 pixels a side.
        assertEquals(240 * 240 * 2, background.length);
        // Pixel 240·60+120 = 14520 is row 60, column 120, which maps near row 75 of the source, in
        // the red half (0xF800). Pixel 43320 is row 180, near source row 225, in the blue half
        // (0x001F).
        assertEquals(0xF800, rgb565(background, 240 * 60 + 120));
        assertEquals(0x001F, rgb565(background, 240 * 180 + 120));
        // bgUpdate reads 0 once the background has been delivered.
        assertEquals(0, SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class).getBgUpdate());
    }

    @Test
    public void beforeTheWatchSentItsCustomFaceAnItemCanBeShownAboveTheTime() {
        // No connect(): preferences are cleared so no custom face from the watch is stored, and
        // the screen runs on its defaults.
        SpUtils.clearAllShareData();
        WatchFaceEditActivity editor = open(WatchFaceEditActivity.class, null);
        editor.findViewById(R.id.watch_face_edit_above_time_rl).performClick();
        String date = editor.getString(R.string.watch_face_time_other_date);
        ArrayList<View> items = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(items, date, View.FIND_VIEWS_WITH_TEXT);
        ((View) items.get(0).getParent()).performClick();

        assertEquals(date, ((TextView) editor.findViewById(R.id.watch_face_edit_time_above_tv)).getText().toString());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.watch_face_edit_time_above_img).getVisibility());
    }

    /** A pixel as the watch reads it: RGB565, low byte first. */
    private static int rgb565(byte[] data, int pixel) {
        // Example: bytes 0x00, 0xF8 give 0x00 | 0xF8 << 8 = 0xF800, pure red.
        return (data[2 * pixel] & 0xff) | (data[2 * pixel + 1] & 0xff) << 8;
    }

    @Test
    public void theEncoderPacksEachPixelAsRgb565LowByteFirst() {
        // Only build, with no setup: no lifecycle method runs, and the encoder methods need none.
        WatchFaceEditActivity editor = Robolectric.buildActivity(WatchFaceEditActivity.class).get();
        // Five pixels in a row 5 wide and 1 high; 0xFF123456 packs to (0x12>>3)<<11 | (0x34>>2)<<5
        // | 0x56>>3 = 0x1000 | 0x1A0 | 0xA = 0x11AA.
        int len = editor.getPicLen(new int[]{0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFFFF, 0xFF123456}, 5, 1);
        int[] out = new int[len];
        // getPicData returns 10, two bytes for each of the 5 pixels. The buffer is len ints long,
        // so only its first three ints get data and the rest stay 0.
        assertEquals(10, editor.getPicData(out, len));

        // F800 07E0 001F FFFF 11AA, each low byte first, four bytes to an int, low byte first
        assertArrayEquals(new int[]{0x07E0F800, 0xFFFF001F, 0x11AA, 0, 0, 0, 0, 0, 0, 0}, out);
    }
}
