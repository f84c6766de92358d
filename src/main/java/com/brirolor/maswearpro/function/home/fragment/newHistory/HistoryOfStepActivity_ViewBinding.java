/*
 * Connects the step history layout to its activity. Each field is looked up by id in the source
 * view, checked against the expected type and assigned to the activity. The left arrow, right
 * arrow and date label each get a debouncing click listener that forwards to the activity's click
 * method. The three clickable views are kept so that unbind can remove their listeners and null
 * every assigned field; after that, a second unbind throws.
 */
package com.brirolor.maswearpro.function.home.fragment.newHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.view.calendar.MyCalendarView;
import com.ys.module.view.ListViewForScrollView;

public class HistoryOfStepActivity_ViewBinding implements Unbinder {
    private HistoryOfStepActivity target;
    /**
     * Kept only so that unbind can detach their click listeners.
     */
    private View rightDataView;
    private View dateTimeView;
    private View leftDataView;

    public HistoryOfStepActivity_ViewBinding(HistoryOfStepActivity activity) {
        // Binds against the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    public HistoryOfStepActivity_ViewBinding(HistoryOfStepActivity target, View source) {
        this.target = target;
        // The description string names the field and the method in the error raised when the id is
        // missing from the layout.
        View view = Utils.findRequiredView(source, R.id.right_data_iv, "field 'right_data_iv' and method 'click'");
        target.right_data_iv = Utils.castView(view, R.id.right_data_iv, "field 'right_data_iv'", ImageView.class);
        rightDataView = view;
        // The debouncing listener collapses rapid repeated taps so that click runs once for them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        View dateView = Utils.findRequiredView(source, R.id.show_date_time_tv, "field 'tvDate' and method 'click'");
        target.tvDate = Utils.castView(dateView, R.id.show_date_time_tv, "field 'tvDate'", TextView.class);
        dateTimeView = dateView;
        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.stepListView = Utils.findRequiredViewAsType(source, R.id.history_step_list_view, "field 'stepListView'", ListViewForScrollView.class);
        target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.day_distance_tv, "field 'tvTotalDistance'", TextView.class);
        target.tvTotalCalorie = Utils.findRequiredViewAsType(source, R.id.day_calorie_tv, "field 'tvTotalCalorie'", TextView.class);
        target.stepBarChart = Utils.findRequiredViewAsType(source, R.id.history_step_day_bar_chart, "field 'stepBarChart'", BarChart.class);
        target.totalStepTv = Utils.findRequiredViewAsType(source, R.id.history_step_total_step_tv, "field 'totalStepTv'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.step_calendar_view, "field 'mCalendarView'", MyCalendarView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.history_step_scroll_view, "field 'scrollView'", ScrollView.class);
        // The left arrow has no field; it is looked up only to attach its listener.
        View leftView = Utils.findRequiredView(source, R.id.left_data_iv, "method 'click'");
        leftDataView = leftView;
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HistoryOfStepActivity target = this.target;
        // A second call fails here because target is set to null below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drops the reference so the binding no longer holds the activity.
        this.target = null;
        target.right_data_iv = null;
        target.tb_title = null;
        target.tvDate = null;
        target.stepListView = null;
        target.tvTotalDistance = null;
        target.tvTotalCalorie = null;
        target.stepBarChart = null;
        target.totalStepTv = null;
        target.mCalendarView = null;
        target.scrollView = null;
        // Removes the listeners so the views stop calling back into the activity.
        rightDataView.setOnClickListener(null);
        rightDataView = null;
        dateTimeView.setOnClickListener(null);
        dateTimeView = null;
        leftDataView.setOnClickListener(null);
        leftDataView = null;
    }
}
