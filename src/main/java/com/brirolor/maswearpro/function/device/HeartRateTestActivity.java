/*
 * Edits the device's automatic heart rate test settings (on/off, start and end time, repeat
 * cycle), all held in one HrAutoTestBean. Row clicks open chooser dialogs that post results to the
 * handler, which updates the bean and redraws through initShow. Confirm writes the bean to the
 * device over BLE, and the result arrives as a DeviceSettingEvent on the main thread. Only on
 * success is the bean saved into the stored device settings and the screen closed. Theme and
 * colours follow skinType, which beforeContent reads first.
 */
package com.brirolor.maswearpro.function.device;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.maswearpro.ble.bean.HrAutoTestBean;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.DateShowUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.event.DeviceSettingEvent;
import com.brirolor.maswearpro.utils.ChooserUtils;
import com.brirolor.maswearpro.utils.TimeSelectBean;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeartRateTestActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.cb_heart_test)
    CheckBox cb_heart_test;
    @BindView(R.id.tv_hearttest_start_time)
    TextView tv_hearttest_start_time;
    @BindView(R.id.tv_hearttest_end_time)
    TextView tv_hearttest_end_time;
    @BindView(R.id.tv_hearttest_repeat_cyc)
    TextView tv_hearttest_repeat_cyc;

    /**
     * Options for the repeat cycle chooser, rebuilt on each click before the dialog opens; the
     * handler maps the chosen index back into this list.
     */
    private List<String> itemHeartRateDatas = new ArrayList<String>();

    /**
     * Default bean, replaced in init by the stored one when the device settings hold one.
     */
    private HrAutoTestBean autoBean = new HrAutoTestBean();
    /**
     * 0 selects the dark theme and colours; any other value selects the light ones.
     */
    private int skinType = 0;

    /**
     * These codes are passed to ChooserUtils and come back as msg.what, so the handler knows which
     * field a result belongs to.
     */
    private static final int SELECT_HEARTRATE_START_TIME_CODE = 1003;
    private static final int SELECT_HEARTRATE_END_TIME_CODE = 1004;
    private static final int SELECT_HEARTRATE_REPATE_CYC_CODE = 1005;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SELECT_HEARTRATE_START_TIME_CODE:
                    TimeSelectBean timeSelectBean = (TimeSelectBean) msg.obj;
                    // A start equal to the current end is moved one minute later, wrapping past
                    // midnight: picking 08:30 when the end is 08:30 gives 08:31, and 23:59 gives
                    // 00:00.
                    if (timeSelectBean.getHour() == autoBean.getEndHour() && timeSelectBean.getMinutes() == autoBean.getEndMinute()) {
                        //开始和结束时间不能设置成相同的时间
                        ToastTool.showNormalLong(HeartRateTestActivity.this, getString(R.string.same_start_end_time));
                        if (timeSelectBean.getMinutes() == 59) {
                            int hour = timeSelectBean.getHour() + 1;
                            if (hour == 24) {
                                hour = 0;
                            }
                            autoBean.setStartHour(hour);
                            autoBean.setStartMinute(0);
                        } else {
                            autoBean.setStartHour(timeSelectBean.getHour());
                            autoBean.setStartMinute(timeSelectBean.getMinutes() + 1);
                        }
                    } else {
                        autoBean.setStartHour(timeSelectBean.getHour());
                        autoBean.setStartMinute(timeSelectBean.getMinutes());
                    }
                    initShow();
                    break;
                case SELECT_HEARTRATE_END_TIME_CODE:
                    TimeSelectBean timeSelectBean1 = (TimeSelectBean) msg.obj;
                    // An end equal to the current start is moved one minute earlier, wrapping
                    // back: 10:15 gives 10:14, and 00:00 gives 23:59.
                    if (timeSelectBean1.getHour() == autoBean.getStartHour() && timeSelectBean1.getMinutes() == autoBean.getStartMinute()) {
                        //开始和结束时间不能设置成相同的时间
                        ToastTool.showNormalLong(HeartRateTestActivity.this, getString(R.string.same_start_end_time));
                        if (timeSelectBean1.getMinutes() == 0) {
                            int hour = timeSelectBean1.getHour() - 1;
                            if (hour == -1) {
                                hour = 23;
                            }
                            autoBean.setEndHour(hour);
                            autoBean.setEndMinute(59);
                        } else {
                            autoBean.setEndHour(timeSelectBean1.getHour());
                            autoBean.setEndMinute(timeSelectBean1.getMinutes() - 1);
                        }
                    } else {
                        autoBean.setEndHour(timeSelectBean1.getHour());
                        autoBean.setEndMinute(timeSelectBean1.getMinutes());
                    }
                    initShow();
                    break;
                case SELECT_HEARTRATE_REPATE_CYC_CODE:
                    // The object is the index of the picked item; index 1 sets the cycle to 90.
                    int index = (int) msg.obj;
                    autoBean.setRepeatCycle(Integer.parseInt(itemHeartRateDatas.get(index)));
                    initShow();
                    break;
            }
        }
    };

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Read before the content view is set, so that setTheme takes effect.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            this.setTheme(R.style.NoTitleTheme_Dark);
        } else {
            this.setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = this.getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        tb_title.setTitle(R.string.tv_title_heart_test, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setRightBtnText(R.string.text_confirm, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light);
        // Sends only when the BLE device is idle; otherwise the tap does nothing. The progress
        // dialog stays up until settingResult cancels it.
        tb_title.setRightCallback((v) -> {
            if (BleUtils.isDeviceIdle()) {
                dialog.show("");
                NotifyWriteUtils.getInstance().write(CommandUtils.sendHrAutoTestSetting(autoBean));
            }
        });
        initClick();
        // Registered here and unregistered in onDestroy, so settingResult receives events only
        // while the screen exists.
        EventBus.getDefault().register(this);
        DeviceSettingInfoBean deviceSettingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
        // When the stored settings have no bean, the default one stays.
        if (deviceSettingInfoBean.getHrAutoTestBean() != null) {
            autoBean = deviceSettingInfoBean.getHrAutoTestBean();
        }
        initShow();
    }

    private void initClick() {
        // The listener reads the field at each change, so it writes to whichever bean init settled
        // on; setChecked in initShow also fires it with the same value.
        cb_heart_test.setOnCheckedChangeListener((buttonView, isChecked) -> autoBean.setPowerSwitch(isChecked ? 0X01 : 0X00));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initShow() {
        // A power switch of 1 checks the box; any other value clears it.
        cb_heart_test.setChecked(autoBean.getPowerSwitch() == 1 ? true : false);
        tv_hearttest_start_time.setText(DateShowUtils.show24Time(autoBean.getStartHour(), autoBean.getStartMinute()));
        tv_hearttest_end_time.setText(DateShowUtils.show24Time(autoBean.getEndHour(), autoBean.getEndMinute()));
        // The cycle number is followed by the minutes label.
        tv_hearttest_repeat_cyc.setText(autoBean.getRepeatCycle() + getString(R.string.minutes_text));
    }

    @OnClick({2131297178, 2131297181, 2131297179, 2131297180})
    public void click(View view) {
        // Dispatches by clicked view id. The time rows pass the current hour and minute to the
        // picker, and the repeat row passes the current cycle as text along with the option list.
        switch (view.getId()) {
            case R.id.rl_hearttest_start_time:
                ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_HEARTRATE_START_TIME_CODE, handler, new TimeSelectBean(0, autoBean.getStartHour(), autoBean.getStartMinute()), false, skinType);
                break;
            case R.id.rl_hearttest_end_time:
                ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_HEARTRATE_END_TIME_CODE, handler, new TimeSelectBean(0, autoBean.getEndHour(), autoBean.getEndMinute()), false, skinType);
                break;
            case R.id.rl_hearttest_repeat_cyc:
                itemHeartRateDatas.clear();
                itemHeartRateDatas.add("60");
                itemHeartRateDatas.add("90");
                itemHeartRateDatas.add("120");
                ChooserUtils.showSingleDialog(this, getString(R.string.date_select_text), SELECT_HEARTRATE_REPATE_CYC_CODE, handler, autoBean.getRepeatCycle() + "", itemHeartRateDatas, skinType);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent deviceSettingEvent) {
        // Reacts only to events whose key is 11, and cancels the dialog shown by confirm for both
        // outcomes.
        if (deviceSettingEvent.getKey() == 11) {
            dialog.cancel();
            if (deviceSettingEvent.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);
                // On success the bean is stored into the device settings and the screen finishes;
                // on failure the screen stays open with the edits kept, so confirm can be pressed
                // again.
                DeviceSettingInfoBean deviceSettingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
                deviceSettingInfoBean.setHrAutoTestBean(autoBean);
                AppConfig.getInstance().setDeviceSettingInfo(deviceSettingInfoBean);
                finish();
            } else {
                ToastTool.showNormalShort(this, R.string.setting_fail_text);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_heart_rate_test;
    }
}
