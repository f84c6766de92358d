package com.brirolor.maswearpro.ble;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.service.MsgPushService;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReconnectTest {

    @Test
    public void reconnectsToTheBoundWatchAfterADrop() throws Exception {
        Phone.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(Phone.MAC, "MW-01", true));
        Watch watch = new Watch("MW-01", Phone.MAC).start();
        // The app in the background: its keep-alive service looks after the link.
        ServiceController<MsgPushService> service = Robolectric.buildService(MsgPushService.class).create().startCommand(0, 1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(watch.isConnected());
        watch.drop();
        assertFalse(MBleManager.getInstance().isConnect());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(watch.isConnected());
        assertTrue(MBleManager.getInstance().isConnect());
        watch.drop();
        service.destroy();
    }
}
