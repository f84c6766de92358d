/*
 * Shows one day's heart-rate history, built on the date string in tvDate. Each refresh runs
 * through updateDate: it shifts the shown date by dateIndex, queries stored samples for the
 * logged-in user and the saved device's MAC string, then fills the max/average/min labels, a line
 * chart and a list shown in reverse. The left arrow, right arrow and calendar only set dateIndex
 * (and, for the calendar, the text) before calling updateDate. skinType is read in beforeContent
 * and picks the dark or light colours used everywhere after it.
 */
package com.brirolor.maswearpro.function.home.fragment.newHistory;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.home.fragment.newHistory.adapter.HrItemAdapter;
import com.brirolor.maswearpro.function.home.fragment.newHistory.bean.DayHrBean;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.DateUtil;
import com.brirolor.maswearpro.utils.ImageTintUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.view.calendar.MyCalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 历史心率
 */
public class HistoryOfHrActivity extends BaseActivity implements MyCalendarView.OnDateSelectListener {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.hr_history_ecyclerView)
    RecyclerView hrRecyclerView;
    @BindView(R.id.max_hr_tv)
    TextView tvMaxHr;
    @BindView(R.id.avg_hr_tv)
    TextView tvAvgHr;
    @BindView(R.id.min_hr_tv)
    TextView tvMinHr;
    @BindView(R.id.hr_calendar_view)
    MyCalendarView mCalendarView;
    @BindView(R.id.history_hr_line_chart)
    LineChart hrLineChart;
    @BindView(R.id.right_data_iv)
    ImageView right_data_iv;

    private HrItemAdapter hrItemAdapter = null;
    private SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Step handed to DateUtil.getTheDayAfter with the currently shown date. It is -1 for the left
     * arrow, 1 for the right arrow and 0 after a calendar pick, and it is set fresh before each
     * update rather than added up.
     */
    private int dateIndex = 0;
    /**
     * True only when the shown date is not today; the right arrow does nothing while it is false.
     */
    private boolean canNext = false;
    /**
     * List owned by the adapter; it is cleared on every update and refilled only when samples
     * exist.
     */
    private List<DayHrBean> devHrBeanList = new ArrayList<>();
    /**
     * 0 selects dark styling and any other value selects light styling, but the status-bar icon
     * change in init runs only for exactly 1.
     */
    private int skinType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_hr;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Read here so that initColor and init, which both branch on it, see the same value.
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
        //浅色皮肤下状态栏使用深色图标
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        //初始化标题
        tb_title.setTitle(R.string.home_tab_hr, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);

        hrRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        hrItemAdapter = new HrItemAdapter(this);
        hrRecyclerView.setAdapter(hrItemAdapter);

        initChart();

        // The text is set to today before updateDate runs, so the intent's dayIndex shifts from
        // today; if the extra is absent, today is shown.
        dateIndex = getIntent().getIntExtra("dayIndex", 0);
        //初始化日历控键
        String nowDate = smp.format(new Date());
        tvDate.setText(nowDate);
        updateDate();

        mCalendarView.setOnDateSelectListener(this);
    }

    private void initChart() {
        hrLineChart.setNoDataText(getString(R.string.no_hr_data));
        hrLineChart.setNoDataTextColor(skinType == 0 ? (Color.WHITE) : (getResources().getColor(R.color.title_textColor_light)));
        hrLineChart.getDescription().setEnabled(false);
        hrLineChart.setTouchEnabled(false);
        hrLineChart.getLegend().setEnabled(false);// 去掉图例(标签)不显示

        //设置X轴
        XAxis xAxis = hrLineChart.getXAxis();
        xAxis.setTextSize(10f);
        // Pins the axis start to 0, which is the index of the first entry.
        xAxis.mAxisMinimum = 0f;
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(skinType == 0 ? Color.WHITE : (getResources().getColor(R.color.title_textColor_light)));
        // 不绘制网格线
        xAxis.setDrawGridLines(false);
        //设置x轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels come from the HH:mm string stored as each Entry's data. With ten entries and five
        // forced labels, positions 0, 2.25, 4.5, 6.75 and 9 are asked for; only 0 and 9 are whole
        // indexes inside the entry count, so the other three stay blank.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0) {
                    return "";
                }

                // value % 1 == 0 accepts only whole numbers, so the int cast below picks an exact
                // entry index.
                if (value % 1 == 0 && value < hrLineChart.getLineData().getDataSets().get(0).getEntryCount()) {
                    return (String) hrLineChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData();
                }
                return "";
            }
        });

        //设置Y轴
        YAxis axisLeft = hrLineChart.getAxisLeft();
        axisLeft.setLabelCount(3, true);
        //绘制网格线
        axisLeft.setDrawGridLines(true);
        axisLeft.setTextColor(skinType == 0 ? Color.WHITE : (getResources().getColor(R.color.title_textColor_light)));
        axisLeft.setGridColor(getResources().getColor(R.color.text_light));
        //设置Y轴的线是否绘制
        axisLeft.setDrawAxisLine(false);

        YAxis yAxisRight = hrLineChart.getAxisRight();
        yAxisRight.setEnabled(false);
    }

    @OnClick({R.id.left_data_iv, R.id.right_data_iv, R.id.show_date_time_tv})
    void click(View view) {
        switch (view.getId()) {
            case R.id.left_data_iv:
                dateIndex = -1;
                updateDate();
                break;
            case R.id.right_data_iv:
                // Blocks moving past today.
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

    /**
     * Rebuilds every view from the date in tvDate shifted by dateIndex, and also recolours the
     * right arrow to show whether a later day can be reached.
     */
    private void updateDate() {
        long maxTime = 0;
        // If parsing fails, maxTime stays 0 and the shift is applied to today instead.
        try {
            maxTime = smp.parse(tvDate.getText().toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String datetimeStr = "";
        if (maxTime != 0) {
            datetimeStr = smp.format(DateUtil.getTheDayAfter(new Date(maxTime), dateIndex));
        } else {
            datetimeStr = smp.format(DateUtil.getTheDayAfter(new Date(), dateIndex));
        }
        tvDate.setText(datetimeStr);
        String nowDate = smp.format(new Date());

        // Both sides use the same yyyy-MM-dd format, so plain string equality detects today.
        if (!datetimeStr.equals(nowDate)) {
            canNext = true;
            ImageTintUtils.setImageTint(this,right_data_iv,skinType == 0 ? R.color.white_bg_color : R.color.title_textColor_light);
        } else {
            canNext = false;
            ImageTintUtils.setImageTint(this,right_data_iv,skinType == 0 ? R.color.black_three_color : R.color.prompt_unit_textColor_light);
        }

        // With no saved device, an empty MAC string is passed to the query.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String macAddr = "";
        if (deviceBean != null) {
            macAddr = deviceBean.getMac();
        }
        HeartRateDataBean heartRateDataBean = DataManagerFactory.getInstance().getHeartRateManager()
                .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), datetimeStr, macAddr);

        List<DayHrBean> dayHrBeanList = new ArrayList<>();
        // A null bean, a null list or an empty list all fall to the "--" branch, which also avoids
        // Collections.max on an empty list and division by zero.
        if (heartRateDataBean != null && heartRateDataBean.getHrDataList() != null && heartRateDataBean.getHrDataList().size() > 0) {
            List<Integer> newList = new ArrayList<>();
            // Despite its name, this is the running sum of all rates. The average uses integer
            // division: 70, 75 and 81 sum to 226, and 226 / 3 shows 75.
            int lowHr = 0;
            for (HeartRateData rateBean : heartRateDataBean.getHrDataList()) {
                lowHr += rateBean.getHeartRate();
                newList.add(Integer.valueOf(rateBean.getHeartRate()));

                // Builds "date HH:mm" from seconds since midnight: 45300 s gives 45300 / 3600 = 12
                // hours and (45300 % 3600) / 60 = 35 minutes, so "12:35".
                dayHrBeanList.add(new DayHrBean(StringUtils.formatStr("%s %02d:%02d", heartRateDataBean.getDate(), rateBean.getTimeSeconds() / 3600,rateBean.getTimeSeconds() % 3600/60), rateBean.getHeartRate()));
            }
            tvMaxHr.setText(String.valueOf(Collections.max(newList)));
            tvAvgHr.setText(String.valueOf(lowHr / newList.size()));
            tvMinHr.setText(String.valueOf(Collections.min(newList)));

        } else {
            tvMaxHr.setText("--");
            tvAvgHr.setText("--");
            tvMinHr.setText("--");
        }

        devHrBeanList.clear();
        if (dayHrBeanList.size() < 1) {
            hrRecyclerView.setVisibility(View.GONE);
            hrLineChart.clear();
        } else {
            //对心率进行图表渲染
            ArrayList<Entry> chartEntrys = new ArrayList<>();
            for (int i = 0; i < dayHrBeanList.size(); i++) {
                // Characters 11 to 15 are the HH:mm part only when the stored date has the
                // ten-character yyyy-MM-dd form, because the label was built as "%s %02d:%02d". X
                // values are list positions, not clock times.
                chartEntrys.add(new Entry(i, dayHrBeanList.get(i).getCount(), dayHrBeanList.get(i).getTime().substring(11, 16)));
            }
            LineDataSet dataSet = new LineDataSet(chartEntrys, "");
            dataSet.setDrawCircles(true);// 设置点可见
            dataSet.setLineWidth(2f);// 设置线粗细
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setCircleColor(skinType == 0 ? Color.WHITE : getResources().getColor(R.color.home_function_hr_view_color));
            dataSet.setColor(skinType == 0 ? Color.WHITE : getResources().getColor(R.color.home_function_hr_view_color));// 线条的颜色
            LineData lineData = new LineData(dataSet);
            lineData.setDrawValues(false);// 不显示数值
            hrLineChart.setData(lineData);
            hrLineChart.animateX(500);// X轴方向动画


            //对心率列表进行排序和数据显示
            Collections.reverse(dayHrBeanList);
            hrRecyclerView.setVisibility(View.VISIBLE);
            devHrBeanList.addAll(dayHrBeanList);
            hrItemAdapter.setList(devHrBeanList);
        }
    }

    @Override
    public void onDateSelect(String date) {
        tvDate.setText(date);
        dateIndex = 0;
        updateDate();
    }
}
