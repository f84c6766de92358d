/*
 * Connects a BpItemAdapter.ViewHolder to one inflated row: the constructor finds the time, high
 * value, low value and divider views by id and stores them in the holder's fields, and unbind
 * later clears those same fields again.
 */
package com.brirolor.maswearpro.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;

public class BpItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BpItemAdapter.ViewHolder target;

  public BpItemAdapter$ViewHolder_ViewBinding(BpItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.left_time, "field 'tvLeftTime'", TextView.class);
    target.tvHighValue = Utils.findRequiredViewAsType(source, R.id.right_high_value, "field 'tvHighValue'", TextView.class);
    target.tvLowValue = Utils.findRequiredViewAsType(source, R.id.right_low_value, "field 'tvLowValue'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.item_history_bp_info_divider, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    BpItemAdapter.ViewHolder target = this.target;
    // Target is nulled before the fields, so a second unbind on the same binding fails here
    // instead of touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftTime = null;
    target.tvHighValue = null;
    target.tvLowValue = null;
    target.dividerView = null;
  }
}
