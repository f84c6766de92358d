/*
 * Connects the views of a WatchFaceTimeEditActivity layout to its fields. It also sends clicks on
 * the save, back and colour-edit images to the activity's single onClick method. The constructor
 * looks up and casts every view from one root view. unbind reverses that work by nulling the same
 * fields and detaching the three listeners, and it may run only once after binding.
 */
package com.brirolor.maswearpro.function.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.view.DialDownloadProgress;
import com.brirolor.maswearpro.view.DragView;

public class WatchFaceTimeEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind can be detected and rejected.
   */
  private WatchFaceTimeEditActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still remove their
   * listeners after the activity's fields are cleared.
   */
  private View view7f0905f7;

  private View view7f0905f0;

  private View view7f0905f1;

  public WatchFaceTimeEditActivity_ViewBinding(WatchFaceTimeEditActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WatchFaceTimeEditActivity_ViewBinding(final WatchFaceTimeEditActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is absent or the view has
    // another type, rather than leaving the field null.
    target.idImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_id_img, "field 'idImg'", ImageView.class);
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_preview_img, "field 'previewImg'", ImageView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_time_area_view, "field 'dragView'", DragView.class);
    target.timeAboveImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_time_above_img, "field 'timeAboveImg'", ImageView.class);
    target.timeBelowImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_time_below_img, "field 'timeBelowImg'", ImageView.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.watch_face_time_edit_save_img, "field 'saveImg' and method 'onClick'");
    target.saveImg = Utils.castView(view, R.id.watch_face_time_edit_save_img, "field 'saveImg'", ImageView.class);
    view7f0905f7 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_face_time_edit_back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.watch_face_time_edit_back_img, "field 'backImg'", ImageView.class);
    view7f0905f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_time_img, "field 'timeImg'", ImageView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_progress, "field 'progressView'", DialDownloadProgress.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_progress_tv, "field 'progressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.watch_face_time_edit_color_img, "field 'editColorImg' and method 'onClick'");
    target.editColorImg = Utils.castView(view, R.id.watch_face_time_edit_color_img, "field 'editColorImg'", ImageView.class);
    view7f0905f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WatchFaceTimeEditActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idImg = null;
    target.previewImg = null;
    target.dragView = null;
    target.timeAboveImg = null;
    target.timeBelowImg = null;
    target.saveImg = null;
    target.backImg = null;
    target.timeImg = null;
    target.progressView = null;
    target.progressTv = null;
    target.editColorImg = null;

    // Each listener holds the activity through target, so removing it stops the views from
    // referencing the activity.
    view7f0905f7.setOnClickListener(null);
    view7f0905f7 = null;
    view7f0905f0.setOnClickListener(null);
    view7f0905f0 = null;
    view7f0905f1.setOnClickListener(null);
    view7f0905f1 = null;
  }
}
