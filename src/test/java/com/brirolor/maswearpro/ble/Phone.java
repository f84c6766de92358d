package com.brirolor.maswearpro.ble;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.ble.listener.BleStateListener;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * What surrounds the BLE code in these tests: a signed-in user, and the part of MainActivity
 * that answers an open data channel by asking for the watch's features.
 */
final class Phone {

    static final String MAC = "C0:11:22:33:44:55";

    static final BleStateListener MAIN = new BleStateListener() {
        public void onConnectSuccess() {
        }

        public void onConnectFail() {
        }

        public void onDisConnected() {
            NotifyWriteUtils.getInstance().restAll();
        }

        public void onNotifySuccess(String uuid) {
            NotifyWriteUtils.getInstance().setNotifyOpen(true);
            NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceFeatures());
        }

        public void onNotifyFail(String uuid) {
        }
    };

    /**
     * Signs in user 7, with settings and a database of this test's own (their singletons outlive
     * a test).
     */
    static void signIn() throws ReflectiveOperationException {
        SpUtils.clearAllShareData();
        for (Class<?> c : new Class<?>[]{DaoManager.class, DataManagerFactory.class}) {
            Field field = c.getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
        DaoManager.init(RuntimeEnvironment.getApplication());
        UUIDLoginBean login = new UUIDLoginBean();
        login.setUid("7");
        login.setExpires_in(7200);
        AppConfig.getInstance().setLoginInfo(login);
    }

    /** Runs the main looper while the write thread works, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
