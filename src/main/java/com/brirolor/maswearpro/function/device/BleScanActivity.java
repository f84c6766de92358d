/*
 * Finds nearby BLE devices, lists those whose advertisement record passes a fixed filter, and
 * connects to one picked from the list or read from a scanned QR code. scanBle checks Bluetooth
 * and location, then starts a scan through MBleManager whose callbacks fill both the search view
 * and the list adapter. mHandler stops the scan after 15 s and clears the static scan counter.
 * During a connection attempt a non-cancelable dialog shows a Lottie animation driven by
 * connectState. Connect callbacks and EventBus bind events change that state; when a one-shot
 * success or failure animation ends the dialog closes, and on success the screen finishes. Camera
 * permission is requested through YCPermissionRequester before the QR scanner opens.
 */
package com.brirolor.maswearpro.function.device;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.zxing.client.android.CaptureActivity;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.listener.BleScanListener;
import com.brirolor.maswearpro.ble.listener.BleStateListener;
import com.brirolor.maswearpro.ble.utils.HexUtil;
import com.brirolor.maswearpro.function.device.adapter.BleSearchResultAdapter;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.Utils;
import com.brirolor.maswearpro.view.blesearch.BleSearchView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.welie.blessed.BluetoothPeripheral;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StatusBarUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

