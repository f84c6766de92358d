/*
 * Lets a user delete their account after confirming email and password. beforeContent picks a dark
 * or light theme from the stored skin type before the layout is inflated, and init then colours
 * the title bar and page to match. The submit click runs valid() first, then builds a signed
 * request with the password hashed. The server's answer either closes the screen with a notice or
 * shows an error toast chosen from the failure.
 */
package com.brirolor.maswearpro.function.setting.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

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

/**
 * 账号注销
 */
public class CancelAccountActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.cancel_account_email_et)
    EditText emailEt; //邮箱输入框

    @BindView(R.id.cancel_account_pwd_et)
    EditText pwdEt; //密码输入框

    private QMUITipDialog mTipDialog;

    /**
     * Read once in beforeContent; 0 selects the dark theme and any other value the light one, and
     * init reuses it to pick matching colours and icons.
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
            // The light skin asks for dark status-bar icons; SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // exists only from API 23 (M), hence the version check.
            View decorView = getWindow().getDecorView();
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.text_cancel_account,skinType==0?Color.WHITE:getResources().getColor(R.color.title_textColor_light));
        tb_title.setTitleBg(skinType==0?R.color.bg_page_main:R.color.bg_page_main_light);
        tb_title.setLeftImage(skinType==0?R.mipmap.icon_back:R.mipmap.icon_left_arrow_grey);
        view.setBackgroundResource(skinType==0?R.color.bg_page_main:R.color.bg_page_main_light);
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        // Not cancelable, so the back key cannot close the loading dialog.
        mTipDialog.setCancelable(false);
    }



    @OnClick({R.id.cancel_account_submit_btn})
    public void onClick(View v) {

        if (v.getId() == R.id.cancel_account_submit_btn) {
            if (!valid()) return;

            Map<String, String> queryMap = Constants.getPubQueryMap();
            // Trimmed exactly as in valid(), so the server receives the same text that passed the
            // checks.
            queryMap.put("email", emailEt.getText().toString().trim());
            // The password is sent as an MD5 hash of the trimmed input, never as plain text.
            queryMap.put("password", StringUtils.md5Encode32(pwdEt.getText().toString().trim()));
            // Added last because SignUtils.getSign builds the signature from the map's current
            // entries; a field put after this line would not be covered.
            queryMap.put("sign", SignUtils.getSign(queryMap, true));

            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postMemberDelete(queryMap), result -> {
                mTipDialog.dismiss();
                ToastTool.showNormalLong(CancelAccountActivity.this,getString(R.string.cancel_account_submit_msg));
                finish();
            }, throwable -> {
                mTipDialog.dismiss();
                // Wrong credentials are recognised by the server's exact display-message text,
                // code "1002" gets the net_error toast, and any other failure gets the
                // connection-error toast.
                ApiException e = (ApiException) throwable;
                if("账号或密码错误".equals(e.getDisplayMessage())) {
                    ToastTool.showNormalShort(CancelAccountActivity.this, getString(R.string.login_account_pwd_error));
                }else if(e.getCode().equals("1002")) {
                    ToastTool.showNormalLong(CancelAccountActivity.this, R.string.net_error);
                }else {
                    ToastTool.showNormalLong(CancelAccountActivity.this, R.string.net_conn_error);
                }
            });
        }
    }



    @Override
    protected int setLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The email field's token stands for the whole window, so the keyboard is hidden whichever
        // field had focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(emailEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }



    //参数校验
    private boolean valid() {
        // Checks stop at the first failure and show one toast each, in this order: email format,
        // then password present, then a length of 6 to 16 after trimming. For example, "  abc12  "
        // trims to 5 characters and is rejected.
        String email = emailEt.getText().toString().trim();
        String pwd = pwdEt.getText().toString().trim();

        if (!StringUtils.isEmail(email)) {
            ToastTool.showNormalShort(CancelAccountActivity.this,R.string.input_vaild_email_text);
            return false;
        }
        if (StringUtils.isEmpty(pwd)) {
            ToastTool.showNormalShort(CancelAccountActivity.this,R.string.input_pswd_text);
            return false;
        } else if (pwd.length() < 6 || pwd.length() > 16) {
            ToastTool.showNormalShort(CancelAccountActivity.this,R.string.input_vaild_pswd_text);
            return false;
        }
        return true;
    }
}
