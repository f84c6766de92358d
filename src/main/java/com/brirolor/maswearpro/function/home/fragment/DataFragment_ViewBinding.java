/*
 * Connects DataFragment's annotated fields and its click handler to views in the inflated layout
 * through ButterKnife, and releases them again. The constructor looks up each required view by
 * resource id and assigns it to the fragment. It also attaches a debouncing click listener to five
 * views that forwards to onViewClicked, and keeps those five views in fields. unbind reverses this
 * and can run only once per binding.
 */
package com.brirolor.maswearpro.function.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.fragment.BaseFragment_ViewBinding;
import com.brirolor.maswearpro.viewModule.history.HistoryBpDataView;
import com.brirolor.maswearpro.viewModule.history.HistoryDataView;
import com.brirolor.maswearpro.viewModule.history.HistoryHrBarView;

public class DataFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind; its null value marks the binding as already cleared.
   */
  private DataFragment target;

  /**
   * The five view fields hold the clickable views so unbind can detach their listeners.
   */
  private View view7f0900f3;

  private View view7f0900f2;

  private View view7f0900f1;

  private View view7f0900e8;

  private View view7f090162;

  public DataFragment_ViewBinding(DataFragment target, View source) {
    // The superclass binds the BaseFragment part first; this constructor then fills DataFragment's
    // own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the field in the message,
    // so a layout missing any of these views fails here instead of leaving a null field.
    target.rootLayout = Utils.findRequiredView(source, R.id.fragment_history_root_ll, "field 'rootLayout'");
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.hdvStepView = Utils.findRequiredViewAsType(source, R.id.hdvStepView, "field 'hdvStepView'", HistoryDataView.class);
    target.hdvSleepView = Utils.findRequiredViewAsType(source, R.id.hdvSleepView, "field 'hdvSleepView'", HistoryDataView.class);
    target.hdvHrView = Utils.findRequiredViewAsType(source, R.id.hdvHrView, "field 'hdvHrView'", HistoryHrBarView.class);
    target.hdvBpView = Utils.findRequiredViewAsType(source, R.id.hdvBpView, "field 'hdvBpView'", HistoryBpDataView.class);
    target.activeDateTv = Utils.findRequiredViewAsType(source, R.id.data_active_date_tv, "field 'activeDateTv'", TextView.class);
    target.totalStepTv = Utils.findRequiredViewAsType(source, R.id.data_total_step_tv, "field 'totalStepTv'", TextView.class);
    target.totalDistanceTv = Utils.findRequiredViewAsType(source, R.id.data_total_distance_tv, "field 'totalDistanceTv'", TextView.class);
    target.dayAverStepTv = Utils.findRequiredViewAsType(source, R.id.data_day_aver_step_tv, "field 'dayAverStepTv'", TextView.class);
    target.bpContainerLl = Utils.findRequiredViewAsType(source, R.id.data_bp_container_ll, "field 'bpContainerLl'", LinearLayout.class);
    target.distanceDesTv = Utils.findRequiredViewAsType(source, R.id.data_distance_des_tv, "field 'distanceDesTv'", TextView.class);
    target.calorieDesTv = Utils.findRequiredViewAsType(source, R.id.data_calorie_des_tv, "field 'calorieDesTv'", TextView.class);
    target.activeLl = Utils.findRequiredViewAsType(source, R.id.data_active_ll, "field 'activeLl'", LinearLayout.class);
    target.distanceCalorieLl = Utils.findRequiredViewAsType(source, R.id.data_distance_calorie_ll, "field 'distanceCalorieLl'", LinearLayout.class);
    // Each click view reuses the local view variable, is stored in its field for unbind, and gets
    // a DebouncingOnClickListener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.data_sport_step_rl, "method 'onViewClicked'");
    view7f0900f3 = view;
    // DebouncingOnClickListener drops a repeated click that arrives within its debounce window, so
    // one tap does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_sleep_rl, "method 'onViewClicked'");
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_heart_rate_rl, "method 'onViewClicked'");
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_bp_rl, "method 'onViewClicked'");
    view7f0900e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view forwards its clicks too, though onViewClicked has no case for it.
    view = Utils.findRequiredView(source, R.id.fragment_history_title_tv, "method 'onViewClicked'");
    view7f090162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataFragment target = this.target;
    // A second unbind throws because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets DataFragment code detect an unbound view, as it does by checking
    // bpContainerLl for null.
    target.rootLayout = null;
    target.group = null;
    target.hdvStepView = null;
    target.hdvSleepView = null;
    target.hdvHrView = null;
    target.hdvBpView = null;
    target.activeDateTv = null;
    target.totalStepTv = null;
    target.totalDistanceTv = null;
    target.dayAverStepTv = null;
    target.bpContainerLl = null;
    target.distanceDesTv = null;
    target.calorieDesTv = null;
    target.activeLl = null;
    target.distanceCalorieLl = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through their anonymous listeners.
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
    view7f090162.setOnClickListener(null);
    view7f090162 = null;

    // The superclass clears its own bindings last, after this class's state is gone.
    super.unbind();
  }
}
