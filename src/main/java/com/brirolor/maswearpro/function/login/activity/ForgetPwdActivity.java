/*
 * Screen for resetting a forgotten password by email: the user requests a verification code, then
 * submits that code with a new password. Requesting a code checks the email, sends the verify-code
 * request and keeps the returned client id. Submitting runs valid(), which copies the trimmed
 * inputs into fields and requires that client id; resetPassword then signs those values, posts
 * them and closes the screen on success. The skin type read in beforeContent picks the theme here
 * and the colors and icons in init, so beforeContent must run before init.
 */
package com.brirolor.maswearpro.function.login.activity;

import android.graphics.Color;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.exception.ApiException;
import com.brirolor.maswearpro.network.request.RequestUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.MyCountTimer;
import com.ys.module.view.MarqueeTextView;

import java.util.Map;

public class ForgetPwdActivity extends BaseActivity{
    @BindView(R.id.forget_pwd_title)
    LinearLayout titleLl;

    @BindView(R.id.tb_title)
    TitleBar titleBar;


    @BindView(R.id.forget_pwd_account_et)
    EditText accountEt;


    @BindView(R.id.forget_pwd_new_pwd_et)
    EditText pwdEt;

    @BindView(R.id.forget_pwd_code_et)
    EditText codeEt;

    @BindView(R.id.forget_pwd_confirm_pwd_et)
    EditText confirmPwdEt;

    @BindView(R.id.forget_pwd_get_code_tv)
    MarqueeTextView getCodeTv;

    @BindView(R.id.forget_pwd_visible_cb)
    CheckBox pwdVisibleCb;

    @BindView(R.id.forget_pwd_confirm_visible_cb)
    CheckBox pwdConfirmVisibleCb;

    @BindView(R.id.forget_pwd_bg_img)
    ImageView bgImg;

    private QMUITipDialog mTipDialog;

