/*
 * Shows step, sleep, heart-rate and blood-pressure history charts, plus step, distance and calorie
 * totals, for a range picked in a radio group. It also opens a detail activity for each metric.
 * Every refresh ends in updateWeekData with the current selectType. That call is reached from the
 * first layout pass, tab changes, showing the fragment, resume, a successful sync event and a
 * sync-complete event, and all but the first-layout load go through a delayed Handler post. Before
 * those refreshes, the blood-pressure section is shown or hidden from the device function
 * settings.
 */
package com.brirolor.maswearpro.function.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.fragment.BaseFragment;
import com.brirolor.maswearpro.event.DataSyncCompleteEvent;
import com.brirolor.maswearpro.event.DeviceFunEvent;
import com.brirolor.maswearpro.event.SyncDataEvent;
import com.brirolor.maswearpro.function.home.fragment.newHistory.HistoryOfBpActivity;
import com.brirolor.maswearpro.function.home.fragment.newHistory.HistoryOfHrActivity;
import com.brirolor.maswearpro.function.home.fragment.newHistory.HistoryOfSleepActivity;
import com.brirolor.maswearpro.function.home.fragment.newHistory.HistoryOfStepActivity;
import com.brirolor.maswearpro.skin.SkinChangeHelper;
import com.brirolor.maswearpro.skin.SkinManager;
import com.brirolor.maswearpro.utils.HistoryDataUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.utils.TypefaceUtils;
import com.brirolor.maswearpro.viewModule.history.HistoryBpDataBean;
import com.brirolor.maswearpro.viewModule.history.HistoryBpDataView;
import com.brirolor.maswearpro.viewModule.history.HistoryDataBean;
import com.brirolor.maswearpro.viewModule.history.HistoryDataView;
import com.brirolor.maswearpro.viewModule.history.HistoryHrBarView;
import com.brirolor.maswearpro.viewModule.history.HistoryHrDataBean;
import com.brirolor.maswearpro.viewModule.history.HistoryStepDataBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataFragment extends BaseFragment implements SkinChangeHelper.SkinChangeListener {
    @BindView(R.id.fragment_history_root_ll)
    View rootLayout;
    @BindView(R.id.group)
    RadioGroup group;//切换按钮组
    @BindView(R.id.hdvStepView)
    HistoryDataView hdvStepView;//运动步数
    @BindView(R.id.hdvSleepView)
    HistoryDataView hdvSleepView;//睡眠
    @BindView(R.id.hdvHrView)
    HistoryHrBarView hdvHrView;//心率
    @BindView(R.id.hdvBpView)
    HistoryBpDataView hdvBpView;//血压
    @BindView(R.id.data_active_date_tv)
    TextView activeDateTv;//几天活跃 title
    @BindView(R.id.data_total_step_tv)
    TextView totalStepTv;//累计步数
    @BindView(R.id.data_total_distance_tv)
    TextView totalDistanceTv;//累计距离
    /**
     * Despite its name, this view shows the summed calories divided by 1000, written by
     * updateWeekData.
     */
    @BindView(R.id.data_day_aver_step_tv)
    TextView dayAverStepTv;//累计消耗能量
    @BindView(R.id.data_bp_container_ll)
    LinearLayout bpContainerLl;
    @BindView(R.id.data_distance_des_tv)
    TextView distanceDesTv;
    @BindView(R.id.data_calorie_des_tv)
    TextView calorieDesTv;
    @BindView(R.id.data_active_ll)
    LinearLayout activeLl;
    @BindView(R.id.data_distance_calorie_ll)
    LinearLayout distanceCalorieLl;
    /**
     * Runs the delayed refreshes; its pending callbacks are not cancelled with the view, so each
     * posted body re-checks isAdded before touching views.
     */
    private Handler handler = new Handler();
    /**
     * Set to the current time on the first resume and compared with the clock on later resumes.
     */
    private Date date;
    /**
     * Range picked in the radio group: 1 week, 2 month, 3 year, 4 all; starting at 1 makes the
     * first load show the week.
     */
    private int selectType = 1;
    /**
     * Range held before the latest tab change; while selectType is 4, the history lists are
     * queried with this value instead, so going from week to all keeps the week charts.
     */
    private int lastSelectType = 1;
    /**
     * Makes the global-layout callback trigger only one initial load.
     */
    private boolean isLoaded = false;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_history_all;
    }

    @Override
    protected void init() {
        SkinChangeHelper.getInstance().registerListener(this);
        TypefaceUtils.setNumTypeface(totalStepTv, totalDistanceTv, dayAverStepTv);
        distanceDesTv.setText(getString(R.string.day_distance) + "(" + getString(R.string.step_distance_unit_km) + ")");
        calorieDesTv.setText(getString(R.string.text_energy) + "(" + getString(R.string.unit_kcal) + ")");
        // Needed for syncSuccess and dataSyncComplete to receive events; undone in onDestroy.
        EventBus.getDefault().register(this);
        group.setOnCheckedChangeListener((group, checkedId) -> {
            // The outgoing range is saved before the switch overwrites selectType, so the all tab
            // can still pick chart data.
            int oldSelectType = selectType;
            lastSelectType = oldSelectType;
            // Fresh params on every change, so the CENTER_IN_PARENT rule from the all tab does not
            // carry over to the dp-margin tabs.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            switch (checkedId) {
                case R.id.data_date_month_rbtn:
                    selectType = 2;
                    params.setMargins(0, QMUIDisplayHelper.dp2px(mActivity, 30), 0, 0);
                    distanceCalorieLl.setVisibility(View.VISIBLE);
                    break;
                case R.id.data_date_week_rbtn:
                    selectType = 1;
                    params.setMargins(0, QMUIDisplayHelper.dp2px(mActivity, 30), 0, 0);
                    distanceCalorieLl.setVisibility(View.VISIBLE);
                    break;
                case R.id.data_date_year_rbtn:
                    selectType = 3;
                    params.setMargins(0, QMUIDisplayHelper.dp2px(mActivity, 30), 0, 0);
                    distanceCalorieLl.setVisibility(View.VISIBLE);
                    break;
                case R.id.data_date_all_rbtn:
                    // The all tab centers the active block and hides the distance/calorie row; the
                    // other three tabs get a 30dp top margin and show that row.
                    selectType = 4;
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    distanceCalorieLl.setVisibility(View.GONE);
                    break;
            }
            activeLl.setLayoutParams(params);

            // Refresh runs 100 ms later through update, which also re-evaluates the blood-pressure
            // section.
            update();
        });
        // Touch is enabled on the step, sleep and heart-rate charts only; the blood-pressure view
        // is left at its default.
        hdvStepView.setCanTouch(true);
        hdvSleepView.setCanTouch(true);
        hdvHrView.setCanTouch(true);

        // This listener fires on every layout pass and is never removed; the isLoaded flag limits
        // it to one load, made once the view tree has been laid out.
        hdvHrView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!isLoaded) {
                isLoaded = true;
                updateWeekData(selectType);
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The bound views are null when the view is not bound, for example after unbind, so
            // nothing is done then.
            if (bpContainerLl == null) {
                return;
            }
            DeviceFunEvent deviceFun = AppConfig.getInstance().getDeviceFun();
            // The blood-pressure section is visible only when hrFun is 2 or 4; a missing device
            // function hides it.
            if (deviceFun != null && (deviceFun.getHrFun() == 2 || deviceFun.getHrFun() == 4)) {
                bpContainerLl.setVisibility(View.VISIBLE);
            } else {
                bpContainerLl.setVisibility(View.GONE);
            }
            // Reloads 500 ms after becoming visible; isAdded skips the work if the fragment was
            // removed in the meantime.
            handler.postDelayed(() -> {
                        if (isAdded()) {
                            updateWeekData(selectType);
                        }
                    },
                    500);
        }
    }

    /**
     * Delays the refresh by 100 ms. The bpContainerLl visibility is set only while the fragment is
     * added and its views are bound.
     */
    public void update() {
        handler.postDelayed(() -> {
                    if (!isAdded() || bpContainerLl == null) {
                        return;
                    }
                    DeviceFunEvent deviceFun = AppConfig.getInstance().getDeviceFun();
                    if (deviceFun != null && (deviceFun.getHrFun() == 2 || deviceFun.getHrFun() == 4)) {
                        bpContainerLl.setVisibility(View.VISIBLE);
                    } else {
                        bpContainerLl.setVisibility(View.GONE);
                    }
                    updateWeekData(selectType);
                },
                100);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.w("dataFragment onResume");

        // The first resume only stores the time. Later resumes refresh, and store the new time,
        // only when the stored time compares later than the current clock.
        if (date == null) {
            date = new Date();
        } else {
            Date date = new Date();
            if (this.date.compareTo(date) > 0) {
                this.date = date;
                update();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent event) {
        // Failed syncs leave the charts as they are.
        if (event.isSuccess()) {
            update();
        }
    }

    /**
     * 更新数据
     */
    private void updateWeekData(int selectType) {

        // For the all tab, the headline step count comes from the stored all-history record for
        // the logged-in uid, not from the loop sum below; both the login info and the queried
        // record must be non-null.
        if (selectType == 4) {
            activeDateTv.setText(getString(R.string.data_all_active));
            AllHistoryStepBean allHistoryStepBean = DataManagerFactory.getInstance()
                    .getAllHistoryStepManager()
                    .query(AppConfig.getInstance().getLoginInfo().getUid());
            totalStepTv.setText(String.valueOf(allHistoryStepBean.getSteps()));
        }
        switch (selectType) {
            case 1:
                activeDateTv.setText(getString(R.string.data_last_seven_active));
                break;
            case 2:
                activeDateTv.setText(getString(R.string.data_last_thirty_active));
                break;
            case 3:
                activeDateTv.setText(getString(R.string.data_last_year_active));
                break;
            case 4:
                activeDateTv.setText(getString(R.string.data_all_active));
                break;
            default:
                break;
        }
        // When selectType is 4, every HistoryDataUtils query below uses lastSelectType, so the
        // charts and the distance and calorie totals come from the previous range.
        List<HistoryStepDataBean> historyStepDataBeanList = HistoryDataUtils.getStepHistoryList(
                selectType == 4 ? lastSelectType : selectType);

        //总步数
        int totalStep = 0;
        int totalDistance = 0;
        int totalCalorie = 0;
        List<HistoryDataBean> historyDataBeanList = new ArrayList<>();
        // One pass sums steps, distance and calories and builds a chart entry of label and step
        // count per item; an empty list gives all zeros and an empty chart.
        for (HistoryStepDataBean item : historyStepDataBeanList) {
            totalStep += (item.getStep());
            totalDistance += (item.getDistance());
            totalCalorie += (item.getCalorie());
            HistoryDataBean data = new HistoryDataBean(item.getLabel(), String.valueOf(item.getStep()));
            historyDataBeanList.add(data);
        }
        hdvStepView.setData(historyDataBeanList, 1);


        List<HistoryDataBean> historySleepDataBeanList = HistoryDataUtils.getSleepHistoryList(
                selectType == 4 ? lastSelectType : selectType);
        hdvSleepView.setData(historySleepDataBeanList, 2);


        List<HistoryHrDataBean> historyHrDataBeanList = HistoryDataUtils.getHrHistoryList(
                selectType == 4 ? lastSelectType : selectType);
        hdvHrView.setData(historyHrDataBeanList);

        List<HistoryBpDataBean> historyBpDataBeanList = HistoryDataUtils.getBpHistoryList(
                selectType == 4 ? lastSelectType : selectType);
        hdvBpView.setBpData(historyBpDataBeanList);

        // the "all" tab keeps the all-time total set above
        if (selectType != 4) {
            totalStepTv.setText(String.valueOf(totalStep));
        }
        // Raw totals are divided by 1000; for example, 2345 becomes 2.345 and shows as "2.35",
        // while zero shows as "0.0" through String.valueOf rather than the two-decimal format.
        float calorieKcal = totalCalorie / 1000f;

        if (calorieKcal == 0) {
            dayAverStepTv.setText(String.valueOf(calorieKcal));
        } else {
            dayAverStepTv.setText(StringUtils.formatStr("%.2f", calorieKcal));
        }

        float distanceKm = totalDistance / 1000f;
        if (distanceKm == 0) {
            totalDistanceTv.setText(String.valueOf(distanceKm));
        } else {
            totalDistanceTv.setText(StringUtils.formatStr("%.2f", distanceKm));
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataSyncComplete(DataSyncCompleteEvent dataSyncCompleteEvent) {

        // Skipped while hidden or unbound; here a null device function leaves the blood-pressure
        // visibility unchanged, unlike the other refresh paths.
        if (!isHidden() && bpContainerLl != null) {
            DeviceFunEvent deviceFun = AppConfig.getInstance().getDeviceFun();
            if (deviceFun != null) {
                if (deviceFun.getHrFun() == 2 || deviceFun.getHrFun() == 4) {
                    bpContainerLl.setVisibility(View.VISIBLE);
                } else {
                    bpContainerLl.setVisibility(View.GONE);
                }
            }
            // Same 500 ms delayed reload as onHiddenChanged, guarded by isAdded.
            handler.postDelayed(() -> {
                        if (isAdded()) {
                            updateWeekData(selectType);
                        }
                    },
                    500);
        }

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.data_sport_step_rl, R.id.data_sleep_rl, R.id.data_heart_rate_rl,
            R.id.data_bp_rl, R.id.fragment_history_title_tv})
    public void onViewClicked(View view) {
        // The step, heart-rate and blood-pressure activities receive dayIndex 0 and the sleep one
        // gets no extra; the title view is bound here too but falls to the default branch and does
        // nothing.
        switch (view.getId()) {
            case R.id.data_sport_step_rl:  //运动步数
                Intent stepHistory = new Intent(getActivity(), HistoryOfStepActivity.class);
                stepHistory.putExtra("dayIndex", 0);
                startActivity(stepHistory);
                break;
            case R.id.data_sleep_rl://睡眠数据
                Intent sleepHistory = new Intent(getActivity(), HistoryOfSleepActivity.class);
                startActivity(sleepHistory);
                break;
            case R.id.data_heart_rate_rl://心率
                Intent hrHistory = new Intent(getActivity(), HistoryOfHrActivity.class);
                hrHistory.putExtra("dayIndex", 0);
                startActivity(hrHistory);
                break;
            case R.id.data_bp_rl://血压
                Intent bpHistory = new Intent(getActivity(), HistoryOfBpActivity.class);
                bpHistory.putExtra("dayIndex", 0);
                startActivity(bpHistory);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSkinChange() {
        SkinManager.getInstance().changeSkin(rootLayout);

        // Skin type 0 draws all four charts' text in white; any other skin uses the light title
        // color resource.
        if (AppConfig.getInstance().getSkinType() == 0) {
            hdvStepView.setTextColor(Color.WHITE);
            hdvSleepView.setTextColor(Color.WHITE);
            hdvHrView.setTextColor(Color.WHITE);
            hdvBpView.setTextColor(Color.WHITE);

        } else {
            hdvStepView.setTextColor(getResources().getColor(R.color.title_textColor_light));
            hdvSleepView.setTextColor(getResources().getColor(R.color.title_textColor_light));
            hdvHrView.setTextColor(getResources().getColor(R.color.title_textColor_light));
            hdvBpView.setTextColor(getResources().getColor(R.color.title_textColor_light));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SkinChangeHelper.getInstance().unRegisterListener(this);
    }
}
