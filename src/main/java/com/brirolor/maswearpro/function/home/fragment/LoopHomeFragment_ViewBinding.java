/*
 * Binds each view field of LoopHomeFragment to its view in the inflated layout by resource id when
 * constructed, and sets those fields back to null on unbind. Each lookup is required, so a layout
 * lacking one of these ids, or holding a view of the wrong type, fails at binding time instead of
 * leaving a null field.
 */
package com.brirolor.maswearpro.function.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.fragment.BaseFragment_ViewBinding;
import com.brirolor.maswearpro.view.CircleProgressView;

/**注解加载布局*/
public class LoopHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private LoopHomeFragment target;

    public LoopHomeFragment_ViewBinding(LoopHomeFragment target, View source) {
        // The parent binding runs first, then this class fills the fragment's own fields.
        super(target, source);
        this.target = target;

        // The root layout is bound as a plain View, because the fragment only passes it to the
        // skin manager.
        target.rootLayout = Utils.findRequiredView(source, R.id.home_root_layout, "field 'rootLayout'");
        target.todayStepTv = Utils.findRequiredViewAsType(source, R.id.home_today_step_tv, "field 'todayStepTv'", TextView.class);
        target.todayDistanceTv = Utils.findRequiredViewAsType(source, R.id.home_today_distance_tv, "field 'todayDistanceTv'", TextView.class);
        target.todayBurnedTv = Utils.findRequiredViewAsType(source, R.id.home_today_burned_tv, "field 'todayBurnedTv'", TextView.class);
        target.stepProgress = Utils.findRequiredViewAsType(source, R.id.home_target_progress, "field 'stepProgress'", CircleProgressView.class);
        target.deviceStatusImg = Utils.findRequiredViewAsType(source, R.id.home_device_status_img, "field 'deviceStatusImg'", ImageView.class);
        target.weatherIconImg = Utils.findRequiredViewAsType(source, R.id.home_weather_icon_img, "field 'weatherIconImg'", ImageView.class);
        target.weatherCityTempTv = Utils.findRequiredViewAsType(source, R.id.home_weather_city_temp_tv, "field 'weatherCityTempTv'", TextView.class);
        target.bottomTabRecycler = Utils.findRequiredViewAsType(source, R.id.home_bottom_tab_recycler, "field 'bottomTabRecycler'", RecyclerView.class);
        target.stepProgressTv = Utils.findRequiredViewAsType(source, R.id.home_today_step_progress_tv, "field 'stepProgressTv'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.home_nested_scroll, "field 'scrollView'", NestedScrollView.class);
        target.targetTv = Utils.findRequiredViewAsType(source, R.id.home_today_target_tv, "field 'targetTv'", TextView.class);

    }

    @Override
    public void unbind() {
        LoopHomeFragment target = this.target;
        // Unbinding twice throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.todayStepTv = null;
        target.todayDistanceTv = null;
        target.todayBurnedTv = null;
        target.stepProgress = null;
        target.deviceStatusImg = null;
        target.weatherIconImg = null;
        target.weatherCityTempTv = null;
        target.bottomTabRecycler = null;
        target.stepProgressTv = null;
        target.scrollView = null;
        target.targetTv = null;

        // The parent bindings are cleared only after this class has cleared its own fields.
        super.unbind();
    }
}
