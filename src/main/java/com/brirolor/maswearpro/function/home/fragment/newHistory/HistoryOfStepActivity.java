/*
 * Shows one day's step history: a date label with previous and next arrows and a calendar picker,
 * a 24-bar hourly chart, totals for steps, distance and calories, and a list of hourly records.
 * Each way of changing the day either writes a day offset into dateIndex or writes a date into the
 * label, and then calls updateDate. updateDate reads the date back from the label, shifts it by
 * the offset, writes the result back and reloads the chart, totals and list for that date. The
 * label text is therefore the state shared between calls, so init sets it to today before the
 * first updateDate. The skin type read in beforeContent picks the theme, colours and icons
 * everywhere else.
 */
package com.brirolor.maswearpro.function.home.fragment.newHistory;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.home.fragment.newHistory.adapter.HistoryStepAdapter;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.DateUtil;
import com.brirolor.maswearpro.utils.ImageTintUtils;
import com.brirolor.maswearpro.utils.JsonUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.utils.TypefaceUtils;
import com.brirolor.maswearpro.view.calendar.MyCalendarView;
import com.ys.module.log.LogUtils;
import com.ys.module.view.ListViewForScrollView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements the calendar callback so that a picked date reloads the screen through onDateSelect.
 */
public class HistoryOfStepActivity extends BaseActivity implements MyCalendarView.OnDateSelectListener {
    @BindView(R.id.right_data_iv)
    ImageView right_data_iv;
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.history_step_list_view)
    ListViewForScrollView stepListView;
    @BindView(R.id.day_distance_tv)
    TextView tvTotalDistance;
    @BindView(R.id.day_calorie_tv)
    TextView tvTotalCalorie;
    @BindView(R.id.history_step_day_bar_chart)
    BarChart stepBarChart;
    @BindView(R.id.history_step_total_step_tv)
    TextView totalStepTv;
    @BindView(R.id.step_calendar_view)
    MyCalendarView mCalendarView;
    @BindView(R.id.history_step_scroll_view)
    ScrollView scrollView;
    /**
     * Offset in days that the next updateDate adds to the date in tvDate: -1 for the left arrow, 1
     * for the right arrow, 0 after a calendar pick. The first value comes from the "dayIndex"
     * intent extra, so -2 opens the day before yesterday.
     */
    private int dateIndex = 0;
    /**
     * True only while the shown date is not today; when false, the right arrow does nothing.
     */
    private boolean canNext = false;
    private HistoryStepAdapter historyStepAdapter;
    /**
     * Reused across updates: it is cleared and refilled with the filtered hourly records that the
     * list adapter shows.
     */
    private List<StepHourData> hourStepList = new ArrayList<>();
    /**
     * 0 selects the dark theme and colours, any other value the light ones.
     */
    private int skinType = 0;
    /**
     * Guards the one-time scroll reset, because the global layout listener stays registered and
     * fires on every layout pass.
     */
    private boolean isLoaded=false;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Read here because setTheme only affects views inflated after it; init and initColor
        // reuse the same value.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On the light skin (API 23+), draws dark status bar icons and lets content extend
                // behind the status bar.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        tb_title.setTitle(R.string.sport_title, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        TypefaceUtils.setNumTypeface(tvTotalDistance, tvTotalCalorie, totalStepTv);
        initBarChart();
        historyStepAdapter = new HistoryStepAdapter(this);
        stepListView.setAdapter(historyStepAdapter);
        // Applied as an offset from today, because the label is set to today's date just before
        // updateDate runs.
        dateIndex = getIntent().getIntExtra("dayIndex", 0);
        tvDate.setText(DateUtil.yyyy_MM_dd.format(new Date()));
        updateDate();
        // Scroll back to the top once, after the first layout pass
        tb_title.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if(!isLoaded){
                isLoaded=true;
                // Posting the scroll defers it until the current layout pass has finished.
                scrollView.post(() -> scrollView.scrollTo(0, 0));
            }
        });
        mCalendarView.setOnDateSelectListener(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_step;
    }

    private void initBarChart() {
        stepBarChart.setNoDataText(getString(R.string.no_step_data));
        stepBarChart.setNoDataTextColor(skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        stepBarChart.getDescription().setEnabled(false);
        // The chart is display-only: it takes no touch, shows no legend and has no description.
        stepBarChart.setTouchEnabled(false);
        stepBarChart.getLegend().setEnabled(false);
        XAxis xAxis = stepBarChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // Forces exactly five evenly spaced labels, and each label's position goes through the
        // formatter below.
        xAxis.setLabelCount(5, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A label shows the end of the hour its position falls in, with the two ends
                // pinned: 0 gives 00:00, 23 gives 23:59, and 11.6 truncates to 11 and shows 12:00.
                int val = (int) value;
                if (val == 0) {
                    return "00:00";
                } else if (val == 23) {
                    return "23:59";
                } else {
                    return StringUtils.formatStr("%02d:00", ++val);
                }
            }
        });
        YAxis axisLeft = stepBarChart.getAxisLeft();
        axisLeft.setEnabled(false);
        // Bars start from zero so hourly heights compare directly, even though the axis itself is
        // hidden.
        axisLeft.setAxisMinimum(0);
        stepBarChart.getAxisRight().setEnabled(false);
    }

    @OnClick({R.id.left_data_iv, R.id.right_data_iv, R.id.show_date_time_tv})
    void click(View view) {
        switch (view.getId()) {
            case R.id.left_data_iv:
                // The offset is relative to the date now in the label, so each tap moves one more
                // day back.
                dateIndex = -1;
                updateDate();
                break;
            case R.id.right_data_iv:
                // The right arrow is ignored while today's date is shown.
                if (canNext) {
                    dateIndex = 1;
                    updateDate();
                }
                break;
            case R.id.show_date_time_tv:
                mCalendarView.showView();
                break;
        }
    }

    private void updateDate() {
        // Stays 0 if the label cannot be parsed, and the offset is then applied to today instead.
        long date = 0l;
        try {
            date = DateUtil.yyyy_MM_dd.parse(tvDate.getText().toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String str;
        if (date != 0) {
            str = DateUtil.yyyy_MM_dd.format(DateUtil.getTheDayAfter(new Date(date), dateIndex));
        } else {
            str = DateUtil.yyyy_MM_dd.format(DateUtil.getTheDayAfter(new Date(), dateIndex));
        }
        tvDate.setText(str);
        // Compares formatted date strings, so the time of day plays no part.
        boolean isToday = str.equals(DateUtil.yyyy_MM_dd.format(new Date()));
        if (!isToday) {
            canNext = true;
            ImageTintUtils.setImageTint(this, right_data_iv, skinType == 0 ? R.color.white_bg_color : R.color.title_textColor_light);
        } else {
            canNext = false;
            ImageTintUtils.setImageTint(this, right_data_iv, skinType == 0 ? R.color.black_three_color : R.color.prompt_unit_textColor_light);
        }

        // With no saved device, the query runs with an empty MAC.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac = "";
        if (deviceBean != null)
            mac = deviceBean.getMac();
        StepDataBean dayStep = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), str, mac);
        hourStepList.clear();
        // A missing day record or missing hour list skips the chart and list and falls to the
        // zeroed totals in the else branch.
        if (dayStep != null && dayStep.getHourData() != null) {
            List<StepHourData> stepList = dayStep.getHourData();
            LogUtils.e("step entities: " + JsonUtils.toJson(stepList));
            // Totals and bar heights take every record, including records that the list filter
            // below drops.
            int allStep = 0, allDis = 0, allCal = 0;
            if (stepList != null && stepList.size() > 0) {
                ArrayList<BarEntry> barList = new ArrayList<>();
                // Builds one zero bar per hour so that hours without a record still keep a slot. A
                // record's time is used as an index into this list, so it must lie in 0 to 23.
                for (int i = 0; i < 24; i++) {
                    BarEntry barEntry = new BarEntry(i, 0, StringUtils.formatStr("%02d:00", i));
                    barList.add(barEntry);
                }
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                for (StepHourData stepHourData : stepList) {
                    allStep += stepHourData.getStep();
                    allDis += stepHourData.getDistance();
                    allCal += stepHourData.getCalorie();
                    barList.get(stepHourData.getTime()).setY(stepHourData.getStep());
                    // The list skips any record with a negative value. For today it also skips the
                    // current hour and later: at 14:20 only hours 0 to 13 are listed.
                    if ((isToday && stepHourData.getTime() >= hour) || stepHourData.getCalorie() < 0 || stepHourData.getDistance() < 0 || stepHourData.getStep() < 0) {
                        continue;
                    }
                    hourStepList.add(stepHourData);
                }
                BarDataSet barDataSet = new BarDataSet(barList, "");
                barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                barDataSet.setColor(Color.RED);
                BarData barData = new BarData(barDataSet);
                barData.setDrawValues(false);
                // Each bar takes a tenth of one hour slot on the x axis.
                barData.setBarWidth(0.1f);
                stepBarChart.setData(barData);
                stepBarChart.animateY(500);
            } else {
                // An empty hour list clears the chart's values. The totals stay 0 and are shown as
                // "0" by the branch below.
                stepBarChart.clearValues();
            }
            if (allStep == 0) {
                totalStepTv.setText("0");
                tvTotalDistance.setText("0");
                tvTotalCalorie.setText("0");
            } else {
                totalStepTv.setText(String.valueOf(allStep));
                // Divides the sum by 1000 and shows two decimals, so 1234 gives 1.23. A zero sum
                // with nonzero steps is shown as 0.0.
                float dis = allDis / 1000f;
                if (dis == 0) {
                    tvTotalDistance.setText(String.valueOf(dis));
                } else {
                    tvTotalDistance.setText(StringUtils.formatStr("%.2f", dis));
                }
                float ca = allCal / 1000f;
                if (ca == 0) {
                    tvTotalCalorie.setText(String.valueOf(ca));
                } else {
                    tvTotalCalorie.setText(StringUtils.formatStr("%.2f", ca));
                }
            }
        } else {
            totalStepTv.setText("0");
            tvTotalDistance.setText("0");
            tvTotalCalorie.setText("0");
            // No record for this date and device: zero totals and an emptied chart.
            stepBarChart.clear();
        }
        LogUtils.e("hourStepList: " + hourStepList.size());
        // The adapter receives the same shared list instance on every update.
        historyStepAdapter.updateData(hourStepList);
    }

    @Override
    public void onDateSelect(String date) {
        // The picked date replaces the label, and an offset of 0 leaves it unshifted.
        tvDate.setText(date);
        dateIndex = 0;
        updateDate();
    }
}
