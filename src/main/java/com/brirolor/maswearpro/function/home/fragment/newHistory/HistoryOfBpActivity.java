/*
 * Shows one day's blood-pressure readings for the logged-in user and the saved device: summary
 * figures, a systolic/diastolic line chart and a list. Every way of changing the day runs through
 * updateDate: the arrows set dateIndex, the calendar sets tvDate, and updateDate then reads
 * tvDate, shifts it by dateIndex, writes it back and rebuilds all views from the database. So
 * tvDate's text is the state that holds the shown day, and dateIndex only holds the pending step.
 * canNext, set on each update, blocks the next arrow while today is shown.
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
import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.home.fragment.newHistory.adapter.BpItemAdapter;
import com.brirolor.maswearpro.function.home.fragment.newHistory.bean.DayBpBean;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.DateUtil;
import com.brirolor.maswearpro.utils.ImageTintUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.view.calendar.MyCalendarView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 历史血压
 */
public class HistoryOfBpActivity extends BaseActivity implements MyCalendarView.OnDateSelectListener {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.bp_history_recycler_view)
    RecyclerView bpRecyclerView;
    @BindView(R.id.max_bp_tv)
    TextView tvMaxBp;
    @BindView(R.id.avg_bp_tv)
    TextView tvAvgBp;
    @BindView(R.id.min_bp_tv)
    TextView tvMinBp;
    @BindView(R.id.bp_calendar_view)
    MyCalendarView mCalendarView;
    @BindView(R.id.history_bp_line_chart)
    LineChart bpLineChart;
    @BindView(R.id.right_data_iv)
    ImageView right_data_iv;

    /**
     * Created in init and refilled by updateDate whenever the day has readings.
     */
    private BpItemAdapter bpItemAdapter = null;
    /**
     * Day offset applied to the shown date by updateDate: -1 previous day, 1 next day, 0 the same.
     */
    private int dateIndex = 0;
    /**
     * Set by updateDate: false only while today is shown, which makes the right arrow do nothing.
     */
    private boolean canNext = false;
    /**
     * 0 is the dark skin, 1 the light one; other values get the light theme without dark
     * status-bar icons.
     */
    private int skinType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_bp;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    public int initColor() {
        // The dark skin uses the main page background, and every other skin the light history
        // background.
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected void init() {
        //浅色皮肤下状态栏使用深色图标
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        int textColor = skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light);
        tb_title.setTitle(R.string.home_tab_blood, textColor);
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        // Transparent so the page background set by initColor shows behind the title.
        tb_title.setTitleBg(R.color.trans);

        bpRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bpItemAdapter = new BpItemAdapter(this);
        bpRecyclerView.setAdapter(bpItemAdapter);

        bpLineChart.setNoDataText(getString(R.string.no_bp_data));
        bpLineChart.setNoDataTextColor(textColor);
        bpLineChart.getDescription().setEnabled(false);
        // Touch is off, so the chart cannot be zoomed or dragged.
        bpLineChart.setTouchEnabled(false);
        bpLineChart.getLegend().setEnabled(false);
        XAxis xAxis = bpLineChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.mAxisMinimum = 0f;
        // Forces exactly five evenly spaced x labels, whatever the number of readings.
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(textColor);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // entry data holds the "HH:mm" of the reading
                if (value >= 0 && value % 1 == 0 && value < bpLineChart.getLineData().getDataSets().get(0).getEntryCount()) {
                    return (String) bpLineChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData();
                }
                return "";
            }
        });
        YAxis axisLeft = bpLineChart.getAxisLeft();
        // Exactly three y labels, evenly spaced over the visible range.
        axisLeft.setLabelCount(3, true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setTextColor(textColor);
        axisLeft.setGridColor(getResources().getColor(R.color.text_light));
        axisLeft.setDrawAxisLine(false);
        bpLineChart.getAxisRight().setEnabled(false);

        // The first shift applies the extra's offset to today, so -3 opens the day three days
        // back. Later clicks overwrite it with -1, 1 or 0.
        dateIndex = getIntent().getIntExtra("dayIndex", 0);
        // Seeded with today because updateDate parses this text as the day to shift from.
        tvDate.setText(DateUtil.yyyy_MM_dd.format(new Date()));
        updateDate();

        mCalendarView.setOnDateSelectListener(this);
    }

    @OnClick({R.id.left_data_iv, R.id.right_data_iv, R.id.show_date_time_tv})
    void click(View view) {
        switch (view.getId()) {
            case R.id.left_data_iv:
                // Steps one day back from the shown day; there is no lower limit.
                dateIndex = -1;
                updateDate();
                break;
            case R.id.right_data_iv:
                // Forward steps are ignored while today is shown.
                if (canNext) {
                    dateIndex = 1;
                    updateDate();
                }
                break;
            case R.id.show_date_time_tv:
                // A day picked there comes back through onDateSelect.
                mCalendarView.showView();
                break;
        }
    }

    /**
     * Moves tvDate by dateIndex days, then shows that day's readings: highest systolic, average,
     * lowest diastolic, the two lines and the list, newest first.
     */
    private void updateDate() {
        // Falls back to the current date when tvDate's text does not parse.
        Date shown = new Date();
        try {
            shown = DateUtil.yyyy_MM_dd.parse(tvDate.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String datetimeStr = DateUtil.yyyy_MM_dd.format(DateUtil.getTheDayAfter(shown, dateIndex));
        tvDate.setText(datetimeStr);
        // Any shown day other than today enables the next arrow.
        if (!DateUtil.isToday(datetimeStr)) {
            canNext = true;
            // Bright tint when a later day exists, dimmed on today.
            ImageTintUtils.setImageTint(this, right_data_iv, skinType == 0 ? R.color.white_bg_color : R.color.title_textColor_light);
        } else {
            canNext = false;
            ImageTintUtils.setImageTint(this, right_data_iv, skinType == 0 ? R.color.black_three_color : R.color.prompt_unit_textColor_light);
        }

        // Readings are filtered by the saved device's MAC. An empty string is used when no device
        // is saved.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String macAddr = "";
        if (deviceBean != null) {
            macAddr = deviceBean.getMac();
        }
        BloodPressureDataBean bpDataBean = DataManagerFactory.getInstance().getBloodPressureManager()
                .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), datetimeStr, macAddr);

        List<DayBpBean> dayBpBeanList = new ArrayList<>();
        if (bpDataBean != null && bpDataBean.getBpDataList() != null) {
            for (BloodPressureData data : bpDataBean.getBpDataList()) {
                // Seconds since midnight become HH:mm. For example, 45900 / 3600 = 12 and 45900 %
                // 3600 / 60 = 45, giving "12:45".
                dayBpBeanList.add(new DayBpBean(StringUtils.formatStr("%s %02d:%02d", bpDataBean.getDate(),
                        data.getTimeSeconds() / 3600, data.getTimeSeconds() % 3600 / 60), data.getBpH(), data.getBpL()));
            }
        }
        // Returning here is needed because Collections.max and min below throw on empty lists.
        // Clearing the chart brings back its no-data text.
        if (dayBpBeanList.size() < 1) {
            tvMaxBp.setText("--");
            tvAvgBp.setText("--");
            tvMinBp.setText("--");
            bpRecyclerView.setVisibility(View.GONE);
            bpLineChart.clear();
            return;
        }
        List<Integer> highList = new ArrayList<>();
        List<Integer> lowList = new ArrayList<>();
        ArrayList<Entry> highEntrys = new ArrayList<>();
        ArrayList<Entry> lowEntrys = new ArrayList<>();
        int highTotal = 0;
        int lowTotal = 0;
        // x is the reading's order in the stored list, not its time, so uneven gaps between
        // readings are drawn evenly.
        for (int i = 0; i < dayBpBeanList.size(); i++) {
            DayBpBean bean = dayBpBeanList.get(i);
            highList.add(bean.getBpH());
            lowList.add(bean.getBpL());
            highTotal += bean.getBpH();
            lowTotal += bean.getBpL();
            // Characters 11 to 16 are the HH:mm after the date and a space. This assumes the
            // stored date is ten characters long.
            highEntrys.add(new Entry(i, bean.getBpH(), bean.getTime().substring(11, 16)));
            lowEntrys.add(new Entry(i, bean.getBpL(), bean.getTime().substring(11, 16)));
        }
        // Highest systolic and lowest diastolic, so the two figures can come from different
        // readings.
        tvMaxBp.setText(String.valueOf(Collections.max(highList)));
        // Integer division truncates: systolic 120 and 125 give 245 / 2 = 122.
        tvAvgBp.setText(highTotal / highList.size() + "/" + lowTotal / lowList.size());
        tvMinBp.setText(String.valueOf(Collections.min(lowList)));

        // Systolic first, so it is dataset 0, which the x-axis formatter reads for labels.
        LineData lineData = new LineData(lineDataSet(highEntrys, R.color.home_function_hr_view_color),
                lineDataSet(lowEntrys, R.color.deep_color));
        lineData.setDrawValues(false);
        bpLineChart.setData(lineData);
        bpLineChart.animateX(500);

        // Reversed only after the entries are built, so the chart keeps the stored order while the
        // list shows it backwards.
        Collections.reverse(dayBpBeanList);
        bpRecyclerView.setVisibility(View.VISIBLE);
        bpItemAdapter.setList(dayBpBeanList);
    }

    private LineDataSet lineDataSet(List<Entry> entries, int colorId) {
        // Empty label, since the legend is disabled. Circles and line share the given colour, and
        // both lines plot against the left axis.
        LineDataSet dataSet = new LineDataSet(entries, "");
        int color = getResources().getColor(colorId);
        dataSet.setDrawCircles(true);
        dataSet.setLineWidth(2f);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setCircleColor(color);
        dataSet.setColor(color);
        return dataSet;
    }

    @Override
    public void onDateSelect(String date) {
        tvDate.setText(date);
        // Offset 0 shows the picked day itself. The string must parse with the yyyy_MM_dd format,
        // or updateDate falls back to today.
        dateIndex = 0;
        updateDate();
    }
}
