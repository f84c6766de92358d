/*
 * Runs the app's main screen: a ViewPager with a tab bar, looped by two extra edge pages, plus the
 * glue between the connected watch, the server account and the phone. init registers broadcast
 * receivers and helper callbacks, and onDestroy removes the receivers. If a device is already
 * connected when init runs, it resyncs the device by reading a characteristic and requesting
 * device features on staggered delays. Watch-driven actions arrive as EventBus events, broadcasts
 * or BLE notify callbacks: a find-phone ring with a dialog and a notification, and a camera
 * request gated by permission and by the inherited isNeedSync foreground flag, which
 * onStatusChange keeps current. Each onResume renews the login once half its lifetime has passed,
 * then refreshes the level data from the server.
 */
package com.brirolor.maswearpro.function.home.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import basecamera.module.activity.BaseCameraTakePhotoActivity;
import basecamera.module.cfg.CameraSateHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.MyApp;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.aider.NPNotificationService;
import com.brirolor.maswearpro.aider.NotificationMsgUtil;
import com.brirolor.maswearpro.aider.PushAiderHelper;
import com.brirolor.maswearpro.appstatus.AppStatusHelper;
import com.brirolor.maswearpro.base.activity.BaseReconnectBlueActivity;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.enums.DataStatus;
import com.brirolor.maswearpro.ble.ota.OTANotifyWriteUtils;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.ble.utils.SoundPlayUtil;
import com.brirolor.maswearpro.event.DataSyncCompleteEvent;
import com.brirolor.maswearpro.event.FindPhoneEvent;
import com.brirolor.maswearpro.function.home.fragment.DataFragment;
import com.brirolor.maswearpro.function.home.fragment.HomeFragment;
import com.brirolor.maswearpro.function.home.fragment.LoopHomeFragment;
import com.brirolor.maswearpro.function.home.fragment.LoopMyFragment;
import com.brirolor.maswearpro.function.home.fragment.MyFragment;
import com.brirolor.maswearpro.function.home.fragment.SportFragment;
import com.brirolor.maswearpro.function.login.activity.LoginActivity;
import com.brirolor.maswearpro.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.maswearpro.function.userinfo.update.UserListener;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.network.bean.UserInfoBean;
import com.brirolor.maswearpro.network.request.RequestUtils;
import com.brirolor.maswearpro.observerModule.LevelUpdateHelper;
import com.brirolor.maswearpro.receiver.NotificationDeleteReceiver;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.skin.SkinChangeHelper;
import com.brirolor.maswearpro.utils.AppUpdateUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.utils.Utils;
import com.brirolor.maswearpro.utils.WriteLogUtils;
import com.brirolor.sportmodule.SportConfigure;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * Implements permission results, camera capture results, user-info updates and skin changes. The
 * matching registrations happen in onCreateMap and init, and the skin and camera ones are removed
 * in onDestroy.
 */
public class MainActivity extends BaseReconnectBlueActivity implements PermissionCallback, CameraSateHelper.CameraCallback, UserListener, SkinChangeHelper.SkinChangeListener {

    /**
     * Created on the first permission request and then reused. onRequestPermissionsResult forwards
     * results only once it exists.
     */
    private YCPermissionRequester ycPermissionRequester = null;

    /**
     * One id is shared by every notify and cancel of the find-phone alert, so a repeated find
     * replaces the visible notification instead of adding a second one.
     */
    private int notificationId = 10011;
    private NotificationManager notificationManager;
    /**
     * Built once in init by initFindPhoneNotification and posted again on every find-phone event.
     */
    private Notification findPhoneNotification;


    @BindView(R.id.main_container_vp)
    ViewPager containerVp;
    @BindView(R.id.main_tab_rg)
    RadioGroup tabRg;

