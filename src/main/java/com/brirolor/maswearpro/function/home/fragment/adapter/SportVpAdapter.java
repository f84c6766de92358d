/*
 * Backs a pager of sport-mode cards, where each Integer item is a mode index: 0 is walking, 1
 * outdoor running, 2 indoor running and any other value cycling. updateData folds a list of sport
 * records into four per-mode distance totals and rebinds. convert, through setViews, then styles
 * each card for the current skin and shows that page's total. The skin comes from the constructor
 * and can be refreshed later from AppConfig by updateSkin, while card taps go to the single
 * listener set with setOnPagerViewClick.
 */
package com.brirolor.maswearpro.function.home.fragment.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.utils.Utils;

import java.util.List;

public class SportVpAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Per-mode totals, each made of record distances divided by 1000 and rounded to two decimals
     * before summing. All are 0 until updateData runs.
     */
    private double walkingDistance;
    private double runDistance;
    private double cyclingDistance;
    private double indoorDistance;

    private OnPagerViewClickListener onPagerViewClickListener;
    /**
     * A value of 0 selects the base resource set and any other value selects the _light set.
     */
    private int skinType;

    public SportVpAdapter(int layoutResId, List<Integer> data, int skinType) {
        super(layoutResId, data);
        this.skinType = skinType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        setViews(helper, item);

        // Listeners are reattached on every bind and the field is read at click time, so a
        // listener set after binding still receives taps. The page index is not passed on.
        helper.getView(R.id.fragment_sport_record_ll_light_click).setOnClickListener(view -> {
            if (onPagerViewClickListener != null) {
                onPagerViewClickListener.onModeRecordClick();
            }
        });
        helper.getView(R.id.fragment_sport_mode_tv).setOnClickListener(view -> {
            if (onPagerViewClickListener != null) {
                onPagerViewClickListener.onStartSportClick();
            }
        });
    }

    /**
     * 更新运动数据
     */
    public void updateData(List<SportDataBean> sportDataBeans) {
        // Totals are reset first so a repeated call replaces the earlier results instead of adding
        // to them. An empty list leaves every total at 0, and a null list fails in the for-each
        // loop.
        walkingDistance = 0;
        runDistance = 0;
        cyclingDistance = 0;
        indoorDistance = 0;
        for (SportDataBean sportDataBean : sportDataBeans) {
            // Records whose mode is outside 0 to 3 match no case and are skipped.
            switch (sportDataBean.getSportMode()) {
                case 0:
                    // Each record is rounded to two decimals before it is summed. For example, two
                    // records of 1234 add 1.23 + 1.23 = 2.46.
                    walkingDistance += Double.parseDouble(Utils.getDecimalFormat("0.00").format(sportDataBean.getDistance() / 1000.00));
                    break;
                case 1:
                    runDistance += Double.parseDouble(Utils.getDecimalFormat("0.00").format(sportDataBean.getDistance() / 1000.00));
                    break;
                case 2:
                    cyclingDistance += Double.parseDouble(Utils.getDecimalFormat("0.00").format(sportDataBean.getDistance() / 1000.00));
                    break;
                case 3:
                    indoorDistance += Double.parseDouble(Utils.getDecimalFormat("0.00").format(sportDataBean.getDistance() / 1000.00));
                    break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 切换样式
     */
    public void updateSkin() {
        // Takes the skin from the app-wide config instead of a parameter, then rebinds so every
        // card picks it up.
        skinType = AppConfig.getInstance().getSkinType();
        notifyDataSetChanged();
    }

    /**
     * 页面事件点击
     */
    public void setOnPagerViewClick(OnPagerViewClickListener onPagerViewClickListener) {
        this.onPagerViewClickListener = onPagerViewClickListener;
    }

    /**
     * 设置样式
     */
    private void setViews(BaseViewHolder helper, int mode) {
        View containerRl = helper.getView(R.id.fragment_sport_container_rl);
        // Each skin-dependent property is set on every bind, so a recycled card never keeps the
        // other skin's colors.
        containerRl.setBackgroundColor(ContextCompat.getColor(getContext(), skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light));
        TextView distance = helper.getView(R.id.fragment_sport_record_distance_tv_light);
        distance.setTextColor(skinType == 0 ? Color.WHITE : Color.BLACK);
        TextView unit = helper.getView(R.id.fragment_sport_record_unit_tv);
        unit.setTextColor(skinType == 0 ? ContextCompat.getColor(getContext(), R.color.home_today_step_unit_textColor) : ContextCompat.getColor(getContext(), R.color.home_today_step_unit_textColor_light));
        TextView title = helper.getView(R.id.fragment_sport_record_title_tv_light);
        title.setTextColor(skinType == 0 ? ContextCompat.getColor(getContext(), R.color.home_today_step_unit_textColor) : ContextCompat.getColor(getContext(), R.color.home_today_step_unit_textColor_light));
        // This is the reverse of the other choices: skin 0 takes the _dark arrow icon and other
        // skins take the plain one.
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, skinType == 0 ? R.mipmap.icon_sport_title_arrow_dark : R.mipmap.icon_sport_title_arrow, 0);
        helper.getView(R.id.fragment_sport_mode_tv).setBackgroundResource(skinType == 0 ? R.mipmap.shape_sport_walking_start_btn : R.drawable.shape_sport_walking_start_btn_light);
        LinearLayout recordLl = helper.getView(R.id.fragment_sport_record_ll_light);
        // Any mode other than 0, 1 or 2 gets the cycling background and title.
        if (mode == 0) {
            recordLl.setBackgroundResource(skinType == 0 ? R.mipmap.bg_fragment_sport_walking_record : R.mipmap.bg_fragment_sport_walking_record_light);
            title.setText(R.string.text_walking);
        } else if (mode == 1) {
            recordLl.setBackgroundResource(skinType == 0 ? R.mipmap.bg_fragment_sport_run_record : R.mipmap.bg_fragment_sport_run_record_light);
            title.setText(R.string.text_outdoor_running);
        } else if (mode == 2) {
            recordLl.setBackgroundResource(skinType == 0 ? R.mipmap.bg_fragment_sport_indoor_record : R.mipmap.bg_fragment_sport_indoor_record_light);
            title.setText(R.string.text_indoor_running);
        } else {
            recordLl.setBackgroundResource(skinType == 0 ? R.mipmap.bg_fragment_sport_cycling_record : R.mipmap.bg_fragment_sport_cycling_record_light);
            title.setText(R.string.text_cycling);
        }
        // Page 2 reads indoorDistance and page 3 reads cyclingDistance, both formatted with two
        // decimals.
        switch (mode) {
            case 0:
                distance.setText(Utils.getDecimalFormat("0.00").format(walkingDistance));
                break;
            case 1:
                distance.setText(Utils.getDecimalFormat("0.00").format(runDistance));
                break;
            case 2:
                distance.setText(Utils.getDecimalFormat("0.00").format(indoorDistance));
                break;
            case 3:
                distance.setText(Utils.getDecimalFormat("0.00").format(cyclingDistance));
                break;
        }
    }

    /**
     * Callbacks for the two tappable areas on a card. Neither callback receives which page was
     * tapped.
     */
    public interface OnPagerViewClickListener {
        //开始运动
        void onStartSportClick();

        //运动记录
        void onModeRecordClick();
    }
}
