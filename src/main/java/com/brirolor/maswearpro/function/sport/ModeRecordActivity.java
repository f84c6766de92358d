/*
 * Shows a user's recorded sport sessions, filtered by a time range and a sport type, with a total
 * count and per-month tallies. The theme is chosen from the skin setting before the layout is
 * inflated. init builds the two menus and maps the incoming selection to a stored mode code.
 * getData queries the sport database for the current filters and passes the list and the month
 * summaries to the list adapter. One drop-down list serves both menus, and picking an entry
 * updates the filter, hides the drop-down and reloads.
 */
package com.brirolor.maswearpro.function.sport;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.sport.adapter.ModeRecordAdapter;
import com.brirolor.maswearpro.function.sport.adapter.ModeSelectAdapter;
import com.brirolor.maswearpro.function.sport.bean.SportMonthDataBean;
import com.brirolor.maswearpro.utils.DateUtil;
import com.brirolor.sportmodule.SportSummaryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModeRecordActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.mode_record_list_view)
    ListView listView;
    @BindView(R.id.mode_record_total_times_tv)
    TextView totalTimesTv;
    @BindView(R.id.mode_record_select_rl)
    RelativeLayout selectRl;
    @BindView(R.id.mode_record_select_lv)
    ListView selectLv;
    @BindView(R.id.mode_record_select_date_tv)
    TextView selectDateTv;
    @BindView(R.id.mode_record_select_mode_tv)
    TextView selectModeTv;
    @BindView(R.id.mode_record_select_date_img)
    ImageView selectDateImg;
    @BindView(R.id.mode_record_select_mode_img)
    ImageView selectModeImg;

    /**
     * Slide-in animation played each time the drop-down opens; it is loaded once in init.
     */
    private Animation topInAnimation;

    private ModeRecordAdapter adapter;
    private ModeSelectAdapter selectAdapter;
    /**
     * Labels for the date menu; the chosen index becomes selectDate, so this order must match the
     * cases in getData.
     */
    private String[] dateSelectArr;
    private String[] modeSelectArr;

    /**
     * 0 selects the dark theme and colors and any other value the light ones; it is read in
     * beforeContent so it is set before init and initColor use it.
     */
    private int skinType = 0;
    /**
     * Maps a month key to a summary of that month's count and distance, and is handed to the
     * adapter with the record list.
     */
    private Map<String, SportMonthDataBean> monthMap = new HashMap<>();

    @Override
    protected void beforeContent() {
        // The theme is applied here, before the content view is set, because Android only applies
        // a theme to views inflated after setTheme.
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            this.setTheme(R.style.NoTitleTheme_Dark);
        } else {
            this.setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mode_record;
    }

    @Override
    protected void init() {
        // With the light skin on API 23 and up, the status bar icons are drawn dark so they stay
        // readable, and the layout may draw under the status bar.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 23) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        dateSelectArr = new String[]{getString(R.string.text_all), getString(R.string.text_one_week),
                getString(R.string.text_one_month), getString(R.string.text_one_year)};
        modeSelectArr = new String[]{getString(R.string.text_walking), getString(R.string.text_outdoor_running),
                getString(R.string.text_indoor_running), getString(R.string.text_cycling)};

        // The extra is a menu index (0 walking through 3 cycling). Positions 2 and 3 map to stored
        // mode codes 3 and 2, so an incoming 2 (indoor running) queries mode 3.
        selectSport = getIntent().getIntExtra("sportMode", 0);
        switch (selectSport) {
            case 0:
            case 1:
                sportMode = selectSport;
                break;
            case 2:
                sportMode = 3;
                break;
            case 3:
                sportMode = 2;
                break;
            default:
                break;
        }
        titleBar.setTitle(R.string.sport_record_title, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);
        // selectSport stays the menu index, used for labels and the drop-down, while sportMode is
        // the code sent to the database.
        selectModeTv.setText(modeSelectArr[selectSport]);

        adapter = new ModeRecordAdapter(this);
        listView.setAdapter(adapter);
        // Opens the summary screen for the tapped record and passes its database id.
        listView.setOnItemClickListener((arg0, arg1, arg2, arg3) -> {
            Intent intent = new Intent(ModeRecordActivity.this, SportSummaryActivity.class);
            intent.putExtra("selectRecordId", ((SportDataBean) adapter.getItem(arg2)).getId());
            startActivity(intent);
        });

        selectAdapter = new ModeSelectAdapter(this, skinType);
        selectLv.setAdapter(selectAdapter);
        selectLv.setDividerHeight(0);
        // flagIndex tells which menu the shared list is showing, 0 for date and 1 for sport, as
        // set by updateData in onClick.
        selectAdapter.setOnSelectListener((flagIndex, index) -> {
            if (flagIndex == 0) {
                selectDate = index;
                selectDateTv.setText(dateSelectArr[index]);
            } else {
                // Same index-to-mode mapping as in init; the two must stay in step.
                switch (index) {
                    case 0:
                    case 1:
                        sportMode = index;
                        break;
                    case 2:
                        sportMode = 3;
                        break;
                    case 3:
                        sportMode = 2;
                        break;
                    default:
                        break;
                }
                selectSport = index;
                selectModeTv.setText(modeSelectArr[index]);
            }
            selectRl.setVisibility(View.GONE);
            selectDateImg.setRotation(0);
            selectModeImg.setRotation(0);

            // Reloads the list with the new filter.
            getData();
        });

        topInAnimation = AnimationUtils.loadAnimation(this, R.anim.in_from_top);

        getData();
    }

    /**
     * Index into dateSelectArr: 0 all, 1 this week, 2 this month, 3 this year.
     */
    private int selectDate = 0;
    /**
     * Mode code passed to the sport queries; it differs from selectSport at menu positions 2 and
     * 3.
     */
    private int sportMode = 0;

    /**
     * Each branch queries the logged-in user's records for the current sportMode, and null or
     * empty results are skipped, so data is never null.
     */
    private void getData() {
        List<SportDataBean> data = new ArrayList<>();
        switch (selectDate) {
            case 0:
                List<SportDataBean> allList = DataManagerFactory.getInstance().getSportDataManager()
                        .queryAllByMode(AppConfig.getInstance().getLoginInfo().getUid(), sportMode);
                if (allList != null && allList.size() > 0) {
                    data.addAll(allList);
                }
                break;
            case 1:
                // The week is gathered with one query per date returned for this week, and results
                // are appended in the order DateUtil returns those dates.
                List<String> dates = DateUtil.getThisWeekDate();
                if (dates.size() > 0) {
                    for (String d : dates) {
                        List<SportDataBean> weekList = DataManagerFactory.getInstance().getSportDataManager()
                                .queryByDateAndMode(AppConfig.getInstance().getLoginInfo().getUid(), d, sportMode);
                        if (weekList != null && weekList.size() > 0) {
                            data.addAll(weekList);
                        }
                    }
                }
                break;
            case 2:
                // Month and year use a partial date match on today's date, formatted with the
                // month or the year pattern.
                List<SportDataBean> monthList = DataManagerFactory.getInstance().getSportDataManager()
                        .fuzzyByDateAndMode(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyyMMSmp.format(new Date()), sportMode);
                if (monthList != null && monthList.size() > 0) {
                    data.addAll(monthList);
                }
                break;
            case 3:
                List<SportDataBean> yearList = DataManagerFactory.getInstance().getSportDataManager()
                        .fuzzyByDateAndMode(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyySmp.format(new Date()), sportMode);
                if (yearList != null && yearList.size() > 0) {
                    data.addAll(yearList);
                }
                break;
            default:
                break;
        }

        if (data.size() > 0) {
            totalTimesTv.setText(String.valueOf(data.size()));

            // Groups records by month, using the date minus its last three characters as the key.
            // For a date ending in a separator and a two-digit day, that key is the year-month
            // part. A new summary starts only when a record's date does not contain the current
            // key, so the counts are right only when records of one month arrive together.
            SportMonthDataBean monthDataBean = new SportMonthDataBean();
            String lastMonth = "";
            for (int i = 0; i < data.size(); i++) {
                SportDataBean dataBean = data.get(i);
                if (TextUtils.isEmpty(lastMonth)) {
                    lastMonth = dataBean.getDate().substring(0, dataBean.getDate().length() - 3);
                } else {
                    if (!dataBean.getDate().contains(lastMonth)) {
                        lastMonth = dataBean.getDate().substring(0, dataBean.getDate().length() - 3);
                        monthDataBean = new SportMonthDataBean();
                    }
                }
                monthDataBean.setTimes(monthDataBean.getTimes() + 1);
                monthDataBean.setDistance(monthDataBean.getDistance() + dataBean.getDistance());
                // The summary is stored after every record, so the last month is saved even when
                // no later month follows it.
                monthMap.put(lastMonth, monthDataBean);
            }
            adapter.updateData(data, monthMap);
        } else {
            // An empty result shows zero and clears the list.
            totalTimesTv.setText("0");
            adapter.clearData();
        }
    }

    /**
     * Menu index of the chosen sport; it is passed to the selection adapter as the current index.
     */
    private int selectSport = 0;

    @OnClick({R.id.mode_record_root_rl, R.id.mode_record_select_date_ll, R.id.mode_record_select_mode_ll})
    public void onClick(View v) {
        // Both menu headers share one drop-down. Tapping a header fills the drop-down with that
        // menu's entries and toggles it. Opening turns that header's arrow to 180, and closing
        // resets both arrows.
        switch (v.getId()) {
            case R.id.mode_record_select_bg_view:
                selectRl.setVisibility(View.GONE);
                selectDateImg.setRotation(0);
                selectModeImg.setRotation(0);
                break;
            case R.id.mode_record_select_date_ll:
                selectAdapter.updateData(Arrays.asList(dateSelectArr), selectDate, 0);
                if (selectRl.getVisibility() == View.GONE) {
                    selectRl.startAnimation(topInAnimation);
                    selectRl.setVisibility(View.VISIBLE);
                    selectDateImg.setRotation(180);
                } else {
                    selectRl.setVisibility(View.GONE);
                    selectDateImg.setRotation(0);
                    selectModeImg.setRotation(0);
                }
                break;
            case R.id.mode_record_select_mode_ll:
                selectAdapter.updateData(Arrays.asList(modeSelectArr), selectSport, 1);
                if (selectRl.getVisibility() == View.GONE) {
                    selectRl.startAnimation(topInAnimation);
                    selectRl.setVisibility(View.VISIBLE);
                    selectModeImg.setRotation(180);
                } else {
                    selectRl.setVisibility(View.GONE);
                    selectDateImg.setRotation(0);
                    selectModeImg.setRotation(0);
                }
                break;
            default:
                break;
        }
    }
}
