/*
 * Shows the "My" screen: the cached user profile, the connected watch's name, MAC and battery
 * icon, the sport level, and entry rows into device and app settings. init registers the fragment
 * with the BLE manager, the level helper and EventBus, and onDestroy removes all three. onResume
 * and onHiddenChanged refresh the profile, the feature rows and the level, and onResume also
 * refreshes the connection label. One main-looper handler is shared by the find-watch debounce
 * timeout, the skin chooser result and delayed refreshes. Connection callbacks and EventBus events
 * then update individual views as the device state changes.
 */
package com.brirolor.maswearpro.function.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.fragment.BaseFragment;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.listener.BleStateListener;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.event.DeviceFunEvent;
import com.brirolor.maswearpro.event.ReadDeviceNameEvent;
import com.brirolor.maswearpro.function.contact.ContactActivity;
import com.brirolor.maswearpro.function.device.BleScanActivity;
import com.brirolor.maswearpro.function.device.DeviceSettingActivity;
import com.brirolor.maswearpro.function.device.NewDialActivity;
import com.brirolor.maswearpro.function.device.RaiseToWakeActivity;
import com.brirolor.maswearpro.function.setting.activity.KeepAliveActivity;
import com.brirolor.maswearpro.function.setting.activity.SettingActivity;
import com.brirolor.maswearpro.function.userinfo.activity.AccountActivity;
import com.brirolor.maswearpro.network.bean.LevelInfoBean;
import com.brirolor.maswearpro.network.bean.UserInfoBean;
import com.brirolor.maswearpro.observerModule.LevelUpdateHelper;
import com.brirolor.maswearpro.service.UpdateDataService;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.skin.SkinChangeHelper;
import com.brirolor.maswearpro.skin.SkinManager;
import com.brirolor.maswearpro.skin.SkinType;
import com.brirolor.maswearpro.utils.ChooserUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ImageUtils;
import com.ys.module.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as a BLE connection-state listener and a sport-level listener, so the BLE manager and
 * LevelUpdateHelper can call back into it while it is registered.
 */
public class MyFragment extends BaseFragment implements BleStateListener, LevelUpdateHelper.LevelUpdateListener {
    @BindView(R.id.my_contact_rl)
    RelativeLayout contactRl;

