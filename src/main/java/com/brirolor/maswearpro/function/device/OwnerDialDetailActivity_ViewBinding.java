/*
 * Finds each dial detail view inside a root view and stores it in the matching
 * OwnerDialDetailActivity field. Clicks on the get button are sent to the activity's click method
 * through a debouncing listener. unbind() clears every field and detaches that listener, and it
 * can succeed only once.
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

public class OwnerDialDetailActivity_ViewBinding implements Unbinder {
  private OwnerDialDetailActivity target;

  /**
   * Keeps the get button so unbind can remove the listener set on it.
   */
  private View view2131296526;

  public OwnerDialDetailActivity_ViewBinding(OwnerDialDetailActivity target) {
    // Searches the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public OwnerDialDetailActivity_ViewBinding(final OwnerDialDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.dial_detail_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.dial_detail_preview_img, "field 'previewImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_title_tv, "field 'titleTv'", TextView.class);
    target.priceDesTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_price_des_tv, "field 'priceDesTv'", TextView.class);
    target.marketPriceTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_market_price_tv, "field 'marketPriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_price_tv, "field 'priceTv'", TextView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_progress_tv, "field 'progressTv'", TextView.class);
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.dial_detail_download_progress, "field 'downloadProgress'", DialDownloadProgress.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.dial_detail_empty_view, "field 'emptyView'", QMUIEmptyView.class);
    target.idImg = Utils.findRequiredViewAsType(source, R.id.dial_detail_id_img, "field 'idImg'", ImageView.class);
    // The button is fetched as a plain View, so the same reference can be cast for the field and
    // also keep the click listener; the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.dial_detail_get_btn, "field 'getBtn' and method 'click'");
    target.getBtn = Utils.castView(view, R.id.dial_detail_get_btn, "field 'getBtn'", Button.class);
    view2131296526 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not start two pushes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.dialSizeTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_size_tv, "field 'dialSizeTv'", TextView.class);
    target.detailIdRl = Utils.findRequiredViewAsType(source, R.id.dial_detail_id_rl, "field 'detailIdRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OwnerDialDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;
    target.previewImg = null;
    target.titleTv = null;
    target.priceDesTv = null;
    target.marketPriceTv = null;
    target.priceTv = null;
    target.progressTv = null;
    target.downloadProgress = null;
    target.emptyView = null;
    target.idImg = null;
    target.getBtn = null;
    target.dialSizeTv = null;
    target.detailIdRl = null;

    // Removing the listener drops the view's reference to the activity held through the click
    // callback.
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
  }
}