public class BleScanActivity extends BaseActivity implements PermissionCallback, BleStateListener {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.ble_search_refresh_rl)
    RelativeLayout refreshRl;
    @BindView(R.id.ble_search_refresh_tv)
    TextView researchTv;
    @BindView(R.id.ble_search_result_list)
    ListView resultList;
    @BindView(R.id.ble_search_progress)
    ProgressBar searchProgress;
    @BindView(R.id.ble_search_result_tv)
    TextView resultTv;
    @BindView(R.id.ble_search_scan_view)
    BleSearchView mSearchView;
    @BindView(R.id.ble_search_title)
    LinearLayout titleLl;

    /**
     * Request codes for startActivityForResult, matched in onActivityResult.
     */
    private final int REQUEST_ENABLE_BT = 1001;
    private final int REQUEST_SCAN_QRCODE = 1002;

    /**
     * Values of connectState. The animation end listener acts only on CONNECT_SUCCESS and
     * CONNECT_FAIL.
     */
    private final int CONNECTING = 1003;
    private final int CONNECT_SUCCESS = 1004;
    private final int CONNECT_FAIL = 1005;

    private YCPermissionRequester ycPermissionRequester = null;
    private BleSearchResultAdapter resultAdapter;

    /**
     * Addresses already listed in the current scan. It is cleared at each new scan, so a device
     * seen in several advertisements is added once.
     */
    private Set<String> bleSet = new HashSet<>();


    /**
     * Static, so the count is shared by every instance of this screen and outlives it. scanBle
     * refuses to scan once it exceeds 3, and handler message 0 sets it back to 0.
     */
    public static int BLE_SCAN_TIMES = 0;
    /**
     * Starts true. Once the refresh text is used it is set to false and never set back, so later
     * scans from this instance skip mSearchView.startSearch().
     */
    private boolean isStartAnim = true;
    private String clickMac, clickName;
    private int connectState = CONNECTING;

    private LottieAnimationView connectStateView;
    private TextView connectStateTv;
    private Dialog mTipDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ble_scan;
    }

    @Override
    protected void init() {
        view.setVisibility(View.GONE);

        // Gives the title row a fixed 45 dp height and pushes it down by the status bar height, so
        // it sits below the status bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this, 45));
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        titleLl.setLayoutParams(params);

        int skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 23)
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        }
        titleBar.setTitle(R.string.scan_device_text, skinType != 0 ? getResources().getColor(R.color.title_textColor_light) : Color.WHITE);
        titleBar.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        titleBar.setRightImage(skinType == 0 ? R.mipmap.icon_device_scan : R.mipmap.icon_device_scan_light);
        titleBar.setRightCallback(v -> requestCameraPermission());

        // The first scan runs 800 ms after init through mHandler, so onDestroy's
        // removeCallbacksAndMessages also drops it if the screen closes first.
        mHandler.postDelayed(this::scanBle, 800);
        resultAdapter = new BleSearchResultAdapter(this);
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener((parent, view, position, id) -> {
            // Stops scanning before connecting and records address and name so deviceBind can save
            // them on success.
            BluetoothPeripheral result = (BluetoothPeripheral) resultAdapter.getItem(position);
            MBleManager.getInstance().stopScan();
            mTipDialog.show();
            onStartConnect();
            clickMac = result.getAddress();
            clickName = result.getName();
            LogUtils.e("BleScanActivity getName == " + clickName + " getAddress == " + clickMac);
            MBleManager.getInstance().connect(result);
        });

        MBleManager.getInstance().addConnectStateListener(this);

        // The list, result text and refresh row become visible only when the search view reports
        // that its search has ended.
        mSearchView.setOnSearchEndListener(() -> {
            resultList.setVisibility(View.VISIBLE);
            resultTv.setVisibility(View.VISIBLE);
            refreshRl.setVisibility(View.VISIBLE);
        });
        mSearchView.setOnResearchClickListener(this::scanBle);

        View view1 = getLayoutInflater().inflate(R.layout.dialog_ble_connect, null);
        connectStateTv = view1.findViewById(R.id.ble_connect_state_tv);
        connectStateView = view1.findViewById(R.id.ble_connect_animation_view);
        // The connecting animation loops forever (repeat count -1), so this end callback fires
        // only after a one-shot success or failure animation has played.
        connectStateView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                switch (connectState) {
                    case CONNECT_SUCCESS:
                        mTipDialog.dismiss();
                        finish();
                        break;
                    case CONNECT_FAIL:
                        mTipDialog.dismiss();
                        break;
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        // Not cancelable, so back or an outside tap does not close it. Only the animation end, the
        // connect-fail event or onDestroy dismiss it.
        mTipDialog = new Dialog(this);
        mTipDialog.setContentView(view1);
        mTipDialog.setCancelable(false);
        Window Window = mTipDialog.getWindow();
        Window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = Window.getAttributes();
        // Dialog width is the screen width minus 40 dp. For example, 1080 px at density 3 gives
        // 1080 - 120 = 960 px.
        lp.width = QMUIDisplayHelper.getScreenWidth(this) - QMUIDisplayHelper.dp2px(this, 40);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window.setAttributes(lp);
        // Registered here and unregistered in onDestroy; deviceBind receives the String events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();

        if (AppConfig.getInstance().getSkinType() == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    /**
     * 蓝牙搜索
     */
    private void scanBle() {
        LogUtils.e("scanBle ----- ");
        // Three gates run in order. Bluetooth must be on, otherwise it asks to enable it and
        // onActivityResult rescans. Location must be on, otherwise a settings dialog opens. Last
        // comes the frequency limit.
        if (!MBleManager.getInstance().isBluetoothEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        } else {
            if (Utils.isLocationOn(this)) {
                // Counter values 0 to 3 pass and are incremented, so four scans are allowed. The
                // fifth call sees 4 and only shows a toast until message 0 resets the counter.
                if (BLE_SCAN_TIMES > 3) {
                    ToastTool.showNormalLong(this, getString(R.string.scan_too_frequently));
                } else {
                    BLE_SCAN_TIMES++;
                    resultAdapter.clearData();
                    if (isStartAnim) mSearchView.startSearch();
                    bleSet.clear();
                    // message 1: stop the scan
                    mHandler.sendEmptyMessageDelayed(1, 15000);
                    LogUtils.e("scanBle ----- startScan ---------");
                    // Discovered devices and start and stop events arrive through scanListener.
                    MBleManager.getInstance().startScan(scanListener);
                    LogUtils.e("isScanning: " + MBleManager.getInstance().isScanning());
                }
            } else {
                showOpenLocation();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                LogUtils.e("enableBt resultCode == " + resultCode);
                // Any result other than RESULT_CANCELED, not just RESULT_OK, retries the scan.
                if (resultCode != Activity.RESULT_CANCELED) {
                    scanBle();
                }
                break;
            case REQUEST_SCAN_QRCODE:
                if (Activity.RESULT_OK == resultCode && data != null) {
                    String result = data.getStringExtra("SCAN_RESULT");
                    if (TextUtils.isEmpty(result)) {
                        ToastTool.showNormalLong(this, getString(R.string.text_qrcode_cannot_recognize));
                        return;
                    }
                    // Accepts text that starts with "LE" and is longer than 20 characters, then
                    // takes the 17 characters at index 3 to 19, the length of a colon-separated
                    // MAC. Example: "LE:AA:BB:CC:DD:EE:FF:..." gives "AA:BB:CC:DD:EE:FF".
                    if (result.startsWith("LE") && result.length() > 20) {
                        String deviceMac = result.substring(3, 20);
                        LogUtils.e("deviceMac: " + deviceMac);
                        mTipDialog.show();
                        if (!TextUtils.isEmpty(deviceMac)) {
                            clickMac = deviceMac;
                            // Connects by address alone. clickName is not set on this path, so
                            // deviceBind saves whatever name was last tapped, or null.
                            MBleManager.getInstance().connect(deviceMac);
                        } else {
                            ToastTool.showNormalLong(this, getString(R.string.text_wrong_qrcode));
                        }
                    } else {
                        ToastTool.showNormalLong(this, getString(R.string.text_wrong_qrcode));
                    }
                }
                break;
        }
    }

    /**
     * Cancel just closes the dialog; the positive button opens the system location settings.
     */
    private void showOpenLocation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setInverseBackgroundForced(true);
        builder.setTitle(R.string.hint_text);
        builder.setMessage(R.string.open_location);
        builder.setNegativeButton(R.string.cancenl, null);
        builder.setPositiveButton(R.string.go_set, (dialogInterface, i) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
            dialogInterface.dismiss();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setCancelable(false);
    }

    private BleScanListener scanListener = new BleScanListener() {
        @Override
        public void onScanStart() {
            LogUtils.e("onScanStart ------- onScanStart");
            searchProgress.setVisibility(View.VISIBLE);
            researchTv.setVisibility(View.GONE);
            // message 0: reset the scan counter
            mHandler.removeMessages(0);
            // Removing first means each scan start restarts the 15 s window, so the counter clears
            // 15 s after the latest scan began.
            mHandler.sendEmptyMessageDelayed(0, 15000);
        }

        @Override
        public void onDiscoverDevice(BluetoothPeripheral peripheral, ScanResult result) {
            // Devices that advertise no name are ignored.
            if (TextUtils.isEmpty(peripheral.getName())) {
                return;
            }
            LogUtils.e("deviceAddress ------- " + peripheral.getAddress() + "  name  " + peripheral.getName());

            String address = peripheral.getAddress();
            String scanRecord = HexUtil.toHexString(result.getScanRecord().getBytes());

            // Keeps only devices whose hex scan record contains their own address followed by the
            // fixed ":4D:57" suffix. bleSet then limits each address to one entry in both the
            // search view and the list.
            if (scanRecord.contains(address + ":4D:57")) {
                if (!bleSet.contains(address)) {
                    bleSet.add(address);
                    mSearchView.showDevice(peripheral);
                    resultAdapter.addDevice(peripheral);
                }
            }
        }

        @Override
        public void onScanFail() {
            LogUtils.e("onScanFail ------- onScanFail");
        }

        // Ends the search animation and swaps the progress bar back for the refresh text.
        @Override
        public void onScanStop() {
            mSearchView.searchComplete();
            mSearchView.stopSearch();
            searchProgress.setVisibility(View.GONE);
            researchTv.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scanning and cancels only the pending stop message; the counter reset (message 0)
        // stays queued.
        mSearchView.stopSearch();
        MBleManager.getInstance().stopScan();
        mHandler.removeMessages(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        // Drops the stop and 25 s connect-check tasks so neither runs after the screen is gone; a
        // pending counter reset is queued again so the limit still clears.
        boolean resetPending = mHandler.hasMessages(0);
        mHandler.removeCallbacksAndMessages(null);
        if (resetPending) mHandler.sendEmptyMessageDelayed(0, 15000);
        mTipDialog.dismiss();
    }

    @OnClick({R.id.ble_search_refresh_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.ble_search_refresh_tv) {
            // Ignored while a scan is running. This path also turns off the search-view start
            // animation for this and later scans.
            if (!MBleManager.getInstance().isScanning()) {
                isStartAnim = false;
                scanBle();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deviceBind(String action) {
        // On bind success, the tapped or scanned device's MAC and the tapped name are saved as
        // bound in "DEVICE_INFO".
        switch (action) {
            // An existing record is updated in place, so any other fields it holds are kept.
            case "event_device_bind_success":
                DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                if (deviceBean == null) {
                    deviceBean = new DeviceBean(clickMac, clickName, true);
                    SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                } else {
                    LogUtils.e("clickName : " + clickName + "   clickMac: " + clickMac);
                    deviceBean.setMac(clickMac);
                    deviceBean.setName(clickName);
                    deviceBean.setBind(true);
                    SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                }

                // Switching to the one-shot success animation lets the end listener dismiss the
                // dialog and finish the screen.
                connectState = CONNECT_SUCCESS;
                connectStateView.setAnimation("ble_connect_success.json");
                connectStateView.setRepeatCount(0);
                connectStateView.playAnimation();
                connectStateTv.setText(R.string.text_device_connect);
                break;
            case "event_device_connect_fail":
                // Dismisses at once, without playing the failure animation.
                mTipDialog.dismiss();
                ToastTool.showNormalShort(this, getString(R.string.connect_fail_text));
                break;
        }
    }

    private void requestCameraPermission() {
        RequestPermissionInfo requestPermissionInfo = new RequestPermissionInfo();
        String[] permission = new String[]{Manifest.permission.CAMERA};
        requestPermissionInfo.setPermissionArr(permission);
        requestPermissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        requestPermissionInfo.setPermissionMessage(getString(R.string.take_photo_message));
        requestPermissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        requestPermissionInfo.setPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionMessage(getString(R.string.take_photo_message));
        requestPermissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));

        requestPermission(requestPermissionInfo);
    }

    private void requestPermission(RequestPermissionInfo permissionInfoParent) {
        if (permissionInfoParent == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        // Built once from the first info passed and reused for later requests.
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(permissionInfoParent);
        }
        ycPermissionRequester.requestPermission(this, this);
    }

    @Override
    public void onGetAllPermission() {
        // All camera permission granted: opens the QR scanner, whose result returns under
        // REQUEST_SCAN_QRCODE.
        CaptureActivity.show(this, REQUEST_SCAN_QRCODE);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        RequestPermissionInfo permissionInfo = ycPermissionRequester.getPermissionInfo();
        // The never-ask-again check runs only when a repeat-request message is set, which
        // requestCameraPermission always does.
        if (permissionInfo != null && !TextUtils.isEmpty(permissionInfo.getAgainPermissionMessage())) {
            ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to the requester, passing this activity as the callback.
        ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onNotifySuccess(String uuid) {
    }

    @Override
    public void onNotifyFail(String uuid) {
    }

    @Override
    public void onStartConnect() {
        // The looping animation (repeat count -1) keeps the dialog open until a success or failure
        // animation replaces it.
        connectState = CONNECTING;
        connectStateView.setAnimation("ble_connecting.json");
        connectStateView.setRepeatCount(-1);
        connectStateView.playAnimation();
        connectStateTv.setText(R.string.connectting_text);
    }

    @Override
    public void onConnectSuccess() {
        // 25 s after the link is reported up, a connection that is still open is disconnected and
        // a closed one is shown as failed. onDestroy's removeCallbacksAndMessages drops this check
        // if the screen closes first.
        mHandler.postDelayed(() -> {
            if (MBleManager.getInstance().isConnect()) {
                MBleManager.getInstance().disconnect();
            } else {
                connectFail();
            }
        }, 25000);
    }

    @Override
    public void onConnectFail() {
        connectFail();
    }

    @Override
    public void onDisConnected() {
        connectFail();
    }

    private void connectFail() {
        // Updates state and views on the UI thread, whatever thread the connect callback used.
        runOnUiThread(() -> {
            connectState = CONNECT_FAIL;
            connectStateView.setAnimation("ble_connect_fail.json");
            connectStateView.setRepeatCount(0);
            connectStateView.playAnimation();
            connectStateTv.setText(R.string.connect_fail_text);
        });
    }

    /**
     * Bound to the main looper: message 0 clears the scan counter and message 1 stops the scan.
     * Both are posted 15 s ahead.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    LogUtils.e("扫描清零");
                    BLE_SCAN_TIMES = 0;
                    break;
                case 1:
                    MBleManager.getInstance().stopScan();
                    break;
            }
        }
    };
}
