/*
 * Checks that the app reconnects to a watch it is already bound to, both from the main screen and
 * from the keep-alive service with no screen open. Each test starts from a stored, bound device
 * record and a running simulated watch that holds the same bind code. Once a connection is made,
 * the watch drops the link. The app must show as disconnected at once and then connect again.
 */
package com.brirolor.maswearpro.ble;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.service.MsgPushService;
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
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReconnectTest {

    private Watch watch;
    private ActivityController<MainActivity> main;

    @Before
    public void boundWatch() throws Exception {
        Phone.signIn();
        DeviceBean bound = new DeviceBean(Phone.MAC, "MW-01", true);
        bound.setBindCode("c0de1234");
        // The stored record and the watch share one bind code, which is set on the watch before
        // start.
        SpUtils.saveJsonData("DEVICE_INFO", bound);
        watch = new Watch("MW-01", Phone.MAC);
        watch.bindCode = "c0de1234";
        watch.start();
    }

    @After
    public void tearDown() {
        Phone.hangUp(watch);
        // main stays null in the service test, which opens no screen.
        if (main != null) main.pause().stop().destroy();
    }

    @Test
    public void theMainScreenConnectsToTheBoundWatchAndAgainAfterADrop() throws Exception {
        main = Phone.main();
        Phone.await(() -> watch.isConnected() && MBleManager.getInstance().isConnect());
        watch.drop();
        // The drop is seen at once, before any looper time passes.
        assertFalse(MBleManager.getInstance().isConnect());
        Phone.await(() -> watch.isConnected() && MBleManager.getInstance().isConnect());
    }

    @Test
    public void inTheBackgroundTheKeepAliveServiceReconnects() {
        // Granted here because, with no screen opened, Phone.main never grants it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceController<MsgPushService> service = Robolectric.buildService(MsgPushService.class).create().startCommand(0, 1);
        // Five seconds of main-looper time are given for the service to connect, and again below
        // for it to reconnect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(watch.isConnected());
        watch.drop();
        assertFalse(MBleManager.getInstance().isConnect());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(watch.isConnected());
        Phone.hangUp(watch);
        service.destroy();
    }
}