    @BindView(R.id.my_new_app_version_img)
    ImageView mNewVersionImg;
    @BindView(R.id.my_device_battery_img)
    ImageView batteryImg;
    @BindView(R.id.iv_head)
    SketchImageView iv_head;
    @BindView(R.id.my_level_tv)
    TextView levelTv;
    @BindView(R.id.my_device_tv)
    TextView deviceTv;
    @BindView(R.id.my_watch_face_rl)
    RelativeLayout watchFaceLl;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.my_email_tv)
    TextView emailTv;

    /**
     * Message code that clears isFindBracelet 1500 ms after a find-watch command is sent, which
     * ends the debounce window.
     */
    private static final int FIND_BRACELET_TIMEOUT = 1007;
    /**
     * Message code handed to ChooserUtils with the handler, so the chosen skin comes back through
     * handleMessage with the selection in msg.obj.
     */
    private final int SELECT_SKIN_CODE = 1001;
    /**
     * True while a find-watch command is in its debounce window; the timeout message and every
     * connection callback except onConnectFail reset it.
     */
    private boolean isFindBracelet = false;

    // Handles the find-bracelet timeout and the skin selection result
    private final Handler finsBraceletHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main thread because the handler is bound to the main looper, so it may touch
        // views directly.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == FIND_BRACELET_TIMEOUT) {
                isFindBracelet = false;
            } else if (msg.what == SELECT_SKIN_CODE) {
                // The chooser result is read as an int and mapped to a SkinType, then compared
                // with the skin saved under "skin_type" (default 0).
                SkinType skinType = SkinType.valueOf((int) msg.obj);
                int currentSkin = (int) SpUtils.getData("skin_type", 0);
                SkinType currentSkinType = SkinType.valueOf(currentSkin);
                // Choosing the skin already in use does nothing, which avoids reloading resources
                // and redrawing for no change.
                if (currentSkinType != skinType) {
                    SpUtils.saveData("skin_type", skinType.getAttrType());
                    String fileName = "";
                    switch (skinType) {
                        case SKIN_LIST_LIGHT:
                            fileName = "light";
                            break;
                        case SKIN_CARD_LIGHT:
                            fileName = "card_light";
                            break;
                        case SKIN_CARD_DARK:
                            fileName = "card_dark";
                            break;
                        default:
                            fileName = "";
                            break;
                    }
                    // The skin is applied and listeners are notified before the header is redrawn,
                    // so initView and setDeviceBattery pick up the new resources.
                    SkinManager.getInstance().changeSkin(getActivity(), fileName);
                    SkinChangeHelper.getInstance().notifySkinChange();

                    initView();
                    // The battery icon is redrawn because its resource depends on the skin type,
                    // with a light or plain variant.
                    setDeviceBattery();
                }
            }
        }
    };




    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Each registration here has a matching removal in onDestroy; without that, the singletons
     * would keep calling this fragment after it is gone.
     */
    @Override
    protected void init() {
        MBleManager.getInstance().addConnectStateListener(this);
        LevelUpdateHelper.getInstance().registerListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes in a fixed order: profile, connection label, new-version badge, the contact
        // and watch-face rows, then the level.
        initView();
        setConnect();

        // The badge is only ever made visible here, never hidden again by this method.
        if (mActivity.isHasNewVersion()) {
            mNewVersionImg.setVisibility(View.VISIBLE);
        }

        // Row visibility follows the feature flags cached in AppConfig for the current device.
        contactRl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportContact() ? View.VISIBLE : View.GONE);
        watchFaceLl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportWatchFaceSet() ? View.VISIBLE : View.GONE);

        // 获取当前运动等级
        onLevelUpdate();
    }

    /**
     * Repeats the onResume refresh when the fragment is shown again after being hidden, except
     * that the connection label is not refreshed here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initView();
            if (mActivity.isHasNewVersion()) {
                mNewVersionImg.setVisibility(View.VISIBLE);
            }

            contactRl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportContact() ? View.VISIBLE : View.GONE);
            watchFaceLl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportWatchFaceSet() ? View.VISIBLE : View.GONE);

            // 获取当前运动等级
            onLevelUpdate();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and the level helper before the superclass teardown, and from
        // the BLE manager after it.
        EventBus.getDefault().unregister(this);

        LevelUpdateHelper.getInstance().unRegisterListener(this);
        super.onDestroy();
        MBleManager.getInstance().removeConnectStateListener(this);
    }

    /**
     * Fills the header from the user record cached under "key_user_info"; with no record, only the
     * nickname is cleared and the email and avatar keep what they showed before.
     */
    private void initView() {
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean == null) {
            tv_nick_name.setText("");
            return;
        }

        // An empty nickname leaves the previous text in place rather than clearing it.
        if (!StringUtils.isEmpty(userInfoBean.getNickname())) {
            tv_nick_name.setText(userInfoBean.getNickname());
        }

        emailTv.setText(userInfoBean.getEmail());

        String headPath = (String) SpUtils.getData("key_user_head_path", "");
        // The avatar is loaded only when a head path was saved; otherwise the view keeps its
        // current image.
        if (!TextUtils.isEmpty(headPath)) {
            ImageUtils.loadHead(headPath, iv_head, R.mipmap.ico_head_def);
        }
    }

    @OnClick({R.id.my_more_setting_ll, R.id.my_scan_device_rl, R.id.my_skin_switch_rl
            , R.id.my_hand_bright_ll, R.id.rl_about_setting, R.id.my_notification_rl, R.id.my_watch_face_rl, R.id.my_find_device_ll
            , R.id.edit_user_info_layout, R.id.my_contact_rl})
    public void click(View view) {
        // The contact, watch-face, find-device and raise-to-wake actions run only when
        // BleUtils.isDeviceIdle() is true; the other rows open their screens at any time.
        switch (view.getId()) {
            case R.id.my_contact_rl: {
                if (BleUtils.isDeviceIdle()) {
					showActivity(ContactActivity.class);					
				} 
			}
            break;
            case R.id.my_watch_face_rl: {
                if (BleUtils.isDeviceIdle()) {
                    showActivity(NewDialActivity.class);
                }
			}
            break;
            case R.id.my_find_device_ll: {
                if (BleUtils.isDeviceIdle()) {
                    // Debounce: the first tap sets the flag, schedules the 1500 ms timeout and
                    // writes the find command, and taps inside that window are ignored.
                    if (!isFindBracelet) {
                        isFindBracelet = true;
                        finsBraceletHandler.sendEmptyMessageDelayed(FIND_BRACELET_TIMEOUT, 1500);
                        NotifyWriteUtils.getInstance().write(CommandUtils.findWatch());
                    }
                }
            }
            break;
            case R.id.my_hand_bright_ll: {
                if (BleUtils.isDeviceIdle()) {
                    showActivity(RaiseToWakeActivity.class);
                }
            }
            break;
            case R.id.edit_user_info_layout: {
                showActivity(AccountActivity.class);
            }
            break;
            case R.id.my_more_setting_ll: {
                showActivity(DeviceSettingActivity.class);
            }
            break;
            case R.id.rl_about_setting: {
                Intent mIntentAboutPhone = new Intent(mActivity, SettingActivity.class);
                // SettingActivity gets the current new-version state as the "hasNewVersion" extra.
                mIntentAboutPhone.putExtra("hasNewVersion", mActivity.isHasNewVersion());
                mActivity.startActivity(mIntentAboutPhone);
            }
            break;
            case R.id.my_notification_rl: {
                showActivity(KeepAliveActivity.class);
            }
            break;
            case R.id.my_scan_device_rl: {
                // Scanning needs fine location permission; without it, a dialog offers to open
                // this app's system details page so the user can grant it.
                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                            .setTitle(getString(R.string.permission_no_location_title))
                            .setMessage(getString(R.string.permission_no_location_msg))
                            .addAction(getString(R.string.cancenl), (dialog1, index) -> dialog1.dismiss())
                            .addAction(getString(R.string.go_set), (dialog1, index) -> {
                                Intent intent = new Intent();
                                // The settings intent carries FLAG_ACTIVITY_NEW_TASK so the system
                                // settings page opens as its own task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction( Settings.ACTION_APPLICATION_DETAILS_SETTINGS );
                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                intent.setData(uri);
                                this.startActivity(intent);
                            }).create();
                    // The dialog cannot be dismissed by back or an outside tap, so the user must
                    // choose cancel or go to settings.
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    // The scan screen opens only when there is no connection and none in progress;
                    // either of those states shows a toast instead.
                    if (MBleManager.getInstance().isConnecting()) {
                        ToastTool.showNormalShort(getActivity(), getString(R.string.connectting_text));
                    } else {
                        if (MBleManager.getInstance().isConnect()) {
                            ToastTool.showNormalShort(getActivity(), getString(R.string.text_bracelet_connect));
                        } else {
                            if (MBleManager.getInstance().isScanning()) {
                                // Any running scan is stopped before the scan screen opens, so
                                // that screen starts from an idle scanner.
                                MBleManager.getInstance().stopScan();
                            }
                            if (MBleManager.getInstance().isConnecting()) {
                                MBleManager.getInstance().disconnect();
                            }
                            showActivity(BleScanActivity.class);
                        }
                    }
                }
            }
            break;
            case R.id.my_skin_switch_rl: {
                // The saved skin index picks the preselected label from the two theme strings, for
                // example 1 selects the second theme.
                int skinType = (int) SpUtils.getData("skin_type", 0);
                List<String> strings = new ArrayList<>();
                strings.add(getString(R.string.text_theme_one));
                strings.add(getString(R.string.text_theme_two));
                ChooserUtils.showSingleDialog(getActivity(), getString(R.string.skin_switch),
                        SELECT_SKIN_CODE, finsBraceletHandler, strings.get(skinType), strings, AppConfig.getInstance().getSkinType());
            }
            break;
        }
    }

    private void setConnect() {
        // All view changes run on the UI thread because this method is also called from BLE
        // callbacks.
        mActivity.runOnUiThread(() -> {
            // Fresh layout params are built each time, so the label's position rule for the other
            // state is dropped.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            LogUtils.w("my fragment is connect: " + MBleManager.getInstance().isConnect());
            if (MBleManager.getInstance().isConnect()) {
                batteryImg.setVisibility(View.VISIBLE);
                setDeviceBattery();
                // When connected, the label sits vertically centred with an 18 dp start margin
                // next to the visible battery icon.
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                int left = QMUIDisplayHelper.dpToPx(18);
                params.setMarginStart(left);
                String name = MBleManager.getInstance().getDeviceName();
                String mac = MBleManager.getInstance().getDeviceAddress();
                DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                // A missing name, or a name equal to the MAC, means the live link gave no real
                // name, so the saved device record, when there is one, is used for both name and MAC.
                if ((TextUtils.isEmpty(name) || name.equalsIgnoreCase(mac)) && deviceBean != null) {
                    name = deviceBean.getName();
                    mac = deviceBean.getMac();
                }
                // With no usable name, the label shows only "(MAC)" and a read of the device name
                // characteristic is requested; onReadDeviceName sets "name(MAC)" whenever a
                // ReadDeviceNameEvent arrives.
                if (TextUtils.isEmpty(name)) {
                    // Read the device name characteristic from the generic access service
                    NotifyWriteUtils.getInstance().read("00001800-0000-1000-8000-00805F9B34FB", "00002a00-0000-1000-8000-00805F9B34FB");
                    deviceTv.setText(String.format("(%s)", mac));
                } else {
                    // The name is trimmed before formatting, so a name " W1 " shows as "W1("
                    // followed by the MAC and ")".
                    deviceTv.setText(String.format("%s(%s)", name.trim() , mac));
                }
            } else {
                batteryImg.setVisibility(View.GONE);
            // When disconnected, the label is centred in its parent, shows the scan prompt and the
            // battery icon is hidden.
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            deviceTv.setText(R.string.scan_device_text);
            }
            deviceTv.setLayoutParams(params);
        });
    }

    @Override
    public void onStartConnect() {
        // A new connection attempt ends any find-watch debounce, so the command can be sent again
        // at once.
        isFindBracelet = false;
    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess() {
        isFindBracelet = false;
    }

    @Override
    public void onDisConnected() {
        // Besides resetting the debounce, a disconnect redraws the label and hides the battery
        // icon.
        isFindBracelet = false;
        setConnect();
    }

    @Override
    public void onNotifySuccess(String notifyUUID) {
        // After notifications are enabled, the feature rows are re-read from AppConfig 1500 ms
        // later on the shared handler.
        isFindBracelet = false;
        finsBraceletHandler.postDelayed(() -> {
            contactRl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportContact() ? View.VISIBLE : View.GONE);
            watchFaceLl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportWatchFaceSet() ? View.VISIBLE : View.GONE);
        }, 1500L);
    }

    @Override
    public void onNotifyFail(String notifyUUID) {

    }

    /**
     * Delivered on the main thread; a null event is ignored and otherwise the rows follow the
     * event's own flags rather than AppConfig.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFun(DeviceFunEvent event) {
        if (event == null) {
            return;
        }
        contactRl.setVisibility(event.isSupportContact() ? View.VISIBLE : View.GONE);
        watchFaceLl.setVisibility(event.isSupportWatchFaceSet() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceBind(String event) {
        if (event.equals("event_device_bind_success")) {
            finsBraceletHandler.postDelayed(() -> setConnect(), 500);
        } else if (event.equals("event_refresh_device_battery")) {
            setDeviceBattery();
        }
    }

    /**
     * Draws the battery only when the icon is visible and AppConfig has both device functions and
     * a battery reading; otherwise the current image stays.
     */
    private void setDeviceBattery() {
        //设置电量UI
        if (batteryImg.getVisibility() == View.VISIBLE
                && AppConfig.getInstance().getDeviceFun() != null
                && AppConfig.getInstance().getBatteryBean() != null) {
            int battery = AppConfig.getInstance().getBatteryBean().getBattery();
            int platform_id = AppConfig.getInstance().getDeviceFun().getPlatform();
            // Platforms 0, 1 and 2 use a four-step scale: 100, 66–99, 33–65 and below 33. For
            // example, 70 shows step 3.
            if (platform_id == 0
                    || platform_id == 1
                    || platform_id == 2) {
                if (battery == 100) {
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ?
                            R.mipmap.icon_2502_device_battery_4 : R.mipmap.icon_2502_device_battery_4_light);
                } else if (battery >= 66) {
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ?
                            R.mipmap.icon_2502_device_battery_3 : R.mipmap.icon_2502_device_battery_3_light);
                } else if (battery >= 33) {
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ?
                            R.mipmap.icon_2502_device_battery_2 : R.mipmap.icon_2502_device_battery_2_light);
                } else {
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ?
                            R.mipmap.icon_2502_device_battery_1 : R.mipmap.icon_2502_device_battery_1_light);
                }
            } else {
                if (battery > 84) {
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ?
                            R.mipmap.icon_device_battery_6 : R.mipmap.icon_device_battery_6_light);
                } else if (battery > 69) {
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ?
                            R.mipmap.icon_device_battery_5 : R.mipmap.icon_device_battery_5_light);
                } else if (battery > 49) {
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ?
                            R.mipmap.icon_device_battery_4 : R.mipmap.icon_device_battery_4_light);
                } else if (battery > 29) {
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ?
                            R.mipmap.icon_device_battery_3 : R.mipmap.icon_device_battery_3_light);
                } else if (battery > 9) {
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ?
                            R.mipmap.icon_device_battery_2 : R.mipmap.icon_device_battery_2_light);
                } else {
                    // The lowest step uses the same icon whatever the skin type.
                    batteryImg.setImageResource(R.mipmap.icon_device_battery_1);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadDeviceName(ReadDeviceNameEvent event) {
        // Uses the live connection's address with the trimmed name from the event, matching the
        // "name(MAC)" format used by setConnect.
        deviceTv.setText(String.format("%s(%s)", event.getDeviceName().trim(), MBleManager.getInstance().getDeviceAddress()));
    }

    @Override
    public void onLevelUpdate() {
        // Combines the cached level table under "sport_level_list" with the logged-in user's total
        // step record.
        List<LevelInfoBean> list = SpUtils.getShareData("sport_level_list", new TypeToken<List<LevelInfoBean>>() {}.getType());
        AllHistoryStepBean bean = DataManagerFactory.getInstance().getAllHistoryStepManager().query(AppConfig.getInstance().getLoginInfo().getUid());

        if (list != null && bean != null) {
            int steps = bean.getSteps();
            // The level is the first entry whose need_step is above the total. With thresholds
            // 1000 and 5000 and 3000 steps, index 1 is chosen; with 6000 steps no entry matches
            // and the label is left unchanged.
            for (int i = 0; i < list.size(); i++) {
                if (steps < list.get(i).getNeed_step()) {
                    String levelName = list.get(i).getLevel_name();
                    updateLevelInfo(levelName, i);
                    break;
                }
            }
        } else if (bean != null) {
            mActivity.runOnUiThread(() -> {
                levelTv.setText(bean.getLevelName());
            });
        }
    }

    /**
     * Starts UpdateDataService each time a level is found, then updates the label on the UI
     * thread.
     */
    private void updateLevelInfo(String levelName, int index) {
        // 先更新等级信息
        mActivity.startService(new Intent(mActivity, UpdateDataService.class));

        mActivity.runOnUiThread(() -> {
            levelTv.setText(levelName);
            // Index 4 or higher uses the high-level background, so the fifth entry of the table
            // and later entries get it.
            if (index >= 4) {
                levelTv.setBackgroundResource(R.mipmap.bg_home_level_tv_high_level);
            } else {
                levelTv.setBackgroundResource(R.mipmap.bg_home_level_tv_normal);
            }
        });
    }
}
