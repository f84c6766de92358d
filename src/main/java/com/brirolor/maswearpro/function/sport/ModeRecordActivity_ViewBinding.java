/*
 * Connects ModeRecordActivity's annotated fields and its click handler to views in the activity's
 * layout, and releases them again. The constructor looks up each view by id, casting it to the
 * field's type. It attaches debounced listeners that forward taps to the activity's onClick.
 * unbind must be called once afterwards to drop those references.
 */
package com.brirolor.maswearpro.function.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class ModeRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private ModeRecordActivity target;

  /**
   * The views that hold click listeners are kept so that unbind can detach those listeners.
   */
  private View view7f0902b9;

  private View view7f0902bc;

  private View view7f0902c0;

  public ModeRecordActivity_ViewBinding(ModeRecordActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ModeRecordActivity_ViewBinding(final ModeRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a wrong type fails here, with the field name in
    // the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.mode_record_list_view, "field 'listView'", ListView.class);
    target.totalTimesTv = Utils.findRequiredViewAsType(source, R.id.mode_record_total_times_tv, "field 'totalTimesTv'", TextView.class);
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.mode_record_select_rl, "field 'selectRl'", RelativeLayout.class);
    target.selectLv = Utils.findRequiredViewAsType(source, R.id.mode_record_select_lv, "field 'selectLv'", ListView.class);
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.mode_record_select_date_tv, "field 'selectDateTv'", TextView.class);
    target.selectModeTv = Utils.findRequiredViewAsType(source, R.id.mode_record_select_mode_tv, "field 'selectModeTv'", TextView.class);
    target.selectDateImg = Utils.findRequiredViewAsType(source, R.id.mode_record_select_date_img, "field 'selectDateImg'", ImageView.class);
    target.selectModeImg = Utils.findRequiredViewAsType(source, R.id.mode_record_select_mode_img, "field 'selectModeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mode_record_root_rl, "method 'onClick'");
    view7f0902b9 = view;
    // The debounced listener drops rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_record_select_date_ll, "method 'onClick'");
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_record_select_mode_ll, "method 'onClick'");
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModeRecordActivity target = this.target;
    // A second call throws, so unbind may be called only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
    target.totalTimesTv = null;
    target.selectRl = null;
    target.selectLv = null;
    target.selectDateTv = null;
    target.selectModeTv = null;
    target.selectDateImg = null;
    target.selectModeImg = null;

    // The listeners are removed so the views no longer refer to the activity.
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
  }
}
