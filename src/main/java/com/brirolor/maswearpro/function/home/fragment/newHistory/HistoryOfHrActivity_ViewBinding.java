/*
 * Binds the activity's annotated fields and click handler, ButterKnife style. The constructor
 * looks up each required view by id under source (the window's decor view by default) and stores
 * it in the activity's field. The right arrow, date label and left arrow each get a
 * DebouncingOnClickListener that forwards to target.click. Those three views are kept so that
 * unbind can detach their listeners, after it nulls the activity fields.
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

public class HistoryOfHrActivity_ViewBinding implements Unbinder {
    private HistoryOfHrActivity target;
    private View rightDataView;
    private View tvDateView;
    private View leftDataView;

    public HistoryOfHrActivity_ViewBinding(HistoryOfHrActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistoryOfHrActivity_ViewBinding(final HistoryOfHrActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the view is
        // missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.right_data_iv, "field 'right_data_iv' and method 'click'");
        target.right_data_iv = Utils.castView(view, R.id.right_data_iv, "field 'right_data_iv'", ImageView.class);
        rightDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tb_title = Utils.findRequiredViewAsType(source,
                R.id.tb_title, "field 'tb_title'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.show_date_time_tv, "field 'tvDate' and method 'click'");
        target.tvDate = Utils.castView(view,
                R.id.show_date_time_tv, "field 'tvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.hrRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.hr_history_ecyclerView, "field 'hrRecyclerView'", RecyclerView.class);
        target.tvMaxHr = Utils.findRequiredViewAsType(source,
                R.id.max_hr_tv, "field 'tvMaxHr'", TextView.class);
        target.tvAvgHr = Utils.findRequiredViewAsType(source,
                R.id.avg_hr_tv, "field 'tvAvgHr'", TextView.class);
        target.tvMinHr = Utils.findRequiredViewAsType(source,
                R.id.min_hr_tv, "field 'tvMinHr'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source,
                R.id.hr_calendar_view, "field 'mCalendarView'", MyCalendarView.class);
        target.hrLineChart = Utils.findRequiredViewAsType(source,
                R.id.history_hr_line_chart, "field 'hrLineChart'", LineChart.class);
        // The left arrow has no field on the activity; only its click handler is bound.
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
        HistoryOfHrActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.right_data_iv = null;
        target.tb_title = null;
        target.tvDate = null;
        target.hrRecyclerView = null;
        target.tvMaxHr = null;
        target.tvAvgHr = null;
        target.tvMinHr = null;
        target.mCalendarView = null;
        target.hrLineChart = null;

        // Removing listeners stops these views from calling click on an activity whose fields are
        // already null.
        rightDataView.setOnClickListener(null);
        rightDataView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        leftDataView.setOnClickListener(null);
        leftDataView = null;
    }
}
