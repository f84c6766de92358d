/*
 * Connects HistoryOfSleepActivity to its layout. The constructors look up each required view under
 * the given root, cast it to the field's type and assign it into the activity. They also wire the
 * left arrow, the right arrow and the date text to the activity's click method. The three clicked
 * views are kept here so that unbind can detach their listeners after clearing the activity's
 * fields, and unbind can run only once.
 */
package com.brirolor.maswearpro.function.home.fragment.newHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.view.calendar.MyCalendarView;

public class HistoryOfSleepActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HistoryOfSleepActivity target;

  /**
   * This and the next two fields keep the views given click listeners, so unbind can remove those
   * listeners later.
   */
  private View view2131296865;

  private View view2131297164;

  private View view2131297263;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content is set
   * or the lookups fail.
   */
  public HistoryOfSleepActivity_ViewBinding(HistoryOfSleepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryOfSleepActivity_ViewBinding(final HistoryOfSleepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing under
    // the root, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.right_data_iv, "field 'right_data_iv' and method 'click'");
    target.right_data_iv = Utils.castView(view, R.id.right_data_iv, "field 'right_data_iv'", ImageView.class);
    view2131297164 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, then forwards to target.click, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.show_date_time_tv, "field 'tvDate' and method 'click'");
    target.tvDate = Utils.castView(view, R.id.show_date_time_tv, "field 'tvDate'", TextView.class);
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.pieSleep = Utils.findRequiredViewAsType(source, R.id.history_sleep_pie, "field 'pieSleep'", PieChart.class);
    target.tvTotalSleepTime = Utils.findRequiredViewAsType(source, R.id.total_sleep_time_tv, "field 'tvTotalSleepTime'", TextView.class);
    target.tvTotalAwakeTime = Utils.findRequiredViewAsType(source, R.id.total_awake_time_tv, "field 'tvTotalAwakeTime'", TextView.class);
    target.tvDeepTime = Utils.findRequiredViewAsType(source, R.id.sleep_deep_time_tv, "field 'tvDeepTime'", TextView.class);
    target.tvLightTime = Utils.findRequiredViewAsType(source, R.id.sleep_light_time_tv, "field 'tvLightTime'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.sleep_calendar_view, "field 'mCalendarView'", MyCalendarView.class);
    target.skinCardLl = Utils.findRequiredViewAsType(source, R.id.sleep_skin_card_ll, "field 'skinCardLl'", LinearLayout.class);
    target.skinListLl = Utils.findRequiredViewAsType(source, R.id.sleep_skin_list_ll, "field 'skinListLl'", LinearLayout.class);
    target.sleepTimeListTv = Utils.findRequiredViewAsType(source, R.id.total_sleep_time_list_tv, "field 'sleepTimeListTv'", TextView.class);
    target.remTimeListTv = Utils.findRequiredViewAsType(source, R.id.total_rem_time_list_tv, "field 'remTimeListTv'", TextView.class);
    target.lightTimeListTv = Utils.findRequiredViewAsType(source, R.id.sleep_light_time_list_tv, "field 'lightTimeListTv'", TextView.class);
    target.deepTimeListTv = Utils.findRequiredViewAsType(source, R.id.sleep_deep_time_list_tv, "field 'deepTimeListTv'", TextView.class);
    // The left arrow is bound only for clicks; the activity has no field for it, so nothing is
    // assigned.
    view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'click'");
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryOfSleepActivity target = this.target;
    // Clearing target first marks the binding as released, so a repeated call fails here rather
    // than touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_data_iv = null;
    target.tb_title = null;
    target.tvDate = null;
    target.pieSleep = null;
    target.tvTotalSleepTime = null;
    target.tvTotalAwakeTime = null;
    target.tvDeepTime = null;
    target.tvLightTime = null;
    target.mCalendarView = null;
    target.skinCardLl = null;
    target.skinListLl = null;
    target.sleepTimeListTv = null;
    target.remTimeListTv = null;
    target.lightTimeListTv = null;
    target.deepTimeListTv = null;

    // Removing the listeners lets the views drop the anonymous listeners, each of which holds a
    // reference to the activity.
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
  }
}
