/*
 * Checks the about section of the settings screen: the shown version, the new-version badge driven
 * by the hasNewVersion extra, and the screens and URLs its rows open. The update check is run
 * against a local WearServer whose advertised app version decides between a current-version toast
 * and an update dialog. The teardown finishes all activities, clears the server property,
 * reinitialises NetWorkManager and stops the server.
 */
package com.brirolor.maswearpro.function.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.WebViewActivity;
import com.brirolor.maswearpro.function.setting.activity.CancelAccountActivity;
import com.brirolor.maswearpro.function.setting.activity.FeedbackActivity;
import com.brirolor.maswearpro.function.setting.activity.SettingActivity;
import com.brirolor.maswearpro.host.server.WearServer;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.utils.ActivityCollectorUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void noServer() {
        ActivityCollectorUtils.finishAll();
        System.clearProperty("wear.server");
        // Rebuilding NetWorkManager after the property is cleared keeps the next test from using
        // this test's server address.
        NetWorkManager.getInstance().init();
        WearServer.stop();
    }

    private static SettingActivity open(boolean hasNewVersion) {
        return Robolectric.buildActivity(SettingActivity.class,
                new Intent().putExtra("hasNewVersion", hasNewVersion)).setup().get();
    }

    private static String next(SettingActivity activity, int row) {
        activity.findViewById(row).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // String concatenation turns a missing url extra into the text "null", so rows that open
        // plain screens compare against a trailing " null".
        return intent.getComponent().getClassName() + " " + intent.getStringExtra("url");
    }

    @Test
    public void aboutShowsTheVersionAndOpensFeedbackPoliciesAndCancellation() {
        SettingActivity activity = open(true);
        assertEquals("1.0.7", ((TextView) activity.findViewById(R.id.setting_version_tv)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setting_new_version_tv).getVisibility());
        // A second screen, opened with false, hides the badge.
        assertEquals(View.GONE, open(false).findViewById(R.id.setting_new_version_tv).getVisibility());

        assertEquals(FeedbackActivity.class.getName() + " null", next(activity, R.id.setting_feedback_rl));
        assertEquals(CancelAccountActivity.class.getName() + " null", next(activity, R.id.setting_cancel_account_rl));
        // The privacy policy and user agreement both open in WebViewActivity, and only the url
        // extra tells them apart.
        assertEquals(WebViewActivity.class.getName() + " https://portal.example/static/html/privacypolicy_en.html",
                next(activity, R.id.setting_privacy_rl));
        assertEquals(WebViewActivity.class.getName() + " https://portal.example/static/html/useragreement_en.html",
                next(activity, R.id.setting_agreement_rl));
    }

    private static void checkUpdate(SettingActivity activity) throws InterruptedException {
        activity.findViewById(R.id.setting_update_rl).performClick();
        // The latest dialog right after the click is taken to be the loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Waits up to 500 rounds of 10 ms while the loading dialog is showing. A timeout does not
        // fail here; the assertions that follow do.
        for (int i = 0; i < 500 && loading.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theUpdateCheckAsksTheServer() throws Exception {
        System.setProperty("wear.server", WearServer.start());
        NetWorkManager.getInstance().init();
        SettingActivity activity = open(false);

        WearServer.setAppVersion(8, 0);
        checkUpdate(activity);
        // With the server advertising (8, 0), the app reports that the current version is the
        // newest.
        assertEquals(activity.getString(R.string.text_current_version_new), ShadowToast.getTextOfLatestToast());

        WearServer.setAppVersion(9, 0);
        checkUpdate(activity);
        Dialog update = ShadowDialog.getLatestDialog();
        // With (9, 0), the newest dialog must be a QMUIDialog and showing, which is the update
        // offer.
        assertTrue(update instanceof QMUIDialog && update.isShowing());
    }
}
