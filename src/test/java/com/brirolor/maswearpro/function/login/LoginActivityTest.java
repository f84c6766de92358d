/*
 * Exercises the sign-in screens end to end against a local WearServer: registering with a mailed
 * code, signing in, local and server-side error messages, the skip and Google paths, password
 * reset, and renewal or expiry of a saved sign-in. Each test first clears shared preferences and
 * the in-memory login, then publishes the server address as the wear.server property and
 * reinitialises NetWorkManager. The teardown undoes this in reverse. The helpers build on one
 * polling loop, await. clickForToast, awaitStarted, next, signIn and mailCode all wait through it,
 * so every test fails there if the app never reaches the expected state.
 */
package com.brirolor.maswearpro.function.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.WelcomeActivity;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.function.login.activity.AccountInfoActivity;
import com.brirolor.maswearpro.function.login.activity.ForgetPwdActivity;
import com.brirolor.maswearpro.function.login.activity.LoginActivity;
import com.brirolor.maswearpro.function.login.activity.RegisterActivity;
import com.brirolor.maswearpro.function.userinfo.activity.UserInfoActivity;
import com.brirolor.maswearpro.host.google.GoogleSignInHost;
import com.brirolor.maswearpro.host.server.WearServer;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.UserInfoBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.Utils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String EMAIL = "ann@example.com";

    @Before
    public void consentGivenAndServerUp() {
        SpUtils.clearAllShareData();
        // The privacy flag is saved as false right after the wipe, which the test class name
        // describes as consent already given, so the login screens open directly.
        SpUtils.saveData(Constants.PRIVACY_SHOW, false);
        AppConfig.getInstance().setLoginInfo(null);
        // The property is set before init is called, and closeAll clears it and calls init again,
        // so each test's network setup is rebuilt around the server started here.
        System.setProperty("wear.server", WearServer.start());
        NetWorkManager.getInstance().init();
    }

    @After
    public void closeAll() {
        // Every activity is finished before the server stops, so screens left open by one test do
        // not outlive its server.
        ActivityCollectorUtils.finishAll();
        System.clearProperty("wear.server");
        NetWorkManager.getInstance().init();
        WearServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();   // also lets ButterKnife take the next click
        // Polls up to 1000 times, each time sleeping 10 ms of real time and then draining the main
        // looper, so the wait is roughly ten seconds or more. If the condition is still false
        // afterwards, the assertTrue on the next line fails the test.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks, then waits for the toast with the text resId. */
    private static void clickForToast(Activity a, int id, int resId) throws InterruptedException {
        // The toast record is cleared first, so a matching toast left over from an earlier click
        // cannot satisfy the wait.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        await(() -> a.getString(resId).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until a starts an activity of the class next, passing over others it starts. */
    private static Intent awaitStarted(Activity a, Class<?> next) throws InterruptedException {
        // A one-element array lets the lambda store the match, because a local it captures must be
        // effectively final.
        Intent[] found = new Intent[1];
        await(() -> {
            // Drains started intents until one names the class being waited for. Intents for other
            // screens, and those without a component, are consumed and lost, so a later
            // awaitStarted on the same activity will not see them.
            for (Intent i; found[0] == null && (i = shadowOf(a).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && next.getName().equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    private static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("showBackBtn", false)).setup().get();
    }

    private static <T extends Activity> T next(Activity a, int id, Class<T> next) throws InterruptedException {
        a.findViewById(id).performClick();
        // The new screen is built from the exact intent the first screen sent, so any extras it
        // set reach the new screen.
        return Robolectric.buildActivity(next, awaitStarted(a, next)).setup().get();
    }

    /** Signs in on the login screen; returns the intent of the screen it opens. */
    private static Intent signIn(String account, String password) throws InterruptedException {
        LoginActivity login = login();
        type(login, R.id.login_account_et, account);
        type(login, R.id.login_pwd_et, password);
        login.findViewById(R.id.login_btn).performClick();
        // The returned intent can be passed to Robolectric.buildActivity to start the main screen
        // with whatever the login screen put in it.
        return awaitStarted(login, MainActivity.class);
    }

    /** Asks for a mail code on a register or forget-password screen and types it in. */
    private static void mailCode(Activity a, int emailEt, int getCodeTv, int codeEt) throws InterruptedException {
        type(a, emailEt, EMAIL);
        clickForToast(a, getCodeTv, R.string.code_success_text);
        // The code the server mailed to EMAIL is typed in as-is, so a test can only pass after
        // clickForToast has confirmed the code request succeeded.
        type(a, codeEt, WearServer.lastMailCode(EMAIL));
    }

    private static void registerAnn(String password) throws InterruptedException {
        RegisterActivity register = next(login(), R.id.login_register_tv, RegisterActivity.class);
        mailCode(register, R.id.register_account_et, R.id.register_get_code_tv, R.id.register_code_et);
        TextView getCode = register.findViewById(R.id.register_get_code_tv);
        // The get-code control stays disabled after a request. Advancing the looper clock by 61
        // seconds is expected to re-enable it, so any countdown must end within that time.
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());
        type(register, R.id.register_pwd_et, password);
        type(register, R.id.register_confirm_pwd_et, password);
        register.findViewById(R.id.register_confirm_btn).performClick();
        // getBooleanExtra defaults to false here, so the assertion fails both when the extra is
        // missing and when it is false.
        assertTrue(awaitStarted(register, UserInfoActivity.class).getBooleanExtra("isRegister", false));
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerWithTheMailedCodeThenSignIn() throws Exception {
        registerAnn("secret1");
        String registered = AppConfig.getInstance().getLoginInfo().getAuthcode();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(EMAIL, "secret1")).setup().get();
        // Signing in must issue a different authcode from the one stored at registration, which
        // shows the login info was replaced.
        assertNotEquals(registered, AppConfig.getInstance().getLoginInfo().getAuthcode());
        assertEquals(EMAIL, SpUtils.getShareData(Constants.KEY_USER_INFO, UserInfoBean.class).getEmail());
        // The main screen is expected to fetch and save a non-empty sport_level_list after it
        // starts.
        await(() -> !"".equals(SpUtils.getData("sport_level_list", "")));
        assertFalse(main.isFinishing());
    }

    @Test
    public void wrongPasswordAndBadInputShowTheirMessages() throws Exception {
        LoginActivity login = login();
        // These four clicks check the messages in validation order: an empty account gives the
        // invalid-email text, an account with no password gives the enter-password text, and the
        // five-character "12345" is refused as an invalid password. With "secret1" and no account
        // registered in this test, the last message is login_account_pwd_error.
        clickForToast(login, R.id.login_btn, R.string.input_vaild_email_text);
        type(login, R.id.login_account_et, EMAIL);
        clickForToast(login, R.id.login_btn, R.string.input_pswd_text);
        type(login, R.id.login_pwd_et, "12345");
        clickForToast(login, R.id.login_btn, R.string.input_vaild_pswd_text);
        type(login, R.id.login_pwd_et, "secret1");
        clickForToast(login, R.id.login_btn, R.string.login_account_pwd_error);

        RegisterActivity register = next(login, R.id.login_register_tv, RegisterActivity.class);
        type(register, R.id.register_account_et, "ann.lee@example.com");
        // This address is refused by the app's email check, and the get-code control stays enabled
        // because no code was requested.
        clickForToast(register, R.id.register_get_code_tv, R.string.input_vaild_email_text);
        assertTrue(register.findViewById(R.id.register_get_code_tv).isEnabled());
        clickForToast(register, R.id.register_confirm_btn, R.string.input_vaild_email_text);
        type(register, R.id.register_account_et, EMAIL);
        // With a valid address but no code requested yet, confirming asks for a verification code
        // first.
        clickForToast(register, R.id.register_confirm_btn, R.string.register_get_verify_code_first);
        mailCode(register, R.id.register_account_et, R.id.register_get_code_tv, R.id.register_code_et);
        String code = WearServer.lastMailCode(EMAIL);
        type(register, R.id.register_code_et, "12345");
        clickForToast(register, R.id.register_confirm_btn, R.string.register_incorrect_verify_code);
        type(register, R.id.register_code_et, code);
        type(register, R.id.register_pwd_et, "secret1");
        type(register, R.id.register_confirm_pwd_et, "secret2");
        clickForToast(register, R.id.register_confirm_btn, R.string.input_pswd_disagree_text);
        // Builds a code that differs from the mailed one only in its sixth character: "384920"
        // becomes "384921" and "384921" becomes "384920". This needs a code of at least six
        // characters. It draws a different message, return_code_text, from the one the five-digit
        // "12345" produced.
        type(register, R.id.register_code_et, code.substring(0, 5) + (code.charAt(5) == '0' ? 1 : 0));
        type(register, R.id.register_confirm_pwd_et, "secret1");
        clickForToast(register, R.id.register_confirm_btn, R.string.return_code_text);

        ForgetPwdActivity forget = next(login, R.id.login_forget_password_tv, ForgetPwdActivity.class);
        type(forget, R.id.forget_pwd_account_et, EMAIL);
        // No account was registered for EMAIL in this test, and asking for a reset code is
        // expected to show text_check_email.
        clickForToast(forget, R.id.forget_pwd_get_code_tv, R.string.text_check_email);
    }

    @Test
    public void skipCreatesAnAccountAndShowsIt() throws Exception {
        AccountInfoActivity info = next(login(), R.id.login_skip_ll, AccountInfoActivity.class);
        // The skip path shows a generated account and password, and the account must match the
        // login info the app saved.
        String account = ((TextView) info.findViewById(R.id.account_info_account_tv)).getText().toString();
        String password = ((TextView) info.findViewById(R.id.account_info_password_tv)).getText().toString();
        assertEquals(account, AppConfig.getInstance().getLoginInfo().getAccount());
        TextView confirm = info.findViewById(R.id.account_info_confirm_btn);
        assertFalse(confirm.isEnabled());
        // The confirm control starts disabled, and ten seconds of looper time pass before it is
        // clicked, so it is expected to be usable by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        confirm.performClick();
        // The confirmation dialog's button is found by its label, by walking the dialog's view
        // tree.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), info.getString(R.string.text_confirm));
        assertTrue(awaitStarted(info, UserInfoActivity.class).getBooleanExtra("isRegister", false));

        // The shown credentials must work for a normal sign-in, which signIn checks by waiting for
        // the main screen.
        signIn(account, password);
    }

    @Test
    public void googleSignInMakesAnAccountOnceThenSignsIn() throws Exception {
        // The same Google identity signs in twice. The first pass must make an account and show
        // AccountInfoActivity, and the second must go straight to MainActivity.
        for (Class<?> then : new Class<?>[]{AccountInfoActivity.class, MainActivity.class}) {
            LoginActivity login = login();
            login.findViewById(R.id.login_third_google_img).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
            // The Google sign-in screen is never run; its result is fed back directly, with id
            // "g-7" and a Gmail address, through receiveResult.
            shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, GoogleSignInHost.result("g-7", "ann@gmail.com"));
            awaitStarted(login, then);
        }
    }

    @Test
    public void resetAForgottenPasswordThenSignInWithTheNewOne() throws Exception {
        registerAnn("secret1");
        ForgetPwdActivity forget = next(login(), R.id.login_forget_password_tv, ForgetPwdActivity.class);
        mailCode(forget, R.id.forget_pwd_account_et, R.id.forget_pwd_get_code_tv, R.id.forget_pwd_code_et);
        type(forget, R.id.forget_pwd_new_pwd_et, "secret9");
        type(forget, R.id.forget_pwd_confirm_pwd_et, "secret9");
        clickForToast(forget, R.id.btn_submit, R.string.reset_pwd_success);
        // A successful reset also finishes the forget-password screen.
        assertTrue(forget.isFinishing());

        signIn(EMAIL, "secret9");
    }

    @Test
    public void aSavedSignInIsRenewedPastHalfItsLifeAndSendsToLoginWhenExpired() throws Exception {
        registerAnn("secret1");
        SpUtils.saveData("isFirst", false);   // no connect guide
        AppConfig.getInstance().setLoginInfo(null);   // the app starts again from its saved sign-in
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(welcome).getLastRequestedPermission();
        // An int array is all zeros when created, and zero is PackageManager.PERMISSION_GRANTED,
        // so every permission that was asked for is reported as granted.
        welcome.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // Half a second of looper time lets the welcome screen move on to the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, awaitStarted(welcome, MainActivity.class)).setup();
        String first = AppConfig.getInstance().getLoginInfo().getAuthcode();
        // The saved login time is backdated by 3601 seconds, just over an hour, which is expected
        // to make the next resume renew the sign-in.
        SpUtils.saveData(Constants.KEY_LAST_LOGIN_TIME, System.currentTimeMillis() - 3601_000L);
        // Pausing and resuming the main screen triggers the sign-in check again without rebuilding
        // the screen.
        main.pause().resume();
        await(() -> !first.equals(AppConfig.getInstance().getLoginInfo().getAuthcode()));
        assertFalse(Utils.isLoginExpire());

        // From here on the server issues sign-ins that last one second.
        WearServer.setExpiresIn(1);
        SpUtils.saveData(Constants.KEY_LAST_LOGIN_TIME, System.currentTimeMillis() - 3601_000L);
        main.pause().resume();
        await(() -> AppConfig.getInstance().getLoginInfo().getExpires_in() == 1);
        // The renewed one-second sign-in has lapsed after 1.1 seconds, and Utils.isLoginExpire
        // must report it.
        Thread.sleep(1100);
        assertTrue(Utils.isLoginExpire());
        main.pause().resume();
        // The default for the extra is true, so only an explicit false passes, which means the
        // login screen opens without a back button.
        assertFalse(awaitStarted(main.get(), LoginActivity.class).getBooleanExtra("showBackBtn", true));
        assertTrue(main.get().isFinishing());
        Thread.sleep(300);   // the other refused requests of this resume: no second login screen
        shadowOf(Looper.getMainLooper()).idle();
        // Every intent still queued on the main screen is drained, and none may start a second
        // login screen; intents without a component count as not being one.
        for (Intent i; (i = shadowOf(main.get()).getNextStartedActivity()) != null; )
            assertNotEquals(LoginActivity.class.getName(), i.getComponent() == null ? null : i.getComponent().getClassName());
        // Expiry resets the saved login time to 0, the same value the lookup falls back to when
        // the key is absent.
        assertEquals(0L, SpUtils.getData(Constants.KEY_LAST_LOGIN_TIME, 0L));
    }

    private static void clickText(View view, String text) {
        // Walks the view tree depth first and clicks every TextView whose text matches exactly,
        // not only the first one.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
