/*
 * Builds the About screen. beforeContent reads the stored skin type and picks a dark or light
 * theme before the layout exists; init reuses that value to style the title bar, so it depends on
 * that call order. init then wires five rows to this activity as click listener, and onClick sends
 * each row to an update check, another activity or a web page. An intent extra decides whether the
 * new-version mark is shown.
 */
package com.brirolor.maswearpro.function.setting.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.utils.AppUpdateUtils;
import com.brirolor.maswearpro.utils.PhoneDeviceUtil;
import com.ys.module.utils.AppUtils;

/**
 * About: the app version (marked when the home screen found a newer one), update check, feedback,
 * privacy policy, user agreement and account cancellation.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 0 selects the dark theme and any other value the light one; the status-bar step in init runs
     * only when the value is exactly 1.
     */
    private int skinType = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        setTheme(skinType == 0 ? R.style.NoTitleTheme_Dark : R.style.NoTitleTheme_Light);
    }

    @Override
    protected void init() {
        // Light status-bar icons need API 23 (M), so older systems keep the default;
        // LAYOUT_FULLSCREEN lets the layout draw under the status bar.
        if (skinType == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        TitleBar tb_title = findViewById(R.id.tb_title);
        tb_title.setTitle(R.string.text_about, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        ((TextView) findViewById(R.id.setting_version_tv)).setText(AppUtils.getVersion(this));
        // An absent extra counts as false, so the mark stays hidden unless the caller passes true.
        findViewById(R.id.setting_new_version_tv).setVisibility(getIntent().getBooleanExtra("hasNewVersion", false) ? View.VISIBLE : View.GONE);
        findViewById(R.id.setting_update_rl).setOnClickListener(this);
        findViewById(R.id.setting_feedback_rl).setOnClickListener(this);
        findViewById(R.id.setting_privacy_rl).setOnClickListener(this);
        findViewById(R.id.setting_agreement_rl).setOnClickListener(this);
        findViewById(R.id.setting_cancel_account_rl).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any system language string containing "zh" selects the Chinese pages; every other
        // language gets the English ones.
        boolean isZh = PhoneDeviceUtil.getSystemLanguage().contains("zh");
        // A click on any view without a case below falls through and does nothing.
        switch (v.getId()) {
            case R.id.setting_update_rl:
                new AppUpdateUtils(this, true);
                break;
            case R.id.setting_feedback_rl:
                showActivity(FeedbackActivity.class);
                break;
            case R.id.setting_privacy_rl:
                showActivityForWebView(getString(R.string.user_privacy), isZh ? "https://portal.example/static/html/privacypolicy_cn.html" : "https://portal.example/static/html/privacypolicy_en.html");
                break;
            case R.id.setting_agreement_rl:
                showActivityForWebView(getString(R.string.user_agreement), isZh ? "https://portal.example/static/html/useragreement_cn.html" : "https://portal.example/static/html/useragreement_en.html");
                break;
            case R.id.setting_cancel_account_rl:
                showActivity(CancelAccountActivity.class);
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }
}
