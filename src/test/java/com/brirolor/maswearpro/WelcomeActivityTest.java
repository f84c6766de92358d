/*
 * Drives the welcome screen's first-run privacy dialog and checks where each choice leads.
 * Agreeing stores the choice, requests permissions and then hands over to the login screen.
 * Refusing finishes every open activity. The two links open the web view on a page chosen by the
 * default locale. Each test starts from emptied shared preferences, so the dialog appears unless a
 * test saves the flag itself, and every activity is finished afterwards.
 */
package com.brirolor.maswearpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.brirolor.maswearpro.base.activity.WebViewActivity;
import com.brirolor.maswearpro.function.login.activity.LoginActivity;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void firstStart() {
        // Emptying the preferences removes PRIVACY_SHOW, so WelcomeActivity treats the run as a
        // first start and shows the dialog.
        SpUtils.clearAllShareData();
    }

    @After
    public void closeAll() {
        // Finishes the activities a test leaves open, including the extra WebViewActivity, so none
        // carries into the next test.
        ActivityCollectorUtils.finishAll();
    }

    private static AlertDialog privacyDialog() {
        // Reads Robolectric's record of the most recent dialog, which is null if none was shown;
        // callers rely on WelcomeActivity having shown the privacy dialog during setup.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeingSavesTheChoiceAsksForPermissionsAndOpensLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        privacyDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work is posted to the main looper; idling runs it before the preference and
        // the permission request are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Reading with a default of true means this passes only if agreeing actually wrote false.
        assertFalse((boolean) SpUtils.getData(Constants.PRIVACY_SHOW, true));
        ShadowActivity.PermissionsRequest asked = shadowOf(welcome).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // A zero-filled int array reports every requested permission as granted, since
        // PERMISSION_GRANTED is 0.
        welcome.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // The clock is advanced 500 ms rather than just idled, so work posted with a delay up to
        // that long also runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // Building LoginActivity from the very intent WelcomeActivity sent checks that, reached
        // this way, it shows the skip row.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_skip_ll).getVisibility());
    }

    @Test
    public void aSecondStartShowsNoDialog() {
        // Saving false beforehand makes this a repeat start.
        SpUtils.saveData(Constants.PRIVACY_SHOW, false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // Without the dialog, the permission request is expected at once, during setup.
        assertTrue(shadowOf(welcome).getLastRequestedPermission().requestedPermissions.length > 0);
    }

    @Test
    public void refusingClosesEveryActivity() {
        // A second activity is opened first so the test can show that refusing finishes more than
        // the welcome screen itself.
        WebViewActivity open = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", "about:blank")).setup().get();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        privacyDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(welcome.isFinishing());
        assertTrue(open.isFinishing());
        // The default true comes back because refusing stored no choice.
        assertTrue((boolean) SpUtils.getData(Constants.PRIVACY_SHOW, true));
    }

    @Test
    public void theLinksOpenTheWebViewInThePhonesLanguage() {
        // The default locale is JVM-wide, so it is saved here and restored in finally to keep
        // other tests unaffected.
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.ENGLISH);
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            privacyDialog().findViewById(R.id.welcome_privacy_tv).performClick();
            Intent page = shadowOf(welcome).getNextStartedActivity();
            assertEquals("https://portal.example/static/html/privacypolicy_en.html", page.getStringExtra("url"));
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
            // The web view's last loaded address must equal the extra, showing WebViewActivity
            // loads the url it is given.
            assertEquals(page.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.wb_content)).getLastLoadedUrl());

            // The locale changes while the dialog is already showing, so the agreement link must
            // read the locale at click time, not when the dialog was built.
            Locale.setDefault(Locale.CHINA);
            privacyDialog().findViewById(R.id.welcome_agreement_tv).performClick();
            assertEquals("https://portal.example/static/html/useragreement_cn.html",
                    shadowOf(welcome).getNextStartedActivity().getStringExtra("url"));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
