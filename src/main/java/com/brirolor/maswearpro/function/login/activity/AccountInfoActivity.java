/*
 * Shows the account and password passed in by the caller and makes the user confirm them before
 * moving on to user info entry. The theme is chosen from the skin type before the content exists,
 * init fills the fields and starts a timer on the confirm button, and the confirm click opens a
 * non-cancelable dialog whose confirm action starts UserInfoActivity in register mode and closes
 * this screen.
 */
package com.brirolor.maswearpro.function.login.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.function.userinfo.activity.UserInfoActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.utils.MyCountTimer;

public class AccountInfoActivity extends BaseActivity {

    @BindView(R.id.account_info_confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.account_info_account_tv)
    TextView accountTv;
    @BindView(R.id.account_info_password_tv)
    TextView passwordTv;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Skin type 0 selects the dark theme and any other value the light one; setTheme has to
        // run before the layout is inflated for it to take effect.
        if (AppConfig.getInstance().getSkinType() == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected void init() {
        //全屏
        View decorView = getWindow().getDecorView();
        // The light status bar flag exists only from API 23, so older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= 23) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ?
                R.color.bg_page_main : R.color.bg_page_main_light);
        Intent intent = getIntent();
        // Both extras are null when the caller leaves them out, and the views then show no text.
        String account = intent.getStringExtra("account");
        String password = intent.getStringExtra("password");
        accountTv.setText(account);
        passwordTv.setText(password);
        // The confirm button, its label, its background and 10000 are handed to MyCountTimer,
        // which is started at once.
        MyCountTimer countTimer = new MyCountTimer(confirmBtn, R.string.text_confirm, R.drawable
                .btn_border_round_green, 10000);
        countTimer.start();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_acount_info;
    }

    @OnClick({R.id.account_info_confirm_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_info_confirm_btn:
                QMUIDialog mTipDialog = new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(R.string.hint_text)
                        .setMessage(R.string.msg_save_account)
                        .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.text_confirm, (dialog, index) -> {
                            Intent intent = new Intent(this, UserInfoActivity.class);
                            intent.putExtra("isRegister", true);
                            startActivity(intent);
                            dialog.dismiss();
                            finish();
                        })
                        .create();
                mTipDialog.setCancelable(false);
                mTipDialog.show();
                break;
        }
    }
}
