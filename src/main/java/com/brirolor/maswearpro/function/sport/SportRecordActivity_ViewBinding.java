/*
 * Binds SportRecordActivity's annotated fields and click handler in the ButterKnife style: the
 * constructor finds each required view by id under a source view, casts it, and stores it in the
 * activity's field. All seven clickable views get debouncing listeners that forward to
 * onViewClicked, and are also kept here so that unbind can later detach them. unbind nulls every
 * bound field and listener, and a second call throws.
 */
package com.brirolor.maswearpro.function.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.view.CircleProgressView;

public class SportRecordActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so null here marks that the bindings have already been released.
     */
    private SportRecordActivity target;

    /**
     * These seven views are held only so unbind can remove their click listeners.
     */
    private View statisticsView;
    private View weeklyView;
    private View todayStepView;
    private View walkingView;
    private View runView;
    private View cyclingView;
    private View indoorView;

    public SportRecordActivity_ViewBinding(SportRecordActivity target) {
        // Searching from the window's decor view lets any id in the activity's whole hierarchy be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public SportRecordActivity_ViewBinding(final SportRecordActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.totalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_distance_tv, "field 'totalDistanceTv'", TextView.class);
        target.totalTimesTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_times_tv, "field 'totalTimesTv'", TextView.class);
        target.totalBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_burned_tv, "field 'totalBurnedTv'", TextView.class);
        target.totalDurationTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_duration_tv, "field 'totalDurationTv'", TextView.class);
        target.todayStepTv = Utils.findRequiredViewAsType(source, R.id.sport_record_today_step_tv, "field 'todayStepTv'", TextView.class);
        target.stepProgressView = Utils.findRequiredViewAsType(source, R.id.sport_record_step_progress_view, "field 'stepProgressView'", CircleProgressView.class);
        target.stepAimTv = Utils.findRequiredViewAsType(source, R.id.sport_record_step_aim_tv, "field 'stepAimTv'", TextView.class);
        target.walkingTotalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_walking_total_distance_tv, "field 'walkingTotalDistanceTv'", TextView.class);
        target.walkingFarthestTv = Utils.findRequiredViewAsType(source, R.id.sport_record_walking_farthest_tv, "field 'walkingFarthestTv'", TextView.class);
        target.runTotalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_run_total_distance_tv, "field 'runTotalDistanceTv'", TextView.class);
        target.runFarthestTv = Utils.findRequiredViewAsType(source, R.id.sport_record_run_farthest_tv, "field 'runFarthestTv'", TextView.class);
        target.cyclingTotalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_cycling_total_distance_tv, "field 'cyclingTotalDistanceTv'", TextView.class);
        target.cyclingFarthestTv = Utils.findRequiredViewAsType(source, R.id.sport_record_cycling_farthest_tv, "field 'cyclingFarthestTv'", TextView.class);
        target.walkingBarChart = Utils.findRequiredViewAsType(source, R.id.sport_record_walking_bar_chart, "field 'walkingBarChart'", BarChart.class);
        target.indoorTotalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_indoor_total_distance_tv, "field 'indoorTotalDistanceTv'", TextView.class);
        target.indoorFarthestTv = Utils.findRequiredViewAsType(source, R.id.sport_record_indoor_farthest_tv, "field 'indoorFarthestTv'", TextView.class);
        target.badgeImg = Utils.findRequiredViewAsType(source, R.id.sport_record_badge_img, "field 'badgeImg'", ImageView.class);
        // Found as a plain View since only its click listener is needed; the quoted text names the
        // handler method in any error.
        view = Utils.findRequiredView(source, R.id.sport_record_statistics_tv, "method 'onViewClicked'");
        statisticsView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does
        // not start the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Weekly link; it reaches the same onViewClicked, which tells the views apart by id.
        view = Utils.findRequiredView(source, R.id.sport_record_weekly_tv, "method 'onViewClicked'");
        weeklyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sport_record_today_step_rl, "method 'onViewClicked'");
        todayStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sport_record_walking_ll, "method 'onViewClicked'");
        walkingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sport_record_run_ll, "method 'onViewClicked'");
        runView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sport_record_cycling_ll, "method 'onViewClicked'");
        cyclingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sport_record_indoor_ll, "method 'onViewClicked'");
        indoorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SportRecordActivity target = this.target;
        // A second unbind reaches this check with target already null and fails instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling fields drops the activity's view references, so later use of any of them throws
        // a NullPointerException.
        target.titleBar = null;
        target.totalDistanceTv = null;
        target.totalTimesTv = null;
        target.totalBurnedTv = null;
        target.totalDurationTv = null;
        target.todayStepTv = null;
        target.stepProgressView = null;
        target.stepAimTv = null;
        target.walkingTotalDistanceTv = null;
        target.walkingFarthestTv = null;
        target.runTotalDistanceTv = null;
        target.runFarthestTv = null;
        target.cyclingTotalDistanceTv = null;
        target.cyclingFarthestTv = null;
        target.walkingBarChart = null;
        target.indoorTotalDistanceTv = null;
        target.indoorFarthestTv = null;
        target.badgeImg = null;

        // Listeners are removed before the stored views are dropped so the views no longer hold a
        // path back to the activity.
        statisticsView.setOnClickListener(null);
        statisticsView = null;
        weeklyView.setOnClickListener(null);
        weeklyView = null;
        todayStepView.setOnClickListener(null);
        todayStepView = null;
        walkingView.setOnClickListener(null);
        walkingView = null;
        runView.setOnClickListener(null);
        runView = null;
        cyclingView.setOnClickListener(null);
        cyclingView = null;
        indoorView.setOnClickListener(null);
        indoorView = null;
    }
}
