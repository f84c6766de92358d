/*
 * Shows the profile screen: the cached user's nickname, email and head image, the connected
 * device's name and address, a battery icon, the step level, and the contact and watch-face rows,
 * which appear only when the device supports them. init registers the fragment with the BLE
 * manager, the level helper, EventBus and the skin helper, and onDestroy removes all four. The
 * screen is refreshed when it resumes, when it is shown again, on BLE connection callbacks and on
 * EventBus posts. Device calls may arrive off the main thread, so UI changes go through
 * runOnUiThread or the main-looper handler.
 */
package com.brirolor.maswearpro.function.home.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.fragment.BaseFragment;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.listener.BleStateListener;
import com.brirolor.maswearpro.event.DeviceFunEvent;
import com.brirolor.maswearpro.event.ReadDeviceNameEvent;
import com.brirolor.maswearpro.network.bean.LevelInfoBean;
import com.brirolor.maswearpro.network.bean.UserInfoBean;
import com.brirolor.maswearpro.observerModule.LevelUpdateHelper;
import com.brirolor.maswearpro.service.UpdateDataService;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.skin.SkinChangeHelper;
import com.brirolor.maswearpro.skin.SkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.utils.ImageUtils;
import com.ys.module.utils.StringUtils;

import java.util.List;

