/*
 * Binds the activity's annotated view fields to views found under a root view and routes clicks on
 * the empty view and the get button to the activity's click method through debouncing listeners.
 * unbind reverses this by clearing the fields and detaching both listeners, and it may run only
 * once.
 */
package com.brirolor.maswearpro.function.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.view.DialDownloadProgress;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class DialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private DialDetailActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View emptyViewView;

  private View getBtnView;

  /**
   * Uses the activity's decor view as the root for every lookup.
   */
  public DialDetailActivity_ViewBinding(DialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialDetailActivity_ViewBinding(final DialDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message when the id is missing or the
    // view has another type.
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.dial_detail_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.dial_detail_preview_img, "field 'previewImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_title_tv, "field 'titleTv'", TextView.class);
    target.priceDesTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_price_des_tv, "field 'priceDesTv'", TextView.class);
    target.marketPriceTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_market_price_tv, "field 'marketPriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_price_tv, "field 'priceTv'", TextView.class);
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.dial_detail_download_progress, "field 'downloadProgress'", DialDownloadProgress.class);
    View view;
    // Found and cast in two steps because the same view also receives a click listener.
    view = Utils.findRequiredView(source, R.id.dial_detail_empty_view, "field 'emptyView' and method 'click'");
    target.emptyView = Utils.castView(view, R.id.dial_detail_empty_view, "field 'emptyView'", QMUIEmptyView.class);
    emptyViewView = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after another bound
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.idImg = Utils.findRequiredViewAsType(source, R.id.dial_detail_id_img, "field 'idImg'", ImageView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_progress_tv, "field 'progressTv'", TextView.class);
    target.detailIdRl = Utils.findRequiredViewAsType(source, R.id.dial_detail_id_rl, "field 'detailIdRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dial_detail_get_btn, "field 'getBtn' and method 'click'");
    target.getBtn = Utils.castView(view, R.id.dial_detail_get_btn, "field 'getBtn'", Button.class);
    getBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.dialSizeTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_size_tv, "field 'dialSizeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DialDetailActivity target = this.target;
    // A second unbind throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;
    target.previewImg = null;
    target.titleTv = null;
    target.priceDesTv = null;
    target.marketPriceTv = null;
    target.priceTv = null;
    target.downloadProgress = null;
    target.emptyView = null;
    target.idImg = null;
    target.progressTv = null;
    target.detailIdRl = null;
    target.getBtn = null;
    target.dialSizeTv = null;

    // Listeners are cleared as well as the references, so the views no longer call back into the
    // activity.
    emptyViewView.setOnClickListener(null);
    emptyViewView = null;
    getBtnView.setOnClickListener(null);
    getBtnView = null;
  }
}
