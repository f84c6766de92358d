/*
 * Fills the three TextView fields of a HistoryStepAdapter.ViewHolder from one row view: step
 * count, time range and the distance-with-calorie text, each found by id and cast to TextView.
 * unbind nulls the same fields so the holder no longer keeps the views.
 */
package com.brirolor.maswearpro.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;

public class HistoryStepAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryStepAdapter.ViewHolder target;

  public HistoryStepAdapter$ViewHolder_ViewBinding(HistoryStepAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.stepCountTv = Utils.findRequiredViewAsType(source, R.id.step_hour_count_tv, "field 'stepCountTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.step_hour_time_tv, "field 'timeTv'", TextView.class);
    target.distanceCalorieTv = Utils.findRequiredViewAsType(source, R.id.step_hour_distance_calorie_tv, "field 'distanceCalorieTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryStepAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepCountTv = null;
    target.timeTv = null;
    target.distanceCalorieTv = null;
  }
}