import me.panpf.sketch.SketchImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoopMyFragment extends BaseFragment implements BleStateListener, SkinChangeHelper.SkinChangeListener, LevelUpdateHelper.LevelUpdateListener {
    @BindView(R.id.fragment_my_root_view)
    View rootView;
    @BindView(R.id.iv_head)
    SketchImageView iv_head;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.my_email_tv)
    TextView emailTv;
    @BindView(R.id.my_new_app_version_img)
    ImageView mNewVersionImg;
    @BindView(R.id.my_device_tv)
    TextView deviceTv;
    @BindView(R.id.my_watch_face_rl)
    RelativeLayout watchFaceLl;
    @BindView(R.id.my_contact_rl)
    RelativeLayout contactRl;
    @BindView(R.id.my_device_battery_img)
    ImageView batteryImg;
    @BindView(R.id.my_level_tv)
    TextView levelTv;
    /**
     * Bound to the main looper so that delayed refreshes posted from BLE callbacks touch views on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void init() {
        // Each registration here has a matching removal in onDestroy; a missing removal would keep
        // the fragment reachable after it is destroyed.
        MBleManager.getInstance().addConnectStateListener(this);
        LevelUpdateHelper.getInstance().registerListener(this);
        EventBus.getDefault().register(this);
        SkinChangeHelper.getInstance().registerListener(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bound view fields are null before binding and after unbind, and every refresh below
        // would throw on them.
        if(tv_nick_name == null){
            return;
        }
        initView();
        setConnect();
        if (mActivity.isHasNewVersion()){
            mNewVersionImg.setVisibility(View.VISIBLE);
        }
        // The rows are set both ways on every refresh, so a device without the feature hides a row
        // that an earlier device had shown.
        contactRl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportContact() ? View.VISIBLE : View.GONE);
        watchFaceLl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportWatchFaceSet() ? View.VISIBLE : View.GONE);
        onLevelUpdate();
    }

    @Override
    public void onHiddenChanged(boolean isShow) {
        super.onHiddenChanged(isShow);
        // The flag is Fragment's hidden state, so false means the fragment has just been shown.
        // The same refresh as onResume then runs, without the connection label.
        if (!isShow){
            initView();
            if (mActivity.isHasNewVersion()){
                mNewVersionImg.setVisibility(View.VISIBLE);
            }
            contactRl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportContact() ? View.VISIBLE : View.GONE);
            watchFaceLl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportWatchFaceSet() ? View.VISIBLE : View.GONE);
            onLevelUpdate();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        LevelUpdateHelper.getInstance().unRegisterListener(this);
        SkinChangeHelper.getInstance().unRegisterListener(this);
        super.onDestroy();
        // The BLE listener is removed after super.onDestroy, unlike the other three.
        MBleManager.getInstance().removeConnectStateListener(this);
    }

    /**
     * With no cached user, only the nickname is cleared. An empty nickname keeps the previous
     * text, and the head image loads only when a stored path exists, with the default icon as
     * placeholder.
     */
    private void initView() {
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean == null){
            tv_nick_name.setText("");
            return;
        }
        if (!StringUtils.isEmpty(userInfoBean.getNickname())) {
            tv_nick_name.setText(userInfoBean.getNickname());
        }
        emailTv.setText(userInfoBean.getEmail());
        String headPath = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(headPath)){
            ImageUtils.loadHead(headPath, iv_head, R.mipmap.ico_head_def);
        }
    }

    private void setConnect() {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so BLE callbacks and
        // the handler can both call this.
        mActivity.runOnUiThread(() -> {
            // Fresh params each call keep only one rule: centred vertically with an 18dp start
            // margin when connected, or centred in the parent otherwise.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (MBleManager.getInstance().isConnect()) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams.setMarginStart(QMUIDisplayHelper.dpToPx(18));
                String bleConnectName = MBleManager.getInstance().getDeviceName();
                String address = MBleManager.getInstance().getDeviceAddress();
                DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                // A missing name, or a name equal to the address, falls back to the stored device
                // info, when there is one.
                if ((TextUtils.isEmpty(bleConnectName) || bleConnectName.equalsIgnoreCase(address)) && deviceBean != null) {
                    bleConnectName = deviceBean.getName();
                    address = deviceBean.getMac();
                }
                // For example, name "W1 " and address A show "W1(A)"; an empty name shows "(A)".
                if (TextUtils.isEmpty(bleConnectName)) {
                    deviceTv.setText(String.format("(%s)", address));
                } else {
                    deviceTv.setText(String.format("%s(%s)", bleConnectName.trim(), address));
                }
            } else {
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                deviceTv.setText(R.string.scan_device_text);
            }
            deviceTv.setLayoutParams(layoutParams);
        });
    }

    @Override
    public void onDisConnected() {
        // The icon is hidden before the label falls back to the scan text; the battery event makes
        // it visible again.
        mActivity.runOnUiThread(() -> batteryImg.setVisibility(View.GONE));
        setConnect();
    }

    @Override
    public void onNotifySuccess(String address) {
        // The feature flags are read 1.5 s after notifications are enabled and then applied on the
        // main thread.
        handler.postDelayed(() -> {
            contactRl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportContact() ? View.VISIBLE : View.GONE);
            watchFaceLl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportWatchFaceSet() ? View.VISIBLE : View.GONE);
        }, 1500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFun(DeviceFunEvent event) {
        // A null event is ignored and leaves the rows as they are.
        if (event == null) {
            return;
        }
        contactRl.setVisibility(event.isSupportContact() ? View.VISIBLE : View.GONE);
        watchFaceLl.setVisibility(event.isSupportWatchFaceSet() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceBind(String event) {
        // Only these two keys act; any other String post is ignored. The bind refresh waits 500
        // ms.
        if (event.equals("event_device_bind_success")) {
            handler.postDelayed(this::setConnect, 500);
        } else if (event.equals("event_refresh_device_battery")) {
            // It is made visible first, because setDeviceBattery changes nothing while the icon is
            // hidden.
            batteryImg.setVisibility(View.VISIBLE);
            setDeviceBattery();
        }
    }
    private void setDeviceBattery() {
        // This needs both the device features and the battery reading; without either, the icon
        // keeps its last image.
        if (batteryImg.getVisibility() == View.VISIBLE && AppConfig.getInstance().getDeviceFun() != null && AppConfig.getInstance().getBatteryBean() != null) {
            int battery = AppConfig.getInstance().getBatteryBean().getBattery();
            int platform = AppConfig.getInstance().getDeviceFun().getPlatform();
            // platforms 0, 1 and 2 use the four-step battery icons, all others the six-step ones
            if (platform != 0 && platform != 1 && platform != 2) {
                // For example, 85 picks step 6, 70 step 5, 50 step 4, 30 step 3 and 10 step 2. At
                // 9 or lower, step 1 uses the same icon in every skin.
                if(battery > 84){
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_6 : R.mipmap.icon_device_battery_6_light);
                }else if(battery > 69){
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_5 : R.mipmap.icon_device_battery_5_light);
                }else if(battery > 49){
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_4 : R.mipmap.icon_device_battery_4_light);
                }else if(battery > 29){
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_3 : R.mipmap.icon_device_battery_3_light);
                }else if(battery > 9){
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_2 : R.mipmap.icon_device_battery_2_light);
                }else{
                    batteryImg.setImageResource(R.mipmap.icon_device_battery_1);
                }
            } else {
                // Only exactly 100 shows the full icon. 66 to 99 show step 3, 33 to 65 step 2, and
                // anything lower step 1. Skin type 0 picks the plain icons, any other the _light
                // ones.
                if (battery == 100) {
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_2502_device_battery_4 : R.mipmap.icon_2502_device_battery_4_light);
                } else if (battery >= 66) {
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_2502_device_battery_3 : R.mipmap.icon_2502_device_battery_3_light);
                } else if (battery >= 33) {
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_2502_device_battery_2 : R.mipmap.icon_2502_device_battery_2_light);
                } else {
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_2502_device_battery_1 : R.mipmap.icon_2502_device_battery_1_light);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadDeviceName(ReadDeviceNameEvent event) {
        // The address always comes from the BLE manager, not from stored device info, and the name
        // is trimmed as in setConnect.
        deviceTv.setText(String.format("%s(%s)", event.getDeviceName().trim(), MBleManager.getInstance().getDeviceAddress()));
    }

    @Override
    public void onSkinChange() {
        // The user info and battery icon are reloaded because the icon choice depends on the skin
        // type.
        SkinManager.getInstance().changeSkin(rootView);
        initView();
        setDeviceBattery();
    }

    @Override
    public void onLevelUpdate() {
        List<LevelInfoBean> levelInfoBeanList = SpUtils.getShareData("sport_level_list", new TypeToken<List<LevelInfoBean>>() {
        }.getType());
        // The total step record is looked up by the logged-in user's uid.
        AllHistoryStepBean stepCountBean = DataManagerFactory.getInstance().getAllHistoryStepManager().query(AppConfig.getInstance().getLoginInfo().getUid());
        if (levelInfoBeanList != null && stepCountBean != null) {
            // The first level whose need_step exceeds the total wins. With needs of 1000, 5000 and
            // 10000 and 6000 steps, index 2 is chosen. Steps at or above every need match no
            // level, and the label is left unchanged.
            for (int i = 0; i < levelInfoBeanList.size(); i++) {
                if (stepCountBean.getSteps() < levelInfoBeanList.get(i).getNeed_step()) {
                    updateLevelInfo(levelInfoBeanList.get(i).getLevel_name(), i);
                    break;
                }
            }
        }else if (stepCountBean!= null){
            // Without the cached level list, the name stored with the step record is shown
            // instead. With no step record, nothing changes.
            mActivity.runOnUiThread(() -> levelTv.setText(stepCountBean.getLevelName()));
        }
    }

    private void updateLevelInfo(String name, int index) {
        // UpdateDataService is started each time a level is matched, before the label is set.
        mActivity.startService(new Intent(mActivity, UpdateDataService.class));
        mActivity.runOnUiThread(() -> {
            levelTv.setText(name);
            // The fifth level (index 4) and above get the high-level background, and the lower
            // ones the normal one.
            if (index >= 4) {
                levelTv.setBackgroundResource(R.mipmap.bg_home_level_tv_high_level);
            } else {
                levelTv.setBackgroundResource(R.mipmap.bg_home_level_tv_normal);
            }
        });
    }

    /**
     * These connection callbacks need no screen change; only disconnect and notify success update
     * the views.
     */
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
    public void onNotifyFail(String address) {
    }
}
