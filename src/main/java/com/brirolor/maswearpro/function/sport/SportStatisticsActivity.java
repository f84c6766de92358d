/*
 * Shows the logged-in user's sport statistics in three parts: a row of period totals, a three-page
 * ViewPager of bar charts for week, month and year, and a list of personal bests read from the
 * first stored statistics record. Each chart page keeps its own offset index and its own pair of
 * "can go back / can go forward" flags, which the arrow click handlers check and the
 * getWeek/getMonth/getYear loaders update. Each loader queries sport records date by date, builds
 * one bar per day or month in kilometres, and passes its sums to setStatistics, so the totals row
 * always shows the period loaded last. The radio group and the pager keep each other in step:
 * selecting a page checks the matching radio button, and the radio listener switches the page and
 * reloads that period.
 */
package com.brirolor.maswearpro.function.sport;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportStatisticsBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.utils.ImageTintUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.utils.TypefaceUtils;
import com.brirolor.maswearpro.utils.Utils;
import com.brirolor.sportmodule.utils.SportUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动统计
 */
public class SportStatisticsActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.sport_statistics_total_run_times_tv)
    TextView totalRunTimesTv; // 跑步次数
    @BindView(R.id.sport_statistics_total_run_tv)
    TextView totalRunTv; // 累计运动
    @BindView(R.id.sport_statistics_aver_pace_tv)
    TextView averPaceTv; // 平均配速
    @BindView(R.id.sport_statistics_total_duration_tv)
    TextView totalDurationTv; // 累计时长
    @BindView(R.id.sport_statistics_total_burned_tv)
    TextView totalBurnedTv; // 累计消耗

    @BindView(R.id.sport_statistics_date_title_tv)
    TextView dateTitleTv; // 统计标题
    @BindView(R.id.sport_statistics_indicator_rg)
    RadioGroup indicatorRg; // 周、月、年选择

    @BindView(R.id.sport_statistics_vp)
    ViewPager viewPager;

    @BindView(R.id.sport_statistics_best_ll)
    LinearLayout bestLl;
    @BindView(R.id.sport_statistics_farthest_distance_tv)
    TextView farthestDistanceTv; // 最远距离
    @BindView(R.id.sport_statistics_farthest_date_tv)
    TextView farthestDateTv;
    @BindView(R.id.sport_statistics_longest_tv)
    TextView longestTv; // 最长时间
    @BindView(R.id.sport_statistics_longest_date_tv)
    TextView longestDateTv;
    @BindView(R.id.sport_statistics_fastest_tv)
    TextView fastestTv; // 最快均速
    @BindView(R.id.sport_statistics_fastest_date_tv)
    TextView fastestDateTv;
    @BindView(R.id.sport_statistics_fastest_pace_tv)
    TextView fastestPaceTv; // 最快配速
    @BindView(R.id.sport_statistics_fastest_pace_date_tv)
    TextView fastestPaceDateTv;
    @BindView(R.id.sport_statistics_5km_fastest_tv)
    TextView fiveKmFastestTv; // 5km耗时
    @BindView(R.id.sport_statistics_5km_date_tv)
    TextView fiveKmDateTv;
    @BindView(R.id.sport_statistics_10km_fastest_tv)
    TextView tenKmFastestTv; // 10km耗时
    @BindView(R.id.sport_statistics_10km_date_tv)
    TextView tenKmDateTv;
    @BindView(R.id.sport_statistics_21km_date_tv)
    TextView halfKmDateTv;
    @BindView(R.id.sport_statistics_21km_fastest_tv)
    TextView halfKmFastestTv; // 21.1耗时
    @BindView(R.id.sport_statistics_42km_fastest_tv)
    TextView fullKmFastestTv; // 42.2耗时
    @BindView(R.id.sport_statistics_42km_date_tv)
    TextView fullKmDateTv;

    @BindView(R.id.sport_statistics_scroll_view)
    ScrollView scrollView;

    /**
     * The three inflated chart pages in pager order: week, month, then year. The adapter hands out
     * these same View instances instead of inflating new ones.
     */
    private List<View> mPagers = new ArrayList<>();

    /**
     * Arrow images and the date label of the week page; the getWeek loader retints both arrows to
     * show whether they can be used.
     */
    private ImageView weekLeftImg, weekRightImg;
    private TextView weekDateTv;
    private BarChart weekBarChart;
    /**
     * Offset passed to Utils.getWeekDate; 0 is the starting week and each arrow click moves it by
     * 7, so one week back is -7.
     */
    private int weekIndex = 0;
    /**
     * True only when weekIndex is not 0, which keeps the right arrow from moving past the starting
     * week.
     */
    private boolean canWeekNext = false;
    /**
     * Cleared when the loaded week's first date reaches the earliest allowed week, which stops
     * further left clicks.
     */
    private boolean canWeekLast = true;

    /**
     * Month page controls; monthIndex moves by 1 per click and follows the same next/last flag
     * rules as the week page.
     */
    private ImageView monthLeftImg, monthRightImg;
    private TextView monthDateTv;
    private BarChart monthBarChart;
    private int monthIndex = 0;
    private boolean canMonthNext = false;
    private boolean canMonthLast = true;

    /**
     * Year page controls; yearIndex moves by 1 per click, and going back stops once Utils.getYear
     * returns "2010".
     */
    private ImageView yearLeftImg, yearRightImg;
    private TextView yearDateTv;
    private BarChart yearBarChart;
    private int yearIndex = 0;
    private boolean canYearNext = false;
    private boolean canYearLast = true;

    /**
     * Makes sure the jump to the best-records section requested by the "isScroll" extra happens
     * only once, even though onResume runs again each time the screen returns.
     */
    private boolean isScrolled = false;
    /**
     * Skin read in beforeContent: 0 selects the dark theme and colours, any other value the light
     * ones.
     */
    private int skinType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_statistics;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Read here, before the content view exists, because setTheme only affects views created
        // after it; init, initColor and setBarChart all read the same value later.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0){ // 黑色主题
            setTheme(R.style.NoTitleTheme_Dark);
        } else{ // 浅色主题
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    public int initColor() {
        // The background colour resource follows the same 0-versus-other skin rule as the theme.
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected void init() {


        // Dark status-bar icons are requested only for skin 1 and only on API 23 or higher, where
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists.
        if (skinType == 1){
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        tbTitle.setTitle(R.string.sport_statistics_title, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tbTitle.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tbTitle.setTitleBg(R.color.trans);

        // 数字使用数字字体
        TypefaceUtils.setNumTypeface(totalRunTv, averPaceTv, totalDurationTv, totalBurnedTv,
                farthestDistanceTv, longestTv, fastestTv, fastestPaceTv,
                fiveKmFastestTv, tenKmFastestTv, halfKmFastestTv, fullKmFastestTv);

        // Must run before the radio listener below and before the first statistics are shown,
        // because it creates the chart pages, their fields and the first loads of all three
        // periods.
        initVp();

        // Checking a button moves the pager and reloads that period with its saved index, so going
        // back to a tab keeps the week, month or year the user last chose; the totals row also
        // changes to that period.
        indicatorRg.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.sport_statistics_indicator_week_rb){
                viewPager.setCurrentItem(0);
                dateTitleTv.setText(getString(R.string.text_week_statistics));
                getWeek(weekIndex);
            } else if (i == R.id.sport_statistics_indicator_month_rb){
                viewPager.setCurrentItem(1);
                dateTitleTv.setText(getString(R.string.text_month_statistics));
                getMonth(monthIndex);
            } else if (i == R.id.sport_statistics_indicator_year_rb){
                viewPager.setCurrentItem(2);
                dateTitleTv.setText(getString(R.string.text_year_statistics));
                getYear(yearIndex);
            }
        });

        // Only the first row of the statistics table is used. When the table is empty or null,
        // every best-record field keeps the text it was given in the layout.
        List<SportStatisticsBean> allList = DataManagerFactory.getInstance().getSportStatisticsManager()
                .queryAll();
        if (allList != null && allList.size() > 0){
            SportStatisticsBean statisticsBean = allList.get(0);
            // Each best record is filled in only when its date string is non-empty; the date acts
            // as the marker that the record exists.
            if (!TextUtils.isEmpty(statisticsBean.getFarthestDistanceDate())){
                // The stored distance is divided by 1000 and shown with two decimals, for example
                // 12340 becomes "12.34".
                farthestDistanceTv.setText(Utils.getDecimalFormat("0.00").format(statisticsBean.getFarthestDistance() / 1000d));
                farthestDateTv.setText(statisticsBean.getFarthestDistanceDate());
            }
            if (!TextUtils.isEmpty(statisticsBean.getLongestDurationDate())){
                longestTv.setText(SportUtils.formatDuration(statisticsBean.getLongestDuration()));
                longestDateTv.setText(statisticsBean.getLongestDurationDate());
            }
            if (!TextUtils.isEmpty(statisticsBean.getFastestSpeedDate())){
                // The speed is shown with two decimals and no unit conversion, unlike the distance
                // above.
                fastestTv.setText(Utils.getDecimalFormat("0.00").format(statisticsBean.getFastestSpeed()));
                fastestDateTv.setText(statisticsBean.getFastestSpeedDate());
            }
            if (!TextUtils.isEmpty(statisticsBean.getFastestPaceDate())){
                // Pace is cast to float before formatting because SportUtils.formatMinuteSecond is
                // called with a float here.
                fastestPaceTv.setText(SportUtils.formatMinuteSecond((float)statisticsBean.getFastestPace()));
                fastestPaceDateTv.setText(statisticsBean.getFastestPaceDate());
            }
            // The 5, 10, 21 and 42 km bests share one pattern: the duration goes through
            // SportUtils.formatDuration and the date is shown as stored.
            if (!TextUtils.isEmpty(statisticsBean.getFastest5KmDate())){
                fiveKmFastestTv.setText(SportUtils.formatDuration(statisticsBean.getFastest5Km()));
                fiveKmDateTv.setText(statisticsBean.getFastest5KmDate());
            }
            if (!TextUtils.isEmpty(statisticsBean.getFastest10KmDate())){
                tenKmFastestTv.setText(SportUtils.formatDuration(statisticsBean.getFastest10Km()));
                tenKmDateTv.setText(statisticsBean.getFastest10KmDate());
            }
            if (!TextUtils.isEmpty(statisticsBean.getFastest21KmDate())){
                halfKmFastestTv.setText(SportUtils.formatDuration(statisticsBean.getFastest21Km()));
                halfKmDateTv.setText(statisticsBean.getFastest21KmDate());
            }
            if (!TextUtils.isEmpty(statisticsBean.getFastest42KmDate())){
                fullKmFastestTv.setText(SportUtils.formatDuration(statisticsBean.getFastest42Km()));
                fullKmDateTv.setText(statisticsBean.getFastest42KmDate());
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scrolls only when the launching intent asks for it and it has not been done yet, so
        // returning to the screen later does not pull the user back down.
        if (getIntent().getBooleanExtra("isScroll", false) && !isScrolled){
            isScrolled = true;
            // Posted so that it runs after layout; before that, bestLl.getTop() may not yet hold
            // the section's real position.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, bestLl.getTop());
                }
            });
        }
    }

    /**
     * 设置周的统计数据
     */
    private void getWeek(int weekIndex){
        // At offset 0 the forward arrow is disabled and tinted with the muted colour; at any other
        // offset it is enabled and tinted with the normal colour.
        if (weekIndex == 0){
            canWeekNext = false;
            ImageTintUtils.changeImageTint(this, weekRightImg, skinType == 0 ? R.color.black_three_color : R.color.prompt_unit_textColor_light);
        } else{
            canWeekNext = true;
            ImageTintUtils.changeImageTint(this, weekRightImg, skinType == 0 ? R.color.white_bg_color : R.color.title_textColor_light);
        }

        // The list's first and last entries are used as the week's start and end, and each entry
        // is used as a query key in "yyyy-MM-dd" form.
        List<String> stringList = Utils.getWeekDate(weekIndex);
        // A week that starts on this exact date is treated as the earliest one, so the back arrow
        // is disabled there.
        if (stringList.get(0).equals("2010-01-04")){
            canWeekLast = false;
            ImageTintUtils.changeImageTint(this, weekLeftImg, skinType == 0 ? R.color.black_three_color : R.color.prompt_unit_textColor_light);
        } else{
            canWeekLast = true;
            ImageTintUtils.changeImageTint(this, weekLeftImg, skinType == 0 ? R.color.white_bg_color : R.color.title_textColor_light);
        }
        // Builds a "yyyy/MM/dd-MM/dd" range: the first date with dashes turned into slashes, then
        // the last date with its first five characters (the year and separator) removed.
        String weekDateStr = stringList.get(0).replace("-", "/")
                + "-" + stringList.get(stringList.size() - 1).replace("-", "/").substring(5, stringList.get(stringList.size() - 1).length());
        weekDateTv.setText(weekDateStr);

        List<BarEntry> barEntries = new ArrayList<>();
        int totalRun = 0;
        double totalMileageMeter = 0d;
        double totalAverPace = 0;
        long totalDuration = 0;
        int totalCal = 0;
        // Bar x positions are the list indexes 0..n-1; the week axis formatter labels 0 as Monday
        // through 6 as Sunday, so the first entry is taken to be Monday.
        for (int i = 0; i < stringList.size(); i++){
            String date = stringList.get(i);
            // Records are queried one date at a time for the logged-in uid, so a week costs one
            // query per day.
            List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), date);
            if (sportDataBeans != null && sportDataBeans.size() > 0){
                double dataMileageMeter = 0;
                for (SportDataBean sportDataBean : sportDataBeans){
                    // Every record counts as one run toward the period totals, and its distance is
                    // also added to that day's bar.
                    totalRun ++;
                    totalMileageMeter += sportDataBean.getDistance();
                    totalAverPace += sportDataBean.getPace();
                    totalDuration += sportDataBean.getDuration();
                    totalCal += sportDataBean.getCalorie();
                    dataMileageMeter += sportDataBean.getDistance();
                }
                // The bar height is the day's distance in kilometres, for example records of 2500
                // m and 3000 m give a bar of 5.5.
                BarEntry barEntry = new BarEntry(i, (float) (dataMileageMeter / 1000d));
                barEntries.add(barEntry);
            } else{
                // 该日期没有数据
                BarEntry barEntry = new BarEntry(i, 0);
                barEntries.add(barEntry);
            }
        }
        // 总数赋值
        setStatistics(totalRun, totalMileageMeter, totalAverPace, totalDuration, totalCal);

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(Color.parseColor("#e22342"));
        BarData barData = new BarData(barDataSet);
        // Values are not drawn above the bars, and the bar width is in x-axis units, so 0.3 fills
        // 30% of each day's slot.
        barData.setDrawValues(false);
        barData.setBarWidth(0.3f);
        weekBarChart.setData(barData);

        // Needed so the chart redraws with the new data set.
        weekBarChart.invalidate();
    }

    /**
     * 设置月份的统计数据
     */
    private void getMonth(int monthIndex){
        if (monthIndex == 0){
            canMonthNext = false;
            ImageTintUtils.changeImageTint(this, monthRightImg, skinType == 0 ? R.color.black_three_color : R.color.prompt_unit_textColor_light);
        } else{
            canMonthNext = true;
            ImageTintUtils.changeImageTint(this, monthRightImg, skinType == 0 ? R.color.white_bg_color : R.color.title_textColor_light);
        }
        List<String> monthList = Utils.getMonthDate(monthIndex);

        // Drops the last three characters ("-dd") from the month's first date, leaving "yyyy-MM"
        // as the page title and as the value compared against the earliest month.
        String monthTitle = monthList.get(0).substring(0, monthList.get(0).length() - 3) ;
        if (monthTitle.equals("2010-01")){
            canMonthLast = false;
            ImageTintUtils.changeImageTint(this, monthLeftImg, skinType == 0 ? R.color.black_three_color : R.color.prompt_unit_textColor_light);
        } else{
            canMonthLast = true;
            ImageTintUtils.changeImageTint(this, monthLeftImg, skinType == 0 ? R.color.white_bg_color : R.color.title_textColor_light);
        }
        monthDateTv.setText(monthTitle);

        List<BarEntry> barEntries = new ArrayList<>();

        // 总数变量
        int totalRun = 0;
        double totalMileageMeter = 0d;
        double totalAverPace = 0;
        long totalDuration = 0;
        int totalCal = 0;

        for (int i = 0; i < monthList.size(); i++){

            String date = monthList.get(i);
            List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), date);
            // The label keeps only "MM/dd": dashes become slashes and the first five characters
            // are cut. It is stored as entry data because the month axis formatter reads its
            // labels from the entries.
            String showDate = date.replace("-", "/").substring(5, date.length());
            if (sportDataBeans != null && sportDataBeans.size() > 0){
                double dataMileageMeter = 0;
                for (SportDataBean sportDataBean : sportDataBeans){
                    totalRun ++;
                    totalMileageMeter += sportDataBean.getDistance();
                    totalAverPace += sportDataBean.getPace();
                    totalDuration += sportDataBean.getDuration();
                    totalCal += sportDataBean.getCalorie();
                    dataMileageMeter += sportDataBean.getDistance();
                }
                // Each day's bar carries its date label as data; zero-distance days below carry
                // one too, so every index has a label.
                BarEntry barEntry = new BarEntry(i, (float) (dataMileageMeter / 1000d), showDate);
                barEntries.add(barEntry);
            } else{
                // 该日期没有数据
                BarEntry barEntry = new BarEntry(i, 0, showDate);
                barEntries.add(barEntry);
            }
        }
        // 总数赋值
        setStatistics(totalRun, totalMileageMeter, totalAverPace, totalDuration, totalCal);

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(Color.parseColor("#e22342"));
        BarData barData = new BarData(barDataSet);
        barData.setDrawValues(false);
        // Narrower than the week bars because a month has far more slots.
        barData.setBarWidth(0.2f);
        monthBarChart.setData(barData);

        monthBarChart.invalidate();
    }

    /**
     * 设置年份的统计数据
     */
    private void getYear(int yearIndex){
        if (yearIndex == 0){
            canYearNext = false;
            ImageTintUtils.changeImageTint(this, yearRightImg, skinType == 0 ? R.color.black_three_color : R.color.prompt_unit_textColor_light);
        } else{
            canYearNext = true;
            ImageTintUtils.changeImageTint(this, yearRightImg, skinType == 0 ? R.color.white_bg_color : R.color.title_textColor_light);
        }
        String yearStr = Utils.getYear(yearIndex);
        if (yearStr.equals("2010")){
            canYearLast = false;
            ImageTintUtils.changeImageTint(this, yearLeftImg, skinType == 0 ? R.color.black_three_color : R.color.prompt_unit_textColor_light);
        } else{
            canYearLast = true;
            ImageTintUtils.changeImageTint(this, yearLeftImg, skinType == 0 ? R.color.white_bg_color : R.color.title_textColor_light);
        }
        yearDateTv.setText(yearStr);

        List<BarEntry> barEntries = new ArrayList<>();

        // 总数变量
        int totalRun = 0;
        double totalMileageMeter = 0d;
        double totalAverPace = 0;
        long totalDuration = 0;
        int totalCal = 0;

        // The year chart always has 12 slots, one per month, at x indexes 0 to 11.
        for (int i = 0; i < 12; i++){
            // Builds the "yyyy-MM" key with the month zero-padded: i=0 gives "-01" and i=9 gives
            // "-10", since only months above 9 skip the "0".
            String date = yearStr + "-" + ((i + 1) > 9 ? (i + 1) : ("0" + (i + 1)));
            // Here queryByDate receives a year-month key rather than a full date, so each bar
            // gathers whatever the data manager returns for that key.
            List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), date);
            if (sportDataBeans != null && sportDataBeans.size() > 0){
                double dataMileageMeter = 0;
                for (SportDataBean sportDataBean : sportDataBeans){
                    totalRun ++;
                    totalMileageMeter += sportDataBean.getDistance();
                    totalAverPace += sportDataBean.getPace();
                    totalDuration += sportDataBean.getDuration();
                    totalCal += sportDataBean.getCalorie();
                    dataMileageMeter += sportDataBean.getDistance();
                }
                // The "yyyy/MM" label is stored on the entry for the year axis formatter.
                BarEntry barEntry = new BarEntry(i, (float) (dataMileageMeter / 1000d), date.replace("-", "/"));
                barEntries.add(barEntry);
            } else{
                // 该日期没有数据
                BarEntry barEntry = new BarEntry(i, 0, date.replace("-", "/"));
                barEntries.add(barEntry);
            }
        }

        // 总数赋值
        setStatistics(totalRun, totalMileageMeter, totalAverPace, totalDuration, totalCal);

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(Color.parseColor("#e22342"));
        BarData barData = new BarData(barDataSet);
        barData.setDrawValues(false);
        barData.setBarWidth(0.5f);
        yearBarChart.setData(barData);

        yearBarChart.invalidate();
    }

    /**
     * 设置总的数据
     */
    private void setStatistics(int totalRun, double totalMileageMeter, double totalAverPace, long totalDuration, int totalCal){
        // The run count is always shown, even when it is 0; the other four fields depend on it.
        totalRunTimesTv.setText(StringUtils.formatStr(getString(R.string.sport_statistics_total_run), totalRun));
        // With no runs every other total shows "--", which also keeps the average-pace division
        // below from dividing by zero.
        if (totalRun == 0){
            totalRunTv.setText("--");
            averPaceTv.setText("--");
            totalDurationTv.setText("--");
            totalBurnedTv.setText("--");
        } else{
            // The total distance is converted from metres to kilometres with two decimals.
            totalRunTv.setText(Utils.getDecimalFormat("0.00").format(totalMileageMeter  / 1000d));
            // The average pace is a plain mean over runs, not weighted by distance: three runs
            // whose paces sum to 1050 give 350 before formatting.
            averPaceTv.setText(SportUtils.formatMinuteSecond((float)(totalAverPace / (double)totalRun)));
            totalDurationTv.setText(SportUtils.formatDuration(totalDuration));
            // Calories are summed as ints and shown without formatting.
            totalBurnedTv.setText(String.valueOf(totalCal));
        }
    }

    private void initVp(){
        // All three pages use the same layout, so the child ids repeat across pages. Each lookup
        // below must go through its own page view, not the activity.
        View weekView = getLayoutInflater().inflate(R.layout.view_sport_statistics_chart, null);
        View monthView = getLayoutInflater().inflate(R.layout.view_sport_statistics_chart, null);
        View yearView = getLayoutInflater().inflate(R.layout.view_sport_statistics_chart, null);

        weekLeftImg = weekView.findViewById(R.id.sport_statistics_chart_left_date_iv);
        weekRightImg = weekView.findViewById(R.id.sport_statistics_chart_right_date_iv);
        weekDateTv = weekView.findViewById(R.id.sport_statistics_chart_date_iv);
        weekBarChart = weekView.findViewById(R.id.sport_statistics_chart_bar_chart);

        monthLeftImg = monthView.findViewById(R.id.sport_statistics_chart_left_date_iv);
        monthRightImg = monthView.findViewById(R.id.sport_statistics_chart_right_date_iv);
        monthDateTv = monthView.findViewById(R.id.sport_statistics_chart_date_iv);
        monthBarChart = monthView.findViewById(R.id.sport_statistics_chart_bar_chart);

        yearLeftImg = yearView.findViewById(R.id.sport_statistics_chart_left_date_iv);
        yearRightImg = yearView.findViewById(R.id.sport_statistics_chart_right_date_iv);
        yearDateTv = yearView.findViewById(R.id.sport_statistics_chart_date_iv);
        yearBarChart = yearView.findViewById(R.id.sport_statistics_chart_bar_chart);

        mPagers.add(weekView);
        mPagers.add(monthView);
        mPagers.add(yearView);

        // Applies the shared styling first; the per-page label count and formatter set next are
        // specific to each chart.
        setBarChart(weekBarChart);
        weekBarChart.getXAxis().setLabelCount(7);
        weekBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps x index 0..6 to the Monday..Sunday short names; any other value uses the
                // library's default formatting.
                switch ((int) value){
                    case 0:
                        return getString(R.string.text_monday_abbr);
                    case 1:
                        return getString(R.string.text_tuesday_abbr);
                    case 2:
                        return getString(R.string.text_wednesday_abbr);
                    case 3:
                        return getString(R.string.text_thursday_abbr);
                    case 4:
                        return getString(R.string.text_friday_abbr);
                    case 5:
                        return getString(R.string.text_saturday_abbr);
                    case 6:
                        return getString(R.string.text_sunday_abbr);
                }
                return super.getFormattedValue(value);
            }
        });
        setBarChart(monthBarChart);
        monthBarChart.getXAxis().setLabelCount(6);
        monthBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels come from the data attached to each entry by getMonth. Values at or
                // beyond the entry count return an empty label, since months differ in length.
                if (value < monthBarChart.getBarData().getDataSets().get(0).getEntryCount()){
                    return (String) monthBarChart.getBarData().getDataSets().get(0).getEntryForIndex((int) value).getData();
                } else{
                    return "";
                }
            }
        });
        setBarChart(yearBarChart);
        yearBarChart.getXAxis().setLabelCount(5);
        // A smaller font than the 12 set in setBarChart, for the 12 "yyyy/MM" labels.
        yearBarChart.getXAxis().setTextSize(10);
        yearBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Reads the "yyyy/MM" string that getYear stored on the entry at that index.
                return (String) yearBarChart.getBarData().getDataSets().get(0).getEntryForIndex((int) value).getData();
            }
        });

        // Arrow clicks do nothing unless the matching flag allows them. Each loader call also
        // updates the flags and arrow tints for the new offset.
        weekLeftImg.setOnClickListener(view -> {
            if (canWeekLast){
                // A week is stepped as 7 in the offset passed to Utils.getWeekDate.
                weekIndex -= 7;
                getWeek(weekIndex);
            }
        });
        weekRightImg.setOnClickListener(view -> {
            if (canWeekNext){
                weekIndex += 7;
                getWeek(weekIndex);
            }
        });

        monthLeftImg.setOnClickListener(view -> {
            if (canMonthLast){
                monthIndex -= 1;
                getMonth(monthIndex);
            }
        });
        monthRightImg.setOnClickListener(view -> {
            if (canMonthNext){
                monthIndex += 1;
                getMonth(monthIndex);
            }
        });

        yearLeftImg.setOnClickListener(view -> {
            if (canYearLast){
                yearIndex -= 1;
                getYear(yearIndex);
            }
        });
        yearRightImg.setOnClickListener(view -> {
            if (canYearNext){
                yearIndex += 1;
                getYear(yearIndex);
            }
        });

        // The adapter always returns the prebuilt page views. destroyItem detaches them but keeps
        // them in mPagers, so a page comes back with its chart and offset intact.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mPagers.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mPagers.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View)object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the key object, so matching by
                // identity is enough.
                return view == object;
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                    // Checking the radio button fires the checked-change listener set in init,
                    // which reloads that page's data and title. A swipe and a tab tap therefore
                    // end in the same state.
                    if (i == 0){
                        indicatorRg.check(R.id.sport_statistics_indicator_week_rb);
                } else if (i == 1){
                        indicatorRg.check(R.id.sport_statistics_indicator_month_rb);
                } else if (i == 2){
                        indicatorRg.check(R.id.sport_statistics_indicator_year_rb);
                    }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Loads all three pages so that each chart has data before it is shown. Week is loaded
        // last because its setStatistics call sets the totals row to match page 0, the page shown
        // first.
        getYear(0);
        getMonth(0);
        getWeek(0);
    }

    private void setBarChart(BarChart chart){
        Description description = chart.getDescription();
        description.setEnabled(false);
        // Touch is disabled, so the charts cannot be zoomed or dragged and only the arrows change
        // the period.
        chart.setTouchEnabled(false);
        chart.getLegend().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(12);
        xAxis.setTextColor(skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis axisLeft = chart.getAxisLeft();
        // Only two labels are requested on the left axis. With the minimum set to 0, zero-distance
        // bars sit on the baseline instead of the axis scaling to the data.
        axisLeft.setLabelCount(2);
        axisLeft.setDrawGridLines(true);
        axisLeft.setTextColor(skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        axisLeft.setAxisMinimum(0);
        axisLeft.setGridColor(ContextCompat.getColor(this, skinType == 0 ? R.color.text_light : R.color.prompt_unit_textColor_light));
        axisLeft.setDrawAxisLine(false);

        // Only the left axis is used, since every data set is bound to AxisDependency.LEFT.
        chart.getAxisRight().setEnabled(false);
    }
}
