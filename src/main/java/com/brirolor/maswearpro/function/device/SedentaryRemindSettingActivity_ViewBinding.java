/*
 * Connects the sedentary reminder screen to its layout. Each bound field is looked up by id in the
 * source view and assigned, and the four tappable rows get listeners that forward to the
 * activity's click method. unbind reverses this by clearing the fields and listeners, and it may
 * run only once per binding.
 */
package com.brirolor.maswearpro.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class SedentaryRemindSettingActivity_ViewBinding implements Unbinder {
  private SedentaryRemindSettingActivity target;

  private View rlSedentaryTimeView;
  private View rlSedentaryStartTimeView;
  private View rlSedentaryEndTimeView;
  private View rlSedentaryRepeatTimeView;

  public SedentaryRemindSettingActivity_ViewBinding(SedentaryRemindSettingActivity target) {
    // With no explicit source, views are searched from the activity window's decor view, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SedentaryRemindSettingActivity_ViewBinding(final SedentaryRemindSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw an exception naming the field.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.cb_no_disturbing = Utils.findRequiredViewAsType(source, R.id.cb_no_disturbing, "field 'cb_no_disturbing'", CheckBox.class);
    target.cb_sedentary_switch = Utils.findRequiredViewAsType(source, R.id.cb_sedentary_switch, "field 'cb_sedentary_switch'", CheckBox.class);
    target.item_tv_sedentary_time = Utils.findRequiredViewAsType(source, R.id.item_tv_sedentary_time, "field 'item_tv_sedentary_time'", TextView.class);
    target.item_tv_sedentary_start_time = Utils.findRequiredViewAsType(source, R.id.item_tv_sedentary_start_time, "field 'item_tv_sedentary_start_time'", TextView.class);
    target.item_tv_sedentary_end_time = Utils.findRequiredViewAsType(source, R.id.item_tv_sedentary_end_time, "field 'item_tv_sedentary_end_time'", TextView.class);
    target.tv_report_value = Utils.findRequiredViewAsType(source, R.id.tv_report_value, "field 'tv_report_value'", TextView.class);
    // Each row's view is kept in a field so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_sedentary_time, "method 'click'");
    rlSedentaryTimeView = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread has moved
    // on, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sedentary_start_time, "method 'click'");
    rlSedentaryStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sedentary_end_time, "method 'click'");
    rlSedentaryEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sedentary_repeat_time, "method 'click'");
    rlSedentaryRepeatTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SedentaryRemindSettingActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.cb_no_disturbing = null;
    target.cb_sedentary_switch = null;
    target.item_tv_sedentary_time = null;
    target.item_tv_sedentary_start_time = null;
    target.item_tv_sedentary_end_time = null;
    target.tv_report_value = null;

    // Removing the listeners stops the row views from holding references to the activity.
    rlSedentaryTimeView.setOnClickListener(null);
    rlSedentaryTimeView = null;
    rlSedentaryStartTimeView.setOnClickListener(null);
    rlSedentaryStartTimeView = null;
    rlSedentaryEndTimeView.setOnClickListener(null);
    rlSedentaryEndTimeView = null;
    rlSedentaryRepeatTimeView.setOnClickListener(null);
    rlSedentaryRepeatTimeView = null;
  }
}
