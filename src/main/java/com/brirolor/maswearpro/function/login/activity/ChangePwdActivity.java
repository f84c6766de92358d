/*
 * Lets a signed-in user change the password and then logs in again with the new one. valid checks
 * the input and stores the three trimmed texts in fields, confirm posts MD5 hashes of all three
 * with a signature, and on success login posts the account and new hash and saves the returned
 * login info. A loading dialog built in init stays up from the request until a result callback
 * dismisses it; the change error path ends with a toast, and both login paths finish the activity.
 */
package com.brirolor.maswearpro.function.login.activity;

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
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.Map;

public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.change_pwd_old_pwd_et)
    EditText oldPwdEt;
    @BindView(R.id.change_pwd_new_pwd_et)
    EditText newPwdEt;
    @BindView(R.id.change_pwd_confirm_pwd_et)
    EditText confirmPwdEt;
    @BindView(R.id.change_pwd_bg_img)
    ImageView bgImg;
    @BindView(R.id.change_pwd_old_visible_cb)
    CheckBox oldPwdVisibleCb;
    @BindView(R.id.change_pwd_new_visible_cb)
    CheckBox newPwdVisibleCb;
    @BindView(R.id.change_pwd_confirm_visible_cb)
    CheckBox pwdConfirmVisibleCb;
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.change_pwd_title)
    LinearLayout titleLl;
    /**
     * Filled by valid() and read later by confirm() and login(), so valid() must run first each
     * time.
     */
    private String oldPwd;
    private String newPwd;
    private String confirmPwd;
    private QMUITipDialog mTipDialog;
    /**
     * Set in beforeContent and used by init; 0 means the dark skin, anything else the light one.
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
    protected void init() {
        // Only the light skin gets a full-screen layout with dark status bar icons, and only from
        // API 23 where those flags exist.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 23) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                        .SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ?
                R.color.bg_page_main : R.color.bg_page_main_light);
        bgImg.setVisibility(skinType == 0 ? View.VISIBLE : View.GONE);
        tb_title.setTitle(R.string.change_pwd_text, skinType == 0 ?
                -1 :
                getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        // Checking the box shows the old password as plain text and unchecking masks it again;
        // each change resets the cursor, so it is moved back to the end of the text. The two
        // listeners below do the same for the new and confirm fields.
        oldPwdVisibleCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                oldPwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                oldPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                oldPwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                oldPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            oldPwdEt.setSelection(oldPwdEt.getText().toString().length());
        });
        newPwdVisibleCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                newPwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                newPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                newPwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                newPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            newPwdEt.setSelection(newPwdEt.getText().toString().length());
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
        // Built once and not cancelable by back, so it stays up until a result callback dismisses
        // it.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        mTipDialog = builder.create();
        mTipDialog.setCancelable(false);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @OnClick({R.id.change_pwd_confirm_btn})
    public void confirm(View view) {
        // Nothing is sent when valid() fails; it has already shown a toast for the first failed
        // check.
        if (valid()) {
            mTipDialog.show();
            Map<String, String> map = Constants.getPubQueryMap();
            // All three passwords go into the request as MD5 hashes, not as the typed text.
            map.put("checkpass", StringUtils.md5Encode32(confirmPwd));
            map.put("password", StringUtils.md5Encode32(newPwd));
            map.put("oldpass", StringUtils.md5Encode32(oldPwd));
            // The signature is added last so it is computed over every other entry in the map;
            // login passes false for the same flag.
            map.put("sign", SignUtils.getSign(map, true));
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postChangePwd(map),
                    resultBean -> {
                        // A successful change does not finish the screen by itself; login() takes
                        // over with the dialog still showing.
                        login();
                    }, throwable -> {
                        mTipDialog.dismiss();
                        ApiException e = (ApiException) throwable;
                        // Error code 1002 gets a network error toast, a display message equal to
                        // the server's wrong-old-password text gets its own toast, and anything
                        // else a connection error toast.
                        if (e.getCode().equals("1002")) {
                            ToastTool.showNormalLong(this, R.string.net_error);
                        } else if (e.getDisplayMessage().equals("原密码错误")) {
                            ToastTool.showNormalLong(this, getString(R.string.text_old_pwd_error));
                        } else
                            ToastTool.showNormalLong(this, R.string.net_conn_error);
                    });
        }
    }

    /**
     * The account comes from the stored login info, and the new password's hash replaces the old
     * one. Both callbacks report reset success and finish, because the change has already gone
     * through; only success also stores the new login info.
     */
    private void login() {
        String account = AppConfig.getInstance().getLoginInfo().getAccount();
        //登录更换密码后的账号
        Map<String, String> param = Constants.getPubQueryMap();
        param.put("account", account);
        param.put("password", StringUtils.md5Encode32(newPwd));
        param.put("sign", SignUtils.getSign(param, false));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLogin(param),
                resultBean -> {
                    ToastTool.showNormalLong(this, R.string.reset_pwd_success);
                    AppConfig.getInstance().setLoginInfo(resultBean);
                    mTipDialog.dismiss();
                    finish();
                }, throwable -> {
                    mTipDialog.dismiss();
                    ToastTool.showNormalLong(this, R.string.reset_pwd_success);
                    finish();
                });
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false: old
     * empty, old length, new empty, confirm empty, new length, new versus confirm, old versus new.
     * Lengths count after trim and must be 6 to 16, so a 5-character entry fails and 16 passes.
     * The confirm length needs no check of its own, since it must equal the new password.
     */
    private boolean valid() {
        oldPwd = oldPwdEt.getText().toString().trim();
        newPwd = newPwdEt.getText().toString().trim();
        confirmPwd = confirmPwdEt.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastTool.showNormalShort(this, R.string.input_old_pswd_text);
            return false;
        } else if (oldPwd.length() < 6 || oldPwd.length() > 16) {
            ToastTool.showNormalShort(this, R.string.input_vaild_pswd_text);
            return false;
        } else if (TextUtils.isEmpty(newPwd)) {
            ToastTool.showNormalShort(this, R.string.input_new_pswd_text);
            return false;
        } else if (TextUtils.isEmpty(confirmPwd)) {
            ToastTool.showNormalShort(this, R.string.input_config_pswd_text);
            return false;
        } else if (newPwd.length() < 6 || newPwd.length() > 16) {
            ToastTool.showNormalShort(this, R.string.input_vaild_new_pswd_text);
            return false;
        } else if (!newPwd.equals(confirmPwd)) {
            ToastTool.showNormalShort(this, R.string.input_pswd_disagree_text);
            return false;
        } else if (oldPwd.equals(newPwd)) {
            ToastTool.showNormalShort(this, R.string.change_pwd_same);
            return false;
        } else
            return true;
    }
}
