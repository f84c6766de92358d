/*
 * Lets the user switch raise-to-wake on the watch and keeps the saved setting in step with what
 * the watch accepted. init picks colours by skin, seeds the checkbox from the saved device
 * settings, and wires the title bar's confirm button to write the hand-bright command. The saved
 * setting changes only later, in settingResult, when the matching ack arrives over EventBus. The
 * activity is registered on EventBus from the end of init until onDestroy.
 */
package com.brirolor.maswearpro.function.device;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.event.DeviceSettingEvent;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Raise-to-wake on or off; confirm sends the hand-bright command and the watch's ack (key 0)
 * saves it.
 */
public class RaiseToWakeActivity extends BaseActivity {

    private CheckBox raiseToWakeCb;
    /**
     * 0 selects the dark theme and white title text; any other value selects the light theme,
     * though only 1 also gets dark status-bar icons in init.
     */
    private int skinType = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Cached here because init and the title colours read the same value later.
        skinType = AppConfig.getInstance().getSkinType();
        setTheme(skinType == 0 ? R.style.NoTitleTheme_Dark : R.style.NoTitleTheme_Light);
    }

    @Override
    protected void init() {
        // The light-status-bar flag exists from API 23. It turns the status-bar icons dark so they
        // stay visible on the light page.
        if (skinType == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        int textColor = skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light);
        TitleBar tb_title = findViewById(R.id.tb_title);
        tb_title.setTitle(R.string.tv_raise_to_wake, textColor);
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setRightBtnText(R.string.text_confirm, textColor);
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        raiseToWakeCb = findViewById(R.id.raise_to_wake_cb);
        // Any nonzero stored value shows the switch as on.
        raiseToWakeCb.setChecked(AppConfig.getInstance().getDeviceSettingInfo().getHandBright() != 0);
        tb_title.setRightCallback(v -> {
            // When the watch is not idle, a confirm tap does nothing: no dialog is shown and no
            // message appears.
            if (BleUtils.isDeviceIdle()) {
                dialog.show("");
                // Sends 1 when the box is checked and 0 when it is not; nothing is stored until
                // the ack arrives.
                NotifyWriteUtils.getInstance().write(CommandUtils.handBright(raiseToWakeCb.isChecked() ? 1 : 0));
            }
        });
        // Paired with the unregister in onDestroy; without it settingResult never runs, so the
        // dialog would never close.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode keeps the dialog and toast calls on the UI thread, whichever thread posts
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Acks for any other setting key are ignored here.
        if (event.getKey() == CommandUtils.SETTING_HAND_BRIGHT_KEY) {
            dialog.cancel();
            if (event.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);
                DeviceSettingInfoBean bean = AppConfig.getInstance().getDeviceSettingInfo();
                // The checkbox is read again at ack time; this matches what was sent as long as
                // the box was not changed while waiting.
                bean.setHandBright(raiseToWakeCb.isChecked() ? 1 : 0);
                AppConfig.getInstance().setDeviceSettingInfo(bean);
                finish();
            } else {
                // On failure the screen stays open with the box as the user left it, so confirm
                // can be tried again.
                ToastTool.showNormalShort(this, R.string.setting_fail_text);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_raise_to_wake;
    }
}
