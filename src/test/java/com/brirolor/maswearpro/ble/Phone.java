package com.brirolor.maswearpro.ble;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the BLE tests share: a signed-in user with settings and a database of the test's own, the
 * main screen (which answers an open data channel and keeps the link), and waiting on the write
 * thread.
 */
final class Phone {

    /**
     * The watch advertises this MAC, and every stored-data query filters on it.
     */
    static final String MAC = "C0:11:22:33:44:55";

    /**
     * Signs in user 7, with settings, a database and a write queue of this test's own (their
     * singletons outlive a test).
     */
    static void signIn() throws ReflectiveOperationException {
        // A DEVICE_INFO left by an earlier test could make the main screen connect to a watch on
        // its own.
        SpUtils.clearAllShareData();
        NotifyWriteUtils.getInstance().restAll();
        // Nulling these singletons makes DaoManager.init build a database on this test's
        // application, since Robolectric gives each test a new one.
        for (Class<?> c : new Class<?>[]{DaoManager.class, DataManagerFactory.class}) {
            Field field = c.getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
        DaoManager.init(RuntimeEnvironment.getApplication());
        UUIDLoginBean login = new UUIDLoginBean();
        // Every stored-data query in these tests uses user "7".
        login.setUid("7");
        login.setExpires_in(7200);
        AppConfig.getInstance().setLoginInfo(login);
    }

    /** The main screen, as the app opens it after sign-in. */
    static ActivityController<MainActivity> main() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The watch goes out of reach; the screens still open hear of it. */
    static void hangUp(Watch watch) {
        // Idling right after the drop runs the disconnect callbacks posted to the main looper.
        watch.drop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass, on the main looper and the write thread, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds give 10 s of looper time and at least 10 s of real sleep. The sleep
        // lets the write thread, which Robolectric's clock does not drive, catch up.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // A condition that is never met fails here rather than in the next check.
        assertTrue(condition.getAsBoolean());
    }
}
