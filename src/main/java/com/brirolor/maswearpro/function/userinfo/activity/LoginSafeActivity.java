/*
 * Login-security menu with two rows: one opens the password-change screen, the other the
 * account-link screen. Theme and title styling follow the stored skin type, which is read in
 * beforeContent and applied in init; 0 gives the dark look.
 */
package com.brirolor.maswearpro.function.userinfo.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.login.activity.ChangePwdActivity;

public class LoginSafeActivity extends BaseActivity {

    @BindView(R.id.login_safe_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;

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
        // The light status bar flags apply only to skin type 1, and only on API 23 or later.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(
                        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                );
            }
        }

        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);

        titleBar.setTitle(R.string.account_login_safe, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage((skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey));

        titleBar.setTitleBg(R.color.trans);
    }

    @OnClick({R.id.login_safe_change_pwd_rl, R.id.login_safe_bind_rl})
    public void onClick(View v) {
        // Ids other than the two rows do nothing.
        if (v.getId() == R.id.login_safe_change_pwd_rl) {
            showActivity(ChangePwdActivity.class);
        } else if (v.getId() == R.id.login_safe_bind_rl) {
            showActivity(AccountBindActivity.class);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login_safe;
    }
}
