/*
 * Connects HeartRateTestActivity to its layout with ButterKnife. The constructor looks up the
 * title bar, the checkbox and three text views and writes them into the activity's fields. It then
 * puts debounced click listeners on four row views, and all four pass the clicked view to the
 * activity's single click(View) method. The row views are kept here only so unbind() can detach
 * their listeners, and unbind() may run just once.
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

public class HeartRateTestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second call is detected.
   */
  private HeartRateTestActivity target;

  private View rlHeartTestView;

  private View rlHearttestStartTimeView;

  private View rlHearttestEndTimeView;

  private View rlHearttestRepeatCycView;

  public HeartRateTestActivity_ViewBinding(HeartRateTestActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HeartRateTestActivity_ViewBinding(final HeartRateTestActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.cb_heart_test = Utils.findRequiredViewAsType(source, R.id.cb_heart_test, "field 'cb_heart_test'", CheckBox.class);
    target.tv_hearttest_start_time = Utils.findRequiredViewAsType(source, R.id.tv_hearttest_start_time, "field 'tv_hearttest_start_time'", TextView.class);
    target.tv_hearttest_end_time = Utils.findRequiredViewAsType(source, R.id.tv_hearttest_end_time, "field 'tv_hearttest_end_time'", TextView.class);
    target.tv_hearttest_repeat_cyc = Utils.findRequiredViewAsType(source, R.id.tv_hearttest_repeat_cyc, "field 'tv_hearttest_repeat_cyc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_heart_test, "method 'click'");
    rlHeartTestView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its posted
    // re-enable, so a fast double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hearttest_start_time, "method 'click'");
    rlHearttestStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hearttest_end_time, "method 'click'");
    rlHearttestEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hearttest_repeat_cyc, "method 'click'");
    rlHearttestRepeatCycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeartRateTestActivity target = this.target;
    // A second unbind() finds target already null and throws, instead of writing to the fields of
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.cb_heart_test = null;
    target.tv_hearttest_start_time = null;
    target.tv_hearttest_end_time = null;
    target.tv_hearttest_repeat_cyc = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    rlHeartTestView.setOnClickListener(null);
    rlHeartTestView = null;
    rlHearttestStartTimeView.setOnClickListener(null);
    rlHearttestStartTimeView = null;
    rlHearttestEndTimeView.setOnClickListener(null);
    rlHearttestEndTimeView = null;
    rlHearttestRepeatCycView.setOnClickListener(null);
    rlHearttestRepeatCycView = null;
  }
}
