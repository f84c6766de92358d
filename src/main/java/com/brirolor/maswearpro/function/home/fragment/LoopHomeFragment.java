/*
 * Home screen fragment that shows today's steps, distance, calories and goal progress, the device
 * connection icon, a weather line, and a grid or list of shortcut cards. init registers the
 * fragment with the skin, EventBus, sport-end, BLE connection and step-target notifiers, and
 * onDestroy removes each of those registrations. Step figures arrive by two paths that both end in
 * updateStepDataAndProgress: queryData sums today's hourly records from the local database, and
 * todayStepUpdate applies live totals from a TodayStepEvent. setBottomGrid rebuilds the card
 * adapter from the stored card order, the device's heart-rate function level and the current skin,
 * and several events call it again.
 */
package com.brirolor.maswearpro.function.home.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.fragment.BaseFragment;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.listener.BleStateListener;
import com.brirolor.maswearpro.event.DeviceFunEvent;
import com.brirolor.maswearpro.event.HomeScrollStopEvent;
import com.brirolor.maswearpro.event.SyncDataEvent;
import com.brirolor.maswearpro.event.TodayStepEvent;
import com.brirolor.maswearpro.function.home.activity.BoMeasureActivity;
import com.brirolor.maswearpro.function.home.activity.BpMeasureActivity;
import com.brirolor.maswearpro.function.home.activity.HrMeasureActivity;
import com.brirolor.maswearpro.function.home.fragment.adapter.HomeBottomTabAdapter;
import com.brirolor.maswearpro.function.home.fragment.adapter.SpaceItemDecoration;
import com.brirolor.maswearpro.function.home.fragment.newHistory.HistoryOfSleepActivity;
import com.brirolor.maswearpro.function.sport.SportRecordActivity;
import com.brirolor.maswearpro.network.bean.NetWeatherBean;
import com.brirolor.maswearpro.observerModule.TargetHelper;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.skin.SkinChangeHelper;
import com.brirolor.maswearpro.skin.SkinManager;
import com.brirolor.maswearpro.skin.SkinType;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.utils.TypefaceUtils;
import com.brirolor.maswearpro.view.CircleProgressView;
import com.brirolor.sportmodule.observer.SportEndHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each interface here is a callback that init registers, so these methods can run whenever the
 * helpers notify, not only while the screen is visible.
 */
public class LoopHomeFragment extends BaseFragment implements BleStateListener, TargetHelper.TargetListener, SkinChangeHelper.SkinChangeListener, SportEndHelper.SportEndListener {
    @BindView(R.id.home_root_layout)
    View rootLayout;
    @BindView(R.id.home_today_step_tv)
    TextView todayStepTv;
    @BindView(R.id.home_today_distance_tv)
    TextView todayDistanceTv;
    @BindView(R.id.home_today_burned_tv)
    TextView todayBurnedTv;
    @BindView(R.id.home_target_progress)
    CircleProgressView stepProgress;
    @BindView(R.id.home_device_status_img)
    ImageView deviceStatusImg;
    @BindView(R.id.home_weather_icon_img)
    ImageView weatherIconImg;
    @BindView(R.id.home_weather_city_temp_tv)
    TextView weatherCityTempTv;
    @BindView(R.id.home_bottom_tab_recycler)
    RecyclerView bottomTabRecycler;
    @BindView(R.id.home_today_step_progress_tv)
    TextView stepProgressTv;
    @BindView(R.id.home_nested_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.home_today_target_tv)
    TextView targetTv;
    /**
     * Bound to the main looper, so everything posted through it runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stays null until the first TodayStepEvent arrives; after that, queryData no longer reads
     * step totals from the database.
     */
    private TodayStepEvent todayStep = null;

    private final static int SELECT_STEP_TARGET_CODE = 10002;
    /**
     * Filled by init with 20 options, "1000" through "20000" in steps of 1000.
     */
    private List<String> itemTargetList = new ArrayList<>();//步数目标选项
    /**
     * Starts from the stored step target and is replaced in onCurrentTarget, which falls back to
     * "5000" on an empty value.
     */
    private String strTargetValue = "5000";

