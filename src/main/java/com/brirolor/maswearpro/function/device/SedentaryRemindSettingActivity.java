/*
 * Screen for editing the watch's sedentary reminder. A reminder bean loaded from the stored device
 * settings is shown in checkboxes and text rows, then edited through chooser dialogs, a
 * repeat-period screen and the checkbox listeners. Chooser picks come back as messages to the
 * main-thread handler, keyed by request code, and the repeat mask comes back through
 * onActivityResult. Confirming writes the command and shows a progress dialog; the device's answer
 * arrives as a DeviceSettingEvent, and only a successful answer saves the bean into the stored
 * settings and closes the screen. The EventBus registration in init is paired with the unregister
 * in onDestroy.
 */
package com.brirolor.maswearpro.function.device;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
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
import com.brirolor.maswearpro.ble.bean.SedentaryRemindBean;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.ble.utils.ReportUtils;
import com.brirolor.maswearpro.event.DeviceSettingEvent;
import com.brirolor.maswearpro.utils.ChooserUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * sedentary remind setting
 */
public class SedentaryRemindSettingActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.cb_no_disturbing)
    CheckBox cb_no_disturbing;
    @BindView(R.id.cb_sedentary_switch)
    CheckBox cb_sedentary_switch;
    @BindView(R.id.item_tv_sedentary_time)
    TextView item_tv_sedentary_time;
    @BindView(R.id.item_tv_sedentary_start_time)
    TextView item_tv_sedentary_start_time;
    @BindView(R.id.item_tv_sedentary_end_time)
    TextView item_tv_sedentary_end_time;
    @BindView(R.id.tv_report_value)
    TextView tv_report_value;

    /**
     * Option labels for the interval chooser, refilled on each open so the position the dialog
     * sends back indexes the same list the handler reads.
     */
    private List<String> itemSedentaryDatas = new ArrayList<>();
    /**
     * Twenty-four labels from "00:00" to "23:00" whose index equals the hour, so a chosen position
     * can be stored directly as an hour.
     */
    private List<String> itemSedentaryTime = new ArrayList<>();

    /**
     * Working copy edited by this screen; init replaces it with the stored reminder when one
     * exists, otherwise this fresh bean is used.
     */
    SedentaryRemindBean bean = new SedentaryRemindBean();
    /**
     * Request codes are passed to the chooser and come back as Message.what, so the handler can
     * tell which row was picked.
     */
    private static final int SELECT_SEDENTARY_TIME_CODE = 1002;
    private static final int SELECT_SEDENTARY_START_TIME_CODE = 1003;
    private static final int SELECT_SEDENTARY_END_TIME_CODE = 1004;
    private int skinType = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // The skin type is read before the layout is set so the theme applies to the inflated
        // views; 0 picks the dark theme and any other value the light one.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    public int initColor() {
        // This runs after beforeContent, so skinType already holds the stored value here.
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected void init() {
        //Change status bar font color to black
        if(skinType == 1){
            View decorView = getWindow().getDecorView();
            // The light status bar flag exists only from API 23, so older versions keep the
            // default status bar.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        tb_title.setTitle(R.string.tv_sedentary_remind, skinType == 0 ? 0xffffffff: getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light);
        tb_title.setRightBtnText(R.string.text_confirm, skinType != 0 ? getResources().getColor(R.color.title_textColor_light) : 0xffffffff);
        tb_title.setRightCallback(v -> confirm());
        // Registration happens before any command can be sent, so the device's reply event can
        // reach settingResult.
        EventBus.getDefault().register(this);
        DeviceSettingInfoBean bean = AppConfig.getInstance().getDeviceSettingInfo();
        if (bean.getSedentaryRemindBean() != null) {
            this.bean = bean.getSedentaryRemindBean();
        }
        // The first initShow formats hours by itself, so the label list filled below is needed
        // only once a row is tapped.
        initShow();
        initClick();
        for (int i = 0; i < 24; i++) {
            itemSedentaryTime.add(StringUtils.formatStr("%02d:00", i));
        }
    }

    private void initClick() {
        // These listeners keep the bean in step with the checkboxes; the first initShow runs
        // before they are attached, so loading the values does not fire them.
        cb_no_disturbing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bean.setDndSwitch(isChecked ? 1 : 0);
        });
        cb_sedentary_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bean.setPowerSwitch(isChecked ? 1 : 0);
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sedentary_remind_setting;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initShow() {
        cb_no_disturbing.setChecked(bean.getDndSwitch() == 1);
        cb_sedentary_switch.setChecked(bean.getPowerSwitch() == 1);
        item_tv_sedentary_time.setText(bean.getTime() + getString(R.string.minutes_text));
        item_tv_sedentary_start_time.setText(StringUtils.formatStr("%02d:00", bean.getStartHour()));
        item_tv_sedentary_end_time.setText(StringUtils.formatStr("%02d:00", bean.getEndHour()));
        initReport();
    }

    private void initReport() {
        // Masking with 0xff turns the signed repeat byte into 0..255 (for example, byte -128
        // becomes 128) before it is turned into the summary text.
        tv_report_value.setText(ReportUtils.getReport(this, bean.getRepeat() & 0xff));
    }

    private void confirm() {
        // Both checkboxes are copied into the bean again right before sending, so the command
        // matches what is on screen.
        bean.setDndSwitch(cb_no_disturbing.isChecked() ? 1 : 0);
        bean.setPowerSwitch(cb_sedentary_switch.isChecked() ? 1 : 0);
        // The threshold is set to 15 on every confirm, overwriting whatever value was loaded.
        bean.setThreshold(15);
        // Nothing is sent unless isConnect() is true; when something is sent, the progress dialog
        // stays up until settingResult cancels it.
        if (isConnect()) {
            dialog.show("");
            NotifyWriteUtils.getInstance().write(CommandUtils.sendSedentaryRemind(bean));
        }
    }
    @OnClick({R.id.rl_sedentary_time, R.id.rl_sedentary_start_time, R.id.rl_sedentary_end_time, R.id.rl_sedentary_repeat_time})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_sedentary_time:
                // Positions 0 to 5 map to 45 to 120 minutes in steps of 15, and the current time
                // string preselects the matching entry.
                itemSedentaryDatas.clear();
                itemSedentaryDatas.add("45");
                itemSedentaryDatas.add("60");
                itemSedentaryDatas.add("75");
                itemSedentaryDatas.add("90");
                itemSedentaryDatas.add("105");
                itemSedentaryDatas.add("120");
                ChooserUtils.showSingleDialog(this, getString(R.string.tv_sedentary_time), SELECT_SEDENTARY_TIME_CODE, handler, bean.getTime() + "", itemSedentaryDatas, skinType);
                break;
            case R.id.rl_sedentary_start_time:
                // The current hour is formatted the same way as the labels so the dialog can
                // preselect it.
                ChooserUtils.showSingleDialog(this, getString(R.string.date_select_text), SELECT_SEDENTARY_START_TIME_CODE, handler, StringUtils.formatStr("%02d:00", bean.getStartHour()), itemSedentaryTime, skinType);
                break;
            case R.id.rl_sedentary_end_time:
                ChooserUtils.showSingleDialog(this, getString(R.string.date_select_text), SELECT_SEDENTARY_END_TIME_CODE, handler, StringUtils.formatStr("%02d:00", bean.getEndHour()), itemSedentaryTime, skinType);
                break;
            case R.id.rl_sedentary_repeat_time:
                Intent intentRepetitionPeriod = new Intent(this, BasicRepetitionPeriodActivity.class);
                // The current repeat value goes out as the "value" extra, and the chosen one
                // returns through onActivityResult with result code 2000.
                intentRepetitionPeriod.putExtra("value", bean.getRepeat());
                startActivityForResult(intentRepetitionPeriod, 1000);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2000 carries a repeat byte; any other result leaves the bean unchanged.
        // A missing "repeat" extra falls back to 0xfe.
        if (resultCode == 2000) {
            byte repeat = data.getByteExtra("repeat", (byte) 0xfe);
            bean.setRepeat(repeat);
            initReport();
        }
    }

    /**
     * This handler on the main looper receives chooser picks, with msg.obj carrying the chosen
     * list position as a boxed Integer.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int posi;
            switch (msg.what) {
                case SELECT_SEDENTARY_TIME_CODE:
                    int position = (int) msg.obj;
                    // Position 2, for example, reads "75" and stores 75 minutes.
                    bean.setTime(Integer.parseInt(itemSedentaryDatas.get(position)));
                    item_tv_sedentary_time.setText(itemSedentaryDatas.get(position) + getString(R.string.minutes_text));
                    break;
                case SELECT_SEDENTARY_START_TIME_CODE:
                    posi = (int) msg.obj;
                    // Start and end may not be equal. A start equal to the end moves one hour
                    // later, wrapping 23 to 0, and a toast explains why; for example, end 23 with
                    // picked start 23 gives start 0.
                    if (posi == bean.getEndHour()) {
                        posi++;
                        if (posi == 24) {
                            posi = 0;
                        }
                        ToastTool.showNormalLong(SedentaryRemindSettingActivity.this, getString(R.string.same_start_end_time));
                        bean.setStartHour(posi);
                    } else {
                        bean.setStartHour(posi);
                    }
                    // initShow redraws every row, so the user sees the adjusted hour rather than
                    // the picked one.
                    initShow();
                    break;
                case SELECT_SEDENTARY_END_TIME_CODE:
                    posi = (int) msg.obj;
                    // This mirrors the start rule: an end equal to the start moves one hour
                    // earlier, wrapping 0 to 23. For example, start 0 with picked end 0 gives end
                    // 23.
                    if (posi == bean.getStartHour()) {
                        posi--;
                        if (posi == -1) {
                            posi = 23;
                        }
                        ToastTool.showNormalLong(SedentaryRemindSettingActivity.this, getString(R.string.same_start_end_time));
                        bean.setEndHour(posi);
                    } else {
                        bean.setEndHour(posi);
                    }
                    initShow();
                    break;

            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Only events with key 12 are handled; any other event is ignored and leaves the progress
        // dialog showing.
        if (event.getKey() == 12) {
            dialog.cancel();
            if (event.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);
                // On success the stored device settings are re-read, given this bean and written
                // back, so the next opening of this screen loads these values.
                DeviceSettingInfoBean deviceSettingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
                deviceSettingInfoBean.setSedentaryRemindBean(bean);
                AppConfig.getInstance().setDeviceSettingInfo(deviceSettingInfoBean);
                finish();
            } else {
                // A failure code of 8 gets its own message, while any other failure shows the
                // generic one; in both cases the screen stays open for another try.
                if (event.getCode() == 8) {
                    ToastTool.showNormalShort(this, R.string.sleep_switch_set_fail);
                } else {
                    ToastTool.showNormalShort(this, R.string.setting_fail_text);
                }
            }
        }
    }
}
