/*
 * Adds the home page's live parts to the shared dashboard. Pull-to-refresh writes a sync command
 * only when the watch is idle, and the DataSyncCompleteEvent handler stops the spinner, starts the
 * two upload services and fetches weather again. Scroll changes are reposted as
 * HomeScrollStopEvent. The step-target picker answers through targetHandler, which reads the
 * chosen index from targetList. That list is filled in click, so the two share it and it must not
 * change while the picker is open. The handler saves the target, sends it to a connected watch and
 * notifies TargetHelper.
 */
package com.brirolor.maswearpro.function.home.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.enums.DataStatus;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.event.DataSyncCompleteEvent;
import com.brirolor.maswearpro.event.HomeScrollStopEvent;
import com.brirolor.maswearpro.function.device.BleScanActivity;
import com.brirolor.maswearpro.function.home.activity.EditCardActivity;
import com.brirolor.maswearpro.function.home.activity.StepRankActivity;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.observerModule.TargetHelper;
import com.brirolor.maswearpro.service.UpdateDataService;
import com.brirolor.maswearpro.service.UpdateRankStepService;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.ChooserUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home page of the main pager (LoopHomeFragment is its wrap-around copy). It draws the same
 * dashboard and adds pull-to-refresh (a data sync), the step-target picker, the edit-card link and
 * the device icon.
 */
public class HomeFragment extends LoopHomeFragment {
    /**
     * syncEnd checks this for null before using it.
     */
    SwipeRefreshLayout refreshLayout;

    /**
     * Identifies the picker's reply message to targetHandler.
     */
    private final static int SELECT_STEP_TARGET_CODE = 10002;
    /**
     * Holds the picker choices "1000" to "20000". The handler indexes into it, so it must stay
     * unchanged while the dialog is open.
     */
    private final List<String> targetList = new ArrayList<>();

    /**
     * Bound to the main looper so the save, write and notify run on the UI thread.
     */
    private final Handler targetHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SELECT_STEP_TARGET_CODE) {
                // msg.obj carries the chosen index as an Integer. For example, index 4 gives
                // "5000".
                String target = targetList.get((int) msg.obj);
                // Saved first, so a new target is kept even when no watch is connected. The watch
                // only gets it if connected right now.
                SpUtils.saveData("step_target", Integer.parseInt(target));
                if (MBleManager.getInstance().isConnect()) {
                    NotifyWriteUtils.getInstance().write(CommandUtils.setStepTarget(Integer.parseInt(target)));
                }
                // Observers receive the target as its string, not a number.
                TargetHelper.getInstance().notify(target);
            }
        }
    };

    @Override
    protected void init() {
        super.init();
        getWeather();
        refreshLayout.setOnRefreshListener(() -> {
            // A sync runs only with the watch connected and idle; the sync end stops the spinner.
            if (BleUtils.isDeviceIdle()) {
                // The status is set before the write so it is already in place when the watch
                // starts answering.
                NotifyWriteUtils.getInstance().setDataStatus(DataStatus.SYNCHRONIZE);
                NotifyWriteUtils.getInstance().write(CommandUtils.syncData());
            } else {
                // No sync will end, so nothing else would stop the spinner.
                refreshLayout.setRefreshing(false);
            }
        });
        // Posts the offsets on every scroll change, not just when scrolling stops. The cast picks
        // NestedScrollView's listener type for the lambda.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) ->
                EventBus.getDefault().post(new HomeScrollStopEvent(x, y)));
    }

    /**
     * The weather of the phone's last known place, posted to both home pages' showWeatherInfo; a
     * place unknown to the weather host shows none.
     */
    private void getWeather() {
        // Without fine-location permission no weather is fetched and nothing is shown.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return;
        // Only the GPS provider's cached fix is used and no new fix is requested, so this is null
        // when GPS has no fix on record.
        Location location = ((LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) return;
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("lat", String.valueOf(location.getLatitude()));
        map.put("lon", String.valueOf(location.getLongitude()));
        // The empty error handler drops failures, so the weather shown last stays as it was.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getWeatherByCoor(map), bean -> EventBus.getDefault().post(bean), throwable -> {
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncEnd(DataSyncCompleteEvent event) {
        // The spinner may be unset when the event arrives, hence the null check.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // the synced steps are counted into the all-time total before the days go to the ranking
        mActivity.startService(new Intent(mActivity, UpdateDataService.class));
        mActivity.startService(new Intent(mActivity, UpdateRankStepService.class));
        // Weather is refreshed after every sync as well as on init.
        getWeather();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.home_target_tv:
                // Rebuilt on every open. Without clear, each open would append twenty more
                // entries.
                targetList.clear();
                for (int i = 1; i <= 20; i++) {
                    // i from 1 to 20 gives targets from 1000 to 20000 in steps of 1000.
                    targetList.add(i * 1000 + "");
                }
                // The current target, or 5000 when none is saved, is passed as a string so the
                // dialog can preselect the matching entry.
                ChooserUtils.showSingleDialog(mActivity, getString(R.string.step_target_text), SELECT_STEP_TARGET_CODE, targetHandler,
                        String.valueOf(SpUtils.getData("step_target", 5000)), targetList, AppConfig.getInstance().getSkinType());
                break;
            case R.id.home_edit_card_tv:
                showActivity(EditCardActivity.class);
                break;
            case R.id.home_title_rl:
                showActivity(StepRankActivity.class);
                break;
            case R.id.home_device_status_img:
                // Connecting is checked before connected. The scan screen opens only when the
                // watch is neither.
                if (MBleManager.getInstance().isConnecting()) {
                    ToastTool.showNormalShort(getActivity(), getString(R.string.connectting_text));
                } else if (MBleManager.getInstance().isConnect()) {
                    ToastTool.showNormalShort(getActivity(), getString(R.string.text_bracelet_connect));
                } else {
                    showActivity(BleScanActivity.class);
                }
                break;
        }
    }
}
