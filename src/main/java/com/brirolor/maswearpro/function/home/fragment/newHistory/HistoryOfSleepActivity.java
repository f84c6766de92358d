/*
 * Shows one day's sleep summary for the logged-in user and the stored device. The date text view
 * holds the selected day, and every way of moving (the arrows, a calendar pick, the first start)
 * rewrites it and calls updateDate. updateDate shifts that day by dateIndex, reloads the day's
 * sleep records, sums deep, light and awake minutes, and fills the pie chart and both the card and
 * list text views. The skinType read in beforeContent decides the theme, title, chart and arrow
 * colors, so it must be set before init runs.
 */
package com.brirolor.maswearpro.function.home.fragment.newHistory;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.skin.SkinType;
import com.brirolor.maswearpro.utils.DateUtil;
import com.brirolor.maswearpro.utils.ImageTintUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.view.calendar.MyCalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryOfSleepActivity extends BaseActivity implements MyCalendarView.OnDateSelectListener {
    @BindView(R.id.right_data_iv)
    ImageView right_data_iv;
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.history_sleep_pie)
    PieChart pieSleep;
    @BindView(R.id.total_sleep_time_tv)
    TextView tvTotalSleepTime;
    @BindView(R.id.total_awake_time_tv)
    TextView tvTotalAwakeTime;
    @BindView(R.id.sleep_deep_time_tv)
    TextView tvDeepTime;
    @BindView(R.id.sleep_light_time_tv)
    TextView tvLightTime;
    @BindView(R.id.sleep_calendar_view)
    MyCalendarView mCalendarView;

    /**
     * Formats and parses the date text; this "yyyy-MM-dd" string is both what tvDate shows and the
     * date key passed to the sleep query, so the two must stay in one format.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Day offset applied by the next updateDate: -1 from the left arrow, 1 from the right arrow, 0
     * from a calendar pick or the first load; it is never reset afterwards, so every caller sets
     * it first.
     */
    private int dateIndex = 0;
    /**
     * True while the shown date string differs from today's, the only case in which the right
     * arrow moves forward.
     */
    private boolean canNext = false;

    @BindView(R.id.sleep_skin_card_ll)
    LinearLayout skinCardLl;
    @BindView(R.id.sleep_skin_list_ll)
    LinearLayout skinListLl;
    @BindView(R.id.total_sleep_time_list_tv)
    TextView sleepTimeListTv;
    @BindView(R.id.total_rem_time_list_tv)
    TextView remTimeListTv;
    @BindView(R.id.sleep_light_time_list_tv)
    TextView lightTimeListTv;
    @BindView(R.id.sleep_deep_time_list_tv)
    TextView deepTimeListTv;

    /**
     * 0 selects the dark look and any other value the light one; read from AppConfig in
     * beforeContent.
     */
    private int skinType = 0;



    @Override
    protected void init() {
        // The light skin asks for dark status-bar icons, a flag that needs API 23 or later.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        // -1 is opaque white as an ARGB int, used for text on the dark skin.
        tb_title.setTitle(R.string.home_tab_sleep, skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        initPieChart();
        // Card skins show the card block and hide the list block; any other skin value leaves the
        // layout's default visibility.
        SkinType currentType = SkinType.valueOf((int) SpUtils.getData("skin_type", 0));
        switch (currentType) {
            case SKIN_CARD_LIGHT:
            case SKIN_CARD_DARK:
                skinCardLl.setVisibility(View.VISIBLE);
                skinListLl.setVisibility(View.GONE);
                break;
        }
        // Starts at today; with dateIndex still 0, the first updateDate loads today's records
        // without shifting.
        tvDate.setText(dateFormat.format(new Date()));
        updateDate();
        mCalendarView.setOnDateSelectListener(this);
    }

    /**
     * Runs before the content view is set, which is why setTheme still takes effect here; skinType
     * is cached for init and every later color choice.
     */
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
    protected int setLayoutId() {
        return R.layout.activity_history_of_sleep;
    }

    @Override
    public int initColor() {
        // The dark skin uses the main page background, the light skin the light history
        // background.
        return skinType == 0 ? R.color.bg_page_main:R.color.bg_history_all_light;
    }


    /**
     * A zero hole radius draws a full pie; with percent values on, the chart turns each slice into
     * its share of the total, which PercentFormatter then prints.
     */
    private void initPieChart() {
        pieSleep.setNoDataText(getString(R.string.no_sleep_data));
        pieSleep.setNoDataTextColor(skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        pieSleep.setHoleRadius(0.0f);
        pieSleep.setTransparentCircleRadius(0.0f);
        pieSleep.setRotationEnabled(false);
        pieSleep.setHighlightPerTapEnabled(false);
        pieSleep.setUsePercentValues(true);
        pieSleep.setDrawEntryLabels(false);
        pieSleep.getDescription().setEnabled(false);
        pieSleep.getLegend().setTextColor(skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
    }

    /**
     * Each click either sets a one-day step and reloads, or opens the calendar, whose pick comes
     * back through onDateSelect.
     */
    @OnClick({R.id.left_data_iv,R.id.right_data_iv,R.id.show_date_time_tv})
    void click(View view){
        switch (view.getId()){
            case R.id.left_data_iv:
                dateIndex = -1;
                updateDate();
                break;
            case R.id.right_data_iv:
                // When today is shown, forward clicks do nothing, so the arrow cannot step past
                // today.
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
        long selectDate = 0;
        // If the text does not parse, selectDate stays 0 and the branch below offsets from the
        // current time instead.
        try {
            selectDate = dateFormat.parse(tvDate.getText().toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String lastDate;
        if (selectDate != 0) {
            lastDate = dateFormat.format(DateUtil.getTheDayAfter(new Date(selectDate), dateIndex));
        } else {
            lastDate = dateFormat.format(DateUtil.getTheDayAfter(new Date(), dateIndex));
        }
        tvDate.setText(lastDate);
        // Compares formatted strings, so any day other than today, earlier or later, enables and
        // brightens the right arrow; today dims it.
        if (!lastDate.equals(dateFormat.format(new Date()))) {
            canNext = true;
            ImageTintUtils.setImageTint(this, right_data_iv, skinType == 0 ? R.color.white_bg_color : R.color.title_textColor_light);
        } else {
            canNext = false;
            ImageTintUtils.setImageTint(this,  right_data_iv, skinType == 0 ? R.color.black_three_color : R.color.prompt_unit_textColor_light);
        }

        // Cleared before the query so an empty day leaves the chart showing the no-data text
        // instead of the previous day's slices.
        pieSleep.clear();

        // Records are filtered by the stored device's MAC; with no device saved, the empty string
        // is passed.
        String mAddressStr = "";
        DeviceBean mSelectDeviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if(mSelectDeviceBean != null) {
            mAddressStr = mSelectDeviceBean.getMac();
        }
        List<SleepResultDataBean> baseDataList = DataManagerFactory.getInstance().getSleepResultManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), lastDate,mAddressStr);
        // A null or empty result sets all eight text views to zero and leaves the chart cleared.
        if (baseDataList == null || baseDataList.size() == 0) {
            emptySleepData();
            return;
        }

        // All records for the day are summed; e.g. two records with deep 90 and 30 give deepTime
        // 120, shown as 02:00.
        int deepTime = 0;
        int lightTime = 0;
        int awakeTime = 0;
        for (SleepResultDataBean data : baseDataList) {
            deepTime += data.getDeepTime();
            lightTime += data.getLightTime();
            awakeTime += data.getAwakeTime();
        }
        updateSleepData(deepTime, lightTime, awakeTime);
        // The total includes awake minutes: deep 120 + light 240 + awake 40 gives 400, shown as
        // 06:40.
        tvTotalSleepTime.setText(getStringByHm(deepTime + lightTime + awakeTime));
        tvTotalAwakeTime.setText(getStringByHm(awakeTime));
        tvDeepTime.setText(getStringByHm(deepTime));
        tvLightTime.setText(getStringByHm(lightTime));

        sleepTimeListTv.setText(getStringByHm(deepTime + lightTime + awakeTime));
        // The list layout's REM field is filled with the awake total.
        remTimeListTv.setText(getStringByHm(awakeTime));
        deepTimeListTv.setText(getStringByHm(deepTime));
        lightTimeListTv.setText(getStringByHm(lightTime));
    }

    /**
     * Entry order deep, light, awake must match the three colors added below, since setColors
     * assigns colors by index. E.g. 120, 240 and 40 minutes are labelled 30%, 60% and 10% beside
     * their slices.
     */
    private void updateSleepData(int deep, int light, int awake) {
        List<PieEntry> pieEntries = new ArrayList<>();
        pieEntries.add(new PieEntry(deep, getString(R.string.data_show_deep)));
        pieEntries.add(new PieEntry(light, getString(R.string.data_show_light)));
        pieEntries.add(new PieEntry(awake, getString(R.string.data_show_awake)));
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        ArrayList<Integer> colors = new ArrayList<>();
        pieDataSet.setSliceSpace(1f);
        pieDataSet.setValueLineColor(skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        pieDataSet.setValueLinePart1OffsetPercentage(95.f);
        pieDataSet.setValueLinePart1Length(1f);
        pieDataSet.setValueLinePart2Length(0.75f);
        // Values sit outside the slices, joined to them by lines sized by the offset and the two
        // lengths above.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        colors.add(ContextCompat.getColor(this, R.color.deep_color));
        colors.add(ContextCompat.getColor(this, R.color.shall_color));
        colors.add(ContextCompat.getColor(this, R.color.revival_color));
        pieDataSet.setColors(colors);
        PieData data = new PieData(pieDataSet);
        data.setValueFormatter(new PercentFormatter(pieSleep));
        data.setValueTextSize(12);
        data.setValueTextColor(skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        pieSleep.setData(data);
        pieSleep.animateY(500);
    }

    /**
     * Turns a minute count into zero-padded hours:minutes, e.g. 135 gives 02:15 and 59 gives
     * 00:59; hours are not wrapped, so 1500 gives 25:00.
     */
    private String getStringByHm(int data) {
        // 0xFFFF marks a missing value
        if (data == 0x0000ffff) {
            data = 0;
        }

        String value = StringUtils.formatStr("%02d:%02d", data / 60, data % 60);

        return value;
    }

    /**
     * Writes 00:00 to all card and list fields; the chart was already cleared in updateDate.
     */
    private void emptySleepData() {
        tvTotalSleepTime.setText(getStringByHm(0));
        tvTotalAwakeTime.setText(getStringByHm(0));
        tvDeepTime.setText(getStringByHm(0));
        tvLightTime.setText(getStringByHm(0));

        sleepTimeListTv.setText(getStringByHm(0));
        remTimeListTv.setText(getStringByHm(0));
        deepTimeListTv.setText(getStringByHm(0));
        lightTimeListTv.setText(getStringByHm(0));
    }

    /**
     * The chosen string becomes the base date, and dateIndex 0 keeps it unshifted; if it does not
     * match dateFormat's pattern, updateDate falls back to today.
     */
    @Override
    public void onDateSelect(String date) {
        tvDate.setText(date);
        dateIndex = 0;
        updateDate();
    }
}
