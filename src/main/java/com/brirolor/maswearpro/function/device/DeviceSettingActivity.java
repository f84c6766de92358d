/*
 * Device settings screen: it shows the values saved in AppConfig's DeviceSettingInfoBean and sends
 * changes to the watch as BLE commands through NotifyWriteUtils. Most actions first check
 * BleUtils.isDeviceIdle. The watch's replies come back as EventBus DeviceSettingEvent posts, and
 * only then are the new values written back into AppConfig. Picker dialogs report the chosen row
 * to the handler field by message code, and the chosen values are kept in fields that click,
 * handler and settingResult all read. init registers the EventBus and BLE listeners, and onDestroy
 * unregisters them and clears pending handler tasks.
 */
package com.brirolor.maswearpro.function.device;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import basecamera.module.activity.BaseCameraTakePhotoActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.MyApp;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.maswearpro.ble.listener.BleStateListener;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.event.DeviceFunEvent;
import com.brirolor.maswearpro.event.DeviceSettingEvent;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.ChooserUtils;
import com.brirolor.maswearpro.utils.DateUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 *   FileName: DeviceSettingActivity
 *   @describe 设备设置界面
 */
public class DeviceSettingActivity extends BaseActivity implements PermissionCallback, BleStateListener {

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.iv_setting_language)
    ImageView languageSkinIcon;
    @BindView(R.id.iv_setting_wearing_way)
    ImageView wearTypeSkinIcon;

    @BindView(R.id.iv_heart_rate_switch)
    ImageView hrAutoMeasureSkinIcon;
    @BindView(R.id.iv_sedentary_remind)
    ImageView sedentaryRemindSkinIcon;
    @BindView(R.id.iv_message_remind)
    ImageView messageRemindSkinIcon;
    @BindView(R.id.iv_setting_system_time)
    ImageView syncSysTimeSkinIcon;

    @BindView(R.id.iv_setting_restore_factory)
    ImageView resetSkinIcon;

    @BindView(R.id.iv_remote_control)
    ImageView remoteControlSkinIcon;

    @BindView(R.id.tv_setting_language2)
    TextView tv_setting_language2;      //语言
    @BindView(R.id.tv_setting_wearing_way2)
    TextView tv_setting_wearing_way2;   //佩戴方式

    @BindView(R.id.cb_setting_hour_unit)
    CheckBox hourUnitCb;        //时间单位
    @BindView(R.id.rl_remote_control)
    RelativeLayout remoteCameraRl;// 远程控制
    @BindView(R.id.rl_setting_wearing_way)
    RelativeLayout wearingRl;


    @BindView(R.id.rl_heart_rate_switch)
    RelativeLayout hrAutoTest;
    @BindView(R.id.rl_sleep_monitoring_switch)
    RelativeLayout sleepSettingRl;      //睡眠
    @BindView(R.id.rl_setting_hour_unit)
    RelativeLayout hourUnitRl;          //24小时
    @BindView(R.id.rl_sedentary_remind)
    RelativeLayout sedentaryRemindRl;   //久坐

    @BindView(R.id.iv_sleep_monitoring_switch)
    ImageView sleepMonitorkinIcon;
    @BindView(R.id.rl_setting_system_time)
    RelativeLayout syncTimeRl;
    @BindView(R.id.rl_setting_restore_factory)
    RelativeLayout restoreFactoryRl;


    /**
     * Labels from the language_arr resource; a language code is used directly as an index into
     * this list.
     */
    private List<String> languageList;

    @BindView(R.id.setting_unbind_device_rl)
    RelativeLayout unbindDeviceSkinTv;


    /**
     * Message codes given to ChooserUtils, so the handler can tell a language pick from a
     * wearing-way pick.
     */
    private static final int SELECT_LANGUAGE_CODE = 1004;
    private static final int SELECT_WEAR_WAY_CODE = 1005;
    /**
     * Built lazily on the first request and then reused, so it keeps the RequestPermissionInfo it
     * was first built with.
     */
    private YCPermissionRequester ycPermissionRequester = null;
    /**
     * Snapshot of the saved device settings, re-read by initShow and by every "set_setting_states"
     * event.
     */
    private DeviceSettingInfoBean settingInfo;
    /**
     * Shared between click and the handler: the handler looks up the chosen position in this list,
     * so it must hold the same rows the open picker was built from.
     */
    private List<String> itemMoreSettingDatas = new ArrayList<>();
    /**
     * True when the saved wearing value is 1; sent to the device as 1 for left and 2 for right.
     */
    private boolean isLeft = true;
    /**
     * Index into languageList of the language last chosen or loaded; settingResult saves it once
     * the device confirms.
     */
    private int languageCode = 0;
    /**
     * Loading dialog that cannot be cancelled, shown while a factory reset or unbind is in
     * progress.
     */
    private QMUITipDialog tipDialog;
    /**
     * 0 selects the dark theme and 1 the light theme; init also uses it to pick title and
     * background colours.
     */
    private int skinType = 0;
    /**
     * Power saving is stored only as a local preference and an app flag; no command goes to the
     * device for it.
     */
    @BindView(R.id.device_setting_power_saving_cb)
    CheckBox powerSavingCb;



    @Override
    protected void beforeContent() {
        // Any skin value other than 0 or 1 sets no theme here, so the activity's default theme
        // stays.
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else if (skinType == 1) {
            setTheme(R.style.NoTitleTheme_Light);
            View decorView = getWindow().getDecorView();
            // A light status bar needs API 23, so older devices keep the light theme without dark
            // status icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_device_setting;
    }


    @Override
    protected void init() {
        tb_title.setTitle(R.string.tv_more_setting, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);

        EventBus.getDefault().register(this);

        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);

        // Must be loaded before initShow, since setSwitchStates indexes this list.
        languageList = Arrays.asList(getResources().getStringArray(R.array.language_arr));
        setDeviceFun(AppConfig.getInstance().getDeviceFun());
        // initShow sets the checkboxes before initClick attaches their listeners, so restoring
        // saved state does not send a command to the device.
        initShow();
        initClick();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);

        // Paired with removeConnectStateListener in onDestroy.
        MBleManager.getInstance().addConnectStateListener(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops the delayed finish tasks from factory reset and unbind, so they cannot run after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        MBleManager.getInstance().removeConnectStateListener(this);
        super.onDestroy();
    }

    /**
     * 根据保存的设备设置初始化界面显示
     */
    private void initShow() {
        settingInfo = AppConfig.getInstance().getDeviceSettingInfo();
        // Any wearing value other than 1 is treated as right hand.
        isLeft = settingInfo.getWearing() == 1;
        languageCode = settingInfo.getLanguage();
        hourUnitCb.setChecked(settingInfo.getSetting24Hour() == 1);
        setSwitchStates("set_setting_states");
        // SpUtils.getData returns the stored object, which is cast to boolean with a default of
        // false.
        powerSavingCb.setChecked((boolean) SpUtils.getData("power_saving", false));
    }

    /**
     * 开关切换时保存或下发设置
     */
    private void initClick() {
        powerSavingCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SpUtils.saveData("power_saving", isChecked);
            MyApp.getApplication().setPowerSavingOn(isChecked);
        });
        hourUnitCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // If the device is busy, the box is switched back so it keeps showing the device's
            // current 24-hour setting.
            if (BleUtils.isDeviceIdle()) {
                NotifyWriteUtils.getInstance().write(CommandUtils.set24Hour(isChecked ? 1 : 0));
            } else {
                hourUnitCb.setChecked(!isChecked);
            }
        });
    }

    @OnClick({R.id.rl_setting_system_time, R.id.rl_setting_restore_factory, R.id.rl_setting_language,
            R.id.rl_setting_wearing_way, R.id.rl_heart_rate_switch, R.id.rl_sedentary_remind,
            R.id.rl_message_remind, R.id.rl_remote_control, R.id.rl_sleep_monitoring_switch,
            R.id.setting_unbind_device_rl, R.id.setting_ota_rl})
    public void click(View v) {
        // Most rows act only when BleUtils.isDeviceIdle is true; the message-reminder and unbind
        // rows skip that check.
        switch (v.getId()) {
            case R.id.rl_setting_system_time:   //同步系统时间
                if (BleUtils.isDeviceIdle()) {
                    // This loading dialog is closed in settingResult when a result with key 8
                    // arrives.
                    dialog.show();
                    NotifyWriteUtils.getInstance().write(CommandUtils.sendSystemTime());
                }
                break;
            case R.id.rl_setting_restore_factory:   //恢复出厂设置
                if (BleUtils.isDeviceIdle()) {
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setTitle(R.string.hint_text)
                            .setMessage(R.string.restore_factory_text)
                            .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                            .addAction(R.string.text_confirm, (dialog, index) -> {
                                // isConnect is checked again on confirm because the link may have
                                // dropped while the dialog was open.
                                if (isConnect()) {
                                    NotifyWriteUtils.getInstance().write(CommandUtils.sendRestoreFactory());
                                    tipDialog.show();
                                    // The screen closes 13 seconds after the reset command is
                                    // sent, whether or not the device replied.
                                    handler.postDelayed(() -> {
                                        tipDialog.dismiss();
                                        finish();
                                    }, 13000);
                                }
                                dialog.dismiss();
                            }).create().show();
                }
                break;
            case R.id.rl_setting_language:  //设置语言
                if (BleUtils.isDeviceIdle()) {
                    itemMoreSettingDatas.clear();
                    // Uses the language list the device reported; a fixed three-language list is
                    // the fallback when no settings were loaded.
                    if (settingInfo != null) {
                        itemMoreSettingDatas.addAll(settingInfo.getLanguageList());
                    } else {
                        itemMoreSettingDatas.add(getString(R.string.set_format_language_en));
                        itemMoreSettingDatas.add(getString(R.string.text_simple_chinese));
                        itemMoreSettingDatas.add(getString(R.string.text_traditional_chinese));
                    }

                    // The highlighted entry defaults to the first row, and is replaced by the
                    // saved language's label when its index is in range; for example, language 2
                    // with five labels highlights languageList.get(2).
                    String text = itemMoreSettingDatas.get(0);
                    int language = AppConfig.getInstance().getDeviceSettingInfo().getLanguage();
                    LogUtils.e("getLanguage == " + language);
                    if (language >= 0 && language < languageList.size()) {
                        text = languageList.get(language);
                    }
                    // The handler receives the selection as a message with what set to
                    // SELECT_LANGUAGE_CODE and obj holding the row position.
                    ChooserUtils.showSingleDialog(this, getString(R.string.set_format_language), SELECT_LANGUAGE_CODE, handler, text, itemMoreSettingDatas, skinType);
                }
                break;
            case R.id.rl_setting_wearing_way:   //佩戴方式
                if (BleUtils.isDeviceIdle()) {
                    itemMoreSettingDatas.clear();
                    itemMoreSettingDatas.add(getString(R.string.set_basic_left_hand));
                    itemMoreSettingDatas.add(getString(R.string.set_basic_right_hand));
                    // Rows are fixed as [left, right], so the current side picks row 0 or 1 to
                    // highlight.
                    String text = isLeft ? itemMoreSettingDatas.get(0) : itemMoreSettingDatas.get(1);
                    ChooserUtils.showSingleDialog(this, getString(R.string.set_basic_wearing_way), SELECT_WEAR_WAY_CODE, handler, text, itemMoreSettingDatas, skinType);
                }
                break;
            case R.id.rl_heart_rate_switch:
                if (BleUtils.isDeviceIdle()) {
                    showActivity(HeartRateTestActivity.class);
                }
                break;
            case R.id.rl_sleep_monitoring_switch:   //睡眠
                if (BleUtils.isDeviceIdle()) {
                    showActivity(PowerLowerActivity.class);
                }
                break;
            case R.id.rl_sedentary_remind:  //久坐
                if (BleUtils.isDeviceIdle()) {
                    showActivity(SedentaryRemindSettingActivity.class);
                }
                break;
            case R.id.rl_message_remind:
                showActivity(NotificationAppActivity.class);
                break;
            case R.id.rl_remote_control:    //远程拍照
                if (BleUtils.isDeviceIdle()) {
                    requestCameraPermission();
                }
                break;
            case R.id.setting_unbind_device_rl:     //解绑设备
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(R.string.hint_text)
                        .setMessage(R.string.unbind_device_text)
                        .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.text_confirm, (dialog, index) -> {
                            tipDialog.show();
                            // Deletes today's stored device data for the logged-in user, with the
                            // date formatted by DateUtil.yyyy_MM_dd.
                            DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date()));
                            SpUtils.clearShareData("last_heart_rate");
                            SpUtils.clearShareData("last_blood_pressure");
                            SpUtils.clearShareData("last_blood_oxygen");
                            // The saved device record is kept but marked unbound with an empty
                            // bind code, so onResume hides the unbind row from then on.
                            DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                            if (bean != null) {
                                bean.setBind(false);
                                bean.setBindCode("");
                                SpUtils.saveJsonData("DEVICE_INFO", bean);
                            }
                            LogUtils.w("isConnect: "+MBleManager.getInstance().isConnect());
                            // When connected, the unbind command is sent first; otherwise the link
                            // is closed at once. The delayed task below disconnects in both cases.
                            if (MBleManager.getInstance().isConnect()) {
                                NotifyWriteUtils.getInstance().write(CommandUtils.sendUnbindDevice());
                            } else {
                                MBleManager.getInstance().disconnect();
                            }
                            // Hidden at once so the row cannot be tapped again during the 3-second
                            // wait.
                            unbindDeviceSkinTv.setVisibility(View.GONE);
                            handler.postDelayed(() -> {
                                ToastTool.showNormalLong(this, getString(R.string.text_unbind_bluetooth_3));
                                MBleManager.getInstance().disconnect();
                                // Posted as a plain String; setSwitchStates here also receives it
                                // and ignores it.
                                EventBus.getDefault().post("event_unbind_device");
                                tipDialog.dismiss();
                                finish();
                            }, 3000);
                            dialog.dismiss();
                        }).create().show();
                break;
            case R.id.setting_ota_rl:     //OTA设备
                if (BleUtils.isDeviceIdle()) {
                    showActivity(DeviceOtaActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back, so the unbind row follows the bind flag saved in
        // DEVICE_INFO.
        DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (bean != null && bean.isBind()) {
            unbindDeviceSkinTv.setVisibility(View.VISIBLE);
        } else {
            unbindDeviceSkinTv.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Keys 0, 1, 10 and 13 share one path: a success saves language, wearing and 24-hour
        // together from the current fields, not only the one setting that changed. For example,
        // after picking language index 3, a success stores language 3 along with the current hand
        // and hour format.
        if (event.getKey() == 0 ||
                event.getKey() == 1 ||
                event.getKey() == 10 ||
                event.getKey() == 13) {
            ToastTool.showNormalShort(this, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
            if (event.isSuccess()) {
                DeviceSettingInfoBean bean = AppConfig.getInstance().getDeviceSettingInfo();
                bean.setLanguage(languageCode);
                bean.setWearing(isLeft ? 1 : 2);
                bean.setSetting24Hour(hourUnitCb.isChecked() ? 1 : 0);
                AppConfig.getInstance().setDeviceSettingInfo(bean);
            }
        } else if (event.getKey() == 8) {
            // A key 8 result counts only while this screen's loading dialog is open, so results
            // this screen did not ask for bring no toast.
            if (!dialog.isShowing()) return;
            dialog.cancel();
            ToastTool.showNormalShort(this, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSwitchStates(String key) {
        // Called directly from initShow and also as an EventBus String subscriber; any other
        // string is ignored.
        if (key.equals("set_setting_states")) {
            settingInfo = AppConfig.getInstance().getDeviceSettingInfo();
            languageCode = settingInfo.getLanguage();
            // A language index outside languageList falls back to 0 so the label lookup
            // below cannot go out of range.
            if (languageCode < 0 || languageCode >= languageList.size()) {
                languageCode = 0;
            }
            tv_setting_language2.setText(languageList.get(languageCode));
            tv_setting_wearing_way2.setText(settingInfo.getWearing() == 1 ? getString(R.string.set_basic_left_hand) : getString(R.string.set_basic_right_hand));
            // Runs after initClick has attached its listener, so a change here can reach the
            // 24-hour checkbox listener.
            hourUnitCb.setChecked(settingInfo.getSetting24Hour() == 1);
        }
    }

    /**
     * 请求相机权限，用于远程拍照
     */
    public void requestCameraPermission() {
        // Asks for the camera permission only; the "again" texts are for the prompt shown after a
        // denial.
        RequestPermissionInfo info = new RequestPermissionInfo();
        String[] permissionArr = {Manifest.permission.CAMERA};
        info.setPermissionArr(permissionArr);
        info.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        info.setPermissionMessage(getString(R.string.take_photo_message));
        info.setPermissionCancelText(getString(android.R.string.cancel));
        info.setPermissionSureText(getString(android.R.string.ok));

        info.setAgainPermissionMessage(getString(R.string.take_photo_message));
        info.setAgainPermissionSureText(getString(android.R.string.ok));
        info.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(info);
    }

    public void requestPermission(RequestPermissionInfo info) {
        // A null info is logged and nothing is requested.
        if (info == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        // Only the first info builds the requester; later calls reuse it, and the info passed in
        // then is not applied.
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(info);
        }
        ycPermissionRequester.requestPermission(this, this);
    }

    @Override
    public void onGetAllPermission() {
        // Opens the remote-photo camera screen once every requested permission has been granted.
        showActivity(BaseCameraTakePhotoActivity.class);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //部分权限通过后的回调方法
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        RequestPermissionInfo info = ycPermissionRequester.getPermissionInfo();
        // The never-ask-again check runs only when an again-message was set, as
        // requestCameraPermission does.
        if (info != null && !TextUtils.isEmpty(info.getAgainPermissionMessage())) {
            ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to the requester, which then calls back into this class's
        // PermissionCallback methods.
        ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFun(DeviceFunEvent deviceFunEvent) {
        // Called from init with the stored capabilities and again on each posted DeviceFunEvent;
        // null leaves visibility unchanged.
        if (deviceFunEvent == null) return;

        // Any heart-rate capability value of 1 or higher shows the row; sleep settings need
        // exactly 1.
        hrAutoTest.setVisibility(deviceFunEvent.getHrFun() >= 1 ? View.VISIBLE : View.GONE);  //更新心率
        sleepSettingRl.setVisibility(deviceFunEvent.getSleepSetting() == 1 ? View.VISIBLE : View.GONE); //睡眠
        hourUnitRl.setVisibility(deviceFunEvent.isHave24Setting() ? View.VISIBLE : View.GONE);    //24小时
        sedentaryRemindRl.setVisibility(!deviceFunEvent.isHaveSedentary() ? View.GONE : View.VISIBLE);   //久坐

    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onDisConnected() {

    }

    @Override
    public void onNotifySuccess(String Uuid) {

    }

    @Override
    public void onNotifyFail(String e) {

    }

    /**
     * Handles picker selections and runs the delayed reset and unbind tasks; it is created with
     * the activity, so it runs on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case SELECT_LANGUAGE_CODE:
                    // obj carries the chosen row position as an Integer, which is unboxed here.
                    int pos = (int) msg.obj;
                    // Maps the picked label to its index in languageList. For example, if the
                    // device lists a label that languageList does not contain, indexOf returns -1
                    // and the pick is dropped without changing the label or sending a command.
                    int langIndex = languageList.indexOf(itemMoreSettingDatas.get(pos));
                    if (langIndex < 0) {
                        break;
                    }
                    tv_setting_language2.setText(itemMoreSettingDatas.get(pos));
                    // Stores the index in languageList, not in the picker list, since the device
                    // command and setSwitchStates both index languageList; a picker entry missing
                    // from languageList is ignored above.
                    languageCode = langIndex;
                    // If the device is busy, the label and languageCode still change but no
                    // command is sent, so settingResult will not save it.
                    if (BleUtils.isDeviceIdle()) {
                        NotifyWriteUtils.getInstance().write(CommandUtils.setLanguage(languageCode));
                    }
                    break;
                case SELECT_WEAR_WAY_CODE:
                    int wearPos = (int) msg.obj;
                    tv_setting_wearing_way2.setText(itemMoreSettingDatas.get(wearPos));
                    // Left is decided by comparing the row text with the left-hand label; row 0
                    // gives left and the command value 1.
                    isLeft = itemMoreSettingDatas.get(wearPos).equals(getString(R.string.set_basic_left_hand));
                    // Unlike the language path, this checks only the connection, not whether the
                    // device is idle.
                    if (isConnect()) {
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendWearing(isLeft ? 1 : 2));
                    }
                    break;
            }
        }
    };
}
