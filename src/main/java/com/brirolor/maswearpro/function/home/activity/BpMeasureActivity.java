/*
 * Asks the connected watch for a blood pressure measurement and shows today's stored high and low
 * values, with a title-bar button that opens the blood pressure history screen. The skin type read
 * in beforeContent picks theme, colors and icons in initColor and init. A click writes the request
 * command and enters a measuring state with a 30-second timeout. A successful SyncDataEvent of
 * type 1 rereads the saved reading from shared preferences and, if it is from today, shows it and
 * returns the screen to idle. onDestroy unregisters from EventBus and cancels the timeout.
 */
package com.brirolor.maswearpro.function.home.activity;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.ble.bean.BpLastBean;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.event.SyncDataEvent;
import com.brirolor.maswearpro.function.home.fragment.newHistory.HistoryOfBpActivity;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.DateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BpMeasureActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.toggle_bp)
    Button toggle_bp;
    @BindView(R.id.home_bp_measure_high_tv)
    TextView tvBpHighMeasure;

    @BindView(R.id.home_bp_measure_low_tv)
    TextView tvBpLowMeasure;
    @BindView(R.id.measure_bp_iv)
    ImageView bpImg;
    private Animation measureAnim;
    private boolean isMeasure = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 0 selects the dark theme and any other value the light one; init adds light-status-bar flags
     * only for exactly 1.
     */
    private int skinType = 0;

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
        return (skinType == 0) ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_measure_bp;
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            // The light-status-bar flag exists only from API 23, so older devices keep their
            // default status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        tb_title.setTitle(R.string.home_tab_blood,
                (skinType == 0) ? -1 : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage((skinType == 0) ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        tb_title.setRightImage((skinType == 0) ? R.mipmap.fgm_home_history : R.mipmap.fgm_home_history_light);
        tb_title.setRightCallback(view -> {
            showActivity(HistoryOfBpActivity.class);
        });
        EventBus.getDefault().register(this);
        measureAnim = AnimationUtils.loadAnimation(this, R.anim.anim_measure);
        // Called after the views are bound, so both value views are filled before the first click.
        updateTodayLastData();
        toggle_bp.setOnClickListener(view -> {
            // Ignored while disconnected. The button is unclickable while measuring, so an
            // accepted click normally turns measuring on; the request is written on each accepted
            // click.
            if (isConnect()) {//连接成功
                isMeasure = !isMeasure;
                setButtonBg();
                NotifyWriteUtils.getInstance().write(CommandUtils.sendRequestBloodPressure());
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(resetRun);
        super.onDestroy();
    }

    private Runnable resetRun = () -> {
        isMeasure = false;
        setButtonBg();
    };

    private void setButtonBg() {
        if (isMeasure) {
            tvBpHighMeasure.setText("--");
            tvBpLowMeasure.setText("--");
            // Each entry into the measuring state posts a new 30000 ms reset; without a matching
            // result first, resetRun restores the idle button and icon but leaves both values at
            // "--".
            handler.postDelayed(resetRun, 30000);
            bpImg.startAnimation(measureAnim);
            toggle_bp.setClickable(false);
            toggle_bp.setBackgroundResource(R.drawable.shape_measure_unavailable_btn);
        } else {
            toggle_bp.setClickable(true);
            toggle_bp.setBackgroundResource(R.drawable.shape_measure_bp_start_btn);
            bpImg.clearAnimation();
            bpImg.setImageResource(R.mipmap.icon_bp_measure_small);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent event) {
        // Only the high view is checked, since unbind sets all view fields to null together.
        if (tvBpHighMeasure == null) {
            return;
        }
        if (event.isSuccess() && event.getType() == 1) {
            BpLastBean bpLastBean = SpUtils.getShareData("last_blood_pressure", BpLastBean.class);
            // The measurement ends only when the stored reading is from today; otherwise the
            // 30-second reset stays pending.
            if (bpLastBean != null && DateUtil.isToday(bpLastBean.getDate())) {
                tvBpHighMeasure.setText(String.valueOf(bpLastBean.getBpH()));
                tvBpLowMeasure.setText(String.valueOf(bpLastBean.getBpL()));
                isMeasure = false;
                setButtonBg();
                // The idle branch posts nothing, so clearing the handler here cancels the pending
                // reset.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Shows "--" in both views when there is no stored reading or its date is not today, so a
     * value from an earlier day is never displayed.
     */
    private void updateTodayLastData() {
        BpLastBean bpLastBean = SpUtils.getShareData("last_blood_pressure", BpLastBean.class);
        if (bpLastBean != null && DateUtil.isToday(bpLastBean.getDate())) {
            tvBpHighMeasure.setText(String.valueOf(bpLastBean.getBpH()));
            tvBpLowMeasure.setText(String.valueOf(bpLastBean.getBpL()));
        } else {
            tvBpHighMeasure.setText("--");
            tvBpLowMeasure.setText("--");
        }
    }

}
