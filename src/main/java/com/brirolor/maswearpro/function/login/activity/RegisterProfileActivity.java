/*
 * Collects a new user's gender, weight, height and birthday on four ViewPager pages, writing each
 * choice straight into one UserInfoBean that starts from defaults. init inflates and wires all
 * pages, and onClick moves between them by fixed page index. The back key steps back one page
 * using pagerPosition, which the page-change listener keeps current. The finish button saves the
 * bean locally, then opens MainActivity either at once or, when the "needPushInfo" extra is 1,
 * only after a signed upload succeeds. The skin type read in beforeContent picks the theme and is
 * read again in init to color the page.
 */
package com.brirolor.maswearpro.function.login.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.UserInfoBean;
import com.brirolor.maswearpro.network.exception.ApiException;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.DateUtil;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.view.CycleWheel;
import com.brirolor.maswearpro.view.RulerWheel;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ycuwq.datepicker.date.DatePicker;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class RegisterProfileActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.register_profile_vp)
    ViewPager viewPager;

    private List<View> viewList = new ArrayList<>();
    private UserInfoBean userInfoBean;
    private List<String> cmHeight = new ArrayList<>();
    private List<String> inHeight = new ArrayList<>();

    /**
     * True only when the launching intent's "needPushInfo" extra equals 1; it decides whether
     * finishing uploads the profile first.
     */
    private boolean needPush = false;
    /**
     * 0 means the dark theme and any other value the light theme, but init sets light status-bar
     * icons only for exactly 1.
     */
    private int skinType = 0;
    private QMUITipDialog mTipDialog;
    /**
     * Index of the page shown, set by onPageSelected and lowered by onKeyDown so the back key
     * knows where to go.
     */
    private int pagerPosition = 0;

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
        return R.layout.activity_register_profile;
    }


    @Override
    protected void init() {
        needPush = getIntent().getIntExtra("needPushInfo", 0) == 1;
        // 50 to 240 inclusive gives 191 entries, so "170" sits at index 120.
        for (int i = 50; i <= 240; i++) {
            cmHeight.add(String.valueOf(i));
        }
        // The upper bound is exclusive, so this holds 20 to 94, 75 entries, with "66" at index 46.
        for (int i = 20; i < 95; i++) {
            inHeight.add(String.valueOf(i));
        }
        //设置状态栏的颜色
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);
            }
        }
        // Repaints the root view to match the skin type chosen in beforeContent.
        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        // Not cancelable, so the loading dialog stays up until the upload callback dismisses it.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);

        // These defaults match the widgets' starting values (metric, 50 on the weight wheel, 170
        // on the ruler, today's date), so finishing without touching a picker still submits
        // consistent values.
        userInfoBean = new UserInfoBean();
        userInfoBean.setSex(1);
        userInfoBean.setInstitution(1);
        userInfoBean.setWeight(50);
        userInfoBean.setStature(170);
        userInfoBean.setBirthday(DateUtil.yyyy_MM_dd.format(new Date()));

        //性别选择
        final View selectGenderView = getLayoutInflater().inflate(R.layout.view_profile_select_gender, null);
        RadioGroup selectGenderGroup = selectGenderView.findViewById(R.id.profile_gender_rg);
        // Sex is stored as 1 for male and 2 for female; other ids leave it unchanged.
        selectGenderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.profile_gender_male_rbtn:
                    userInfoBean.setSex(1);
                    break;
                case R.id.profile_gender_female_rbtn:
                    userInfoBean.setSex(2);
                    break;
            }
        });
        selectGenderView.findViewById(R.id.profile_gender_next_tv).setOnClickListener(this);

        //体重选择
        final View selectWeightView = getLayoutInflater().inflate(R.layout.view_profile_select_weight, null);
        cycleWheel = selectWeightView.findViewById(R.id.select_weight_wheel);
        cycleWheel.setValue(30, 200, 50);
        cycleWheel.setOnValueSelectedListener(value -> userInfoBean.setWeight(value));
        RadioGroup weightUnitGroup = selectWeightView.findViewById(R.id.select_weight_unit_rg);
        // Switching units resets both weight and height, because the height page uses the same
        // unit, e.g. imperial gives weight 110 and height 66 inches. This listener uses rulerWheel
        // and the height TextViews, which are only assigned further down in init; it works because
        // the callback can only fire after init returns.
        weightUnitGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.select_weight_metric_rbtn:
                    userInfoBean.setInstitution(1);
                    cycleWheel.setMetric(true);
                    userInfoBean.setWeight(50);
                    cycleWheel.setValue(30, 200, 50);
                    userInfoBean.setStature(170);
                    rulerWheel.setData(cmHeight);
                    rulerWheel.setValue(cmHeight.indexOf("170"), 190);
                    heightResultTv.setText("170");
                    heightUnitTv.setText(R.string.cm_text);
                    break;
                case R.id.select_weight_imperial_rbtn:
                    userInfoBean.setInstitution(2);
                    cycleWheel.setMetric(false);
                    userInfoBean.setWeight(110);
                    cycleWheel.setValue(66, 440, 110);
                    userInfoBean.setStature(66);
                    rulerWheel.setData(inHeight);
                    // Index 46 in inHeight is "66", the same value written to the bean and label.
                    rulerWheel.setValue(inHeight.indexOf("66"), 74);
                    heightResultTv.setText("66");
                    heightUnitTv.setText(R.string.unit_inch);
                    break;
            }
        });
        selectWeightView.findViewById(R.id.profile_weight_back_img).setOnClickListener(this);
        selectWeightView.findViewById(R.id.profile_weight_next_tv).setOnClickListener(this);
        //身高选择
        final View selectHeightView = getLayoutInflater().inflate(R.layout.view_profile_select_height, null);
        heightResultTv = selectHeightView.findViewById(R.id.profile_select_height_result_tv);
        heightUnitTv = selectHeightView.findViewById(R.id.profile_select_height_unit_tv);
        heightResultTv.setText("170");
        rulerWheel = selectHeightView.findViewById(R.id.select_height_ruler_view);
        rulerWheel.setData(cmHeight);
        rulerWheel.setValue(cmHeight.indexOf("170"), 190);
        rulerWheel.setScrollingListener(new RulerWheel.OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(RulerWheel wheel) {

            }

            @Override
            public void onScrollingFinished(RulerWheel wheel) {

            }

            @Override
            public void onChanged(RulerWheel wheel, Object oldValue, Object newValue) {

                heightResultTv.setText(newValue.toString());
                userInfoBean.setStature(Integer.parseInt(newValue.toString()));
            }
        });

        selectHeightView.findViewById(R.id.profile_height_back_img).setOnClickListener(this);
        selectHeightView.findViewById(R.id.profile_height_next_tv).setOnClickListener(this);
        //日历选择
        final View selectBirthdayView = getLayoutInflater().inflate(R.layout.view_profile_select_birthday, null);
        datePicker = selectBirthdayView.findViewById(R.id.profile_birthday_date_picker);
        datePicker.setBackgroundColor(skinType == 0 ? getResources().getColor(R.color.bg_page_main) : getResources().getColor(R.color.bg_color_light));
        // Caps the picker at the current time so a birthday cannot be in the future.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePicker.setShowCurtainBorder(false);
        datePicker.setShowCurtain(false);
        datePicker.setTextColor(skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        datePicker.setSelectedItemTextColor(skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        // Zero-pads into the same yyyy-MM-dd shape as the default, e.g. (1990, 3, 7) gives
        // "1990-03-07".
        datePicker.setOnDateSelectedListener((year, month, dayOfMonth) -> userInfoBean.setBirthday(StringUtils.formatStr("%04d-%02d-%02d", year, month, dayOfMonth)));
        selectBirthdayView.findViewById(R.id.profile_birthday_back_img).setOnClickListener(this);
        selectBirthdayView.findViewById(R.id.profile_birthday_complete_tv).setOnClickListener(this);

        // The order of these adds fixes page indices 0 to 3, which onClick and onKeyDown use
        // directly.
        viewList.add(selectGenderView);
        viewList.add(selectWeightView);
        viewList.add(selectHeightView);
        viewList.add(selectBirthdayView);
        // Pages are pre-inflated and reused: instantiateItem adds the stored view and destroyItem
        // removes it, so a page keeps its widget state when it scrolls away. The view itself is
        // the page key, hence the identity check.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = viewList.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Only page selection matters here; it keeps pagerPosition in step with swipes as well as
        // button clicks.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pagerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {

        // Each button jumps to an absolute page, so "next" on one page and "back" on the page
        // after it share a target, e.g. gender-next and height-back both go to page 1.
        switch (v.getId()) {
            case R.id.profile_gender_next_tv:// 选完性别到体重页面
            case R.id.profile_height_back_img:
                viewPager.setCurrentItem(1);
                break;
            case R.id.profile_weight_back_img:
                viewPager.setCurrentItem(0);
                break;
            case R.id.profile_weight_next_tv: //选完体重到身高页面
            case R.id.profile_birthday_back_img:
                viewPager.setCurrentItem(2);
                break;
            case R.id.profile_height_next_tv://选完身高页面到生日页面
                viewPager.setCurrentItem(3);
                break;
            case R.id.profile_birthday_complete_tv://完成
                // The profile is saved locally before any upload, so it is kept even if the
                // request fails; on failure the user stays here and can press complete again.
                SpUtils.saveJsonData("key_user_info", userInfoBean);
                if (needPush) {
                    mTipDialog.show();
                    postUserInfo();
                } else {
                    showActivity(MainActivity.class);
                    finish();
                }
                break;
        }
    }

    private void postUserInfo() {
        // Builds the request from the shared public query map, encoding each profile field. The
        // sign is computed last so that it covers every other entry already in the map.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("birthday", StringUtils.encodeInfo(userInfoBean.getBirthday()));
        map.put("institution", StringUtils.encodeInfo(String.valueOf(userInfoBean.getInstitution())));
        map.put("sex", StringUtils.encodeInfo(String.valueOf(userInfoBean.getSex())));
        map.put("stature", StringUtils.encodeInfo(String.valueOf(userInfoBean.getStature())));
        map.put("weight", StringUtils.encodeInfo(String.valueOf(userInfoBean.getWeight())));
        map.put("sign", SignUtils.getSign(map, true));
        // Both callbacks dismiss the loading dialog; only success leaves this screen.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postUserInfo(map), baseEntity -> {
            mTipDialog.dismiss();
            showActivity(MainActivity.class);
            finish();
        }, throwable -> {
            mTipDialog.dismiss();
            // The error is treated as an ApiException: code "1002" shows net_error and any other
            // code shows net_conn_error.
            if (((ApiException) throwable).getCode().equals("1002"))
                ToastTool.showNormalLong(this, R.string.net_error);
            else
                ToastTool.showNormalLong(this, R.string.net_conn_error);
        });
    }

    /**
     * Assigned in init and read by the unit listener and the ruler callback, which tie the weight
     * and height pages together.
     */
    private TextView heightResultTv, heightUnitTv;
    private RulerWheel rulerWheel;
    private CycleWheel cycleWheel;
    private DatePicker datePicker;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键的时候处理viewpager
        if (keyCode == KeyEvent.KEYCODE_BACK && pagerPosition > 0) {
            viewPager.setCurrentItem(pagerPosition - 1);
            pagerPosition--;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