    private HomeBottomTabAdapter homeBottomTabAdapter;
    /**
     * Last step count shown; onCurrentTarget uses it to recompute the percentage when only the
     * target changes.
     */
    private int currentStep = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        SkinChangeHelper.getInstance().registerListener(this);
        setConnectIcon();
        EventBus.getDefault().register(this);
        SportEndHelper.getInstance().registerListener(this);
        MBleManager.getInstance().addConnectStateListener(this);
        TargetHelper.getInstance().registerListener(this);
        TypefaceUtils.setNumTypeface(todayStepTv, todayDistanceTv, this.todayBurnedTv, targetTv);
        // Keeps the card list from taking focus inside the scroll view.
        bottomTabRecycler.setFocusable(false);
        // Must run before the delayed updateSelect, because queryData calls refreshData on the
        // adapter that this creates.
        setBottomGrid();
        strTargetValue = String.valueOf(SpUtils.getData("step_target", 5000));
        itemTargetList.clear();
        for (int i = 1; i <= 20; i++) {
            itemTargetList.add(i * 1000 + "");
        }
        // The first load of today's data runs on the main thread 500 ms after init.
        handler.postDelayed(this::updateSelect,500);
    }

    //设置连接状态图标
    private void setConnectIcon() {
        LogUtils.e("home ---- setConnectIcon");
        // Posted to the main handler so the image update runs on the UI thread whichever thread
        // calls this. Three states: bound and connected, bound but disconnected, and no bound
        // device (no stored info or not bound).
        handler.post(() -> {
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (deviceBean != null && deviceBean.isBind()) {
                if (MBleManager.getInstance().isConnect()) {
                    deviceStatusImg.setImageResource(R.mipmap.icon_device_connect);
                } else {
                    deviceStatusImg.setImageResource(R.mipmap.icon_device_unconnect);
                }
            } else {
                deviceStatusImg.setImageResource(R.mipmap.icon_device_unbind);
            }
        });
    }

    //天气布局
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWeatherInfo(NetWeatherBean bean) {
        if (bean == null) return;
        int weatherIcon;
        String icon = bean.getIcon();
        // Day ("d") and night ("n") variants of each code share one drawable, and any unrecognised
        // code gets the default icon.
        switch (icon) {
            case "50d"://雾气
            case "50n":
                weatherIcon = R.mipmap.icon_weather_mist;
                break;
            case "01d"://晴天
            case "01n":
                weatherIcon = R.mipmap.icon_weather_clear;
                break;
            case "02d"://少云
            case "02n":
                weatherIcon = R.mipmap.icon_weather_few_clouds;
                break;
            case "03d"://多云
            case "03n":
                weatherIcon = R.mipmap.icon_weather_scattered_clouds;
                break;
            case "04d"://阴天
            case "04n":
                weatherIcon = R.mipmap.icon_weather_broken_clouds;
                break;
            case "09d"://阵雨
            case "09n":
                weatherIcon = R.mipmap.icon_weather_shower_rain;
                break;
            case "10d"://雨
            case "10n":
                weatherIcon = R.mipmap.icon_weather_rain;
                break;
            case "11d"://雷雨
            case "11n":
                weatherIcon = R.mipmap.icon_weather_thunderstorm;
                break;
            case "13d"://雪
            case "13n":
                weatherIcon = R.mipmap.icon_weather_snow;
                break;
            default:
                weatherIcon = R.mipmap.icon_weather_default;
                break;
        }
        weatherIconImg.setImageResource(weatherIcon);
        // The minimum is floored and the maximum ceiled to whole degrees. For example, 18.4 and
        // 23.2 give 18 and 24. If both come out equal, the lower bound is shown one degree less so
        // a range is still displayed: 20.0 and 20.0 show 19℃~20℃.
        double minTemp = Math.floor(bean.getTemp_min());
        double maxTemp = Math.ceil(bean.getTemp_max());
        double showTemp = maxTemp == minTemp ? minTemp - 1 : minTemp;
        String city = bean.getCity_name();
        weatherCityTempTv.setText(city + " " + StringUtils.removeDecimal(String.valueOf(showTemp)) + "℃~" + StringUtils.removeDecimal(String.valueOf(maxTemp)) + "℃");
    }

    /**
     * 按传入的位置恢复首页滚动
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setScroll(HomeScrollStopEvent event) {
        // Scrolls the page back to the coordinates carried by the event.
        scrollView.scrollTo(event.getScrollX(), event.getScrollY());
    }

    /**
     * 根据设备功能设置卡片
     * 血氧/血压等
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFun(DeviceFunEvent event) {
        setBottomGrid();
    }

    /**
     * Card ids, judged by the click handler below: 0 heart-rate measurement, 1 sleep history, 2
     * sport record, 3 blood pressure, 4 blood oxygen. The list order is the display order.
     */
    public void setBottomGrid() {
        List<Integer> concernedList = SpUtils.getShareData("home_card_order", new TypeToken<List<Integer>>() {
        }.getType());
        DeviceFunEvent deviceFunEvent = AppConfig.getInstance().getDeviceFun();
        // With no saved order, the list starts as [1, 2] and adds cards by heart-rate function
        // level. A nonzero level adds 0, levels 2 or 4 add 3, and levels 3 or 4 add 4. For
        // example, level 4 gives [1, 2, 0, 3, 4], level 2 gives [1, 2, 0, 3], and level 0 or no
        // device info leaves [1, 2].
        if (concernedList == null) {
            concernedList = new ArrayList<>();
            concernedList.add(1);
            concernedList.add(2);
            if (deviceFunEvent != null) {
                if (deviceFunEvent.getHrFun() != 0) {
                    concernedList.add(0);
                }
                if (deviceFunEvent.getHrFun() == 2 || deviceFunEvent.getHrFun() == 4) {
                    concernedList.add(3);
                }
                if (deviceFunEvent.getHrFun() == 3 || deviceFunEvent.getHrFun() == 4) {
                    concernedList.add(4);
                }
            }
        } else {
            // With a saved order, supported measurement cards missing from it are appended at the
            // end and unsupported ones are removed. The (Integer) casts make remove match by value
            // rather than by index. Without device info, the saved list is used unchanged.
            if (deviceFunEvent != null) {
                if (deviceFunEvent.getHrFun() != 0) {
                    if (!concernedList.contains(0)) {
                        concernedList.add(0);
                    }
                } else {
                    concernedList.remove((Integer) 0);
                }
                if (deviceFunEvent.getHrFun() == 2 || deviceFunEvent.getHrFun() == 4) {
                    if (!concernedList.contains(3)) {
                        concernedList.add(3);
                    }
                } else {
                    concernedList.remove((Integer) 3);
                }
                if (deviceFunEvent.getHrFun() == 3 || deviceFunEvent.getHrFun() == 4) {
                    if (!concernedList.contains(4)) {
                        concernedList.add(4);
                    }
                } else {
                    concernedList.remove((Integer) 4);
                }
            }
        }

        // Card skins show a two-column grid with 7 dp spacing. List skins show a single vertical
        // list with no spacing decoration, and any value not matched here uses the light list
        // layout.
        SkinType skinType = SkinType.valueOf((int) SpUtils.getData("skin_type", 0));
        switch (skinType) {
            case SKIN_CARD_LIGHT:
                homeBottomTabAdapter = new HomeBottomTabAdapter(R.layout.item_home_bottom_tab, concernedList, skinType);
                int itemDecorationCount = bottomTabRecycler.getItemDecorationCount();
                if (itemDecorationCount > 0) {
                    for (int i = 0; i < itemDecorationCount; i++) {
                        bottomTabRecycler.removeItemDecorationAt(i);
                    }
                }
                bottomTabRecycler.addItemDecoration(new SpaceItemDecoration(QMUIDisplayHelper.dpToPx(7)));
                bottomTabRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                break;
            case SKIN_CARD_DARK:
                homeBottomTabAdapter = new HomeBottomTabAdapter(R.layout.item_home_bottom_tab_dark, concernedList, skinType);
                int itemDecorationCount3 = bottomTabRecycler.getItemDecorationCount();
                if (itemDecorationCount3 > 0) {
                    for (int i = 0; i < itemDecorationCount3; i++) {
                        bottomTabRecycler.removeItemDecorationAt(i);
                    }
                }
                bottomTabRecycler.addItemDecoration(new SpaceItemDecoration(QMUIDisplayHelper.dpToPx(7)));
                bottomTabRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                break;
            case SKIN_LIST_DARK:
                homeBottomTabAdapter = new HomeBottomTabAdapter(R.layout.item_home_bottom_tab_list_drak, concernedList, skinType);
                int itemDecorationCount4 = bottomTabRecycler.getItemDecorationCount();
                if (itemDecorationCount4 > 0) {
                    for (int i = 0; i < itemDecorationCount4; i++) {
                        bottomTabRecycler.removeItemDecorationAt(i);
                    }
                }
                bottomTabRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                break;
            default:
                homeBottomTabAdapter = new HomeBottomTabAdapter(R.layout.item_home_bottom_tab_list, concernedList, skinType);
                int itemDecorationCount2 = bottomTabRecycler.getItemDecorationCount();
                if (itemDecorationCount2 > 0) {
                    for (int i = 0; i < itemDecorationCount2; i++) {
                        bottomTabRecycler.removeItemDecorationAt(i);
                    }
                }
                bottomTabRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                break;
        }
        // Measurement cards (0, 3, 4) open only while the device is connected, whereas sleep
        // history and sport record open regardless.
        homeBottomTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            Integer data = (Integer) homeBottomTabAdapter.getData().get(position);
            switch (data) {
                case 0:
                    if (mActivity.isConnect()) {
                        showActivity(HrMeasureActivity.class);
                    }
                    break;
                case 1:
                    startActivity(new Intent(getActivity(),HistoryOfSleepActivity.class));
                    break;
                case 2:
                startActivity(new Intent(mActivity, SportRecordActivity.class));
                    break;
                case 4:
                    if (mActivity.isConnect()) {
                        showActivity(BoMeasureActivity.class);
                    }
                    break;
                case 3:
                    if (mActivity.isConnect()) {
                        showActivity(BpMeasureActivity.class);
                    }
                    break;
                default:
                    break;
            }
        });
        // A new adapter is built on every call, so the order, skin and click handling always
        // reflect the latest state.
        bottomTabRecycler.setAdapter(homeBottomTabAdapter);
        homeBottomTabAdapter.refreshData();
    }

    /**
     * 加载当日数据
     */
    private void updateSelect() {
        queryData();
    }

    /**
     * 获取当前日期数据
     * 汇总当日步数、距离和卡路里
     */
    private void queryData() {
        // Today's record is looked up by the logged-in user's uid, the date, and the bound
        // device's MAC address, or an empty MAC when no device info is stored.
        String today = StringUtils.yyyy_MM_dd.format(new Date());
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac = "";
        if (deviceBean != null && deviceBean.getMac() != null) {
            LogUtils.e("getMac: " + deviceBean.getMac());
            mac = deviceBean.getMac();
        }
        // Skipped once a live TodayStepEvent has set the field. The local variable below has the
        // same name, shadows the field and does not assign it.
        if (todayStep == null) {
            StepDataBean todayStep = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), today, mac);
            int step = 0;
            int distance = 0;
            int cal = 0;
            // A missing record or an empty hourly list leaves all three totals at 0, so the screen
            // shows zero rather than stale values.
            if (todayStep != null && todayStep.getHourData() != null && todayStep.getHourData().size() > 0) {
                List<StepHourData> hourData = todayStep.getHourData();
                for (int i = 0; i < hourData.size(); i++) {
                    step += hourData.get(i).getStep();
                    distance += hourData.get(i).getDistance();
                    cal += hourData.get(i).getCalorie();
                }
            }
            updateStepDataAndProgress(step, distance, cal);
        }
        // The cards are refreshed even when the step totals are not reloaded.
        homeBottomTabAdapter.refreshData();
    }

    @Override
    public void onDestroy() {
        // Removes every registration made in init before the parent teardown, so none of the
        // helpers calls back into a destroyed fragment.
        EventBus.getDefault().unregister(this);
        SportEndHelper.getInstance().unRegisterListener(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        TargetHelper.getInstance().unRegisterListener(this);
        SkinChangeHelper.getInstance().unRegisterListener(this);
        super.onDestroy();
    }

    /**
     * 同步成功后刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent event) {
        // Failed syncs are ignored and leave the displayed data as it is.
        if (event.isSuccess()) {
            queryData();
        }
    }

    /**
     * 1,设备绑定成功
     * 更新首页设备连接图标
     * -
     * 2,清除当日数据
     * 清空首页数据显示，重新显示已保存的目标步数
     * -
     * 3,刷新首页底部卡片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String event) {
        switch (event) {
            case "event_device_bind_success":
                setConnectIcon();
                break;
            case "event_clear_today_data":
                // Resetting currentStep means a later target change computes 0% instead of reusing
                // the cleared count.
                currentStep = 0;
                stepProgress.setProgress(0);
                todayStepTv.setText("0");
                int targetStep = (int) SpUtils.getData("step_target", 5000);
                targetTv.setText(String.valueOf(targetStep));
                stepProgressTv.setText("0%");
                todayDistanceTv.setText("0");
                todayBurnedTv.setText("0");
                homeBottomTabAdapter.refreshData();
                break;
            case "event_refresh_home_bottom_view":
                setBottomGrid();
                break;
        }
    }

    @Override
    public void onConnectFail() {

    }

    /**
     * 更新目标步数及进度显示
     */
    @Override
    public void onCurrentTarget(String target) {
        // Ignores callbacks that arrive after the fragment has detached.
        if (getActivity() == null) return;
        if (TextUtils.isEmpty(target)) {
            strTargetValue = "5000";
        } else {
            strTargetValue = target;
        }
        // A non-numeric target makes parseInt throw. Progress is the percentage of currentStep
        // toward the target, truncated and capped at 100. For example, 3250 of 5000 gives 65, and
        // 12000 of 10000 gives 100.
        int targetStep = Integer.parseInt(strTargetValue);
        int progress = Math.min((int) (currentStep * 100.0f / targetStep), 100);
        targetTv.setText(String.valueOf(targetStep));
        stepProgress.setProgress(progress);
        stepProgressTv.setText(progress + "%");
    }

    @Override
    public void onNotifySuccess(String uuid) {

    }

    @Override
    public void onNotifyFail(String uuid) {

    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectSuccess() {
        // getActivity checks that the fragment is attached, and the null view field shows the
        // bindings have already been cleared, so no icon is set on a torn-down view.
        if (getActivity() == null) return;
        if (todayBurnedTv == null) return;
        setConnectIcon();
    }

    @Override
    public void onDisConnected() {
        if (getActivity() == null) return;
        if (todayBurnedTv == null) return;
        setConnectIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void todayStepUpdate(TodayStepEvent todayStep) {
        // Storing the event stops later queryData calls from overwriting these live totals with
        // database sums.
        this.todayStep = todayStep;
        updateStepDataAndProgress(todayStep.getStep(), todayStep.getDistance(), todayStep.getCalorie());
    }

    private void updateStepDataAndProgress(int step, int distance, int cal) {
        if (getActivity() == null) return;
        // The target comes from stored preferences with a default of 5000, not from
        // strTargetValue. The UI work runs inside runOnUiThread, so callers on any thread are
        // handled.
        int targetStep = (int) SpUtils.getData("step_target", 5000);
        getActivity().runOnUiThread(() -> {
            currentStep = step;
            todayStepTv.setText(String.valueOf(step));

            // Distance is divided by 1000 and shown with two decimals: 3456 gives 3.456, shown as
            // "3.46". Exactly zero is shown as the float's own text, "0.0".
            float mileage2 = distance / 1000f;
            if (mileage2 == 0) {
                todayDistanceTv.setText("" + mileage2);
            } else {
                todayDistanceTv.setText(StringUtils.formatStr("%.2f", mileage2));
            }

            // Calories follow the same rule as distance: 12500 shows "12.50", and zero shows
            // "0.0".
            float burned2 = cal / 1000f;
            if (burned2 == 0) {
                todayBurnedTv.setText("" + burned2);
            } else {
                todayBurnedTv.setText(StringUtils.formatStr("%.2f", burned2));
            }

            // Same capped percentage as onCurrentTarget. For example, 7800 steps against 10000
            // gives 78%.
            int progress = Math.min((int) (step * 100.0f / targetStep), 100);
            stepProgress.setProgress(progress);
            stepProgressTv.setText(progress + "%");
            targetTv.setText(String.valueOf(targetStep));
        });
    }

    @Override
    public void onSportEnd() {
        // Refreshes the cards so the sport record card can show the session that just ended.
        showLastSport();
    }

    private void showLastSport() {
        homeBottomTabAdapter.refreshData();
    }

    @Override
    public void onSkinChange() {
        // Re-skins the existing views first, then rebuilds the card list with the layout and
        // layout manager for the new skin type.
        SkinManager.getInstance().changeSkin(rootLayout);
        setBottomGrid();
    }
}