    /**
     * Filled by valid(), and account also by getCode; resetPassword reads these fields, so it must
     * run only after valid() returns true.
     */
    private String account,password,confirmPwd,code;
    /**
     * Client id returned by a successful code request; it stays null until then, valid() refuses
     * to submit without it, and it is sent back with the code on reset.
     */
    private String clientId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    /**
     * 0 selects the dark look and any other value selects the light theme, but init applies the
     * light status bar flags only when the value is exactly 1.
     */
    private int skinType = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Stored in a field so init can reuse the same value after the theme has been chosen here.
        skinType = AppConfig.getInstance().getSkinType();
        if(skinType == 0){
            setTheme(R.style.NoTitleTheme_Dark);
        }else{
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected void init() {

        // With the light skin on API 23 and above, the layout extends behind the status bar and
        // the status bar icons turn dark; older versions keep the default flags.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        // Reads the skin type again instead of using skinType; both values come from the same
        // AppConfig call.
        int skyType = AppConfig.getInstance().getSkinType();
        view.setBackgroundResource(skyType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        bgImg.setVisibility(skinType == 0?View.VISIBLE : View.GONE);
        titleBar.setTitle(R.string.forget_pswd_text,skinType == 0? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0?R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);

        // Checked shows the password as plain text, unchecked masks it again.
        pwdVisibleCb.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                pwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                pwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the input type and transformation
            // change.
            pwdEt.setSelection(pwdEt.getText().toString().length());
        });

        pwdConfirmVisibleCb.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                confirmPwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                confirmPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                confirmPwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                confirmPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            confirmPwdEt.setSelection(confirmPwdEt.getText().toString().length());
        });

        // Loading dialog shown while the reset request runs; because it cannot be cancelled, the
        // user cannot dismiss it before either callback closes it.
        mTipDialog = new QMUITipDialog.Builder(this)
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                            .create();
        mTipDialog.setCancelable(false);
    }

    @OnClick({R.id.forget_pwd_get_code_tv,R.id.forget_pwd_account_delete_img,R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // The dialog appears only after validation passes, and both callbacks of resetPassword
            // dismiss it.
            case R.id.btn_submit:
                if(valid()){
                    mTipDialog.show();
                    resetPassword();
                }
                break;
            case R.id.forget_pwd_account_delete_img:
                accountEt.setText("");
                break;
            case R.id.forget_pwd_get_code_tv:
                // Disables the button before the request so it cannot be tapped again; getCode
                // re-enables it on every outcome, including an invalid email.
                getCodeTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_border_round_disable));
                getCodeTv.setEnabled(false);
                getCode();
                break;
        }
    }

    /**
     * Restores the green border and the enabled state that onClick removed.
     */
    private void enableGetCode(){
        getCodeTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_border_round_green));
        getCodeTv.setEnabled(true);
    }

    private void getCode() {
        account = accountEt.getText().toString().trim();
        if(!StringUtils.isEmail(account)){
            enableGetCode();
            ToastTool.showNormalShort(this,R.string.input_vaild_email_text);
           return;
        }

        // On success the button is re-enabled, MyCountTimer is started on it, and the client id is
        // stored for the later reset request.
        NetWorkManager.toSubscribe(RequestUtils.getVerifyCodeRequest(account,1), data -> {
            enableGetCode();
            new MyCountTimer(getCodeTv).start();
            LogUtils.e("VerifyCode success: "+data.getClient_id());
            clientId = data.getClient_id();
            ToastTool.showNormalLong(this,getString(R.string.code_success_text));
        }, (o) -> {
            enableGetCode();
            ApiException apiException = (ApiException) o;
            if (apiException.getCode().equals("1002")) {
                ToastTool.showNormalLong(this,R.string.net_error);
            }else if(apiException.getDisplayMessage().equals("请核对邮箱账号")){
                ToastTool.showNormalLong(this,getString(R.string.text_check_email));
            }else {
                ToastTool.showNormalLong(this,R.string.net_conn_error);
            }
        });
    }

    private void resetPassword(){
        // Both passwords are sent only as md5Encode32 hashes, together with the client id, code
        // and email from the earlier steps.
        Map<String,String> readyMap = Constants.getPubQueryMap();
        readyMap.put("checkpass", StringUtils.md5Encode32(confirmPwd));
        readyMap.put("client_id",clientId);
        readyMap.put("code",code);
        readyMap.put("email",account);
        readyMap.put("password", StringUtils.md5Encode32(password));
        // The signature covers the parameters already in the map, so it is added last and the map
        // must not change afterwards.
        String sign = SignUtils.getSign(readyMap,false);
        readyMap.put("sign",sign);

        // On success the dialog is dismissed, a toast is shown, and finish() closes the screen.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postForgetPwd(readyMap), data -> {
            mTipDialog.dismiss();
            ToastTool.showNormalLong(this,getString(R.string.reset_pwd_success));
            finish();
        }, (o) -> {
            mTipDialog.dismiss();
            ApiException apiException = (ApiException) o;
            if (apiException.getCode().equals("1002")) {
                ToastTool.showNormalLong(this,R.string.net_error);
            }else if(apiException.getDisplayMessage().equals("验证码错误")){
                ToastTool.showNormalLong(this,getString(R.string.return_code_text));
            } else {
                ToastTool.showNormalLong(this,R.string.net_conn_error);
            }
        });

    }


    /**
     * Reads and trims every input into fields, then checks them in order and stops at the first
     * failure with a toast: a valid email, a client id from an earlier code request, a non-empty
     * 6-character code, a new password and a confirmation of 6 to 16 characters each, and equality
     * of the two. For example, "abc12" fails at 5 characters, while " abc123 " passes as "abc123"
     * after trimming.
     */
    private boolean valid(){
        account = accountEt.getText().toString().trim();
        password = pwdEt.getText().toString().trim();
        confirmPwd = confirmPwdEt.getText().toString().trim();
        code = codeEt.getText().toString().trim();
        if(!StringUtils.isEmail(account)){
            ToastTool.showNormalShort(this,R.string.input_vaild_email_text);
            return false;
        }
        if(TextUtils.isEmpty(clientId)) {
            ToastTool.showNormalShort(this, getString(R.string.register_get_verify_code_first));
            return false;
        }
        if(StringUtils.isEmpty(code)){
            ToastTool.showNormalShort(this,R.string.input_code_text);
            return false;
        }

        // Only the length is checked, so any 6 characters get past this step.
        if(code.length() != 6){
            ToastTool.showNormalShort(this, getString(R.string.register_incorrect_verify_code));
            return false;
        }

        if(StringUtils.isEmpty(password)){
            ToastTool.showNormalShort(this,R.string.input_pswd_text);
            return false;
        }

        if(password.length()<6||password.length()>16){
            ToastTool.showNormalShort(this,R.string.input_vaild_pswd_text);
            return false;
        }

        if(StringUtils.isEmpty(confirmPwd)){
            ToastTool.showNormalShort(this,R.string.input_config_pswd_text);
            return false;
        }

        // A confirmation that is out of range shows the mismatch message rather than a length
        // message.
        if(confirmPwd.length()<6||confirmPwd.length()>16){
            ToastTool.showNormalShort(this,R.string.input_pswd_disagree_text);
            return false;
        }

        if(!password.equals(confirmPwd)){
            ToastTool.showNormalShort(this,R.string.input_pswd_disagree_text);
            return false;
        }
        return true;
    }
}
