/*
 * Shows today's latest heart rate and lets the user start a new measurement on the watch. The
 * value shown comes from SharedPreferences under "last_heart_rate" and counts only if its date is
 * today. A tap, when the BLE device is idle and no measurement is running, sends the heart-rate
 * request command, locks the button, starts the animation and schedules a 30-second reset. A
 * successful SyncDataEvent of type 1 rereads the stored value, shows it and cancels the pending
 * reset. isMeasure is the state shared by the click handler, the timeout and the event handler.
 * EventBus registration in init is paired with unregistration in onDestroy.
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
import com.brirolor.maswearpro.ble.bean.HeartRateLastBean;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.event.SyncDataEvent;
import com.brirolor.maswearpro.function.home.fragment.newHistory.HistoryOfHrActivity;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.DateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HrMeasureActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.toggle_hr)
    Button toggle_hr;
    @BindView(R.id.home_hr_measure_result_tv)
    TextView tvHrMeasure;
    @BindView(R.id.measure_hr_img)
    ImageView hrImg;

    /**
     * The handler uses the main looper so that resetRun changes views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays true from a tap until a result arrives or the 30-second timeout fires, which blocks a
     * second request.
     */
    private boolean isMeasure = false;
    private Animation measureAnim;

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
        return skinType == 0?R.color.bg_page_main:R.color.bg_history_all_light;

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_measure_hr;
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            //修改状态栏颜色，android6.0以上
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(vis);
            }

        }

        tb_title.setTitle(R.string.home_tab_hr, skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        tb_title.setRightImage(skinType == 0 ? R.mipmap.fgm_home_history : R.mipmap.fgm_home_history_light);
        // The right-hand icon opens the heart-rate history screen.
        tb_title.setRightCallback(view -> showActivity(HistoryOfHrActivity.class));

        // syncSuccess only receives events while this registration lasts.
        EventBus.getDefault().register(this);
        measureAnim = AnimationUtils.loadAnimation(this, R.anim.anim_measure);
        updateTodayLastData();
        toggle_hr.setOnClickListener(view -> {
            //实时测量心率
            if (BleUtils.isDeviceIdle() && isMeasure == false) {
                isMeasure = true;
                setButtonBg();
                // The button is locked before the command is written, so a quick second tap cannot
                // send another request.
                NotifyWriteUtils.getInstance().write(CommandUtils.sendRequestHeartRate());
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Removing resetRun stops a pending timeout from touching views after the activity is
        // destroyed.
        handler.removeCallbacks(resetRun);
        super.onDestroy();
    }

    /**
     * 测量超时后恢复按钮状态
     */
    private final Runnable resetRun = () -> {
        // Runs 30000 ms after a measurement starts, unless a result arrives first and removes it.
        isMeasure = false;
        setButtonBg();
    };

    /**
     * With isMeasure true, the method clears the reading to "--", schedules resetRun 30000 ms
     * later, animates the icon and makes the button unclickable. With false, it restores the
     * clickable button and the static icon.
     */
    private void setButtonBg() {
        if (isMeasure) {
            tvHrMeasure.setText("--");
            handler.postDelayed(resetRun, 30000L);
            hrImg.startAnimation(measureAnim);
            toggle_hr.setClickable(false);
            toggle_hr.setBackgroundResource(R.drawable.shape_measure_unavailable_btn);
        } else {
            toggle_hr.setClickable(true);
            toggle_hr.setBackgroundResource(R.drawable.shape_measure_hr_start_btn);
            hrImg.clearAnimation();
            hrImg.setImageResource(R.mipmap.icon_hr_measure_small);
        }
    }

    /**
     * 同步数据成功
     *
     * @param syncDataEvent 同步数据事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent syncDataEvent) {
        // Returns early when the view fields have already been cleared.
        if (tvHrMeasure == null) return;
        if (syncDataEvent.isSuccess() && syncDataEvent.getType() == 1) {
            HeartRateLastBean heartRateLastBean = SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class);
            // A stored reading from another day is ignored, so the measuring state and its timeout
            // stay in place.
            if (heartRateLastBean != null && DateUtil.isToday(heartRateLastBean.getDate())) {
                tvHrMeasure.setText(String.valueOf(heartRateLastBean.getHr()));
                isMeasure = false;
                setButtonBg();
                // Passing null removes every pending callback and message on this handler,
                // including resetRun.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * 更新当天最新心率
     */
    private void updateTodayLastData() {
        // Without a stored reading dated today, the result shows "--".
        HeartRateLastBean heartRateLastBean = SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class);
        if (heartRateLastBean != null && DateUtil.isToday(heartRateLastBean.getDate())) {
            tvHrMeasure.setText(String.valueOf(heartRateLastBean.getHr()));
        } else {
            tvHrMeasure.setText("--");
        }
    }
}
