/*
 * Binds a HrItemAdapter.ViewHolder to one row view by looking up the time text, the value text and
 * the divider by id and storing them in the holder; unbind reverses this by nulling the same three
 * fields.
 */
package com.brirolor.maswearpro.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;

public class HrItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HrItemAdapter.ViewHolder target;

  public HrItemAdapter$ViewHolder_ViewBinding(HrItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.left_time, "field 'tvLeftTime'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.right_value, "field 'tvValue'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.item_history_info_divider, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    HrItemAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftTime = null;
    target.tvValue = null;
    target.dividerView = null;
  }
}
