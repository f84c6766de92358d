/*
 * Checks the notification keep-alive screen and the notification app picker. The first test reads
 * notification-listener access from the enabled_notification_listeners secure setting and follows
 * the screen's rows to the system listener settings and to the picker. The second test unticks the
 * first common app and checks that its related packages leave AppConfig's allowed set, and that
 * destroying the picker saves the list to shared preferences under NOTIFICATION_APP_LIST.
 */
package com.brirolor.maswearpro.function.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.aider.NPNotificationService;
import com.brirolor.maswearpro.function.device.NotificationAppActivity;
import com.brirolor.maswearpro.function.setting.activity.KeepAliveActivity;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;

import com.google.gson.reflect.TypeToken;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveActivityTest {

    @After
    public void closeAll() {
        ActivityCollectorUtils.finishAll();
    }

    @Test
    public void notificationsShowTheAccessStateAndLeadToItsSettingAndThePicker() {
        ActivityController<KeepAliveActivity> controller = Robolectric.buildActivity(KeepAliveActivity.class).setup();
        KeepAliveActivity activity = controller.get();
        CheckBox access = activity.findViewById(R.id.keep_alive_access_cb);
        // No listener is registered in the secure setting yet, so access shows as off.
        assertFalse(access.isChecked());

        activity.findViewById(R.id.keep_alive_access_rl).performClick();
        // This start is recorded on the application's shadow, not the activity's.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        // Registers NPNotificationService's flattened component name as an enabled listener, the
        // same state the system settings screen would leave behind.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(activity, NPNotificationService.class).flattenToString());
        // Access is read again on resume, which is why a pause and resume are enough to tick the
        // box.
        controller.pause().resume();
        assertTrue(access.isChecked());

        activity.findViewById(R.id.keep_alive_app_rl).performClick();
        assertEquals(NotificationAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePickerDropsACommonAppWithItsCompanionsAndSavesOnExit() {
        ActivityController<NotificationAppActivity> controller = Robolectric.buildActivity(NotificationAppActivity.class).setup();
        ListView common = controller.get().findViewById(R.id.notification_app_lv);
        // Row 0 of the common-app list is the one expected to carry the messaging packages, and it
        // starts ticked.
        CheckBox sms = common.getAdapter().getView(0, null, common).findViewById(R.id.item_notification_app_cb);
        assertTrue(sms.isChecked());

        sms.performClick();
        Set<String> allowed = AppConfig.getInstance().getNotificationAppPackageName();
        // One click removes both the mms and mms.service packages from the allowed set.
        assertFalse(allowed.contains("com.android.mms") || allowed.contains("com.android.mms.service"));
        // The list is written to shared preferences only when the picker is destroyed.
        controller.destroy();
        List<String> saved = SpUtils.getShareData(Constants.NOTIFICATION_APP_LIST, new TypeToken<List<String>>() {}.getType());
        assertFalse(saved.contains("com.android.mms"));
        // Unrelated apps such as WhatsApp stay in the saved list.
        assertTrue(saved.contains("com.whatsapp"));
        // Puts the messaging packages, including one the test never checked, back into the set
        // obtained from AppConfig after the click.
        allowed.addAll(Arrays.asList("com.android.mms", "com.android.mms.service", "com.samsung.android.messaging"));
    }
}
