/*
 * Checks that MainActivity, started without notification access, shows a prompt about it. The
 * prompt's "go set" button must open the system's notification listener settings and close the
 * prompt. Setup nulls the static mInstance fields of the two database singletons by reflection and
 * initialises DaoManager again. Teardown destroys the activity and nulls the BLE manager's
 * instance the same way, so state held in these singletons does not pass between tests.
 */
package com.brirolor.maswearpro.aider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.Settings;
import android.view.View;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.function.home.activity.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationAccessPromptTest {

    /** The database singletons outlive a test: this one gets its own database. */
    @Before
    public void freshDatabase() throws ReflectiveOperationException {
        // Both singletons are cleared before init so neither keeps a handle to an earlier test's
        // database.
        for (Class<?> c : new Class<?>[]{DaoManager.class, DataManagerFactory.class}) {
            Field field = c.getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // Initialised against this test's Application after both fields are null.
        DaoManager.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Set by the test and destroyed in close, so the test must assign it before close runs.
     */
    private ActivityController<MainActivity> main;

    /** MainActivity stays a listener of the BLE manager: later tests get a manager of their own. */
    @After
    public void close() throws ReflectiveOperationException {
        // The activity is destroyed first, while the current BLE manager still exists, and only
        // then is that instance dropped.
        main.destroy();
        Field field = MBleManager.class.getDeclaredField("mInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void withoutNotificationAccessMainAsksForItAndLeadsToItsSetting() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        // The prompt is expected to be the latest dialog shown during setup.
        Dialog prompt = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // A text search over the prompt's whole view tree; exactly one match shows the message
        // appears once.
        prompt.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.open_notification_access), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        found.clear();
        prompt.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.go_set), View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view holding the go_set text.
        found.get(0).performClick();
        // The settings intent is read from the application's record of started activities.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        assertFalse(prompt.isShowing());
    }
}
