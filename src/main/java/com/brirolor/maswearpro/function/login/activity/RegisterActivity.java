/*
 * Registers a new account by email, or, when started with the boolean extra "isBind" set to true,
 * binds an email to the current login instead. The user first taps the get-code view: getCode
 * checks the email, requests a verification code and keeps the returned client id. Then the
 * confirm button runs valid(), which re-reads every input into the shared fields and requires that
 * client id. It then sends either register() or an inline bind request, with a loading dialog
 * covering each call. skinType, stored in beforeContent, drives the theme and colours that init
 * applies, so init relies on beforeContent having run first.
 */
package com.brirolor.maswearpro.function.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.userinfo.activity.UserInfoActivity;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.exception.ApiException;
import com.brirolor.maswearpro.network.request.RequestUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.MyCountTimer;
import com.ys.module.view.MarqueeTextView;

import java.util.Map;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.register_title)
    LinearLayout titleLl;
    @BindView(R.id.register_account_et)
    EditText accountEt;
    @BindView(R.id.register_pwd_et)
    EditText pwdEt;
    @BindView(R.id.register_confirm_pwd_et)
    EditText confirmPwdEt;
    @BindView(R.id.register_code_et)
    EditText codeEt;
    @BindView(R.id.register_get_code_tv)
    MarqueeTextView getCodeTv;
    @BindView(R.id.register_pwd_visible_cb)
    CheckBox pwdVisibleCb;
    @BindView(R.id.register_pwd_confirm_visible_cb)
    CheckBox pwdConfirmVisibleCb;
    @BindView(R.id.register_cannot_receive_code_tv)
    TextView cannotReceiveCodeTv;
    @BindView(R.id.register_code_ll)
    LinearLayout codeLl;
    @BindView(R.id.register_bg_img)
    ImageView bgImg;
    @BindView(R.id.register_pwd_ll)
    LinearLayout pwdLl;
    @BindView(R.id.register_confirm_pwd_ll)
    LinearLayout confirmPwdLl;
    @BindView(R.id.register_confirm_btn)
    Button confirmBtn;

    /**
     * Trimmed copies of the inputs. valid() fills all four, getCode fills account, and register()
     * and the bind request read them.
     */
    private String account, pwd, confirmPwd, code;
    /**
     * Set only by a successful verification-code response; valid() rejects confirm while it is
     * empty, so a code request must succeed first.
     */
    private String clientId;
    /**
     * 0 selects the dark skin; any other value selects light, and init treats 1 as light for
     * status-bar styling.
     */
    private int skinType = 0;
    /**
     * Read from the intent in init; it hides the password rows, skips password checks and routes
     * confirm to the bind request.
     */
    private boolean isBind;
    /**
     * Created in init and shown before each register or bind call; every success and error
     * callback dismisses it, since it cannot be cancelled.
     */
    private QMUITipDialog mTipDialog;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // 0 gives the dark theme; every other stored value falls to the light theme.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.register_get_code_tv, R.id.register_confirm_btn, R.id.register_account_delete_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_get_code_tv:
                // The view is greyed and disabled before the request so repeated taps cannot stack
                // requests; every exit path of getCode calls enableGetCode to restore it.
                getCodeTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_border_round_disable));
                getCodeTv.setEnabled(false);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                getCode();
                break;
            case R.id.register_confirm_btn:
                // valid() also refreshes account, pwd, confirmPwd and code, which the branches
                // below send.
                if (valid()) {
                    mTipDialog.show();
                    if (!isBind) {
                        register();
                    } else {
                        // Bind payload is the public query map plus client id, code and email. The
                        // sign is computed over those entries before it is added, with flag true
                        // where register uses false.
                        Map<String, String> bindMap = Constants.getPubQueryMap();
                        bindMap.put("client_id", clientId);
                        bindMap.put("code", code);
                        bindMap.put("email", account);
                        bindMap.put("sign", SignUtils.getSign(bindMap, true));
                        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postEmailBind(bindMap),
                                userBean -> {
                                    // The returned user replaces the stored login info before the
                                    // screen closes.
                                    AppConfig.getInstance().setLoginInfo(userBean);
                                    mTipDialog.dismiss();
                                    ToastTool.showNormalLong(this, getString(R.string.text_bind_success));
                                    finish();
                                }, throwable -> {
                                    mTipDialog.dismiss();
                                    // Error code "1002" gets the net_error toast; any other code
                                    // gets net_conn_error.
                                    if (((ApiException) throwable).getCode().equals("1002")) {
                                        ToastTool.showNormalLong(this, R.string.net_error);
                                    } else {
                                        ToastTool.showNormalLong(this, R.string.net_conn_error);
                                    }
                                });
                    }
                }

                break;
            case R.id.register_account_delete_img:
                accountEt.setText("");

                break;
        }
    }

    @Override
    protected void init() {
        // On API 23 and up the light skin asks for dark status-bar icons and lets the layout draw
        // under the status bar.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Background colour is picked from the skin type read again from AppConfig, using the same
        // 0-means-dark rule.
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0
                ? R.color.bg_page_main : R.color.bg_page_main_light);
        bgImg.setVisibility(skinType == 0 ? View.VISIBLE : View.GONE);

        // Defaults to false, so a plain launch means registration.
        isBind = getIntent().getBooleanExtra("isBind", false);
        titleBar.setTitle(isBind ? R.string.text_account_bind : R.string.register_text, skinType == 0
                ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);

        // The eye checkbox swaps between visible and masked password input. The selection call
        // keeps the cursor at the end of the text after the switch, for example at 8 for an
        // 8-character password.
        pwdVisibleCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                pwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            pwdEt.setSelection(pwdEt.getText().toString().length());
        });

        pwdConfirmVisibleCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                confirmPwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                confirmPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                confirmPwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                confirmPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            confirmPwdEt.setSelection(confirmPwdEt.getText().toString().length());
        });

        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);

        if (isBind) {
            // Bind mode shows only email and code; valid() skips the password checks to match.
            pwdLl.setVisibility(View.GONE);
            confirmPwdLl.setVisibility(View.GONE);
            confirmBtn.setText(R.string.text_confirm);
        }
    }

    //获取验证码
    private void getCode() {
        account = accountEt.getText().toString().trim();
        if (!StringUtils.isEmail(account)) {
            // Restores the button before returning, since onClick disabled it before calling here.
            enableGetCode();
            ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
            return;
        }

        // On success the button is re-enabled before the countdown timer takes it over, and the
        // client id needed by valid() is saved.
        NetWorkManager.toSubscribe(RequestUtils.getVerifyCodeRequest(account, 0), verifyCodeBean -> {
            enableGetCode();
            MyCountTimer myCountTimer = new MyCountTimer(getCodeTv);
            myCountTimer.start();
            clientId = verifyCodeBean.getClient_id();
            ToastTool.showNormalLong(this, getString(R.string.code_success_text));
        }, throwable -> {
            enableGetCode();
            ApiException apiException = ((ApiException) throwable);
            if (apiException.getCode().equals("1002")) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else if (apiException.getDisplayMessage().equals("email已存在") && isBind) {
                ToastTool.showNormalLong(this, R.string.register_email_exist);
            } else {
                ToastTool.showNormalLong(this, R.string.net_conn_error);
            }
        });
    }

    //发起注册请求
    private void register() {
        Map<String, String> registerMap = Constants.getPubQueryMap();
        // Both password fields are sent hashed with StringUtils.md5Encode32, never as typed.
        registerMap.put("checkpass", StringUtils.md5Encode32(confirmPwd));
        registerMap.put("client_id", clientId);
        registerMap.put("code", code);
        registerMap.put("email", account);
        registerMap.put("password", StringUtils.md5Encode32(pwd));
        // The sign is computed over the map before it is added, with flag false.
        registerMap.put("sign", SignUtils.getSign(registerMap, false));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postRegisterEmail(registerMap),
                userBean -> {
                    ToastTool.showNormalLong(this, getString(R.string.register_success));
                    AppConfig.getInstance().setLoginInfo(userBean);
                    // After a successful registration it opens UserInfoActivity with "isRegister"
                    // true. It then finishes the LoginActivity held by ActivityCollectorUtils and
                    // this screen, so back does not return to either.
                    Intent intent = new Intent(this, UserInfoActivity.class);
                    intent.putExtra("isRegister", true);
                    startActivity(intent);
                    mTipDialog.dismiss();
                    ActivityCollectorUtils.getActivity(LoginActivity.class).finish();
                    finish();
                }, throwable -> {
                    mTipDialog.dismiss();
                    ApiException apiException = ((ApiException) throwable);
                    if (apiException.getCode().equals("1002")) {
                        ToastTool.showNormalLong(this, R.string.net_error);
                    } else if (apiException.getDisplayMessage().equals("email已存在")) {
                        ToastTool.showNormalLong(this, getString(R.string.register_email_exist));
                    } else if (apiException.getDisplayMessage().equals("验证码错误")) {
                        ToastTool.showNormalLong(this, getString(R.string.return_code_text));
                    } else {
                        ToastTool.showNormalLong(this, R.string.net_conn_error);
                    }
                });
    }


    //验证数据格式正确性
    private boolean valid() {
        // Inputs are re-read and trimmed on every confirm, so the email sent is whatever the field
        // holds now.
        account = accountEt.getText().toString().trim();
        pwd = pwdEt.getText().toString().trim();
        confirmPwd = confirmPwdEt.getText().toString().trim();
        code = codeEt.getText().toString().trim();

        if (!StringUtils.isEmail(account)) {
            ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
            return false;
        }

        // An empty client id means no code request has succeeded yet.
        if (TextUtils.isEmpty(clientId)) {
            ToastTool.showNormalShort(this, getString(R.string.register_get_verify_code_first));
            return false;
        }

        if (StringUtils.isEmpty(code)) {
            ToastTool.showNormalShort(this, R.string.input_code_text);
            return false;
        }

        // Only the length is checked: "12345" or "1234567" is rejected, while any six characters
        // pass here.
        if (code.length() != 6) {
            ToastTool.showNormalShort(this, getString(R.string.register_incorrect_verify_code));
            return false;
        }

        // Password rules apply only to registration: each value must be 6 to 16 characters after
        // trimming, so 5 fails and 16 passes, and both must match.
        if (!isBind) {
            if (StringUtils.isEmpty(pwd)) {
                ToastTool.showNormalShort(this, R.string.input_pswd_text);
                return false;
            }

            if (pwd.length() < 6 || pwd.length() > 16) {
                ToastTool.showNormalShort(this, R.string.input_vaild_pswd_text);
                return false;
            }

            if (StringUtils.isEmpty(confirmPwd)) {
                ToastTool.showNormalShort(this, R.string.input_config_pswd_text);
                return false;
            }

            // A confirm password of the wrong length reuses the mismatch message.
            if (confirmPwd.length() < 6 || confirmPwd.length() > 16) {
                ToastTool.showNormalShort(this, R.string.input_pswd_disagree_text);
                return false;
            }

            if (!pwd.equals(confirmPwd)) {
                ToastTool.showNormalShort(this, R.string.input_pswd_disagree_text);
                return false;
            }
        }

        return true;
    }

    //恢复获取验证码按钮状态
    private void enableGetCode() {
        // Restores the green border and makes the view clickable again after any request outcome.
        getCodeTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_border_round_green));
        getCodeTv.setEnabled(true);
    }
}
