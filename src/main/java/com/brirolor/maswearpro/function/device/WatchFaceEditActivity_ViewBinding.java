/*
 * Binds WatchFaceEditActivity's views and click handling: the constructor resolves eleven views
 * into the activity's fields and attaches a debounced listener to each of seven clickable views,
 * all forwarding to the activity's single onClick method with the clicked view. The clickable
 * views are kept in this binding's own fields so that unbind can detach their listeners later.
 * unbind nulls the activity's fields and these listeners, and may be called only once.
 */
package com.brirolor.maswearpro.function.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class WatchFaceEditActivity_ViewBinding implements Unbinder {
  private WatchFaceEditActivity target;

  /**
   * These references to the clickable views are held here, not in the activity, only so unbind can
   * remove their listeners; each is non-null between construction and unbind.
   */
  private View selectTv;

  private View timePositionRl;

  private View aboveTimeRl;

  private View belowTimeRl;

  private View resetTv;

  private View textSwatchesRb;

  private View saveTv;

  /**
   * Searches from the window's decor view, so setContentView must have run before this.
   */
  public WatchFaceEditActivity_ViewBinding(WatchFaceEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. A missing id or a view of the
   * wrong class throws during construction, so a layout change that drops one of these ids fails
   * at bind time rather than later.
   */
  public WatchFaceEditActivity_ViewBinding(final WatchFaceEditActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.selectedImg = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_selected_img, "field 'selectedImg'", ImageView.class);
    target.timeAreaLl = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_time_area_ll, "field 'timeAreaLl'", LinearLayout.class);
    target.timePositionTv = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_time_position_tv, "field 'timePositionTv'", TextView.class);
    target.timeAboveTv = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_time_above_tv, "field 'timeAboveTv'", TextView.class);
    target.timeBelowTv = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_time_below_tv, "field 'timeBelowTv'", TextView.class);
    target.textColorRg = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_text_color_rg, "field 'textColorRg'", RadioGroup.class);
    target.timeAboveImg = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_time_above_img, "field 'timeAboveImg'", ImageView.class);
    target.timeBelowImg = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_time_below_img, "field 'timeBelowImg'", ImageView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_time_img, "field 'timeImg'", ImageView.class);
    target.previewRl = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_preview_rl, "field 'previewRl'", RelativeLayout.class);
    // One local variable is reused for all seven lookups; findRequiredView returns a plain View
    // because only click events are needed here, not a specific type.
    View view;
    view = Utils.findRequiredView(source, R.id.watch_face_edit_select_tv, "method 'onClick'");
    selectTv = view;
    // The debouncing listener ignores repeated clicks arriving in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_face_edit_time_position_rl, "method 'onClick'");
    timePositionRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_face_edit_above_time_rl, "method 'onClick'");
    aboveTimeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_face_edit_below_time_rl, "method 'onClick'");
    belowTimeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_face_edit_reset_tv, "method 'onClick'");
    resetTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // textSwatchesRb is wired for clicks, while textColorRg above is only stored; a click on this
    // button reaches onClick along with the other six.
    view = Utils.findRequiredView(source, R.id.watch_face_edit_text_swatches_rb, "method 'onClick'");
    textSwatchesRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_face_edit_save_tv, "method 'onClick'");
    saveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WatchFaceEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw at the check above before the listener
    // fields, already null by then, are touched.
    this.target = null;

    target.titleBar = null;
    target.selectedImg = null;
    target.timeAreaLl = null;
    target.timePositionTv = null;
    target.timeAboveTv = null;
    target.timeBelowTv = null;
    target.textColorRg = null;
    target.timeAboveImg = null;
    target.timeBelowImg = null;
    target.timeImg = null;
    target.previewRl = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so
    // these views no longer keep it reachable.
    selectTv.setOnClickListener(null);
    selectTv = null;
    timePositionRl.setOnClickListener(null);
    timePositionRl = null;
    aboveTimeRl.setOnClickListener(null);
    aboveTimeRl = null;
    belowTimeRl.setOnClickListener(null);
    belowTimeRl = null;
    resetTv.setOnClickListener(null);
    resetTv = null;
    textSwatchesRb.setOnClickListener(null);
    textSwatchesRb = null;
    saveTv.setOnClickListener(null);
    saveTv = null;
  }
}
