/*
 * Screen for editing the watch's sleep monitoring setting. It starts from the SleepSettingBean
 * stored in AppConfig's device settings, or from the bean defaults, and updates it as the checkbox
 * and the two time pickers change. On confirm it writes the sleep-setting command when the link is
 * idle. Picker results come back through the Handler, which stores the time and redraws. The
 * watch's answer arrives as a DeviceSettingEvent on the main thread, and only a successful answer
 * for the sleep key stores the bean in AppConfig and closes the screen.
 */
package com.brirolor.maswearpro.function.device;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.maswearpro.ble.bean.SleepSettingBean;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.DateShowUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.event.DeviceSettingEvent;
import com.brirolor.maswearpro.utils.ChooserUtils;
import com.brirolor.maswearpro.utils.TimeSelectBean;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sleep monitoring: on or off and its start and end time; confirm sends the sleep-setting command
 * and the watch's ack (key 7) saves it.
 */
public class PowerLowerActivity extends BaseActivity {

    /**
     * Codes passed to the time picker and returned as msg.what, telling the Handler which end of
     * the window to update.
     */
    private static final int SELECT_SLEEP_START_TIME_CODE = 1006;
    private static final int SELECT_SLEEP_END_TIME_CODE = 1007;

    private CheckBox sleepCb;
    private TextView startTimeTv;
    private TextView endTimeTv;
    private SleepSettingBean sleepBean = new SleepSettingBean();
    private int skinType = 0;

    /**
     * Receives the picked time as a TimeSelectBean in msg.obj. Any other msg.what leaves the bean
     * unchanged but still redraws.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            TimeSelectBean time = (TimeSelectBean) msg.obj;
            if (msg.what == SELECT_SLEEP_START_TIME_CODE) {
                sleepBean.setStartHour(time.getHour());
                sleepBean.setStartMinute(time.getMinutes());
            } else if (msg.what == SELECT_SLEEP_END_TIME_CODE) {
                sleepBean.setEndHour(time.getHour());
                sleepBean.setEndMinute(time.getMinutes());
            }
            initShow();
        }
    };

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        // Runs before the layout is set, so the theme applies to it. Skin 0 picks the dark theme
        // and any other value picks the light one.
        setTheme(skinType == 0 ? R.style.NoTitleTheme_Dark : R.style.NoTitleTheme_Light);
    }

    @Override
    protected void init() {
        // Dark status-bar icons only for skin 1 on API 23 and up, where
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists.
        if (skinType == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        int textColor = skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light);
        TitleBar tb_title = findViewById(R.id.tb_title);
        tb_title.setTitle(R.string.tv_sleep_monitor, textColor);
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setRightBtnText(R.string.text_confirm, textColor);
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        sleepCb = findViewById(R.id.sleep_monitor_cb);
        startTimeTv = findViewById(R.id.sleep_monitor_start_time_tv);
        endTimeTv = findViewById(R.id.sleep_monitor_end_time_tv);
        // Without a stored setting the screen keeps the defaults: off, 22:00 to 8:00.
        if (AppConfig.getInstance().getDeviceSettingInfo().getSleepSettingBean() != null) {
            sleepBean = AppConfig.getInstance().getDeviceSettingInfo().getSleepSettingBean();
        }
        // Toggling only changes the bean in memory; nothing reaches the watch until confirm.
        sleepCb.setOnCheckedChangeListener((buttonView, isChecked) -> sleepBean.setPowerSwitch((byte) (isChecked ? 1 : 0)));
        findViewById(R.id.sleep_monitor_start_time_rl).setOnClickListener(v -> ChooserUtils.showDialog(this, getString(R.string.date_select_text),
                SELECT_SLEEP_START_TIME_CODE, handler, new TimeSelectBean(0, sleepBean.getStartHour(), sleepBean.getStartMinute()), false, skinType));
        findViewById(R.id.sleep_monitor_end_time_rl).setOnClickListener(v -> ChooserUtils.showDialog(this, getString(R.string.date_select_text),
                SELECT_SLEEP_END_TIME_CODE, handler, new TimeSelectBean(0, sleepBean.getEndHour(), sleepBean.getEndMinute()), false, skinType));
        tb_title.setRightCallback(v -> {
            // Equal times, for example 22:00 to 22:00, are refused with a toast. A start later
            // than the end, such as 22:00 to 8:00, is sent as is.
            if (sleepBean.getStartHour() == sleepBean.getEndHour() && sleepBean.getStartMinute() == sleepBean.getEndMinute()) {
                ToastTool.showNormalLong(this, getString(R.string.same_start_end_time));
            } else if (BleUtils.isDeviceIdle()) {
                dialog.show("");
                NotifyWriteUtils.getInstance().write(CommandUtils.sendSleepSetting(sleepBean));
            }
        });
        // Registered before any command can be sent, so the ack cannot arrive unheard.
        EventBus.getDefault().register(this);
        initShow();
    }

    private void initShow() {
        // setChecked fires the checkbox listener, which writes the same value back into the bean.
        sleepCb.setChecked(sleepBean.getPowerSwitch() == 1);
        startTimeTv.setText(DateShowUtils.show24Time(sleepBean.getStartHour(), sleepBean.getStartMinute()));
        endTimeTv.setText(DateShowUtils.show24Time(sleepBean.getEndHour(), sleepBean.getEndMinute()));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Answers for other setting keys are ignored and leave the dialog showing.
        if (event.getKey() == CommandUtils.SETTING_SLEEP_MONITOR) {
            dialog.cancel();
            if (event.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);
                // On failure nothing is stored and the screen stays open with the edits, so
                // confirm can be tapped again.
                DeviceSettingInfoBean bean = AppConfig.getInstance().getDeviceSettingInfo();
                bean.setSleepSettingBean(sleepBean);
                AppConfig.getInstance().setDeviceSettingInfo(bean);
                finish();
            } else {
                ToastTool.showNormalShort(this, R.string.setting_fail_text);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_power_lower;
    }
}
