/*
 * Connects the views of DialMallActivity to its fields and its onClick handler, and undoes that in
 * unbind. The constructor looks up each required view in the source view, casts it and stores it
 * on the target. The edit text and the online row get debounced click listeners that forward to
 * target.onClick. Those two views are kept so unbind can clear their listeners after nulling the
 * target's fields.
 */
package com.brirolor.maswearpro.function.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class DialMallActivity_ViewBinding implements Unbinder {
  private DialMallActivity target;

  private View editTvView;

  private View onlineLlView;

  /**
   * Uses the window's decor view as the source, so it must run after the activity's content has
   * been set.
   */
  public DialMallActivity_ViewBinding(DialMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialMallActivity_ViewBinding(final DialMallActivity target, View source) {
    this.target = target;

    View view;
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.dial_mall_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dial_mall_recycler, "field 'recyclerView'", RecyclerView.class);
    target.idImg = Utils.findRequiredViewAsType(source, R.id.dial_mall_id_img, "field 'idImg'", ImageView.class);
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.dial_mall_preview_img, "field 'previewImg'", ImageView.class);
    target.dialNumTv = Utils.findRequiredViewAsType(source, R.id.dial_mall_my_num_tv, "field 'dialNumTv'", TextView.class);
    // The edit text is both a field and a click target, so it is found once, then cast and wired.
    view = Utils.findRequiredView(source, R.id.dial_mall_my_edit_tv, "field 'editTv' and method 'onClick'");
    target.editTv = Utils.castView(view, R.id.dial_mall_my_edit_tv, "field 'editTv'", TextView.class);
    editTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.dial_mall_empty_view, "field 'emptyView'", QMUIEmptyView.class);
    target.dialAliasTv = Utils.findRequiredViewAsType(source, R.id.dial_mall_current_dial_tv, "field 'dialAliasTv'", TextView.class);
    // The online row is only a click target and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.dial_mall_online_ll, "method 'onClick'");
    onlineLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DialMallActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;
    target.recyclerView = null;
    target.idImg = null;
    target.previewImg = null;
    target.dialNumTv = null;
    target.editTv = null;
    target.emptyView = null;
    target.dialAliasTv = null;

    editTvView.setOnClickListener(null);
    editTvView = null;
    onlineLlView.setOnClickListener(null);
    onlineLlView = null;
  }
}
