/*
 * Binds the nine views of one item_mode_record row to a ModeRecordAdapter.ViewHolder and releases
 * them on unbind. ButterKnife.bind(this, view) in the holder's constructor finds this class for
 * the holder type. Each lookup throws if the id is absent from the row or the view has the wrong
 * class.
 */
package com.brirolor.maswearpro.function.sport.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;

public class ModeRecordAdapter$ViewHolder_ViewBinding implements Unbinder{
    private ModeRecordAdapter.ViewHolder target;

    /**
     * Only the two-argument form exists because a holder has no window; source is the inflated row
     * root.
     */
    public ModeRecordAdapter$ViewHolder_ViewBinding(ModeRecordAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // The adapter hides only this view for rows that are not first in their month. The month
        // TextViews therefore show and hide with it only if the layout nests them inside it.
        target.monthHeaderRl = Utils.findRequiredViewAsType(source,
                R.id.item_mode_record_month_header_rl, "field 'monthHeaderRl'",
                RelativeLayout.class);
        target.monthTitleTv = Utils.findRequiredViewAsType(source,
                R.id.item_mode_record_month_title_tv, "field 'monthTitleTv'", TextView.class);
        target.monthDistanceTv = Utils.findRequiredViewAsType(source,
                R.id.item_mode_record_month_distance_tv, "field 'monthDistanceTv'",
                TextView.class);
        target.monthTimesTv = Utils.findRequiredViewAsType(source,
                R.id.item_mode_record_month_times_tv, "field 'monthTimesTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source,
                R.id.item_mode_record_date_tv, "field 'dateTv'", TextView.class);
        target.recordDistanceTv = Utils.findRequiredViewAsType(source,
                R.id.item_mode_record_distance_tv, "field 'recordDistanceTv'", TextView.class);
        target.durationTv = Utils.findRequiredViewAsType(source,
                R.id.item_mode_record_duration_tv, "field 'durationTv'", TextView.class);
        target.paceTv = Utils.findRequiredViewAsType(source,
                R.id.item_mode_record_pace_tv, "field 'paceTv'", TextView.class);
        target.speedTv = Utils.findRequiredViewAsType(source,
                R.id.item_mode_record_speed_tv, "field 'speedTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ModeRecordAdapter.ViewHolder target = this.target;
        // Throws on a second call. The holder constructor discards the Unbinder returned by
        // ButterKnife.bind, so nothing shown here ever calls unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.monthHeaderRl = null;
        target.monthTitleTv = null;
        target.monthDistanceTv = null;
        target.monthTimesTv = null;
        target.dateTv = null;
        target.recordDistanceTv = null;
        target.durationTv = null;
        target.paceTv = null;
        target.speedTv = null;
    }
}
