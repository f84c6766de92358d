/*
 * Wires HistoryOfBpActivity's annotated fields and its click method to views in the activity's
 * layout. The constructor looks up each required view by id and casts it; a missing id or wrong
 * type fails at once, with the description string naming the field. The date text and both arrows
 * get debounced click listeners that call target.click. unbind must run exactly once: it clears
 * the fields and listeners, and a second call throws.
 */
package com.brirolor.maswearpro.function.home.fragment.newHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.view.calendar.MyCalendarView;

public class HistoryOfBpActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private HistoryOfBpActivity target;
    /**
     * The three clickable views are kept only so unbind can take their listeners off.
     */
    private View rightDataView;
    private View tvDateView;
    private View leftDataView;

    public HistoryOfBpActivity_ViewBinding(HistoryOfBpActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public HistoryOfBpActivity_ViewBinding(final HistoryOfBpActivity target, View source) {
        this.target = target;

        View view;
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.show_date_time_tv, "field 'tvDate' and method 'click'");
        target.tvDate = Utils.castView(view, R.id.show_date_time_tv, "field 'tvDate'", TextView.class);
        tvDateView = view;
        // Debounced so taps in quick succession produce a single click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.bpRecyclerView = Utils.findRequiredViewAsType(source, R.id.bp_history_recycler_view, "field 'bpRecyclerView'", RecyclerView.class);
        target.tvMaxBp = Utils.findRequiredViewAsType(source, R.id.max_bp_tv, "field 'tvMaxBp'", TextView.class);
        target.tvAvgBp = Utils.findRequiredViewAsType(source, R.id.avg_bp_tv, "field 'tvAvgBp'", TextView.class);
        target.tvMinBp = Utils.findRequiredViewAsType(source, R.id.min_bp_tv, "field 'tvMinBp'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.bp_calendar_view, "field 'mCalendarView'", MyCalendarView.class);
        target.bpLineChart = Utils.findRequiredViewAsType(source, R.id.history_bp_line_chart, "field 'bpLineChart'", LineChart.class);
        // The right arrow is both a field, for tinting in updateDate, and a click source.
        view = Utils.findRequiredView(source, R.id.right_data_iv, "field 'right_data_iv' and method 'click'");
        target.right_data_iv = Utils.castView(view, R.id.right_data_iv, "field 'right_data_iv'", ImageView.class);
        rightDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The left arrow is bound only for clicks; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'click'");
        leftDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HistoryOfBpActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.tvDate = null;
        target.bpRecyclerView = null;
        target.tvMaxBp = null;
        target.tvAvgBp = null;
        target.tvMinBp = null;
        target.mCalendarView = null;
        target.bpLineChart = null;
        target.right_data_iv = null;

        // Removing the listeners drops the views' references back to the activity through target.
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        rightDataView.setOnClickListener(null);
        rightDataView = null;
        leftDataView.setOnClickListener(null);
        leftDataView = null;
    }
}
