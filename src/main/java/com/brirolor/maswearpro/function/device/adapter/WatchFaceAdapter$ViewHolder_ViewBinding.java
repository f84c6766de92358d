/*
 * Binds the nine view fields of a WatchFaceAdapter row holder to views looked up by id in an
 * inflated row, and clears them again on unbind. The constructor does every lookup at once, so a
 * row layout that lacks any of these ids fails at construction rather than at first use. Each
 * instance can be unbound only once.
 */
package com.brirolor.maswearpro.function.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;

public class WatchFaceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private WatchFaceAdapter.ViewHolder target;

  public WatchFaceAdapter$ViewHolder_ViewBinding(WatchFaceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.previewRl = Utils.findRequiredViewAsType(source, R.id.item_watch_face_preview_rl, "field 'previewRl'", RelativeLayout.class);
    target.watchFaceImg = Utils.findRequiredViewAsType(source, R.id.item_watch_face_img, "field 'watchFaceImg'", ImageView.class);
    target.selectRb = Utils.findRequiredViewAsType(source, R.id.item_watch_face_select_rb, "field 'selectRb'", RadioButton.class);
    target.watchFaceNameTv = Utils.findRequiredViewAsType(source, R.id.item_watch_face_name_tv, "field 'watchFaceNameTv'", TextView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.item_watch_face_customize_edit_tv, "field 'editTv'", TextView.class);
    target.timeAreaLl = Utils.findRequiredViewAsType(source, R.id.item_watch_face_time_area_ll, "field 'timeAreaLl'", LinearLayout.class);
    target.timeAboveImg = Utils.findRequiredViewAsType(source, R.id.item_watch_face_time_above_img, "field 'timeAboveImg'", ImageView.class);
    target.timeBelowImg = Utils.findRequiredViewAsType(source, R.id.item_watch_face_time_below_img, "field 'timeBelowImg'", ImageView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.item_watch_face_time_img, "field 'timeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    WatchFaceAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewRl = null;
    target.watchFaceImg = null;
    target.selectRb = null;
    target.watchFaceNameTv = null;
    target.editTv = null;
    target.timeAreaLl = null;
    target.timeAboveImg = null;
    target.timeBelowImg = null;
    target.timeImg = null;
  }
}
