/*
 * Attaches HomeFragment's annotated view fields and its click method to views found by resource id
 * in the inflated layout, and detaches them in unbind. Four views send their clicks through
 * debouncing listeners to target.click. The device status image serves both as a field and as a
 * click source. unbind clears every field and listener and throws if run a second time.
 */
package com.brirolor.maswearpro.function.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.fragment.BaseFragment_ViewBinding;
import com.brirolor.maswearpro.view.CircleProgressView;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared in unbind; a null value here makes a repeated unbind throw.
   */
  private HomeFragment target;

  /**
   * Each of these fields keeps one click view so unbind can remove its listener.
   */
  private View view7f0901b1;

  private View view7f0901b8;

  private View view7f0901b2;

  private View view7f0901b9;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // The BaseFragment part is bound first by the superclass constructor.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from source, so a layout change that
    // removes one of these views fails at bind time.
    target.rootLayout = Utils.findRequiredView(source, R.id.home_root_layout, "field 'rootLayout'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.todayStepTv = Utils.findRequiredViewAsType(source, R.id.home_today_step_tv, "field 'todayStepTv'", TextView.class);
    target.todayDistanceTv = Utils.findRequiredViewAsType(source, R.id.home_today_distance_tv, "field 'todayDistanceTv'", TextView.class);
    target.todayBurnedTv = Utils.findRequiredViewAsType(source, R.id.home_today_burned_tv, "field 'todayBurnedTv'", TextView.class);
    target.stepProgress = Utils.findRequiredViewAsType(source, R.id.home_target_progress, "field 'stepProgress'", CircleProgressView.class);
    // The status image is looked up once as a plain View, then cast to ImageView for the field,
    // and the same instance also receives the click listener.
    view = Utils.findRequiredView(source, R.id.home_device_status_img, "field 'deviceStatusImg' and method 'click'");
    target.deviceStatusImg = Utils.castView(view, R.id.home_device_status_img, "field 'deviceStatusImg'", ImageView.class);
    view7f0901b1 = view;
    // The debouncing listener ignores a repeat click inside its debounce window and passes the
    // rest to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.weatherIconImg = Utils.findRequiredViewAsType(source, R.id.home_weather_icon_img, "field 'weatherIconImg'", ImageView.class);
    target.weatherCityTempTv = Utils.findRequiredViewAsType(source, R.id.home_weather_city_temp_tv, "field 'weatherCityTempTv'", TextView.class);
    target.bottomTabRecycler = Utils.findRequiredViewAsType(source, R.id.home_bottom_tab_recycler, "field 'bottomTabRecycler'", RecyclerView.class);
    target.stepProgressTv = Utils.findRequiredViewAsType(source, R.id.home_today_step_progress_tv, "field 'stepProgressTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.home_nested_scroll, "field 'scrollView'", NestedScrollView.class);
    target.targetTv = Utils.findRequiredViewAsType(source, R.id.home_today_target_tv, "field 'targetTv'", TextView.class);
    // The target text, edit-card and title views have no fields of their own; they are bound only
    // to route clicks to click.
    view = Utils.findRequiredView(source, R.id.home_target_tv, "method 'click'");
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_edit_card_tv, "method 'click'");
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_rl, "method 'click'");
    view7f0901b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The binding can be released only once; target is nulled immediately after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after its view is released.
    target.rootLayout = null;
    target.refreshLayout = null;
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

    // Detaching each listener drops the views' references to the fragment before the stored views
    // are cleared.
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f0901b9.setOnClickListener(null);
    view7f0901b9 = null;

    super.unbind();
  }
}
