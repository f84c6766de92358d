/*
 * Builds a sport summary screen whose theme, colors and chart text follow the skin setting read in
 * beforeContent, which has to run before initColor and init use skinType. init sums today's hourly
 * steps against a stored goal, copies lifetime totals from the first statistics record into text
 * views, picks a badge by total distance and system language, and fills a bar chart with weekly
 * walking distance. initBarChart installs an X-axis formatter that reads each bar's label back
 * from the string stored as that entry's data. Taps on the summary areas open detail screens,
 * passing a mode number or a scroll flag.
 */
package com.brirolor.maswearpro.function.sport;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportStatisticsBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.home.fragment.newHistory.HistoryOfStepActivity;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.PhoneDeviceUtil;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.utils.TypefaceUtils;
import com.brirolor.maswearpro.utils.Utils;
import com.brirolor.maswearpro.view.CircleProgressView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class SportRecordActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.sport_record_total_distance_tv)
    TextView totalDistanceTv;
    @BindView(R.id.sport_record_total_times_tv)
    TextView totalTimesTv;
    @BindView(R.id.sport_record_total_burned_tv)
    TextView totalBurnedTv;
    @BindView(R.id.sport_record_total_duration_tv)
    TextView totalDurationTv;
    @BindView(R.id.sport_record_today_step_tv)
    TextView todayStepTv;
    @BindView(R.id.sport_record_step_progress_view)
    CircleProgressView stepProgressView;
    @BindView(R.id.sport_record_step_aim_tv)
    TextView stepAimTv;
    @BindView(R.id.sport_record_walking_total_distance_tv)
    TextView walkingTotalDistanceTv;
    @BindView(R.id.sport_record_walking_farthest_tv)
    TextView walkingFarthestTv;
    @BindView(R.id.sport_record_run_total_distance_tv)
    TextView runTotalDistanceTv;
    @BindView(R.id.sport_record_run_farthest_tv)
    TextView runFarthestTv;
    @BindView(R.id.sport_record_cycling_total_distance_tv)
    TextView cyclingTotalDistanceTv;
    @BindView(R.id.sport_record_cycling_farthest_tv)
    TextView cyclingFarthestTv;
    @BindView(R.id.sport_record_walking_bar_chart)
    BarChart walkingBarChart;
    @BindView(R.id.sport_record_indoor_total_distance_tv)
    TextView indoorTotalDistanceTv;
    @BindView(R.id.sport_record_indoor_farthest_tv)
    TextView indoorFarthestTv;
    @BindView(R.id.sport_record_badge_img)
    ImageView badgeImg;

    /**
     * Set in beforeContent and reused by initColor, init and initBarChart: 0 selects the dark
     * branch everywhere and every other value the light one, but the dark status-bar icons are
     * turned on only for exactly 1.
     */
    private int skinType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_record;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Read before the layout is inflated so the chosen theme applies to every view built from
        // activity_sport_record.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    public int initColor() {
        // Returns a color resource id, not a resolved color, picked by the same skinType split as
        // the theme.
        if (skinType == 0) {
            return R.color.bg_page_main;
        } else {
            return R.color.bg_history_all_light;
        }
    }

    @Override
    protected void init() {
        //浅色皮肤下状态栏使用深色图标
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23; the call replaces any
            // system UI flags already set on the decor view rather than adding to them.
            if (Build.VERSION.SDK_INT >= 23) {
                int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
            }
        }
        // Dark skin uses plain white title text; light skin resolves the title color resource so
        // text stays readable on the transparent title background set below.
        titleBar.setTitle(R.string.sport_record_title, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        titleBar.setRightBtnText(R.string.sport_setting_title, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        // The right-side text button opens the settings screen that stores the keep-screen-on
        // choice.
        titleBar.setRightCallback(v -> showActivity(SportSettingActivity.class));
        titleBar.setTitleBg(R.color.trans);
        TypefaceUtils.setNumTypeface(totalDistanceTv, totalTimesTv, totalBurnedTv, totalDurationTv, todayStepTv,
                walkingTotalDistanceTv, walkingFarthestTv, runTotalDistanceTv, runFarthestTv,
                cyclingTotalDistanceTv, cyclingFarthestTv, indoorTotalDistanceTv, indoorFarthestTv);
        // Axis setup and the label formatter are in place before setData and invalidate at the end
        // of init draw the chart.
        initBarChart();

        //步数、目标
        int stepAim = (int) SpUtils.getData("step_target", 5000);
        stepAimTv.setText(String.valueOf(stepAim));
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac = "";
        if (deviceBean != null) {
            mac = deviceBean.getMac();
        }
        // Today's record is looked up by user id, today's date formatted with
        // StringUtils.yyyy_MM_dd, and the saved device's mac.
        StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid()
                , StringUtils.yyyy_MM_dd.format(System.currentTimeMillis()), mac);
        // With no record or no hourly rows, the step text and progress view keep whatever the
        // layout gave them.
        if (stepDataBean != null && stepDataBean.getHourData() != null && stepDataBean.getHourData().size() > 0) {
            int todayStep = 0;
            for (StepHourData data : stepDataBean.getHourData()) {
                todayStep += data.getStep();
            }
            todayStepTv.setText(String.valueOf(todayStep));
            // Passes goal first and today's count second, e.g. 5000 and 2500 for a half-filled
            // circle.
            stepProgressView.setData(stepAim, todayStep);
        }

        double totalDistance = 0;
        List<SportStatisticsBean> all = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll();
        if (all != null && all.size() > 0) {
            // Only the first statistics record is used; with none, totalDistance stays 0 and the
            // badge below falls to the elementary tier.
            SportStatisticsBean sportStatisticsBean = all.get(0);
            totalDistance = sportStatisticsBean.getDistance();
            //运动总数据
            totalDistanceTv.setText(sportStatisticsBean.getDistance() != 0 ? Utils.getDecimalFormat("0.00").format(sportStatisticsBean.getDistance() / 1000) : "0.00");
            totalTimesTv.setText(String.valueOf(sportStatisticsBean.getSportTimes()));
            totalBurnedTv.setText(String.valueOf(sportStatisticsBean.getCalorie()));
            // Duration is divided by 3600.0, so 5400 shows as "1.50"; zero shows "0" while the
            // distance fields show "0.00".
            totalDurationTv.setText(sportStatisticsBean.getDuration() != 0 ? Utils.getDecimalFormat("0.00").format(sportStatisticsBean.getDuration() / 3600.0) : "0");
            //步行
            walkingTotalDistanceTv.setText(sportStatisticsBean.getWalkingDistance() != 0 ? Utils.getDecimalFormat("0.00").format(sportStatisticsBean.getWalkingDistance() / 1000) : "0.00");
            walkingFarthestTv.setText(sportStatisticsBean.getWalkingFarthestDistance() != 0 ? Utils.getDecimalFormat("0.00").format(sportStatisticsBean.getWalkingFarthestDistance() / 1000) : "0.00");
            //跑步
            runTotalDistanceTv.setText(sportStatisticsBean.getRunDistance() != 0 ? Utils.getDecimalFormat("0.00").format(sportStatisticsBean.getRunDistance() / 1000) : "0.00");
            runFarthestTv.setText(sportStatisticsBean.getRunFarthestDistance() != 0 ? Utils.getDecimalFormat("0.00").format(sportStatisticsBean.getRunFarthestDistance() / 1000) : "0.00");
            //骑车
            cyclingTotalDistanceTv.setText(sportStatisticsBean.getCyclingDistance() != 0 ? Utils.getDecimalFormat("0.00").format(sportStatisticsBean.getCyclingDistance() / 1000) : "0.00");
            cyclingFarthestTv.setText(sportStatisticsBean.getCyclingFarthestDistance() != 0 ? Utils.getDecimalFormat("0.00").format(sportStatisticsBean.getCyclingFarthestDistance() / 1000) : "0.00");
            //室内
            indoorTotalDistanceTv.setText(sportStatisticsBean.getIndoorDistance() != 0 ? Utils.getDecimalFormat("0.00").format(sportStatisticsBean.getIndoorDistance() / 1000) : "0.00");
            indoorFarthestTv.setText(sportStatisticsBean.getIndoorFarthestDistance() != 0 ? Utils.getDecimalFormat("0.00").format(sportStatisticsBean.getIndoorFarthestDistance() / 1000) : "0.00");
        }
        //运动徽章
        if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
            // Tiers by totalDistance / 1000: below 300 elementary, below 800 intermediate,
            // otherwise advanced, so 299999 is elementary and 300000 intermediate; non-Chinese
            // system languages get the "_f" image set.
            if (totalDistance / 1000 < 300) {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_elementary);
            } else if (totalDistance / 1000 < 800) {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_intermediate);
            } else {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_advanced);
            }
        } else {
            if (totalDistance / 1000 < 300) {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_elementary_f);
            } else if (totalDistance / 1000 < 800) {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_intermediate_f);
            } else {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_advanced_f);
            }
        }


        //近四周每周步行距离
        double weekTotalDistance = 0;
        // Maps Calendar's Sunday-first DAY_OF_WEEK (1..7) to Monday=1 ... Sunday=7, since Sunday's
        // 1 becomes 0 and is moved to 7.
        int weekIndex = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        if (weekIndex == 0) {
            weekIndex = 7;
        }
        List<String> last4WeekDate = Utils.getLast4WeekDate();
        List<SportDataBean> sportDataBeans;
        List<BarEntry> entries = new ArrayList<>();
        // Each index's mode-0 sessions (the mode the walking tap also passes) add to
        // weekTotalDistance; a bar is emitted and the sum reset only at index weekIndex-1 and then
        // every 7 indices after it. On Wednesday (weekIndex 3), indices 0..2 form the bar at x=3,
        // indices 3..9 the bar at x=2, and so on.
        for (int i = 0; i < last4WeekDate.size(); i++) {
            sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryByDateAndMode(AppConfig.getInstance().getLoginInfo().getUid(), last4WeekDate.get(i), 0);
            if (sportDataBeans != null) {
                for (SportDataBean data : sportDataBeans) {
                    weekTotalDistance += data.getDistance();
                }
            }
            // The bar at index weekIndex-1 is always placed at x=3 and labelled with the localized
            // "this week" string.
            if (i == (weekIndex - 1)) {
                entries.add(new BarEntry(3, (float) (weekTotalDistance / 1000), getString(R.string.text_this_week)));
            } else if ((i - weekIndex + 1) % 7 == 0) {
                String[] split = last4WeekDate.get(i).split("-");
                entries.add(new BarEntry(3 - (i - weekIndex + 1) / 7, (float) (weekTotalDistance / 1000), split[1] + "/" + split[2]));
            } else {
                // Skipping the reset keeps adding the next day into the same running sum until an
                // index that emits a bar.
                continue;
            }
            weekTotalDistance = 0;
        }
        // Entries were built with x falling from 3; reversing puts them in ascending x, so a list
        // position matches its x value when all four bars from 0 to 3 are present, which the
        // X-axis formatter relies on.
        Collections.reverse(entries);
        BarDataSet set = new BarDataSet(entries, "");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(Color.parseColor("#f9686d"));
        BarData data = new BarData(set);
        data.setDrawValues(false);
        // Bar width is in X-axis units, so 0.3 leaves wide gaps between bars spaced one unit
        // apart, and per-bar value text is off.
        data.setBarWidth(0.3f);
        walkingBarChart.setData(data);
        walkingBarChart.invalidate();

    }

    private void initBarChart() {
        walkingBarChart.getDescription().setEnabled(false);
        // The chart is display only; with touch off it cannot be zoomed or dragged away from the
        // four bars.
        walkingBarChart.setTouchEnabled(false);
        //隐藏左下角颜色
        walkingBarChart.getLegend().setEnabled(false);
        //X轴
        XAxis xAxis = walkingBarChart.getXAxis();
        xAxis.setTextSize(8f);
        xAxis.setTextColor(skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Four labels match the four weekly bars built in init.
        xAxis.setLabelCount(4);
        // Treats the axis value as a list position in the first data set and returns the String
        // stored as that entry's data, which is the "this week" text or the date label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                IBarDataSet set1 = walkingBarChart.getBarData().getDataSets().get(0);
                String data = (String) set1.getEntryForIndex((int) value).getData();
                return data;
            }
        });
        //Y轴
        YAxis leftAxis = walkingBarChart.getAxisLeft();
        // Forcing exactly four evenly spaced levels from a 0 minimum, with labels and the axis
        // line hidden, leaves only horizontal grid lines as a scale.
        leftAxis.setLabelCount(4, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGridColor(ContextCompat.getColor(this, R.color.text_light));
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        //隐藏右Y轴
        YAxis rightAxis = walkingBarChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @OnClick({R.id.sport_record_statistics_tv, R.id.sport_record_weekly_tv, R.id.sport_record_today_step_rl,
            R.id.sport_record_walking_ll, R.id.sport_record_run_ll, R.id.sport_record_cycling_ll,
            R.id.sport_record_indoor_ll})
    public void onViewClicked(View view) {
        // Both statistics links open the same screen, the weekly one adding isScroll=true; the
        // four mode areas open ModeRecordActivity with sportMode 0 walking, 1 run, 3 cycling and 2
        // indoor, so the numbers do not follow layout order.
        switch (view.getId()) {
            case R.id.sport_record_statistics_tv:
                startActivity(new Intent(this, SportStatisticsActivity.class));
                break;
            case R.id.sport_record_weekly_tv:
                Intent weekly = new Intent(this, SportStatisticsActivity.class);
                weekly.putExtra("isScroll", true);
                startActivity(weekly);
                break;
            case R.id.sport_record_today_step_rl:
                startActivity(new Intent(this, HistoryOfStepActivity.class));
                break;
            case R.id.sport_record_walking_ll:
                Intent walking = new Intent(this, ModeRecordActivity.class);
                walking.putExtra("sportMode", 0);
                startActivity(walking);
                break;
            case R.id.sport_record_run_ll:
                Intent run = new Intent(this, ModeRecordActivity.class);
                run.putExtra("sportMode", 1);
                startActivity(run);
                break;
            case R.id.sport_record_cycling_ll:
                Intent cycling = new Intent(this, ModeRecordActivity.class);
                cycling.putExtra("sportMode", 3);
                startActivity(cycling);
                break;
            case R.id.sport_record_indoor_ll:
                Intent indoor = new Intent(this, ModeRecordActivity.class);
                indoor.putExtra("sportMode", 2);
                startActivity(indoor);
                break;
        }
    }
}
