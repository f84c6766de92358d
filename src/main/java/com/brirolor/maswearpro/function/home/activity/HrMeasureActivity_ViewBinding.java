/*
 * Finds the title bar, measure button, result text and heart icon by id in the given view, or in
 * the window's decor view, and assigns them to HrMeasureActivity's fields. Each lookup throws if
 * its view is missing or of the wrong type. unbind sets all four fields to null, which syncSuccess
 * checks for through tvHrMeasure before it touches any view.
 */
package com.brirolor.maswearpro.function.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class HrMeasureActivity_ViewBinding implements Unbinder {
  private HrMeasureActivity target;

  public HrMeasureActivity_ViewBinding(HrMeasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HrMeasureActivity_ViewBinding(HrMeasureActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.toggle_hr = Utils.findRequiredViewAsType(source, R.id.toggle_hr, "field 'toggle_hr'", Button.class);
    target.tvHrMeasure = Utils.findRequiredViewAsType(source, R.id.home_hr_measure_result_tv, "field 'tvHrMeasure'", TextView.class);
    target.hrImg = Utils.findRequiredViewAsType(source, R.id.measure_hr_img, "field 'hrImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HrMeasureActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.toggle_hr = null;
    target.tvHrMeasure = null;
    target.hrImg = null;
  }
}
