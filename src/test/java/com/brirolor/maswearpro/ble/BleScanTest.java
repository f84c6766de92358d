/*
 * Drives the device search screen under Robolectric against a simulated watch and a second,
 * unrelated advertiser. Each test signs in afresh, enables GPS, starts the watch, opens the main
 * screen and then the search screen, whose scan starts on setup. The tests check three things. A
 * 15 s scan lists only the watch, and tapping it binds it and stores its bind code. A bind the
 * watch refuses leaves the device unbound and disconnected. A fifth scan in quick succession is
 * refused until 15 s have passed. Teardown resets the global animation scale and hangs up the
 * watch before it destroys the screens.
 */
package com.brirolor.maswearpro.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.device.BleScanActivity;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BleScanTest {

    private Watch watch;
    private ActivityController<BleScanActivity> controller;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        Phone.signIn();
        // The search screen needs an enabled GPS provider, so it is set before the screen is built
        // below.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        watch = new Watch("MW-01", Phone.MAC).start();
        // Something else nearby, not of the watch's family: it is not listed.
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice headphones = adapter.getRemoteDevice("C0:11:22:33:44:66");
        shadowOf(headphones).setName("Headphones");
        // The headphones advertise under their own address and name; the count of 1 in scanAndTap
        // shows that this result is filtered out of the list.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(headphones, ScanRecord.parseFromBytes(new byte[]{2, 1, 6}), -50, 0));
        main = Phone.main();
        // The scan counter is static and outlives a test; resetting it stops earlier tests' scans
        // from counting toward the limit that scanningTooOftenIsRefused runs into.
        BleScanActivity.BLE_SCAN_TIMES = 0;
        controller = Robolectric.buildActivity(BleScanActivity.class).setup();
    }

    @After
    public void tearDown() {
        // The duration scale is global; scanningTooOftenIsRefused sets it to 0, and without this
        // reset later tests would run with animations off.
        ValueAnimator.setDurationScale(1);
        Phone.hangUp(watch);
        controller.destroy();
        main.pause().stop().destroy();
    }

    /** The scan runs its 15 s; the watch is listed and tapped. */
    private void scanAndTap() {
        // Sixteen seconds of main-looper time outlasts the 15 s scan, so the list holds everything
        // the scan found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        ListView list = controller.get().findViewById(R.id.ble_search_result_list);
        // Exactly one row: the watch, not the headphones.
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
    }

    @Test
    public void scanFindsTheWatchAndTapBindsIt() throws Exception {
        scanAndTap();
        Phone.await(() -> {
            DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            return device != null && device.isBind() && Phone.MAC.equals(device.getMac());
        });
        // The bind code stored for the device is the one the watch holds.
        assertEquals(watch.bindCode, SpUtils.getShareData("DEVICE_INFO", DeviceBean.class).getBindCode());
        // Three more seconds give the screen time to close itself after the bind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void refusedBindShowsConnectFail() throws Exception {
        // With this bind answer the app must show the connect-fail toast, stay disconnected and
        // store the device as unbound; the record must still exist, as isBind is read on it
        // without a null check.
        watch.bindAnswer = 3;
        scanAndTap();
        Phone.await(() -> RuntimeEnvironment.getApplication().getString(R.string.connect_fail_text).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MBleManager.getInstance().isConnect());
        assertFalse(SpUtils.getShareData("DEVICE_INFO", DeviceBean.class).isBind());
    }

    @Test
    public void scanningTooOftenIsRefused() {
        // The scan screen opened and left again and again, each time scanning for a second; with
        // animations off, as the search view's endless sweep runs Robolectric's clock on.
        ValueAnimator.setDurationScale(0);
        // Four screens in turn are each checked to be scanning after one second: the one built in
        // setUp and the three built at the end of the earlier passes; the last pass builds a
        // fifth.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(MBleManager.getInstance().isScanning());
            controller.pause().stop().destroy();
            controller = Robolectric.buildActivity(BleScanActivity.class).setup();
        }
        // The fifth screen, opened about four seconds after the first, does not scan and shows the
        // too-frequently toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(MBleManager.getInstance().isScanning());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.scan_too_frequently), ShadowToast.getTextOfLatestToast());

        // Left too: 15 s after the screens were left, the limit has cleared.
        controller.pause().stop().destroy();
        // Sixteen seconds with no screen open let the limit lapse, so the sixth screen scans
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        controller = Robolectric.buildActivity(BleScanActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(MBleManager.getInstance().isScanning());
    }
}
