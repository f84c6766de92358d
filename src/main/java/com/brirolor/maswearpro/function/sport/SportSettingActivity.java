/*
 * Shows a sport settings screen, themed by skinType the same way as the record screen, with a
 * single checkbox bound to the "share_name_keep_screen_on" flag in SportSpUtils. The box starts
 * from the saved value, false when unset, and every later toggle is written back immediately.
 */
package com.brirolor.maswearpro.function.sport;

import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.sportmodule.utils.SportSpUtils;

public class SportSettingActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.sport_setting_screen_on_cb)
    CheckBox keepScreenOnCb;

    private int skinType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_setting;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Must be read before the layout is inflated so the theme chosen here applies to the
        // screen's views.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    public int initColor() {
        if (skinType == 0) {
            return R.color.bg_page_main;
        } else {
            return R.color.bg_history_all_light;
        }
    }

    @Override
    protected void init() {
        //浅色皮肤下状态栏使用深色图标
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            // The light status-bar flag needs API 23, and this call replaces any system UI flags
            // already set on the decor view.
            if (Build.VERSION.SDK_INT >= 23) {
                int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
            }
        }
        // The title background is one fixed color for both skins, unlike the transparent title on
        // the record screen.
        tbTitle.setTitleBg(R.color.home_title_bg_color1);

        // The cast assumes the stored value is a Boolean; the listener is attached only after
        // this, so loading the saved state is not written back.
        keepScreenOnCb.setChecked((boolean) SportSpUtils.getData("share_name_keep_screen_on", false));
        keepScreenOnCb.setOnCheckedChangeListener((buttonView, isChecked) -> SportSpUtils.saveData("share_name_keep_screen_on", isChecked));
    }
}
