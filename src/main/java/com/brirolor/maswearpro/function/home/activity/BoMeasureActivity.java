/*
 * Asks the connected watch for a blood oxygen measurement and shows today's stored reading.
 * beforeContent reads the skin type, and initColor and init later reuse it for theme, colors and
 * icons. A button click writes the request command and puts the screen into a measuring state with
 * a 30-second timeout. The result arrives as a SyncDataEvent over EventBus; the handler rereads
 * the saved reading from shared preferences and returns the screen to idle. onDestroy unregisters
 * from EventBus and cancels the pending timeout.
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
import com.brirolor.maswearpro.ble.bean.BoLastBean;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.event.SyncDataEvent;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.DateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoMeasureActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.measure_bo_start_btn)
    Button startBtn;
    @BindView(R.id.home_bo_measure_result_tv)
    TextView boMeasureTv;
    @BindView(R.id.measure_bo_img)
    ImageView boImg;
    private Animation measureAnim;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from an accepted click until either a matching result or the timeout; it picks the
     * branch that setButtonBg takes.
     */
    private boolean isMeasure = false;
    /**
     * 0 selects the dark theme and any other value the light one, but init applies the
     * light-status-bar flags only for exactly 1.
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
        return R.layout.activity_measure_bo;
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
        tb_title.setTitle(R.string.ox_text,
                (skinType == 0) ? -1 : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage((skinType == 0) ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        EventBus.getDefault().register(this);
        measureAnim = AnimationUtils.loadAnimation(this, R.anim.anim_measure);
        startBtn.setOnClickListener(view -> {
            // Nothing happens while disconnected. Because the button is unclickable while
            // measuring, an accepted click normally turns measuring on before the request is
            // written.
            if (isConnect()) {//连接成功
                isMeasure = !isMeasure;
                setButtonBg();
                NotifyWriteUtils.getInstance().write(CommandUtils.sendRequestBloodOxygen());
            }
        });
        BoLastBean boLastBean = SpUtils.getShareData("last_blood_oxygen", BoLastBean.class);
        // Only a reading dated today is shown; otherwise the result view keeps its layout text.
        if (boLastBean != null && DateUtil.isToday(boLastBean.getDate())) {
            boMeasureTv.setText(String.valueOf(boLastBean.getBo()));
        }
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
            boMeasureTv.setText("--");
            // Every entry into the measuring state posts a new 30000 ms reset; if no matching
            // result arrives first, resetRun returns the screen to idle.
            handler.postDelayed(resetRun, 30000);
            boImg.startAnimation(measureAnim);
            startBtn.setClickable(false);
            startBtn.setBackgroundResource(R.drawable.shape_measure_unavailable_btn);
        } else {
            startBtn.setClickable(true);
            startBtn.setBackgroundResource(R.drawable.shape_measure_bo_start_btn);
            boImg.clearAnimation();
            boImg.setImageResource(R.mipmap.icon_bo_measure_small);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent event) {
        // Skips events that arrive after unbind has set the view fields to null.
        if (boMeasureTv == null) {
            return;
        }
        if (event.isSuccess() && event.getType() == 1) {
            BoLastBean boLastBean = SpUtils.getShareData("last_blood_oxygen", BoLastBean.class);
            // A successful type-1 sync ends the measurement only when the stored reading is from
            // today; otherwise the timeout still stands.
            if (boLastBean != null && DateUtil.isToday(boLastBean.getDate())) {
                boMeasureTv.setText(String.valueOf(boLastBean.getBo()));
                isMeasure = false;
                setButtonBg();
                // The idle branch posts nothing, so clearing the handler here removes the pending
                // 30-second reset.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }
}
