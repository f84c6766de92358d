package com.brirolor.maswearpro.function.setting.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.aider.PushAiderHelper;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.device.NotificationAppActivity;

/**
 * Notifications: whether the app has notification access (its row opens the system page for it)
 * and the way to the picker of apps whose notifications go to the watch.
 */
public class KeepAliveActivity extends BaseActivity {

    private CheckBox accessCb;
    private int skinType = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // setTheme only affects views inflated after it. Skin 0 is dark, every other value is
        // light.
        skinType = AppConfig.getInstance().getSkinType();
        setTheme(skinType == 0 ? R.style.NoTitleTheme_Dark : R.style.NoTitleTheme_Light);
    }

    @Override
    protected void init() {
        // Dark status-bar icons for the light skin; the light-status-bar flag exists only from API
        // 23.
        if (skinType == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        TitleBar tb_title = findViewById(R.id.tb_title);
        tb_title.setTitle(R.string.tv_notification_setting, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        // Kept in a field because onResume sets it again.
        accessCb = findViewById(R.id.keep_alive_access_cb);
        // The checkbox is not toggled here; it changes only when onResume reads the access state
        // after the user returns.
        findViewById(R.id.keep_alive_access_rl).setOnClickListener(v -> PushAiderHelper.getAiderHelper().goToSettingNotificationAccess(this));
        findViewById(R.id.keep_alive_app_rl).setOnClickListener(v -> showActivity(NotificationAppActivity.class));
    }

    /**
     * Access is granted on the system page, so the state is read again on every return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        accessCb.setChecked(PushAiderHelper.getAiderHelper().isNotifyEnable(this));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_keep_alive;
    }
}