    /**
     * Holds the latest find-phone dialog so it can be closed from the delete broadcast, from an
     * app state change, or before a new one is shown.
     */
    private QMUIDialog findPhoneDialog;
    private DataFragment dataFragment;
    private LoopMyFragment loopMyFragment;
    private MyFragment myFragment;
    private HomeFragment homeFragment;
    private LoopHomeFragment loopHomeFragment;
    private SportFragment sportFragment;
    /**
     * Pages in position order. Positions 0 and 5 are edge pages used for looping; positions 1 to 4
     * are Home, Data, Sport and My, matching the tab switches below.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        // Registered here and removed in onDestroy. onSkinChange reapplies the status-bar styling
        // through this registration.
        SkinChangeHelper.getInstance().registerListener(this);
        setStatusBar();

        // Both branches leave all six fields non-null before they are added to the list; the
        // second branch only creates the ones still missing.
        if (savedInstanceState == null) {
            loopMyFragment = new LoopMyFragment();
            homeFragment = new HomeFragment();
            sportFragment = new SportFragment();
            dataFragment = new DataFragment();
            myFragment = new MyFragment();
            loopHomeFragment = new LoopHomeFragment();
        } else {
            if (loopMyFragment == null) {
                loopMyFragment = new LoopMyFragment();
            }
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            if (dataFragment == null) {
                dataFragment = new DataFragment();
            }
            if (sportFragment == null) {
                sportFragment = new SportFragment();
            }
            if (myFragment == null) {
                myFragment = new MyFragment();
            }
            if (loopHomeFragment == null) {
                loopHomeFragment = new LoopHomeFragment();
            }
        }
        // Insertion order fixes each page's position. The loop jumps in onPageScrolled, the tab
        // mapping in onPageSelected and the tab clicks all depend on it, so any reordering must
        // change all of them together.
        fragments.add(loopMyFragment);
        fragments.add(homeFragment);
        fragments.add(dataFragment);
        fragments.add(sportFragment);
        fragments.add(myFragment);
        fragments.add(loopHomeFragment);

        // A limit of 6 covers the five neighbours any page can have among six, so every page stays
        // attached when the loop jumps across the list.
        containerVp.setOffscreenPageLimit(6);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page reaches the resumed
        // state; the other pages are held at started.
        containerVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Starts on Home at position 1, the first real page, so the user can swipe left into edge
        // page 0.
        containerVp.setCurrentItem(1, false);
        containerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // An offset of 0 means the scroll has settled on position. Landing on edge page 0
                // jumps without animation to fragments.size() - 2, which is 4, the real My page.
                // Landing on edge page 5 jumps to 1, the real Home page. Swiping past either end
                // therefore wraps around.
                if (positionOffset == 0) {
                    switch (position) {
                        case 0:
                            containerVp.setCurrentItem(fragments.size() - 2, false);
                            break;
                        case 5:
                            containerVp.setCurrentItem(1, false);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Maps each position to its tab. An edge page and its real page check the same
                // button, so the checked tab is the same before and after a wrap jump.
                switch (position) {
                    case 0:
                    case 4:
                        if (loopMyFragment != null) {
                            loopMyFragment.onResume();
                        }
                        tabRg.check(R.id.main_tab_my_rbtn);
                        break;
                    case 1:
                    case 5:
                        if (loopHomeFragment != null) {
                            loopHomeFragment.onResume();
                        }
                        tabRg.check(R.id.main_tab_health_rbtn);
                        break;
                    case 2:
                        tabRg.check(R.id.main_tab_data_rbtn);
                        break;
                    case 3:
                        tabRg.check(R.id.main_tab_sport_rbtn);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Tab clicks move the pager with the default smooth scroll and only ever target the real pages
     * 1 to 4, never an edge page. onPageSelected then checks the same button again.
     */
    @OnClick({R.id.main_tab_my_rbtn, R.id.main_tab_health_rbtn, R.id.main_tab_sport_rbtn, R.id.main_tab_data_rbtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_tab_my_rbtn:
                tabRg.check(R.id.main_tab_my_rbtn);
                containerVp.setCurrentItem(4);
                break;
            case R.id.main_tab_health_rbtn:
                tabRg.check(R.id.main_tab_health_rbtn);
                containerVp.setCurrentItem(1);
                break;
            case R.id.main_tab_sport_rbtn:
                tabRg.check(R.id.main_tab_sport_rbtn);
                containerVp.setCurrentItem(3);
                break;
            case R.id.main_tab_data_rbtn:
                tabRg.check(R.id.main_tab_data_rbtn);
                containerVp.setCurrentItem(2);
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        //在这里设置主题
        if (AppConfig.getInstance().getSkinType() == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected void init() {
        super.init();
        initTab();
        // Uses the same skin rule as beforeContent: 0 gives the dark page background, anything
        // else gives the light one.
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        AppStatusHelper.getInstance().registerAppStatusListener(this);

        // Without notification access, the user is asked to grant it now. With access, the
        // listener service is checked after 60,000 ms. If the service is still not running then, a
        // non-cancelable dialog offers the settings page.
        if (!PushAiderHelper.getAiderHelper().isNotifyEnable(MyApp.getApplication())) {/*通知使用权没有打开*/
            showOpenNotificationAccess();
        } else {
            mHandler.postDelayed(() -> {
                if (!NotificationMsgUtil.isServiceExisted(MainActivity.this, NPNotificationService.class)) {
                    QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(MainActivity.this)
                            .setTitle(R.string.hint_text)
                            .setMessage(R.string.open_notification_fail)
                            .addAction(R.string.cancenl, (dialog1, index) -> {
                                dialog1.dismiss();
                            })
                            .addAction(R.string.text_confirm, (dialog1, index) -> {
                                PushAiderHelper.getAiderHelper().goToSettingNotificationAccess(MyApp.getApplication());
                                dialog1.dismiss();
                            })
                            .create();
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }, 60000L);
        }

        // On API 33 and above, RECEIVER_NOT_EXPORTED keeps other apps from delivering this action;
        // older versions use the two-argument form. The receiver is unregistered in onDestroy.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(tokenReceiver, new IntentFilter("com.brirolor.maswearpro.no_login"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(tokenReceiver, new IntentFilter("com.brirolor.maswearpro.no_login"));
        }

        // Must run before any find-phone event arrives, since findPhoneSuccess posts the prebuilt
        // notification through this manager.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        initFindPhoneNotification();

        // One receiver handles camera requests from the device, bonding, deletion of the
        // find-phone notification and refreshes of the home view.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MasWear.com.simpleCamera.enterCamera_for_app");
        intentFilter.addAction("com.brirolor.maswearpro.createBond");
        intentFilter.addAction("com.brirolor.maswearpro.notification_delete");
        intentFilter.addAction("com.brirolor.maswearpro.home_view_update");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mStateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mStateReceiver, intentFilter);
        }

        UpdateInfoUtils.init().addListener(MainActivity.this);
        /*相机监听注册*/
        CameraSateHelper.getInstance().registerCallback(this);

        // The flag is cleared only when the guide is actually shown. If a connection is already in
        // progress or up at first launch, the guide is offered again on a later start.
        if ((boolean) SpUtils.getData("isFirst", true)) {//首次启动app引导连接设备
            if (!MBleManager.getInstance().isConnecting() && !MBleManager.getInstance().isConnect()) {
                SpUtils.saveData("isFirst", false);
                showActivity(ConnectGuideActivity.class);
            }
        }

        // A live connection found at start is put back into SYNCHRONIZE state. A characteristic
        // read is then posted at 1 s and a device-features request at 2 s, so the two BLE
        // operations are spaced apart. A connection attempt still in progress is dropped instead.
        if (MBleManager.getInstance().isConnect()) {/*如果app被回收了，要重新设置状态*/
            NotifyWriteUtils.getInstance().setDataStatus(DataStatus.SYNCHRONIZE);
            mHandler.postDelayed(() -> {
                MBleManager.getInstance().readData("0000180F-0000-1000-8000-00805F9B34FB", "00002a19-0000-1000-8000-00805F9B34FB");
            }, 1000L);
            mHandler.postDelayed(() -> {
                NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceFeatures());
            }, 2000L);
        } else if (MBleManager.getInstance().isConnecting()) {
            MBleManager.getInstance().disconnect();
        }
        // Pushes the stored user profile to the sport module.
        update();

        /*检测是否需要更新*/
        new AppUpdateUtils(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void findPhoneSuccess(FindPhoneEvent event) {
        // Any earlier dialog is closed first, so repeated find events never stack dialogs.
        if (findPhoneDialog != null && findPhoneDialog.isShowing()) {
            findPhoneDialog.dismiss();
        }
        // The dialog is built on the top activity's window. With no top activity there is nowhere
        // to show it, so the method returns before the sound or the notification starts.
        if (MyApp.getApplication().getTopActivity() == null) {
            return;
        }

        SoundPlayUtil.getLostPlayUtil().play();
        notificationManager.notify(notificationId, findPhoneNotification);
        // Pressing the cancel button dismisses the dialog, and dismissing does not fire the
        // OnCancelListener. The button and the listener below therefore each cancel the
        // notification and send message 101 themselves.
        findPhoneDialog = new QMUIDialog.MessageDialogBuilder(MyApp.getApplication().getTopActivity())
                .setMessage(getString(R.string.text_phone_found))
                .addAction(getString(R.string.cancenl), (dialog, index) -> {
                    notificationManager.cancel(notificationId);
                    mHandler.sendEmptyMessage(101);
                    dialog.dismiss();
                })
                .create();
        // A back press or a touch outside the dialog cancels it through this path.
        findPhoneDialog.setOnCancelListener(dialogInterface -> {
            notificationManager.cancel(notificationId);
            mHandler.sendEmptyMessage(101);
        });

        findPhoneDialog.setCancelable(true);
        findPhoneDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataSyncComplete(DataSyncCompleteEvent event) {
        // Acts only while the event reports synchronizing and the device's realtime-sport setting
        // is not 2. It then sends 1 when isNeedSync is true and 0 otherwise.
        if (event.isSynchronizing()) {
            LogUtils.e("dataSyncComplete: " + AppConfig.getInstance().getDeviceSettingInfo().getRealtimeSport() + " isNeedSync: " + isNeedSync);
            if (AppConfig.getInstance().getDeviceSettingInfo().getRealtimeSport() != 2) {
                NotifyWriteUtils.getInstance().write(CommandUtils.setRealtimeSport(isNeedSync ? 1 : 0));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations from onCreateMap and init: the notification, the BLE link, both
        // receivers and the skin and camera helpers, all before the base class tears down.
        notificationManager.cancel(notificationId);
        MBleManager.getInstance().disconnect();
        unregisterReceiver(tokenReceiver);
        unregisterReceiver(mStateReceiver);
        SkinChangeHelper.getInstance().unRegisterListener(this);
        CameraSateHelper.getInstance().unRegisterCallback(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the login renewal check on every return to this screen.
        login();
    }

    @Override
    public void onStatusChange(boolean foreGround) {
        LogUtils.e("app main status change == " + foreGround);
        // Stores the foreground flag in the inherited isNeedSync, which the camera and sync
        // handlers read. The realtime-sport write waits 500 ms and is skipped unless the device is
        // idle and notifications are open.
        isNeedSync = foreGround;
        mHandler.postDelayed(() -> {
            /*修改运动锻炼状态*/
            if (BleUtils.isDeviceIdle(false)) {/*服务操作正常工作，防止异常*/
                if (isNotifyOpen) {
                    NotifyWriteUtils.getInstance().write(CommandUtils.setRealtimeSport(foreGround ? 1 : 0));
                }
            }
        }, 500L);

        // Any app state change closes an open find-phone dialog, sends message 101 and removes the
        // notification.
        if (findPhoneDialog != null && findPhoneDialog.isShowing()) {
            findPhoneDialog.dismiss();
            mHandler.sendEmptyMessage(101);
            notificationManager.cancel(notificationId);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                LogUtils.e("keyCode: KEYCODE_BACK");
                // Back sends the task to the background instead of finishing the activity, so
                // onDestroy, which disconnects the device, does not run. Other keys return false
                // without calling super.
                moveTaskToBack(true);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onNotifyFail(String deviceProtocol) {
    }

    @Override
    public void onNotifySuccess(String deviceProtocol) {
        LogUtils.e("ble onNotifySuccess: " + deviceProtocol);
        // Ids are compared without case. The first id marks notifications open, posts the string
        // event event_device_connected and requests device features after 1 s. The second id
        // switches writes to OTA mode. Any other id only logs.
        if (deviceProtocol.equalsIgnoreCase("81eea002-e735-49ec-8a11-7e32cae1e14e")) {
            WriteLogUtils.initWrite("Ble开启通知失败，可以开始通信，发送获取设备功能命令");
            EventBus.getDefault().post("event_device_connected");
            isNotifyOpen = true;
            NotifyWriteUtils.getInstance().setNotifyOpen(isNotifyOpen);
            mHandler.postDelayed(() -> {
                NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceFeatures());
            }, 1000L);
        } else if (deviceProtocol.equalsIgnoreCase("a149b002-fd80-47c2-a5e1-cb26b44667a7")) {
            NotifyWriteUtils.getInstance().setOTA(true);
            OTANotifyWriteUtils.getInstance().setOTAReady();
        }
    }

    public void requestCameraPermission() {
        // Asks for the camera permission only. The same message is set for the first request and
        // for the repeat prompt, with the platform's OK and Cancel labels.
        RequestPermissionInfo info = new RequestPermissionInfo();
        String[] permissionArr = {"android.permission.CAMERA"};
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
        if (info == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        // The requester is built on the first call only. Later calls reuse it and do not hand it
        // the new info.
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(info);
        }
        ycPermissionRequester.requestPermission(this, this);
    }

    @Override
    public void onGetAllPermission() {
        LogUtils.e("有权限，打开相机");
        // The camera opens 300 ms after the grant, and only if the device is still connected.
        if (MBleManager.getInstance().isConnect()) {
            mHandler.postDelayed(() -> {
                showActivity(BaseCameraTakePhotoActivity.class);
            }, 300L);
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The never-ask-again check runs only when a repeat message is configured, which
        // requestCameraPermission always does.
        RequestPermissionInfo permissionInfo = ycPermissionRequester.getPermissionInfo();
        if (permissionInfo != null) {
            if (!TextUtils.isEmpty(permissionInfo.getAgainPermissionMessage())) {
                ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, perms);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ycPermissionRequester != null) {
            ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
        }
    }

    private final BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Clears the saved login time and login info, then opens LoginActivity without its
            // back button, finishes every other activity except LoginActivity, and finishes this
            // one.
            SpUtils.clearShareData("key_last_login_time");
            SpUtils.clearShareData("key_login_info");
            /*跳转到登录界面*/
            Intent intent1 = new Intent(MainActivity.this, LoginActivity.class);
            intent1.putExtra("showBackBtn", false);
            startActivity(intent1);
            ActivityCollectorUtils.finishOther(LoginActivity.class);
            finish();
        }
    };

    /**
     * 跳转到通知权限列表
     */
    private void showOpenNotificationAccess() {
        // The dialog cannot be cancelled, so only its two buttons close it; the second one opens
        // the system settings for notification access.
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.hint_text)
                .setMessage(R.string.open_notification_access)
                .addAction(R.string.cancenl, (dialog1, index) -> {
                    dialog1.dismiss();
                })
                .addAction(R.string.go_set, (dialog1, index) -> {
                    PushAiderHelper.getAiderHelper().goToSettingNotificationAccess(MyApp.getApplication());
                    dialog1.dismiss();
                }).create();
        dialog.setCancelable(false);

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void update() {
        // Returns without change when no user info is stored. Otherwise it copies the nickname,
        // the stored head image path, sex, stature and weight into the sport module's own bean.
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        String headImgPath = (String) SpUtils.getData("key_user_head_path", "");
        if (userInfoBean == null) {
            return;
        }
        com.brirolor.sportmodule.bean.UserInfoBean userInfoBean1 = new com.brirolor.sportmodule.bean.UserInfoBean();
        userInfoBean1.setUserName(userInfoBean.getNickname());
        userInfoBean1.setHeadImgPath(headImgPath);
        userInfoBean1.setGender(userInfoBean.getSex());
        userInfoBean1.setHeight(userInfoBean.getStature());
        userInfoBean1.setWeight(userInfoBean.getWeight());
        SportConfigure.getInstance().setUserInfo(userInfoBean1);
    }

    private final BroadcastReceiver mStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action is replaced before the switch, because switching on a null String
            // throws NullPointerException.
            switch (intent.getAction() == null ? "" : intent.getAction()) {
                case "com.brirolor.maswearpro.notification_delete":/*找手机通知被删除了!*/
                    if (findPhoneDialog != null && findPhoneDialog.isShowing()) {
                        findPhoneDialog.dismiss();
                    }
                    mHandler.sendEmptyMessage(101);
                    break;
                case "android.os.action.DEVICE_IDLE_MODE_CHANGED":
                    LogUtils.e("ACTION_DEVICE_IDLE_MODE_CHANGED ----- ACTION_DEVICE_IDLE_MODE_CHANGED");
                    break;
                case "android.os.action.POWER_SAVE_MODE_CHANGED":
                    LogUtils.e("ACTION_POWER_SAVE_MODE_CHANGED ----- ACTION_POWER_SAVE_MODE_CHANGED");
                    break;
                case "MasWear.com.simpleCamera.enterCamera_for_app":/*打开手机相机*/
                    // Camera requests from the device are honoured only while the app is in the
                    // foreground.
                    if (BaseReconnectBlueActivity.isNeedSync) {/*app在前台，可以打开相机*/
                        requestCameraPermission();
                    }
                    break;
                case "com.brirolor.maswearpro.home_view_update":
                    // Rebuilds the home page's bottom grid when another part of the app broadcasts
                    // a home view update.
                    if (homeFragment != null) {
                        homeFragment.setBottomGrid();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10000 stops the find-phone ring, whatever the result code.
        if (requestCode == 10000) {/*停止查找手机铃音*/
            SoundPlayUtil.getLostPlayUtil().stop();
        }
    }

    private void initFindPhoneNotification() {
        Intent intent = new Intent(this, MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent. It is marked
        // immutable, which Android 12+ requires.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Dismissing the notification broadcasts notification_cancelled to
        // NotificationDeleteReceiver. FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with
        // the same request code.
        Intent cancel = new Intent(this, NotificationDeleteReceiver.class);
        cancel.setAction("notification_cancelled");
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(this, 0, cancel, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder;
        // From Android O a channel id is required, and a notification posted to a channel that
        // does not exist is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, "com.brirolor.maswearpro.notification");
        } else {
            builder = new Notification.Builder(this);
        }
        // Tapping the notification opens MainActivity, and auto-cancel removes the notification.
        builder.setContentIntent(pendingIntent)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.device_is_found_phone))
                //设置提示信息
                .setSmallIcon(R.mipmap.app_logo)
                .setAutoCancel(true)
                .setDeleteIntent(deletePendingIntent);
        findPhoneNotification = builder.build();
    }

    /**
     * 登录有效期过半时续期登录
     */
    private void login() {
        // The saved time is in milliseconds and expires_in is in seconds, so both sides are
        // compared in seconds. Example: a last login at 1,000,000 s with expires_in 7,200 gives a
        // threshold of 1,003,600 s, and any later time renews. With no saved time, the default of
        // 0 makes the renew branch run.
        long lastLoginTime = (long) SpUtils.getData("key_last_login_time", 0L);
        int expire_time = AppConfig.getInstance().getLoginInfo().getExpires_in();
        long currentTime = System.currentTimeMillis() / 1000;
        if (currentTime > (lastLoginTime / 1000 + expire_time / 2)) {/*认证过期*/
            Map<String, String> map = Constants.getPubQueryMap();
            String sign = SignUtils.getSign(map, true);
            map.put("sign", sign);
            // On success, the new authcode, uid and expiry replace the stored login info before
            // the level requests run. On failure, the level requests run anyway with the old
            // login.
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLoginRenew(map), loginResponseBean -> {
                UUIDLoginBean uuidLoginBean = AppConfig.getInstance().getLoginInfo();
                uuidLoginBean.setAuthcode(loginResponseBean.getAuthcode());
                uuidLoginBean.setUid(loginResponseBean.getUid());
                uuidLoginBean.setExpires_in(loginResponseBean.getExpires_in());
                AppConfig.getInstance().setLoginInfo(uuidLoginBean);
                getLevelList();
                getMemberLevel();
            }, throwable -> {
                getLevelList();
                getMemberLevel();
            });
            // Sent right after the renewal is subscribed, without waiting for its result.
            RequestUtils.postAddMemberLife();
        } else {
            // Within the first half of the lifetime, Utils.isLoginExpire decides between sending
            // the user to login and just refreshing the data.
            if (Utils.isLoginExpire()) {/*登录过期了，重新登录*/
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("showBackBtn", false);
                startActivity(intent);
            } else {
                getLevelList();
                getMemberLevel();
                RequestUtils.postAddMemberLife();
            }
        }
    }

    private void getLevelList() {
        Map<String, String> map = Constants.getPubQueryMap();
        // The sign is computed over the public query map and then added to it.
        String sign = SignUtils.getSign(map, false);
        map.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getLevelList(map), response -> {
            // The raw response is cached under sport_level_list before observers are told. A
            // failure only logs, which leaves any earlier cache in place.
            SpUtils.saveJsonData("sport_level_list", response);
            LevelUpdateHelper.getInstance().notifyLevelUpdate();
        }, throwable -> {
            LogUtils.e("getLevelList");
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String action) {
        // The device asked for the camera. In the foreground the permission flow leads to the
        // camera; in the background the device is answered with sendCameraClose(2).
        if ("event_open_camera".equals(action)) {
            if (isNeedSync) {
                requestCameraPermission();
            } else {
                NotifyWriteUtils.getInstance().write(CommandUtils.sendCameraClose(2));
            }
        }
    }

    @Override
    public void onTakePhotoSuccess(String imagePath) {
        // Success and failure both send the same sendPhotoCap command to the device.
        NotifyWriteUtils.getInstance().write(CommandUtils.sendPhotoCap());/*发送设备照相成功*/
    }

    @Override
    public void onTakePhotoFailure(int result) {
        NotifyWriteUtils.getInstance().write(CommandUtils.sendPhotoCap());/*发送设备照相失败*/
    }

    private void getMemberLevel() {
        Map<String, String> map = Constants.getPubQueryMap();
        String sign = SignUtils.getSign(map, true);
        map.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getMemberLevel(map), gradeInfoResponseBean -> {
            // The local record of total steps is keyed by the login uid. When no record exists,
            // one is created from the server values and marked as not synced.
            AllHistoryStepBean allHistoryStepBean = DataManagerFactory.getInstance().getAllHistoryStepManager().query(AppConfig.getInstance().getLoginInfo().getUid());
            if (allHistoryStepBean == null) {
                allHistoryStepBean = new AllHistoryStepBean();
                allHistoryStepBean.setUserId(AppConfig.getInstance().getLoginInfo().getUid());
                allHistoryStepBean.setIsSync(false);
                allHistoryStepBean.setSteps(gradeInfoResponseBean.getStep_total());
                allHistoryStepBean.setLevelName(gradeInfoResponseBean.getLevel_name());
                allHistoryStepBean.setLevelId(String.valueOf(gradeInfoResponseBean.getLevel_id()));
            } else {
                // Keeps the larger step total. Example: local 12,000 and server 10,500 leave the
                // steps and level unchanged, while a server value of 13,000 replaces steps, level
                // name and level id. The load time is stamped and the record saved either way.
                if (gradeInfoResponseBean.getStep_total() > allHistoryStepBean.getSteps()) {
                    allHistoryStepBean.setSteps(gradeInfoResponseBean.getStep_total());
                    allHistoryStepBean.setLevelName(gradeInfoResponseBean.getLevel_name());
                    allHistoryStepBean.setLevelId(String.valueOf(gradeInfoResponseBean.getLevel_id()));
                }
            }
            allHistoryStepBean.setLoadTime(System.currentTimeMillis());
            DataManagerFactory.getInstance().getAllHistoryStepManager().saveOrUpdate(allHistoryStepBean);
            LevelUpdateHelper.getInstance().notifyLevelUpdate();
        }, throwable -> {
            LogUtils.e("getMemberLevel");
        });
    }

    @Override
    public boolean isDisableStatusBar() {
        return true;
    }


    private void setStatusBar() {
        // Skin 0 lays content behind the status bar without the light-status-bar flag. Other skins
        // add SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark icons. Both branches need API 23 (M).
        int skinType = AppConfig.getInstance().getSkinType();
        View decorView = getWindow().getDecorView();
        if (skinType == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        // Also returns the pager to Home at position 1, so every skin change lands on the Home
        // tab.
        containerVp.setCurrentItem(1, false);
    }

    @Override
    public void onSkinChange() {
        // Reapplies the status-bar flags and jumps to Home. The theme chosen in beforeContent is
        // not changed here.
        setStatusBar();
    }

    private void initTab() {
    }
}
