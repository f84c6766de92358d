/*
 * Robolectric tests of the account screens, run against a local WearServer reached through
 * Session. Each test starts with a fresh signed-in account and ends with Session.stop. Screens are
 * driven through the helpers type, which sets field text, and tap, which clicks and returns the
 * latest toast. Server answers arrive asynchronously, so the tests wait with Session.until until
 * the expected toast, text or finishing state appears. loginWith sends a signed login request
 * directly, to confirm what the server stored after a password change or an account deletion.
 */
package com.brirolor.maswearpro.function.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.login.activity.ChangePwdActivity;
import com.brirolor.maswearpro.function.login.activity.LoginActivity;
import com.brirolor.maswearpro.function.login.activity.RegisterActivity;
import com.brirolor.maswearpro.function.setting.activity.CancelAccountActivity;
import com.brirolor.maswearpro.function.setting.activity.FeedbackActivity;
import com.brirolor.maswearpro.function.userinfo.activity.AccountActivity;
import com.brirolor.maswearpro.function.userinfo.activity.AccountBindActivity;
import com.brirolor.maswearpro.function.userinfo.activity.LoginSafeActivity;
import com.brirolor.maswearpro.function.userinfo.activity.UserInfoActivity;
import com.brirolor.maswearpro.host.google.GoogleSignInHost;
import com.brirolor.maswearpro.host.server.WearServer;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.network.bean.UserInfoBean;
import com.brirolor.maswearpro.network.exception.ApiException;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.utils.StringUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private UUIDLoginBean login;

    @Before
    public void signIn() throws Exception {
        // The returned bean keeps the account and password that later tests type back in and log
        // in with.
        login = Session.start();
    }

    @After
    public void stop() {
        Session.stop();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns the toast text raised by this click, or null when the click raised none.
     */
    private static String tap(Activity a, int id) {
        // The toasts are cleared first, so an older toast cannot pass for this click's answer.
        ShadowToast.reset();
        // Idling before the click runs pending main-thread work, such as the end of an earlier
        // click's debounce, so this click is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static Object loginWith(String account, String password) throws InterruptedException {
        // The password is sent as a 32-character MD5 hash, and the sign is added last because it
        // is computed over the entries already in the map.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("account", account);
        map.put("password", StringUtils.md5Encode32(password));
        map.put("sign", SignUtils.getSign(map, false));
        // Returns the response bean on success or the error object on failure, so callers tell the
        // two apart with instanceof.
        return Session.await(NetWorkManager.getRequest().postLogin(map));
    }

    /** RegisterActivity in bind mode: mail code, then bind_email/bind. */
    private static void bindEmail(Intent intent, String email) throws InterruptedException {
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(r, R.id.register_account_et, email);
        // Confirming before any code has been requested is refused with a toast, with no call to
        // the server.
        assertEquals(r.getString(R.string.register_get_verify_code_first), tap(r, R.id.register_confirm_btn));
        tap(r, R.id.register_get_code_tv);
        // The code request goes to the server, so the test waits for its success toast rather than
        // reading the toast at once.
        Session.until(() -> r.getString(R.string.code_success_text).equals(ShadowToast.getTextOfLatestToast()));
        type(r, R.id.register_code_et, "12345");
        // "12345" must not match the code the server mailed, so confirming gives the
        // incorrect-code toast.
        assertEquals(r.getString(R.string.register_incorrect_verify_code), tap(r, R.id.register_confirm_btn));
        // The real code is read from the server's record of the last mail sent to this address.
        type(r, R.id.register_code_et, WearServer.lastMailCode(email));
        tap(r, R.id.register_confirm_btn);
        // The screen finishes once the server accepts the bind, and only then is the success toast
        // checked.
        Session.until(r::isFinishing);
        assertEquals(r.getString(R.string.text_bind_success), ShadowToast.getTextOfLatestToast());
    }

    private static String next(Activity a, int row) {
        tap(a, row);
        // Throws if the tap started no activity, which fails the test with a NullPointerException.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theAccountScreenLeadsToProfileAndLoginSecurity() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals(UserInfoActivity.class.getName(), next(account, R.id.account_user_info_rl));
        assertEquals(LoginSafeActivity.class.getName(), next(account, R.id.account_login_safe_rl));
        LoginSafeActivity safe = Robolectric.buildActivity(LoginSafeActivity.class).setup().get();
        assertEquals(ChangePwdActivity.class.getName(), next(safe, R.id.login_safe_change_pwd_rl));
        assertEquals(AccountBindActivity.class.getName(), next(safe, R.id.login_safe_bind_rl));
    }

    @Test
    public void thePasswordChangesAfterTheChecksAndTheAppSignsInAgain() throws Exception {
        ChangePwdActivity a = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        // Each row holds the old, new and confirm passwords and the name of the expected toast
        // string. The rows cover in turn: an empty old password, a short old one, an empty new
        // one, a missing confirm, a short new one, a mismatch, new equal to old, and a wrong old
        // password that only the server can reject.
        String[][] checks = {{"", "", "", "input_old_pswd_text"}, {"12345", "", "", "input_vaild_pswd_text"},
                {"123456", "", "", "input_new_pswd_text"}, {"123456", "abcdef", "", "input_config_pswd_text"},
                {"123456", "abc", "abc", "input_vaild_new_pswd_text"}, {"123456", "abcdef", "abcdeg", "input_pswd_disagree_text"},
                {"abcdef", "abcdef", "abcdef", "change_pwd_same"}, {"123456", "abcdef", "abcdef", "text_old_pwd_error"}};
        for (String[] c : checks) {
            type(a, R.id.change_pwd_old_pwd_et, c[0]);
            type(a, R.id.change_pwd_new_pwd_et, c[1]);
            type(a, R.id.change_pwd_confirm_pwd_et, c[2]);
            // The string name is resolved to a resource id at run time, so the table can hold
            // plain names.
            String expected = a.getString(a.getResources().getIdentifier(c[3], "string", a.getPackageName()));
            tap(a, R.id.change_pwd_submit_btn);
            // A wait is used rather than a direct check, because the last row's toast comes from
            // the server.
            Session.until(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        }
        // Only the old password is retyped; the new and confirm fields still hold "abcdef" from
        // the last row.
        type(a, R.id.change_pwd_old_pwd_et, login.getPassword());
        tap(a, R.id.change_pwd_submit_btn);
        Session.until(a::isFinishing);
        assertEquals(a.getString(R.string.reset_pwd_success), ShadowToast.getTextOfLatestToast());
        // A successful change signs the app in again, so the stored authcode differs from the
        // first login's.
        assertFalse(login.getAuthcode().equals(AppConfig.getInstance().getLoginInfo().getAuthcode()));
        assertTrue(loginWith(login.getAccount(), login.getPassword()) instanceof ApiException);
        // After the change only the new password "abcdef" logs in; the old one returns an
        // ApiException.
        assertTrue(loginWith(login.getAccount(), "abcdef") instanceof UUIDLoginBean);
    }

    @Test
    public void googleAndEmailAreBoundAndTheStatusIsShown() throws Exception {
        AccountBindActivity a = Robolectric.buildActivity(AccountBindActivity.class).setup().get();
        TextView email = a.findViewById(R.id.account_bind_email_status_tv);
        // The bind status is loaded from the server after the screen opens, so the test waits for
        // it.
        Session.until(() -> a.getString(R.string.text_unbound).equals(email.getText().toString()));
        TextView googleTv = a.findViewById(R.id.account_bind_google_status_tv);
        assertEquals(a.getString(R.string.text_unbound), googleTv.getText().toString());

        tap(a, R.id.account_bind_google_rl);
        Intent google = shadowOf(a).getNextStartedActivityForResult().intent;
        // A cancelled sign-in result gives the bind-fail toast and leaves the status unbound.
        shadowOf(a).receiveResult(google, Activity.RESULT_CANCELED, new Intent());
        assertEquals(a.getString(R.string.text_bind_fail), ShadowToast.getTextOfLatestToast());
        tap(a, R.id.account_bind_google_rl);
        google = shadowOf(a).getNextStartedActivityForResult().intent;
        // GoogleSignInHost.result builds the data of a successful sign-in for the given id and
        // address.
        shadowOf(a).receiveResult(google, Activity.RESULT_OK, GoogleSignInHost.result("g-42", "ann@gmail.com"));
        Session.until(() -> a.getString(R.string.text_bind_success).equals(ShadowToast.getTextOfLatestToast()));
        Session.until(() -> a.getString(R.string.text_bound).equals(googleTv.getText().toString()));

        tap(a, R.id.account_bind_email_rl);
        Intent register = shadowOf(a).getNextStartedActivityForResult().intent;
        // The email row opens the register screen in bind mode, marked by the isBind extra.
        assertTrue(register.getBooleanExtra("isBind", false));
        bindEmail(register, "ann@example.com");
        // The test expects the bound status even with a cancelled result and null data, so the
        // status follows what the server holds rather than the result code.
        shadowOf(a).receiveResult(register, Activity.RESULT_CANCELED, null);
        Session.until(() -> a.getString(R.string.text_bound).equals(email.getText().toString()));
    }

    @Test
    public void logoutIsRefusedWhileAWatchIsBoundElseItClearsTheDataAndOpensLogin() throws Exception {
        UserInfoBean info = new UserInfoBean();
        info.setNickname("Runner");
        SpUtils.saveJsonData("key_user_info", info);
        // The third DeviceBean argument is true here, and with it logout is refused.
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean("AA:BB:CC:DD:EE:FF", "Watch", true));
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals("Runner", ((TextView) a.findViewById(R.id.account_nickname_tv)).getText().toString());

        // UserInfoActivityTest.open clicks the row after idling and returns the dialog that the
        // click shows.
        Dialog refused = UserInfoActivityTest.open(a, R.id.account_logout_ll);
        Session.click(refused, a.getString(R.string.text_confirm));
        assertNull(shadowOf(a).getNextStartedActivity());
        // Confirming the refused logout starts no activity and leaves the screen open.
        assertFalse(a.isFinishing());

        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean("AA:BB:CC:DD:EE:FF", "Watch", false));
        Session.click(UserInfoActivityTest.open(a, R.id.account_logout_ll), a.getString(R.string.text_confirm));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen opens without its back button, so the user cannot return to the
        // signed-out account.
        assertFalse(next.getBooleanExtra("showBackBtn", true));
        assertTrue(a.isFinishing());
        assertNull(SpUtils.getShareData("key_user_info", UserInfoBean.class));
        assertEquals(true, SpUtils.getData("key_is_login", false));
    }

    @Test
    public void theAccountIsDeletedWithItsEmailAndPassword() throws Exception {
        // The current account is first bound to this email, because the deletion screen asks for
        // the email and password.
        bindEmail(new Intent().putExtra("isBind", true), "bob@example.com");
        CancelAccountActivity a = Robolectric.buildActivity(CancelAccountActivity.class).setup().get();
        // Each row holds an email, a password and the expected toast name: an address other than
        // the bound one, an empty password, a short password, then a wrong password that only the
        // server rejects.
        String[][] checks = {{"bob.b@example.com", "", "input_vaild_email_text"}, {"bob@example.com", "", "input_pswd_text"},
                {"bob@example.com", "12345", "input_vaild_pswd_text"}, {"bob@example.com", "wrong12", "login_account_pwd_error"}};
        for (String[] c : checks) {
            type(a, R.id.cancel_account_email_et, c[0]);
            type(a, R.id.cancel_account_pwd_et, c[1]);
            String expected = a.getString(a.getResources().getIdentifier(c[2], "string", a.getPackageName()));
            tap(a, R.id.cancel_account_submit_btn);
            Session.until(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        }
        // The email field still holds the bound address from the last row, so only the password is
        // replaced.
        type(a, R.id.cancel_account_pwd_et, login.getPassword());
        tap(a, R.id.cancel_account_submit_btn);
        Session.until(a::isFinishing);
        assertEquals(a.getString(R.string.cancel_account_submit_msg), ShadowToast.getTextOfLatestToast());
        // After deletion, logging in with the deleted account's email and password fails.
        assertTrue(loginWith("bob@example.com", login.getPassword()) instanceof ApiException);
    }

    @Test
    public void feedbackIsFilteredAndSent() throws Exception {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals(a.getString(R.string.input_feedback_content_text), tap(a, R.id.feedback_submit_btn));
        EditText et = a.findViewById(R.id.feedback_et);
        et.setText("Nice app, thanks!");
        // The appended emoji is dropped by the field, so the text stays as it was before the
        // append.
        et.append("\uD83D\uDC4D");
        assertEquals("Nice app, thanks!", et.getText().toString());
        // Builds 250 'a' characters from a zeroed char array, which the field cuts down to 200.
        et.setText(new String(new char[250]).replace('\0', 'a'));
        assertEquals(200, et.length());
        tap(a, R.id.feedback_submit_btn);
        Session.until(a::isFinishing);
        assertEquals(a.getString(R.string.feedback_success_text), ShadowToast.getTextOfLatestToast());
    }
}
