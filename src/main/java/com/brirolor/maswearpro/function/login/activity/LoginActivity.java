/*
 * Shows the login screen and signs the user in by one of three routes: account and password, a
 * device UUID login reached through the skip entry, or Google sign-in. Each route posts a request
 * built from Constants.getPubQueryMap and signed with SignUtils.getSign, stores the returned login
 * info in AppConfig, then calls getUserInfo. UUID and Google results share saveUuidLoginInfo,
 * which chooses between AccountInfoActivity and MainActivity. The loading dialog mTipDialog is
 * shown before each request and dismissed on each completion or error path shown here. skinType,
 * read in beforeContent, also drives the colors and status-bar flags set in init.
 */
package com.brirolor.maswearpro.function.login.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.network.bean.UserInfoBean;
import com.brirolor.maswearpro.network.bean.UserInfoEncodeBean;
import com.brirolor.maswearpro.network.exception.ApiException;
import com.brirolor.maswearpro.network.request.RequestUtils;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 描述  登录
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.login_title)
    LinearLayout titleLl;

    @BindView(R.id.login_account_et)
    EditText accountEt;
    @BindView(R.id.login_pwd_et)
    EditText pwdEt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_pwd_visible_cb)
    CheckBox pwdVisibleCb;
    @BindView(R.id.login_skip_ll)
    LinearLayout skipLl;
    @BindView(R.id.login_bg_img)
    ImageView bgImg;

    /**
     * Trimmed input copied by valid(); login() reads these fields, so valid() has to run first.
     */
    private String account;
    private String password;
    /**
     * Built in init and shared by onClick, every network callback, onResume and onDestroy.
     */
    private QMUITipDialog mTipDialog;
    /**
     * Main-looper handler used only by onResume for the delayed dismissal.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 0 means the dark skin; beforeContent treats any other value as light, while init applies
     * light status-bar flags only when the value is exactly 1.
     */
    private int skinType = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        // For the light skin on API 23 and up, the layout is drawn under the status bar and dark
        // status-bar icons are requested so they stay visible on a light background.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);
            }
        }

        // Reads the skin type from AppConfig again rather than the cached skinType; both come from
        // the same getter.
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        bgImg.setVisibility(skinType == 0 ? View.VISIBLE : View.GONE);
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);

        // The extra defaults to true when missing. When it is false, the title bar is hidden and
        // the skip (UUID login) entry is shown instead, unless key_is_login is already true in
        // preferences.
        boolean showBackBtn = getIntent().getBooleanExtra("showBackBtn", true);
        tb_title.setVis(showBackBtn);
        skipLl.setVisibility(showBackBtn ? View.GONE : View.VISIBLE);
        if ((Boolean) SpUtils.getData("key_is_login", false)) {
            skipLl.setVisibility(View.GONE);
        }

        // Checking the box swaps both the input type and the transformation method. The cursor is
        // then moved back to the end of the text so typing continues after the last character.
        pwdVisibleCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); //选择状态 显示明文--设置为可见的密码
            } else {
                pwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());// 默认状态显示密码--设置文本为隐藏密码
            }
            pwdEt.setSelection(pwdEt.getText().toString().length());
        });

        // Non-cancelable, so a back press cannot close it while a request is pending; only the
        // callbacks, the onResume timer or onDestroy close it.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);
    }

    @OnClick({R.id.login_btn, R.id.login_forget_password_tv, R.id.login_register_tv, R.id.login_third_email_img,
            R.id.login_skip_ll, R.id.login_account_delete_img, R.id.login_third_google_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // The dialog is shown only after validation passes, so a failed check leaves no
                // dialog to dismiss.
                if (valid()) {
                    mTipDialog.show();
                    login();
                }
                break;
            case R.id.login_forget_password_tv:
                showActivity(ForgetPwdActivity.class);
                break;
            case R.id.login_register_tv:
            // The register link and the email icon both open RegisterActivity.
            case R.id.login_third_email_img:
                showActivity(RegisterActivity.class);
                break;
            case R.id.login_skip_ll:
                mTipDialog.show();
                uuidLogin();
                break;
            case R.id.login_account_delete_img:
                accountEt.setText("");
                break;
            case R.id.login_third_google_img:
                mTipDialog.show();
                // Asks for an ID token issued for the server client id, plus the email. The result
                // comes back to onActivityResult under request code 1000, and the two values must
                // match.
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.server_client_id))
                        .requestEmail()
                        .build();
                startActivityForResult(GoogleSignIn.getClient(this, gso).getSignInIntent(), 1000);
                break;
        }
    }

    /**
     * 保存uuid login 信息
     */
    private void saveUuidLoginInfo(UUIDLoginBean uuidLoginBean) {
        // The password is read before it is blanked. The bean stored in AppConfig carries an empty
        // password, while the original value goes on to uuidLoginComplete.
        String account = uuidLoginBean.getAccount();
        String pwd = uuidLoginBean.getPassword();
        uuidLoginBean.setPassword("");
        AppConfig.getInstance().setLoginInfo(uuidLoginBean);
        // Both outcomes of the user-info fetch end in uuidLoginComplete, so UUID and Google logins
        // proceed even when profile loading fails. On success the decoded profile is also cached
        // under key_user_info, but only if it is non-null.
        getUserInfo(obj -> {
            //获取用户信息
            ToastTool.showNormalShort(LoginActivity.this, getString(R.string.login_success));
            UserInfoBean userInfoBean = ((UserInfoEncodeBean) obj).getDecodeInfo();
            if (userInfoBean != null) {
                SpUtils.saveJsonData("key_user_info", userInfoBean);
            }
            UpdateInfoUtils.init().updateUserInfo();
            uuidLoginComplete(account, pwd);
        }, (ignore) -> {
            uuidLoginComplete(account, pwd);
        });
    }

    private void uuidLoginComplete(String account, String pwd) {
        // A non-empty password from the server leads to AccountInfoActivity, with the account and
        // password as extras. A null or empty password goes straight to MainActivity. In both
        // cases the dialog closes and this screen finishes.
        if (!TextUtils.isEmpty(pwd)) {
            Intent intent = new Intent(this, AccountInfoActivity.class);
            intent.putExtra("account", account);
            intent.putExtra("password", pwd);
            startActivity(intent);
        } else {
            showActivity(MainActivity.class);
        }
        mTipDialog.dismiss();
        finish();
    }

    //登陆
    private void login() {
        // The password is sent as StringUtils.md5Encode32 of the trimmed input. The sign is added
        // last so it is computed over the account and password entries; this request passes false
        // to getSign, whereas getUserInfo passes true.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("account", this.account);
        map.put("password", StringUtils.md5Encode32(password));
        map.put("sign", SignUtils.getSign(map, false));
        // Login info is stored first, then user info is fetched. Unlike the UUID path, a failed
        // fetch keeps the user on this screen and shows net_error.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLogin(map), bean -> {
            AppConfig.getInstance().setLoginInfo(bean);
            getUserInfo(obj -> {
                //获取用户信息
                ToastTool.showNormalShort(LoginActivity.this, getString(R.string.login_success));
                UserInfoBean userInfoBean = ((UserInfoEncodeBean) obj).getDecodeInfo();
                if (userInfoBean != null) {
                    SpUtils.saveJsonData("key_user_info", userInfoBean);
                }
                UpdateInfoUtils.init().updateUserInfo();
                showActivity(MainActivity.class);
                mTipDialog.dismiss();
                finish();
            }, (ignore) -> {
                mTipDialog.dismiss();
                ToastTool.showNormalLong(LoginActivity.this, R.string.net_error);
            });
        }, (ignore) -> {
            // Errors are mapped as follows: an exact match on the fixed Chinese display message
            // shows the account/password error; otherwise code "1002" shows net_error and any
            // other code shows net_conn_error.
            mTipDialog.dismiss();
            ApiException apiException = (ApiException) ignore;
            if ("账号或密码错误".equals(apiException.getDisplayMessage())) {
                ToastTool.showNormalShort(LoginActivity.this, getString(R.string.login_account_pwd_error));
            } else {
                if (apiException.getCode().equals("1002")) {
                    ToastTool.showNormalLong(LoginActivity.this, R.string.net_error);
                } else {
                    ToastTool.showNormalLong(LoginActivity.this, R.string.net_conn_error);
                }
            }
        });
    }

    //获取用户信息
    private void getUserInfo(Consumer onNexConsumer, Consumer onErrorConsumer) {
        // Sends only the public query parameters plus a sign made with getSign(map, true). The
        // consumers are raw types, so callers cast the result to UserInfoEncodeBean themselves.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUserInfo(map), onNexConsumer, onErrorConsumer);
    }

    //检验输入
    private boolean valid() {
        // Both inputs are trimmed, so surrounding spaces are neither counted nor sent. The checks
        // run in this order: empty account, empty password, then length; the first failure shows a
        // toast and returns false. Example: "  abc12  " trims to 5 characters and fails the length
        // check.
        Editable edit = accountEt.getText();
        account = edit.toString().trim();
        edit = pwdEt.getText();
        password = edit.toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastTool.showNormalShort(LoginActivity.this, R.string.input_vaild_email_text);
            return false;
        }

        if (StringUtils.isEmpty(password)) {
            ToastTool.showNormalShort(LoginActivity.this, R.string.input_pswd_text);
            return false;
        }

        // Accepts lengths from 6 to 16 inclusive, measured after trimming.
        if (!(password.length() >= 6 && password.length() <= 16)) {
            ToastTool.showNormalShort(LoginActivity.this, R.string.input_vaild_pswd_text);

            return false;
        }
        return true;
    }

    private void uuidLogin() {
        // On success this follows the same saveUuidLoginInfo path as Google login. On error, code
        // "1002" shows net_error and any other code shows net_conn_error.
        NetWorkManager.toSubscribe(RequestUtils.getUUIDLoginRequest(), (UUIDLoginBean bean) -> {
            saveUuidLoginInfo(bean);
        }, (ignore) -> {
            mTipDialog.dismiss();
            ApiException apiException = (ApiException) ignore;
            if (apiException.getCode().equals("1002")) {
                ToastTool.showNormalLong(LoginActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(LoginActivity.this, R.string.net_conn_error);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code passed to startActivityForResult in onClick.
        // getResult(Exception.class) rethrows the task's failure, including a cancelled sign-in;
        // the catch block turns that into net_error.
        if (requestCode == 1000) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(Exception.class);
                if (account != null) {
                    LogUtils.e("google account: "
                            + account.getId() +
                            "  " + account.getEmail()
                            + "  " + account.getPhotoUrl()
                            + "   " + account.getDisplayName());
                    // The Google account id is sent as unionid, together with the ID token.
                    googleLogin(getRequestMap(account.getId(), account.getIdToken()));
                } else {
                    mTipDialog.dismiss();
                    ToastTool.showNormalLong(LoginActivity.this, getString(R.string.net_error));
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("google account: " + e.toString());
                mTipDialog.dismiss();
                ToastTool.showNormalLong(LoginActivity.this, getString(R.string.net_error));
            }
        }
    }

    private void googleLogin(Map<String, String> map) {
        // The response is parsed as a UUIDLoginBean, so Google login shares the UUID login's
        // saving and screen routing.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLoginGoogle(map), (UUIDLoginBean bean) -> {
            saveUuidLoginInfo(bean);
        }, (ignore) -> {
            mTipDialog.dismiss();
            ApiException apiException = (ApiException) ignore;
            if (apiException.getCode().equals("1002")) {
                ToastTool.showNormalLong(LoginActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(LoginActivity.this, R.string.net_conn_error);
            }
        });

    }

    private Map<String, String> getRequestMap(String unionid, String idToken) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("id_token", idToken);
        map.put("unionid", unionid);
        // The sign is computed after both id_token and unionid are added, so it covers them.
        map.put("sign", SignUtils.getSign(map, false));
        return map;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the screen resumes with the dialog still up, for example after the Google sign-in
        // screen returns, the dialog is closed after 5000 ms if it is still showing. This keeps a
        // stalled request from leaving the screen blocked.
        if (mTipDialog.isShowing()) {
            handler.postDelayed(() -> {
                if (mTipDialog.isShowing()) {
                    mTipDialog.dismiss();
                }
            }, 5000);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        if (mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        super.onDestroy();
    }
}
